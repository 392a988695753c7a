/*
 * Contract for an activity that sets up its views in initView.
 */
package com.lanlenex.client.ui.base;

public interface IActivityBase {
    void initView();
}

/*
 * Callback contract through which a list view reports a boolean state change to whoever implements
 * it.
 */
package com.telmevel.e_carry.listener;

public interface MicroListViewListener {
    public void onChangeListViewState(boolean state);
}

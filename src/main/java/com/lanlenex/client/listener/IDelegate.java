/*
 * Callback with no arguments and no result, run through action().
 */
package com.lanlenex.client.listener;

public interface IDelegate {

    void action();
}

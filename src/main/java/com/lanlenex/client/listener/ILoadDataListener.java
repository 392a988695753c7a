/*
 * Callback that receives a loaded value of type T and an int message.
 */
package com.lanlenex.client.listener;

public interface ILoadDataListener<T> {

    void callback(T data, int message);
}

/*
 * Callback that receives a loaded list of T and an int message.
 */
package com.lanlenex.client.listener;

import java.util.List;

public interface ILoadListDataListener<T> {

    void callback(List<T> data, int message);
}

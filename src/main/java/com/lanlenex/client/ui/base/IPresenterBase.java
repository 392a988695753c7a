/*
 * Minimal presenter contract: start() runs the work a page needs when it begins.
 */
package com.lanlenex.client.ui.base;

public interface IPresenterBase
{
    /**頁面開始時的要做的事*/
    void start();
}

/*
 * No-op callbacks, taking nothing, a flag or a string, for subclasses to override.
 */
package com.telmevel.e_carry.base;

public class CallbackBase {

    public void callback() {

    }

    public void callback(boolean flag) {

    }

    public void callback(String str) {

    }
}

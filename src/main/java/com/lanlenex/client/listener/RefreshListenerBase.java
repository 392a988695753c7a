package com.lanlenex.client.listener;

public abstract class RefreshListenerBase {

    /**
     * Does nothing by default; subclasses override it.
     */
    public void refresh() {

    }

    /**
     * Hands over a loaded text; does nothing by default.
     */
    public void refreshString(String data) {

    }
}

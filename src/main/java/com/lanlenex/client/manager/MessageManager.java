package com.lanlenex.client.manager;

import androidx.annotation.StringRes;
import android.util.SparseArray;

import com.lanlenex.client.application.App;

/**
 * Gives the message for a response code: the message the server sent with that code, or the
 * given default when none has come.
 */
public class MessageManager {

    private static MessageManager mInstance;

    private final SparseArray<String> mMessages = new SparseArray<>();

    public static synchronized MessageManager getInstance() {
        if (mInstance == null) {
            mInstance = new MessageManager();
        }

        return mInstance;
    }

    public synchronized void putMessage(int code, String message) {
        mMessages.put(code, message);
    }

    public synchronized String getMessage(int code) {
        String message = mMessages.get(code);
        return message == null ? "" : message;
    }

    public synchronized String getMessage(int code, @StringRes int defaultMessage) {
        String message = mMessages.get(code);
        if (message != null)
            return message;
        return App.getInstance() == null ? "" : App.getInstance().getString(defaultMessage);
    }
}

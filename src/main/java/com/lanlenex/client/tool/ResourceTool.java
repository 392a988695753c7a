/*
 * Reads strings and colors through the application instance, so callers need no context of their
 * own, and puts plain text on the system clipboard.
 */
package com.lanlenex.client.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.lanlenex.client.application.App;

/**
 * Resources of the application, and the clipboard.
 */
public class ResourceTool {

    public static String getString(@StringRes int id) {
        return App.getInstance().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(App.getInstance(), id);
    }

    public static void copyText(String text) {
        // When the clipboard service is unavailable, nothing is copied and no error is raised.
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null)
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

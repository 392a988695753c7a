/*
 * Builds the app's alert and loading dialogs. Every alert overload ends in the first one, which
 * creates, shows and returns the dialog. The other overloads only turn resource ids into strings,
 * or fill in no title, not cancelable and no listener. Error dialogs take their text from
 * MessageManager by failure code and use the hint title, and the success variants are plain titled
 * alerts. The loading dialog is only built, not shown, so the caller shows and dismisses it.
 */
package com.lanlenex.client.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.lanlenex.client.manager.MessageManager;
import com.telmevel.e_carry.R;

/**
 * Plain alert dialogs with an OK button (and Cancel, which only closes, when cancelable), and the loading dialog.
 */
public class DialogTool {

    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              boolean cancelable, DialogInterface.OnClickListener listener) {
        // OK runs the listener before closing; with a null listener it only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(cancelable ? context.getString(R.string.cancel) : null, null)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showAlertDialog(Context context, String message, boolean cancelable,
                                              DialogInterface.OnClickListener listener) {
        // A null title gives a dialog without a title bar.
        return showAlertDialog(context, null, message, cancelable, listener);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message) {
        // Not cancelable, so back and touches outside do not close it; only OK does.
        return showAlertDialog(context, title, message, false, null);
    }

    public static AlertDialog showAlertDialog(Context context, @StringRes int title, @StringRes int message,
                                              boolean cancelable, DialogInterface.OnClickListener listener) {
        return showAlertDialog(context, context.getString(title), context.getString(message), cancelable, listener);
    }

    public static AlertDialog showAlertDialog(Context context, @StringRes int title, @StringRes int message) {
        return showAlertDialog(context, title, message, false, null);
    }

    /**
     * The message of a failure code, or the default message when the code has none.
     */
    public static AlertDialog showErrorAlertDialog(Context context, int code, @StringRes int defaultMessage) {
        // MessageManager picks the text for the code, falling back to the given resource.
        String message = MessageManager.getInstance().getMessage(code, defaultMessage);
        return showAlertDialog(context, context.getString(R.string.hint), message);
    }

    public static AlertDialog showErrorDialog(Context context, int code, @StringRes int defaultMessage) {
        // Same result as showErrorAlertDialog.
        return showErrorAlertDialog(context, code, defaultMessage);
    }

    public static AlertDialog showSuccessAlertDialog(Context context, @StringRes int title, String message) {
        return showAlertDialog(context, context.getString(title), message);
    }

    public static AlertDialog showSuccessDialog(Context context, @StringRes int title, String message) {
        // Same result as showSuccessAlertDialog.
        return showAlertDialog(context, context.getString(title), message);
    }

    public static AlertDialog getLoadingDialog(Context context) {
        // The view is a bare ProgressBar, and since back cannot cancel it, the caller must dismiss
        // it.
        return new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
    }
}

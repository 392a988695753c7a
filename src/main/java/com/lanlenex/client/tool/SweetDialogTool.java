/*
 * Builds and shows SweetAlert dialogs from string resources or plain strings. Every showDialog
 * overload leads into the six-argument String version. That version refuses to show on a finishing
 * activity, sets the OK text, optional content and cancel button, attaches the confirm listener,
 * and shows the dialog. getDialog only constructs a titled dialog. getLoadingDialog returns an
 * unshown, non-cancelable progress dialog that the caller must show and dismiss.
 */
package com.lanlenex.client.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;

public class SweetDialogTool {
    /**
     * Progress bar colour for loading dialogs, parsed with Color.parseColor each time one is
     * built.
     */
    private static final String LOADING_COLOR = "#A5DC86";

    public static SweetAlertDialog showSuccessDialog(
            Context context,
            @StringRes int titleResourceID) {

        // Resolves the title and shows it with no content, no cancel button and no confirm
        // listener.
        return showDialog(context,
                SweetAlertDialog.SUCCESS_TYPE,
                ResourceTool.getString(titleResourceID),
                null,
                false,
                null);
    }

    public static SweetAlertDialog showErrorDialog(
            Context context,
            @StringRes int titleResourceID) {

        return showDialog(context,
                SweetAlertDialog.ERROR_TYPE,
                ResourceTool.getString(titleResourceID),
                null,
                false,
                null);
    }

    public static SweetAlertDialog showDialog(
            Context context,
            int type,
            @StringRes int titleResourceID,
            @StringRes int contentId,
            boolean showCancel,
            SweetAlertDialog.OnSweetClickListener confirmListener) {

        // Both ids are turned into strings before delegating; callers without content use the
        // overloads that take only a title.
        SweetAlertDialog dialog =
                showDialog(
                        context,
                        type,
                        ResourceTool.getString(titleResourceID),
                        ResourceTool.getString(contentId),
                        showCancel,
                        confirmListener);

        return dialog;
    }

    public static SweetAlertDialog showDialog(
            Context context,
            int type,
            @StringRes int titleId,
            @StringRes int contentId) {

        return showDialog(
                context,
                type,
                titleId,
                contentId,
                false,
                null);
    }

    public static SweetAlertDialog showDialog(
            Context context,
            int type,
            @StringRes int titleResourceID,
            boolean showCancel,
            SweetAlertDialog.OnSweetClickListener confirmListener) {

        // This overload resolves the title through App's getString rather than ResourceTool, and
        // passes null content.
        SweetAlertDialog dialog =
                showDialog(
                        context,
                        type,
                        App.getInstance().getString(titleResourceID),
                        null,
                        showCancel,
                        confirmListener);

        return dialog;
    }

    public static SweetAlertDialog showDialog(
            Context context,
            int type,
            String title,
            boolean showCancel,
            SweetAlertDialog.OnSweetClickListener confirmListener) {

        return showDialog(
                context,
                type,
                title,
                null,
                showCancel,
                confirmListener);
    }

    public static SweetAlertDialog showDialog(
            Context context,
            int type,
            String title,
            String content,
            boolean showCancel,
            SweetAlertDialog.OnSweetClickListener confirmListener) {

        SweetAlertDialog dialog =
                null;

        // The context is treated as an Activity so its finishing state can be checked; when it is
        // null or finishing, null is returned instead of a dialog, and callers must handle that
        // null.
        Activity activity = (Activity) context;

        if(activity == null || activity.isFinishing()) { // Activity is missing or finishing
            return null;
        }

        dialog = getDialog(context, type, title);

        dialog.setConfirmText(App.getInstance().getString(R.string.ok));
        dialog.showCancelButton(showCancel);

        // Null or empty content is skipped, leaving the dialog with only its title.
        if (!TextUtils.isEmpty(content)) {
            dialog.setContentText(content);
        }
        if (showCancel) {
            dialog.setCancelText(App.getInstance().getString(R.string.cancel));
        }

        if (confirmListener != null) {
            dialog.setConfirmClickListener(confirmListener);
        }

        // The dialog is shown before returning, so callers receive one that is already visible and
        // may dismiss it later.
        dialog.show();

        return dialog;
    }

    public static SweetAlertDialog getDialog(Context context, int type, String title) {
        // Creates the dialog without showing it or setting any buttons.
        return new SweetAlertDialog(context, type)
                .setTitleText(title);
    }

    public static SweetAlertDialog getLoadingDialog(Context context) {

        SweetAlertDialog loadingDialog =
                getDialog(context, SweetAlertDialog.PROGRESS_TYPE,
                        App.getInstance().getString(com.chad.library.R.string.loading));

        loadingDialog.getProgressHelper().setBarColor(Color.parseColor(LOADING_COLOR));
        // setCancelable(false) stops the back key from dismissing the dialog, so the caller must
        // dismiss it when the work ends.
        loadingDialog.setCancelable(false);

        return loadingDialog;
    }
}

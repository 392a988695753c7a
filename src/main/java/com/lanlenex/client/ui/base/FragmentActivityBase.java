/*
 * Base activity offering a lazily created loading dialog, showMessage overloads that all end in
 * SweetDialogTool, and shorthands for starting activities. showLoadingDialog creates the dialog on
 * first use and reuses it afterwards. closeLoadingDialog dismisses it only while it is showing, so
 * either call can be repeated or made first. The overloads without showCancel or a callback pass
 * false and null.
 */
package com.lanlenex.client.ui.base;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.tool.SweetDialogTool;

public abstract class FragmentActivityBase extends FragmentActivity {


    /**
     * Null until the first showLoadingDialog call.
     */
    protected SweetAlertDialog mLoadingDialog;

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = SweetDialogTool.getLoadingDialog(this);
        }

        // Calling show only when the dialog is not visible makes repeated calls harmless.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoadingDialog() {

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showMessage(int messageType, String message, boolean showCancel, SweetAlertDialog.OnSweetClickListener
            confirmCallback) {
        SweetDialogTool.showDialog(this, messageType, message, showCancel, confirmCallback);
    }

    public void showMessage(int messageType, String message) {
        showMessage(messageType, message, false, null);
    }

    public void showMessageByCode(int messageCode) {
        // Positive codes are shown as success, and zero or negative codes as error, so 3 gives
        // SUCCESS_TYPE and -1 gives ERROR_TYPE. The text is looked up in MessageManager by code,
        // with R.string.fail also passed.
        int messageType = messageCode > 0 ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE;
        String messageContent = MessageManager.getInstance().getMessage(messageCode, R.string.fail);
        showMessage(messageType, messageContent, false, null);
    }

    public void showMessage(int messageType, @StringRes int message) {
        // Resolves the resource to text first, then uses the String form with no cancel button and
        // no callback.
        showMessage(messageType, getString(message));
    }

    public void showMessage(int messageType, @StringRes int message, boolean showCancel, SweetAlertDialog
            .OnSweetClickListener confirmCallback) {
        showMessage(messageType, getString(message), showCancel, confirmCallback);
    }

    public void showMessage(int messageType, @StringRes int titleId, @StringRes int contentId, boolean showCancel,
                            SweetAlertDialog.OnSweetClickListener confirmCallback) {
        SweetDialogTool.showDialog(this, messageType, titleId, contentId, showCancel, confirmCallback);
    }

    public void showMessage(int messageType, @StringRes int titleId, @StringRes int contentId) {
        // Uses the SweetDialogTool overload that takes no showCancel or callback arguments.
        SweetDialogTool.showDialog(this, messageType, titleId, contentId);
    }

    public void showMessage(int messageType, String title, String contentText, boolean showCancel,
                            SweetAlertDialog.OnSweetClickListener confirmCallback) {
        SweetDialogTool.showDialog(this, messageType, title, contentText, showCancel, confirmCallback);
    }

    public void showMessage(int messageType, String title, String contentText) {
        SweetDialogTool.showDialog(this, messageType, title, contentText, false, null);
    }

    public Context getViewContext() {
        return this;
    }

    public void goActivity(Class clazz) {
        // A plain Intent with no extras or flags.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void goActivity(Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void goActivityForResult(Class clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        // The outcome comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }


}

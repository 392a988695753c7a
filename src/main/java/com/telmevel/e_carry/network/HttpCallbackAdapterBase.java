/*
 * Base class for request callbacks. Its four event methods do nothing, so subclasses override only
 * the events they care about. The helpers turn a CommonBean error code into user-facing text
 * through App.getMessage and show a confirm dialog.
 */
package com.telmevel.e_carry.network;

import android.content.Context;
import android.text.TextUtils;

import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.CommonBean;
import com.telmevel.e_carry.view.CustomTipDialog;

/**
 * Handler回掉Adapter基类
 */
public abstract class HttpCallbackAdapterBase {

    protected static final String DEFAULT_ERROR_CODE = "-1";

    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }

    @SuppressWarnings("unused")
    public void showConfirmDialog(Context context, String msg, CustomTipDialog.IConfirmListener listener) {
        CustomTipDialog dialog = new CustomTipDialog(context, msg, listener);
        // The dialog can be closed only through its own controls, not by touching outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    protected boolean isStateFalse(CommonBean<?> response) {
        return response == null || !response.state;
    }

    protected String getErrorMessage(CommonBean<?> response) {
        // A null response or an empty code falls back to the text for "-1". Any other code is
        // looked up as it stands.
        if (response == null || TextUtils.isEmpty(response.code)) {
            return getDefaultErrorMessage();
        }
        return App.getApp().getMessage(response.code);
    }

    protected String getDefaultErrorMessage() {
        return App.getApp().getMessage(DEFAULT_ERROR_CODE);
    }
}

/*
 * Confirmation dialog with OK and cancel buttons, a message and an optional title, centred at
 * three quarters of a screen width the caller passes in. The caller's one click listener is set on
 * both buttons, and both carry the same int tag, so the listener tells the buttons apart by view
 * id and the purpose of the dialog by the tag. Views are found and filled in onCreate from the
 * dialog_thirdbind layout, so everything comes from the constructor arguments.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;

/**
 * 弹出对话框
 */
public class ConfirmDialog extends Dialog {
    /**
     * Default labels are read from the App's resources while the object is built, and the longer
     * constructors replace them with whatever they are given.
     */
    private String sureOk = App.getInstance().getString(R.string.ok);
    private String cancel = App.getInstance().getString(R.string.cancel);
    private String info;
    private int width;
    private int tag;
    /**
     * Null keeps the layout's own title text.
     */
    private String hint;
    View.OnClickListener onClickListener;


    public ConfirmDialog(Context context, View.OnClickListener onClickListener, String string, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.width = screenWidth;
        this.info = string;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    public ConfirmDialog(Context context, View.OnClickListener onClickListener, String sureOk, String cancel, String string, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.sureOk = sureOk;
        this.cancel = cancel;
        this.width = screenWidth;
        this.info = string;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    public ConfirmDialog(Context context, View.OnClickListener onClickListener, String sureOk, String cancel,String hint, String string, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.sureOk = sureOk;
        this.cancel = cancel;
        this.width = screenWidth;
        this.hint = hint;
        this.info = string;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because initView looks up views inside it.
        setContentView(R.layout.dialog_thirdbind);
        initView();
    }

    private void initView() {
        TextView tvSureOk = (TextView) findViewById(R.id.lougout_ok_text);
        TextView tvCancel = (TextView) findViewById(R.id.lougout_cancel_text);
        tvSureOk.setText(sureOk);
        tvCancel.setText(cancel);

        LinearLayout layoutCancel = (LinearLayout) findViewById(R.id.hk_dialog_cancel);
        // No dismiss is added on these clicks, so closing the dialog is left to the listener.
        layoutCancel.setOnClickListener(onClickListener);
        // Both buttons get the same tag, so the tag cannot tell OK from cancel.
        layoutCancel.setTag(tag);

        LinearLayout layoutOk = (LinearLayout) findViewById(R.id.hk_dialog_sure);
        layoutOk.setOnClickListener(onClickListener);
        layoutOk.setTag(tag);

        TextView messageTv = (TextView) findViewById(R.id.dialog_content);
        messageTv.setText(info);
        TextView title = (TextView) findViewById(R.id.dialog_title);
        if (hint!=null){
            title.setText(hint);
        }

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 75% of the passed width, e.g. 1080 gives 810 pixels; the height is left to the layout.
        lp.width = (int) (width * 0.75);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}

/*
 * Two-button dialog showing a message and an optional title, built from the hk_dialog_logout_bg
 * layout in onCreate and centred at three quarters of a width the caller passes. OK and cancel
 * share the caller's click listener and the same int tag, so the listener tells them apart by view
 * id. Default button labels come from UIUtils string lookups.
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
import com.telmevel.e_carry.util.UIUtils;

public class HKLogoutDialog extends Dialog {

    private String titleText;
    /**
     * Read while the object is built; the longer constructors replace both labels with whatever is
     * passed.
     */
    private String sureOk = UIUtils.getString(R.string.ok);
    private String cancel = UIUtils.getString(R.string.cancel);
    private String info;
    private int width;
    private int tag;
    View.OnClickListener onClickListener;


    public HKLogoutDialog(Context context, View.OnClickListener onClickListener, String string, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.info = string;
        this.width = screenWidth;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    public HKLogoutDialog(Context context, View.OnClickListener onClickListener, String sureOk, String cancel, String string, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.sureOk = sureOk;
        this.cancel = cancel;
        this.info = string;
        this.width = screenWidth;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    /**
     * Argument order is message then title, unlike ConfirmDialog's longest constructor, which
     * takes the title before the message.
     */
    public HKLogoutDialog(Context context, View.OnClickListener onClickListener, String sureOk, String cancel, String string, String titleText, int flag, int screenWidth) {
        super(context, R.style.popupDialog);
        this.sureOk = sureOk;
        this.width = screenWidth;
        this.cancel = cancel;
        this.info = string;
        this.titleText = titleText;
        this.tag = flag;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because initView looks up views inside it.
        setContentView(R.layout.hk_dialog_logout_bg);
        initView();
    }

    private void initView() {
        TextView tvSureOk = (TextView) findViewById(R.id.lougout_ok_text);
        TextView tvCancel = (TextView) findViewById(R.id.lougout_cancel_text);
        tvSureOk.setText(sureOk);
        tvCancel.setText(cancel);

        LinearLayout layoutCancel = (LinearLayout) findViewById(R.id.hk_dialog_cancel);
        layoutCancel.setOnClickListener(onClickListener);
        layoutCancel.setTag(tag);

        LinearLayout layoutSureOk = (LinearLayout) findViewById(R.id.hk_dialog_sure);
        layoutSureOk.setOnClickListener(onClickListener);
        layoutSureOk.setTag(tag);

        TextView messageTv = (TextView) findViewById(R.id.dialog_content);
        TextView textViewTitle = (TextView) findViewById(R.id.dialog_title);

        messageTv.setText(info);
        // The title view is made visible only for a non-empty title; otherwise it keeps the
        // visibility the layout gives it.
        if (titleText != null && !titleText.equals("")) {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(titleText);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 75% of the passed width, e.g. 720 gives 540 pixels; the height is left to the layout.
        lp.width = (int) (width * 0.75);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}

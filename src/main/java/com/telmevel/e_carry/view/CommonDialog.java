/*
 * Message dialog with confirm and cancel labels and an optional title. Its four constructors
 * either take the labels from string resources or from the caller, and decide whether a title is
 * shown. onCreate inflates the layout, looks up the four TextViews and fills them. It also gives
 * both buttons the caller's listener and sizes the window to three quarters of the screen width,
 * centred. The dialog never dismisses itself, so the listener has to.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevel.e_carry.R;

public class CommonDialog extends Dialog {

    /**
     * Set to true only by the two constructors that take a title, and it decides whether tvTitle
     * is VISIBLE or GONE.
     */
    private boolean isTitleShow = false;
    private TextView tvConfirm, tvCancel, tvContent, tvTitle;

    private Context context;
    private String confirm;
    private String cancel;
    private String content;
    private String title;
    private View.OnClickListener listener;

    public CommonDialog(Context context, View.OnClickListener listener,
            String content) {
        super(context, R.style.popupDialog);
        this.context = context;
        this.listener = listener;
        // The default labels come from the application context's ok and cancel string resources.
        confirm = context.getApplicationContext().getString(R.string.ok);
        cancel = context.getApplicationContext().getString(R.string.cancel);
        this.content = content;
    }

    public CommonDialog(Context context, View.OnClickListener listener,
            String content, String title) {
        super(context, R.style.popupDialog);
        this.isTitleShow = true;
        this.title = title;
        this.context = context;
        this.listener = listener;
        this.content = content;
        confirm = context.getApplicationContext().getString(R.string.ok);
        cancel = context.getApplicationContext().getString(R.string.cancel);
    }

    /**
     * Uses the caller's labels and shows no title.
     */
    public CommonDialog(Context context, View.OnClickListener listener,
            String content, String confirm, String cancel) {
        super(context, R.style.popupDialog);
        this.context = context;
        this.listener = listener;
        this.confirm = confirm;
        this.cancel = cancel;
        this.content = content;
    }

    public CommonDialog(Context context, View.OnClickListener listener,
            String content, String confirm, String cancel, String title) {
        super(context, R.style.popupDialog);
        this.isTitleShow = true;
        this.context = context;
        this.listener = listener;
        this.confirm = confirm;
        this.cancel = cancel;
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // initView must run first, because initData writes into the TextViews it looks up.
        initView();
        initData();
    }

    private void initView() {
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    private void initData() {
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);
        tvContent.setText(content);
        // Visibility follows only the flag, so a title passed as null still leaves the title view
        // visible.
        if (isTitleShow) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // The same listener serves both buttons, and nothing here dismisses the dialog, so the
        // listener must call dismiss.
        tvConfirm.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

        // 设置dialog宽度为屏幕宽度的75%并居中
        Window window = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Worked example: a screen 1080 pixels wide gives 810, and one 1079 wide gives 809.25,
        // which the cast truncates to 809.
        int w = (int) (dm.widthPixels * 0.75);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = w;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}

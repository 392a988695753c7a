/*
 * Shows a centered single-button notice whose text, button label and size come from the caller.
 * The constructor stores them, and onCreate inflates the layout and applies them in initView. The
 * caller's listener decides what a click on the button does.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.UIUtils;
import com.lanlenex.client.tool.UITool;

public class TipDialog extends Dialog {
    private String mContentText;
    private String mButtonText = UIUtils.getString(R.string.got_it);
    /**
     * Fractions of the screen width, not pixels. The constructor always overwrites these defaults.
     */
    private double mWidth = 0.75;
    private double mHeight = 0.65;
    private View.OnClickListener mClickListener;

    public TipDialog(Context context, View.OnClickListener clickListener, String content, String buttonText, double width, double height) {
        super(context, R.style.popupDialog);
        mContentText = content;
        mButtonText = buttonText;
        mClickListener = clickListener;
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tip_dialog_bg);
        initView();
    }

    private void initView() {
        TextView mOkButton = findViewById(R.id.tip_dialog_ok);
        mOkButton.setOnClickListener(mClickListener);
        // A null or empty label leaves the layout's own button text in place.
        if (!TextUtils.isEmpty(mButtonText)) {
            mOkButton.setText(mButtonText);
        }
        TextView contentTextView = findViewById(R.id.dialog_content);
        contentTextView.setText(mContentText);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (UITool.getScreenWidthPixels() * mWidth); // 宽高按屏幕宽度的比例设置
        // Height also scales the screen width: with a width of 1080 pixels and fractions 0.9 and
        // 1, the window is 972 by 1080.
        p.height = (int) (UITool.getScreenWidthPixels() * mHeight);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);// 设置生效

    }
}

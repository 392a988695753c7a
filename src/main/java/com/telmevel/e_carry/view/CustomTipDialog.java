/*
 * Single-button tip dialog that shows a message in the tip_dialog_bg layout and, when OK is
 * pressed, dismisses itself and then calls an optional IConfirmListener. Its window is centred and
 * sized from the screen width UITool reports.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.UITool;

/***
 * Describe:自定义提示对话框
 */

public class CustomTipDialog extends Dialog implements View.OnClickListener {

    private String mContentText;
    private IConfirmListener mConfirmListener;
    /**
     * Both fractions multiply the screen width, not the height, so the dialog's height follows the
     * width.
     */
    private double mWidth = 0.75;
    private double mHeight = 0.65;

    public CustomTipDialog(Context context,String content,IConfirmListener listener) {
        super(context, R.style.popupDialog);
        mConfirmListener=listener;
        mContentText=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog_bg);
        initView();
    }

    private void initView() {
        TextView okBn = (TextView) findViewById(R.id.tip_dialog_ok);
        okBn.setOnClickListener(this);

        TextView messageTv = (TextView) findViewById(R.id.dialog_content);
        messageTv.setText(mContentText);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = UITool.getScreenWidthPixels();
        // e.g. a 1080-pixel-wide screen gives a window 810 wide and 702 high.
        lp.width = (int) (width * mWidth);
        lp.height = (int) (width * mHeight);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public interface IConfirmListener {
        void callback();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tip_dialog_ok:
                // Dismisses before the callback, so the listener runs with the dialog already
                // closing; a null listener just closes it.
                dismiss();
                if (mConfirmListener!=null)
                    mConfirmListener.callback();
                break;
            default:
                break;
        }
    }
}

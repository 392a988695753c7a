/*
 * Shows one message above the platform's OK button in a centred vertical column built in code.
 * Tapping OK dismisses the dialog and then runs the callback, if one was given.
 */
package com.telmevel.e_carry.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with one confirm button; confirming closes it and calls back.
 */
public class MessageDialog extends Dialog {

    /**
     * Called with no arguments, after the dialog has been dismissed.
     */
    public interface IConfirmCallback {
        void action();
    }

    public MessageDialog(Context context, String message, final IConfirmCallback callback) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp in pixels, e.g. 48 px at density 3.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback is optional: passing null just closes the dialog.
                if (callback != null) {
                    callback.action();
                }
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}

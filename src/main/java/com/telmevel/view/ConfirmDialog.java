/*
 * Two-button confirmation dialog whose button labels, content text and optional title come from
 * its constructors. initView gives both buttons the caller's listener and the same clickTag. That
 * listener tells the buttons apart by view id and tells dialogs apart by tag. The window is
 * centered and sized to three quarters of the width passed in.
 */
package com.telmevel.view;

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

public class ConfirmDialog extends Dialog {

  private String info;
  private int tag;
  private String sureOk = "确认";
  private String cancel = "取消";
  /**
   * Title text; when it is null, the layout's own title text is kept.
   */
  private String hint;
  private int width;
  View.OnClickListener onClickListener;

  public ConfirmDialog(Context context, android.view.View.OnClickListener clickListener,
                       String content, int clickTag, int width) {
    super(context, R.style.popupDialog);
    this.width = width;
    this.info = content;
    this.tag = clickTag;
    this.onClickListener = clickListener;
  }

  public ConfirmDialog(Context context, android.view.View.OnClickListener clickListener,
                       String sureOk, String cancel, String content, int clickTag, int width) {
    super(context, R.style.popupDialog);
    this.sureOk = sureOk;
    this.cancel = cancel;
    this.width = width;
    this.info = content;
    this.tag = clickTag;
    this.onClickListener = clickListener;
  }

  public ConfirmDialog(Context context, android.view.View.OnClickListener clickListener,
                       String sureOk, String cancel, String hint, String content, int clickTag,
                       int width) {
    super(context, R.style.popupDialog);
    this.sureOk = sureOk;
    this.cancel = cancel;
    this.width = width;
    this.hint = hint;
    this.info = content;
    this.tag = clickTag;
    this.onClickListener = clickListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_thirdbind);

    initView();
  }

  private void initView() {
    TextView ok = (TextView) findViewById(R.id.lougout_ok_text);
    ok.setText(sureOk);
    TextView cancel = (TextView) findViewById(R.id.lougout_cancel_text);
    cancel.setText(this.cancel);
    LinearLayout dialogCancel = (LinearLayout) findViewById(R.id.hk_dialog_cancel);
    dialogCancel.setOnClickListener(onClickListener);
    // Both buttons carry the same tag, so one listener can serve several dialogs and branch on the
    // tag.
    dialogCancel.setTag(tag);
    LinearLayout dialogOk = (LinearLayout) findViewById(R.id.hk_dialog_sure);
    dialogOk.setOnClickListener(onClickListener);
    dialogOk.setTag(tag);
    TextView content = (TextView) findViewById(R.id.dialog_content);
    content.setText(info);
    TextView hint = (TextView) findViewById(R.id.dialog_title);
    if (this.hint != null) {
      hint.setText(this.hint);
    }
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // For example, a width of 1080 gives a window 810 pixels wide; the int cast truncates any
    // fraction.
    params.width = (int) (width * 0.75);
    params.gravity = Gravity.CENTER;
    window.setAttributes(params);
  }



}

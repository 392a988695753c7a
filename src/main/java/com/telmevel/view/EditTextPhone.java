/*
 * EditText that strips spaces and hyphens from the system clipboard text before its context menu
 * opens and before a paste, so the pasted text arrives without those separators. The clipboard
 * content itself is replaced with the cleaned text.
 */
package com.telmevel.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.EditText;

public class EditTextPhone extends EditText implements MenuItem.OnMenuItemClickListener{
  
  private static final int ID_PASTE = android.R.id.paste;

  public EditTextPhone(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu) {
    ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); 
    if (clip.hasText()) {
      CharSequence text = clip.getText().toString();
      // For example, 12 34-56 becomes 123456, which then replaces the clipboard content.
      text = text.toString().replaceAll(" ", "").replaceAll("-", "");
      clip.setText(text);
    }
    super.onCreateContextMenu(menu);
  }
  
  @Override
  public boolean onTextContextMenuItem(int id) {
    // Only the paste item is intercepted; every other id goes straight to the default handling.
    if (id == ID_PASTE) {
      ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); 
      if (clip.hasText()) {
        String text = clip.getText().toString().replaceAll(" ", "").replaceAll("-", "");
        clip.setText(text);
      }

    }
    return super.onTextContextMenuItem(id);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Sends menu item clicks through the same paste handling.
    return onTextContextMenuItem(item.getItemId());
  }


}

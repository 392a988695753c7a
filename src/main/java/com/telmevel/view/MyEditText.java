/*
 * EditText that strips spaces and hyphens from clipboard text before pasting, so a copied "12
 * 34-56" pastes as "123456". The clipboard is rewritten both when the context menu opens and when
 * the paste item runs, and then the default paste reads the cleaned text.
 */
package com.telmevel.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.EditText;

public class MyEditText extends EditText implements MenuItem.OnMenuItemClickListener {
	private static final int ID_PASTE = android.R.id.paste;
	
    public MyEditText(Context context, AttributeSet attrs)  
    {  
        super(context, attrs);    
    }
    
  @Override
public void onCreateContextMenu(ContextMenu menu) {
	  // setText on the clipboard changes it for every app, not just for this field.
	  ClipboardManager clip = (ClipboardManager) getContext().getSystemService(
	            Context.CLIPBOARD_SERVICE);
		if (clip.hasText())
		{
			String pasterText =clip.getText().toString();
			String pasterText2=pasterText.replaceAll(" ", "");
			String pasterText3=pasterText2.replaceAll("-", "");
			clip.setText(pasterText3);
		}
		super.onCreateContextMenu(menu);
	}
	
  @Override
public boolean onTextContextMenuItem(int id) {
	 // Only paste is intercepted; every other menu id goes straight to the default handler.
	 switch (id) {
     case ID_PASTE:
         //获取剪贴板管理器
         ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(
                 Context.CLIPBOARD_SERVICE);
         if (cmb.hasText())
         {
             // Cleaning must happen before the super call below, which reads the clipboard to
             // perform the paste.
             cmb.setText(cmb.getText().toString().replaceAll(" ", "").replaceAll("-", ""));
         }
         break;
	}
	return super.onTextContextMenuItem(id);
}
  @Override
  public boolean onMenuItemClick(MenuItem item) {
	  // Menu item clicks go through the same paste cleanup as the text context menu.
	  return onTextContextMenuItem(item.getItemId());
  }
	
}

/*
 * Edit text that removes the input-method switch entry from its context menu and shows or hides
 * the cursor around text selection. Touches toggle the cursor while text is selected. Copying, or
 * a key press with nothing selected, hides it.
 */
package com.telmevel.view;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

public class SelectableTextView extends EditText {  
  
    /**
     * Selection start recorded on a touch while text is selected. -1 means none, and the next such
     * touch resets it.
     */
    int cursorStart = -1;  
  
    public SelectableTextView(Context context, AttributeSet attr) {  
        super(context, attr);  
    }  
  
    @Override  
    protected MovementMethod getDefaultMovementMethod() {  
        return super.getDefaultMovementMethod();  
    }  
  
    @Override  
    public boolean onTextContextMenuItem(int id) {  
    	// Shows the cursor first. The branches below hide it again for the input-method item and
    	// after a copy.
    	setCursorVisible(true);  
        boolean result = false;
        if (android.R.id.switchInputMethod == id) {  
        	//屏蔽掉输入法的Menu  
            setCursorVisible(false);  
            // The input-method item is handled here and never reaches the superclass.
            result = false;  
        } else {  
            result = super.onTextContextMenuItem(id);  
            if (android.R.id.copy == id) {   
            	// Copy菜单处理  
            	setCursorVisible(false);  
            }  
        }  
        return result;  
    }  
    @Override  
    protected void onCreateContextMenu(ContextMenu menu) {  
        super.onCreateContextMenu(menu);  
        //把输入法的Menu屏蔽掉  
        if (isInputMethodTarget()) {  
            menu.removeItem(android.R.id.switchInputMethod);  
        }  
    }  
  
    @Override  
    public boolean onTouchEvent(MotionEvent ev) {  
        boolean superRet = super.onTouchEvent(ev);  
        // Runs after the superclass, so hasSelection reflects any change that touch made.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  
            if (hasSelection()) {  
                if (cursorStart == -1) {  
                	setCursorVisible(true);  
                    cursorStart = this.getSelectionStart();  
                } else {  
                	setCursorVisible(false);  
                    cursorStart = -1;  
                }  
            }  
        }  
        return superRet;  
    }  
  
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        boolean superRet = super.onKeyDown(keyCode, event);  
        // After any key, the cursor is hidden unless text is still selected.
        if (!hasSelection()) {  
        	setCursorVisible(false);  
        }  
        return superRet;  
    }  
}

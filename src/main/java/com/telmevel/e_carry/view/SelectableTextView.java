/*
 * EditText subclass for selecting and copying text, which keeps the cursor hidden except while a
 * selection is being made. A tap landing on an existing selection toggles the cursor, using
 * cursorStart as an on/off flag. The input-method switch is removed from the context menu and
 * never passed on. After a copy and after any key press with nothing selected, the cursor is
 * hidden again.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

public class SelectableTextView extends EditText {
	/**
	 * -1 means no selection start is recorded, and any other value means the cursor was shown by
	 * the last tap on a selection.
	 */
	int cursorStart = -1;

	
	public SelectableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected MovementMethod getDefaultMovementMethod() {
		return super.getDefaultMovementMethod();
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		setCursorVisible(true);
		boolean b = false;
		// The input-method switch never reaches super and returns false, so it has no effect.
		if (id == android.R.id.switchInputMethod) {
			setCursorVisible(false);
		} else {
			b = super.onTextContextMenuItem(id);
			if (id == android.R.id.copy) {
				setCursorVisible(false);
			}
		}
		return b;
	}

	@Override
	protected void onCreateContextMenu(ContextMenu menu) {
		super.onCreateContextMenu(menu);
		// Removes the switch-input-method item only when this view is the input method target.
		if (isInputMethodTarget()) {
			menu.removeItem(android.R.id.switchInputMethod);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean b = super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN && hasSelection()) {
			// The first tap on a selection shows the cursor and records its start, and the next
			// tap hides it and resets the flag to -1.
			if (cursorStart == -1) {
				setCursorVisible(true);
				cursorStart = getSelectionStart();
			} else {
				setCursorVisible(false);
				cursorStart = -1;
			}
		}
		return b;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = super.onKeyDown(keyCode, event);
		// Runs after super, so a key press that clears the selection also hides the cursor.
		if (!hasSelection()) {
			setCursorVisible(false);
		}
		return b;
	}

}

/*
 * EditText that strips spaces and hyphens from the clipboard text before its context menu opens
 * and before a paste, so copied text such as 12 34-56 pastes as 123456.
 */
package com.telmevel.e_carry.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.EditText;

public class EditTextPhone extends EditText implements MenuItem.OnMenuItemClickListener {

    private static final int ID_PASTE = android.R.id.paste;

    public EditTextPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        ClipboardManager m = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (m.hasText()) {
            // This rewrites the shared system clipboard itself, not only the pasted text, so other
            // apps see the stripped text too.
            m.setText(m.getText().toString().replaceAll(" ", "").replaceAll("-", ""));
        }
        super.onCreateContextMenu(menu);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == ID_PASTE) {
            ClipboardManager m = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (m.hasText()) {
                // Cleaned again here for a paste chosen without opening the context menu first;
                // other menu ids pass through untouched.
                m.setText(m.getText().toString().replaceAll(" ", "").replaceAll("-", ""));
            }
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Routes menu item clicks through the same paste handling.
        return onTextContextMenuItem(item.getItemId());
    }

}

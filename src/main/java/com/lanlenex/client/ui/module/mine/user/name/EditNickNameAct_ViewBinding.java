/*
 * Connects EditNickNameAct's annotated fields and click handler to real views. The constructor
 * finds the title, the name field, the back button and the submit button under the given root. It
 * stores the first two in the activity's fields and routes both buttons' clicks to onViewClicked.
 * The binding keeps the activity reference until unbind, which runs once to null those fields and
 * detach the listeners.
 */
package com.lanlenex.client.ui.module.mine.user.name;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class EditNickNameAct_ViewBinding implements Unbinder {
    private EditNickNameAct target;

    /**
     * These are kept only so that unbind can remove the listeners from the back button (view1) and
     * the submit button (view2).
     */
    private View view1, view2;

    @UiThread
    public EditNickNameAct_ViewBinding(EditNickNameAct target) {
        // When no root is given, the search starts at the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditNickNameAct_ViewBinding(final EditNickNameAct target, View source) {
        this.target = target;

        View view;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
        view1 = view;
        // DebouncingOnClickListener ignores clicks repeated in quick succession, so a fast double
        // tap on a button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNickNameAct target = this.target;
        // A second unbind finds target already null and throws, rather than touching the views it
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.name = null;

        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}

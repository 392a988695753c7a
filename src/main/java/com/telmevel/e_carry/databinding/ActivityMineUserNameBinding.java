/*
 * Binds the activity_mine_user_name layout: a LinearLayout root holding an included top bar, an
 * EditText and a Button, each exposed as a final field. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the three children in a fixed order and constructs the holder
 * only when all are found, so the fields are never null afterwards. Otherwise it throws, naming
 * the first absent id.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineUserNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTopBarBinding commonTopBar;

    @NonNull
    public final EditText name;

    @NonNull
    public final Button submit;

    private ActivityMineUserNameBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTopBarBinding commonTopBar, @NonNull EditText name,
            @NonNull Button submit) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.name = name;
        this.submit = submit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root from a parent, and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineUserNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineUserNameBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // The included top bar is wrapped in its own binding as soon as it is found, before
            // name and submit are looked up.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new ActivityMineUserNameBinding((LinearLayout) rootView, binding_commonTopBar,
                    name, submit);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // layout that has common_top_bar and name but lacks submit gives a message ending in
        // id/submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

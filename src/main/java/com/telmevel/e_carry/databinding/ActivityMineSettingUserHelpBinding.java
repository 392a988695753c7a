/*
 * Wraps the inflated activity_mine_setting_user_help layout, whose root must be a LinearLayout. No
 * child views are looked up, so binding fails only on a null root or a root of another type. Both
 * inflate overloads end in bind, and an existing view can be passed to bind directly.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class ActivityMineSettingUserHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMineSettingUserHelpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineSettingUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSettingUserHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_setting_user_help, parent, false);
        // The inflater is called with attach set to false, so parent only supplies layout params.
        // The explicit addView then attaches the root, which needs a non-null parent or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSettingUserHelpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMineSettingUserHelpBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the activity_address_list layout to the nested top bar binding, a RecyclerView and the
 * root LinearLayout. The root is exposed twice: privately as rootView and publicly as
 * layoutParent. bind looks up two IDs and throws a NullPointerException naming the first one
 * absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     * The root itself, not a child. bind casts rootView instead of searching for it, so this is
     * the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAddressListBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTopBarBinding commonTopBar, @NonNull LinearLayout layoutParent,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.layoutParent = layoutParent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            // Needs no null check or id update, because the root was passed in and cannot be
            // absent. A root that is not a LinearLayout throws ClassCastException at this line,
            // before recycler_view is searched.
            LinearLayout layoutParent = (LinearLayout) rootView;

            // If recycler_view is absent, id is left at this value and the code after the block
            // reports it.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and layoutParent receive the same reference.
            return new ActivityAddressListBinding((LinearLayout) rootView, binding_commonTopBar,
                    layoutParent, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_service_shop_list layout: the LinearLayout root,
 * a nested CommonTopBarBinding for the common_top_bar child, and the recycler_view RecyclerView.
 * Both inflate overloads end in bind, which can also be called on a view tree that already exists.
 * bind finds each child by id in a fixed order and throws at the first one that is absent, so an
 * instance only exists once every lookup has succeeded.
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

/**
 * 数据绑定管理类
 * 包含组件: LinearLayout layout_parent、CommonTopBarBinding common_top_bar、RecyclerView recycler_view
 */
public final class ActivityServiceShopListBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final LinearLayout rootView;

    // Widget - CommonTopBarBinding
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     * The same object as rootView. bind fills it by casting the root, because the child lookup
     * searches below the root and does not match the root view itself.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityServiceShopListBinding(@NonNull LinearLayout rootView,
                                           @NonNull CommonTopBarBinding commonTopBar,
                                           @NonNull LinearLayout layoutParent,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.layoutParent = layoutParent;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityServiceShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout params from the XML are not applied,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityServiceShopListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is passed only so it can supply layout
        // params for the root, and the addView below does the attaching, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_service_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityServiceShopListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id left at the value that
        // failed, so the code after the block reports the right view. For example, if
        // common_top_bar is present but recycler_view is not, the message carries the resource
        // name of recycler_view.
        missingId:
        {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);
            LinearLayout layoutParent = (LinearLayout) rootView;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityServiceShopListBinding((LinearLayout) rootView, binding_commonTopBar,
                    layoutParent, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_service_shop_product_list layout in typed fields: a LinearLayout root that is
 * also exposed as layoutParent, a CommonTopBarBinding built from the common_top_bar child, and the
 * recycler_view list. Callers get an instance from either inflate overload, which inflates the
 * layout and hands it to bind, or from bind on a view that is already inflated. bind checks the
 * top bar first and the list second, and stops with an exception at the first id it cannot find.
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
public final class ActivityServiceShopProductListBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final LinearLayout rootView;

    // Widget - CommonTopBarBinding
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     * Points at the root view itself, not a child. A layout whose root is not a LinearLayout makes
     * bind fail with a ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityServiceShopProductListBinding(@NonNull LinearLayout rootView,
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
    public static ActivityServiceShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityServiceShopProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The view is added to parent by hand
        // after inflation, and parent is still passed so the root's layout params are resolved
        // against it.
        View root = inflater.inflate(R.layout.activity_service_shop_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityServiceShopProductListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when break jumps past the return it holds the id
        // of the view that was missing.
        missingId:
        {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // The top bar's own binding is built before the list is looked up, so anything this
            // call throws happens before recycler_view is checked.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);
            LinearLayout layoutParent = (LinearLayout) rootView;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityServiceShopProductListBinding((LinearLayout) rootView, binding_commonTopBar,
                    layoutParent, recyclerView);
        }
        // getResourceName turns the numeric id into its full resource name. The exception thrown
        // is a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

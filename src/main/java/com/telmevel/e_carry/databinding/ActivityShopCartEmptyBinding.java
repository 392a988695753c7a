/*
 * Binds the activity_shop_cart_empty layout, whose LinearLayout root is the only view it keeps. No
 * child is looked up, so any LinearLayout root is accepted.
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

/**
 * 数据绑定管理类
 */
public final class ActivityShopCartEmptyBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final LinearLayout rootView;

    private ActivityShopCartEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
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
    public static ActivityShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_cart_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityShopCartEmptyBinding bind(@NonNull View rootView) {
        // Explicit runtime check despite the annotation. Without it, the cast below would accept
        // null and yield a binding with a null root; instead a null root throws a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type fails here with a ClassCastException.
        return new ActivityShopCartEmptyBinding((LinearLayout) rootView);
    }
}

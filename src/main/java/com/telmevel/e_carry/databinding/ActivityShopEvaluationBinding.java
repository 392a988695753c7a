/*
 * Holds typed references for the activity_shop_evaluation layout: a CommonTopBarBinding for
 * common_top_bar, a TabLayout and a ViewPager, under a LinearLayout root. Either inflate overload
 * leads into bind, which resolves the three children in order and throws on the first one that is
 * missing.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 数据绑定管理类
 * 包含组件: CommonTopBarBinding common_top_bar、TabLayout tab、ViewPager view_pager
 */
public final class ActivityShopEvaluationBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final LinearLayout rootView;

    // Widget - CommonTopBarBinding
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     * TabLayout from the material components library, found by the tab id.
     */
    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the top bar already wrapped by CommonTopBarBinding.bind, not the raw view.
     */
    private ActivityShopEvaluationBinding(@NonNull LinearLayout rootView,
                                          @NonNull CommonTopBarBinding commonTopBar, @NonNull TabLayout tab,
                                          @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.tab = tab;
        this.viewPager = viewPager;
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
    public static ActivityShopEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityShopEvaluationBinding bind(@NonNull View rootView) {
        int id;
        // If common_top_bar and tab are found but view_pager is not, break leaves id at
        // R.id.view_pager, and the exception names view_pager.
        missingId:
        {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with a ClassCastException if the layout's top
            // view is of another type.
            return new ActivityShopEvaluationBinding((LinearLayout) rootView, binding_commonTopBar, tab,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

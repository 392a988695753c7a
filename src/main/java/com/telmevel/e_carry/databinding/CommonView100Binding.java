/*
 * Holds the root of common_view_100 behind the ViewBinding interface; both inflate methods end in
 * bind, the only caller of the private constructor, and bind checks no child views, so any
 * non-null view is accepted.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

/**
 * CommonView100Binding是ViewBinding的具体实现类
 *
 * @Summary:简述：CommonView100Binding用于绑定布局，实例化布局
 */

public final class CommonView100Binding implements ViewBinding {
    private final View rootView; //根布局

    /**CommonView100Binding构造函数
    * @Description: CommonView100Binding构造函数，需要传入一个根布局
    * @Params:rootView根布局
    */
    private CommonView100Binding(@NonNull View rootView) { this.rootView = rootView;}

    /**getRoot
    * @Description:getRoot方法，需要实现ViewBinding中getRoot方法
    * @Params:空
    * @return:View&rootView
    */
    @Override public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull CommonView100Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root's layout params are resolved against it;
     * attaching is left to addView below, so parent must be non-null when attachToParent is true.
     */
    public static @NonNull CommonView100Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        //调用布局填充器，传入布局获取View对象
        View root = inflater.inflate(R.layout.common_view_100, parent, false);
        if (attachToParent) {//如果需要添加到父布局
            parent.addView(root);//将根布局添加到父布局
        }
        return bind(root);
    }

    public static @NonNull CommonView100Binding bind(@NonNull View rootView) {
        // Annotations are not checked at run time, so a null view is rejected here with an
        // exception named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CommonView100Binding(rootView);
    }
}

/*
 * Holds a ViewBinding for a view holder and exposes its root view and the binding itself until
 * onDestroy clears it.
 */
package com.lanlenex.client.ui.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 视图持有者基类 用于管理视图绑定
 * @param <T> 视图绑定类型，必须继承ViewBinding
 */
public abstract class ViewHolderBase<T extends ViewBinding> {
    protected T binding;

    public ViewHolderBase(T binding) {
        this.binding = binding;
    }

    public View getItemView() {
        return binding.getRoot();
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Drops the binding so its views can be released; getItemView called after this throws
     * NullPointerException.
     */
    public void onDestroy() {
        binding = null;
    }

}

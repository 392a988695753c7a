/*
 * Overrides root setup so that each initRootView call inflates a new view against the container
 * without attaching it, then binds it with ButterKnife. Unlike FragmentBase, it does not reuse
 * mRootView, and the bindings are released in onDestroyView.
 */
package com.lanlenex.client.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class InjectFragmentBase extends FragmentBase implements IInjectionUnbinder
{
    protected Unbinder mUnbinder;

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId)
    {
        mRootView = inflater.inflate(layoutId, container, false);

        bind();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbind();
    }

    public void bind()
    {
        mUnbinder = ButterKnife.bind(this, mRootView);
    }

    @Override
    public void unbind()
    {
        if(mUnbinder != null)
            mUnbinder.unbind();
    }
}

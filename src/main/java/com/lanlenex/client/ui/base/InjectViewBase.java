/*
 * Base for plain view wrappers: init binds ButterKnife fields to the given view, and unbind
 * releases them; unbind before init does nothing.
 */
package com.lanlenex.client.ui.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class InjectViewBase implements IInjectionUnbinder
{
    private Unbinder mUnbinder;

    public void init(View view)
    {
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void unbind()
    {
        if(mUnbinder != null)
            mUnbinder.unbind();
    }
}

/*
 * Holder base that binds ButterKnife fields to the given view on construction.
 */
package com.lanlenex.client.ui.base;

import android.view.View;

import butterknife.ButterKnife;

public abstract class InjectViewHolderBase
{
    public InjectViewHolderBase(View view)
    {
        ButterKnife.bind(this, view);
    }
}

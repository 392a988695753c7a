/*
 * Recycler view holder base that passes the item view to its superclass, then binds ButterKnife
 * fields on that view.
 */
package com.lanlenex.client.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public abstract class UltimateRecyclerViewHolderBase extends UltimateRecyclerviewViewHolder
{
    public UltimateRecyclerViewHolderBase(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/*
 * Inflates the half-banners layout resource into itself when constructed. The two shorter
 * constructors chain down to the three-argument one, so every way of creating the view runs the
 * same inflation.
 */
package com.lanlenex.client.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.telmevel.e_carry.R;

public class HalfBannersView extends ViewGroup {

    public HalfBannersView(Context context) {
        this(context, null);
    }

    public HalfBannersView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfBannersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this view as the root attaches the inflated views directly as its children.
        inflate(context, R.layout.item_main_half_banners, this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}

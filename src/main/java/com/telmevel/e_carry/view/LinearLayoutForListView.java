package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A vertical layout that shows an adapter's rows without scrolling of its own.
 */
public class LinearLayoutForListView extends LinearLayout {

    private BaseAdapter mAdapter;
    private OnClickListener mOnClickListener;

    public LinearLayoutForListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
    }

    /** Each row is clickable and carries its position as tag. */
    public void setonclickLinstener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /** Lays out one view per adapter row. */
    public void bindLinearLayout() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View row = mAdapter.getView(i, null, this);
            if (mOnClickListener != null) {
                row.setTag(i);
                row.setOnClickListener(mOnClickListener);
            }
            addView(row);
        }
    }
}

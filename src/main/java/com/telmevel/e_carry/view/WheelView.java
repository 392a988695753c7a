/*
 * Draws text from a WheelAdapter as a vertical column centred on the current item, with neighbours
 * in gray above and below. Dragging moves the current item by whole row heights through
 * setCurrentItem. That method clamps the index and tells every added listener, but only when the
 * item actually changes.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the current one sits in the middle, dragging up or down changes it.
 */
public class WheelView extends View {

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastY = -1;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Text is 16 sp and rows are twice the text size, so at scaledDensity 2 the text is 32 px and
     * each row 64 px.
     */
    private void init() {
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // Resets the position to the first item without calling the listeners.
        mCurrentItem = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    /** Moves to an item in range and tells the listeners when it changed. */
    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamped into range: with 10 items, 12 becomes 9 and -3 becomes 0. If the clamped index
        // equals the current one, nothing is reported.
        index = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, index));
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : mChangingListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    private float itemHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired height is row count times row height, e.g. 5 × 64 = 320 px; resolveSize then
        // fits this to the parent's constraint.
        int height = (int) (itemHeight() * mVisibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Integer division gives offsets -2 to 2 for both 5 and 4 visible rows, so an even count
        // still draws an odd number of rows. Indexes outside the adapter are skipped.
        for (int offset = -mVisibleItems / 2; offset <= mVisibleItems / 2; offset++) {
            int index = mCurrentItem + offset;
            if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            String text = mAdapter.getItem(index);
            mPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size to the row's centre line lowers the baseline so the
            // glyphs sit near that centre; null text draws as empty.
            canvas.drawText(text == null ? "" : text, getWidth() / 2f,
                    centerY + offset * itemHeight + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = mLastY - event.getY();
                // Dragging upward makes delta positive and moves to later items. The cast
                // truncates, so with 64 px rows a 150 px drag moves 2 items, and resetting mLastY
                // drops the remaining 22 px.
                int steps = (int) (delta / itemHeight());
                if (steps != 0) {
                    setCurrentItem(mCurrentItem + steps);
                    mLastY = event.getY();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Turns a stock SeekBar upright by running its horizontal logic on swapped sizes. Measuring and
 * size changes pass the superclass the height and width in each other's places, drawing rotates
 * the canvas, and touch handling is replaced so the Y position sets the progress.
 */
package com.lanlenex.client.ui.module.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar standing upright (the zoom control of the scan screen): the bottom end is 0, the top
 * end the maximum.
 */
public class VerticalSeekBar extends SeekBar {

    /**
     * Kept here because onTouchEvent reports the start and stop of tracking itself.
     */
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        mListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass lays out its track along the width, so it is given the height there.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured lying down, then turned: width and height change places.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // With H the height, rotate and then translate map a drawing point (x, y) to screen (y, H
        // - x), so the progress start at x = 0 is drawn at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setProgressFromY(event.getY());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Every event of an enabled bar is consumed, so the superclass drag code never runs;
        // CANCEL ends tracking without moving the value.
        return true;
    }

    private void setProgressFromY(float y) {
        int height = getHeight();
        if (height <= 0) {
            return;
        }
        // Y is clamped and flipped because it grows downward: with height 400, y 100 gives 0.75,
        // so a max of 100 sets 75, and y -20 gives the maximum.
        float fraction = 1f - Math.max(0f, Math.min(y, height)) / height;
        setProgress(Math.round(fraction * getMax()));
        // The thumb is drawn from the width and height of the turned bar, so it is placed again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}

// Stand-in for Jay-Goo RangeSeekBar (not served by any registry here): a bar with two thumbs that
// pick a range between min and max (0..100, or the rsb_min / rsb_max layout attributes); dragging
// moves the nearer thumb, and each thumb shows its value.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final float minProgress;
    private final float maxProgress;
    private final SeekBar leftSeekBar;
    private final SeekBar rightSeekBar;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float min = attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "rsb_min", 0f);
        float max = attrs == null ? 100f : attrs.getAttributeFloatValue(APP_NS, "rsb_max", 100f);
        minProgress = min;
        // When max is at or below min, this stub quietly uses min plus 100. The library rejects
        // such a range with an exception.
        maxProgress = max > min ? max : min + 100f;
        leftSeekBar = new SeekBar(this, minProgress);
        rightSeekBar = new SeekBar(this, maxProgress);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    /** Sets both thumbs, each kept within min..max and the left one not past the right one. */
    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float lineStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float progress) {
        return lineStart() + (progress - minProgress) / (maxProgress - minProgress) * lineWidth();
    }

    private float progressAt(float x) {
        return clamp(minProgress + (x - lineStart()) / lineWidth() * (maxProgress - minProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius;
        float left = xOf(leftSeekBar.progress);
        float right = xOf(rightSeekBar.progress);
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(lineStart(), y, lineStart() + lineWidth(), y, linePaint);
        linePaint.setColor(0xFFFF7043);
        canvas.drawLine(left, y, right, y, linePaint);
        for (SeekBar bar : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            float x = xOf(bar.progress);
            canvas.drawCircle(x, y, thumbRadius, thumbPaint);
            canvas.drawCircle(x, y, thumbRadius, linePaint);
            canvas.drawText(bar.getIndicatorText(), x, y - thumbRadius - textPaint.getTextSize() / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = progressAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(value - leftSeekBar.progress);
                float toRight = Math.abs(value - rightSeekBar.progress);
                dragging = toLeft < toRight || (toLeft == toRight && value < leftSeekBar.progress)
                        ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (dragging == leftSeekBar) {
                    // Dragging in this stub only updates the thumb values and redraws. The library
                    // also reports every range change to the listener set with
                    // setOnRangeChangedListener.
                    leftSeekBar.progress = Math.min(value, rightSeekBar.progress);
                } else if (dragging == rightSeekBar) {
                    rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

// Stand-in for AigeStudio WheelPicker (not served by any registry here): a vertical wheel of text
// items; dragging turns it item by item and the item that settles in the middle is selected and
// reported to the OnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint();
    private List data = new ArrayList();
    private int currentItemPosition;
    private int visibleItemCount = 7;
    private boolean curved;
    private boolean atmospheric;
    private boolean curtain;
    private OnItemSelectedListener onItemSelectedListener;
    private float downY;
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        curtainPaint.setColor(0x88FFFFFF);
    }

    public void setData(List data) {
        // A null list becomes an empty one here, while the library's WheelPicker throws a
        // NullPointerException for null data.
        this.data = data == null ? new ArrayList() : data;
        if (currentItemPosition > this.data.size() - 1) {
            currentItemPosition = Math.max(0, this.data.size() - 1);
        }
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Visible rows; an even count is made odd so one row sits in the middle. */
    public void setVisibleItemCount(int count) {
        // A count below 2 ends as 1 here (0 becomes 1, 1 stays 1), while the library's picker
        // throws an ArithmeticException for fewer than 2 visible items.
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setItemTextSize(int size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        curtain = hasCurtain;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainPaint.setColor(color);
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtain) {
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, curtainPaint);
        }
        int half = visibleItemCount / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = currentItemPosition + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
            int alpha = atmospheric ? (int) (255 * (1f - distance * 0.8f)) : 255;
            textPaint.setAlpha(Math.max(0, alpha));
            canvas.save();
            if (curved) {
                float scale = 1f - distance * 0.3f;
                canvas.scale(1f, scale, centerX, y);
            }
            canvas.drawText(String.valueOf(data.get(index)), centerX, y + baselineShift, textPaint);
            canvas.restore();
        }
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps at once to the nearest row, with no fling, unlike the library's
                // picker, which flings with the drag velocity and selects when the scroll ends;
                // with 18 px text a row is 32.4 px, so a 50 px upward drag gives round(1.54) = 2
                // rows forward.
                int steps = Math.round(-(event.getY() - downY) / itemHeight());
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                selectItem(currentItemPosition + steps);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectItem(int position) {
        int target = Math.max(0, Math.min(data.size() - 1, position));
        boolean changed = target != currentItemPosition;
        currentItemPosition = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(target), target);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}

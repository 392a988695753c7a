// Part of android-wheel, kankan.wheel.widget: a vertical wheel showing the adapter's texts; dragging turns it item
// by item and each change of the current item goes to the changing listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the adapter's item texts as rows around a shaded middle band, with the current item in
 * that band. While a finger moves, dragOffset slides every row with it. On release, the drag
 * distance is rounded to whole rows and passed to setCurrentItem, which clamps the index and tells
 * each changing listener. Measuring, drawing and dragging all share one row height: twice the text
 * size.
 */
public class WheelView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        // The size is 16 scaled pixels, so it follows the user's font scale, and the row height
        // follows it in turn.
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        // Faint translucent black for the band behind the middle row.
        centerPaint.setColor(0x22000000);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A new adapter starts at its first item without telling listeners, and any drag offset is
        // dropped.
        currentItem = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        // A count of zero or below becomes 1, so the measured height never falls to just the
        // padding.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (kept within the adapter's items) and tells the listeners if it changed. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        // With no adapter or an empty one, the current item stays as it is.
        if (count == 0) {
            return;
        }
        // For example, with 10 items, -3 becomes 0 and 12 becomes 9.
        index = Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Iterating over a copy lets a listener add listeners while it is being told.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private float itemHeight() {
        // For example, a 32 px text size gives 64 px rows.
        return textPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 64 px rows with 5 visible items ask for 320 px plus padding, and
        // resolveSize lets the parent's spec limit or fix that.
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, centerPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline down by half the glyph height so the text's middle, not its baseline,
        // sits at y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // One row beyond half on each side is drawn, so rows slid in by a drag still show; 5
        // visible items give i from -3 to 3.
        int half = visibleItems / 2 + 1;
        int count = itemsCount();
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // Rows before the first item or after the last are left blank.
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            textPaint.setAlpha(i == 0 ? 255 : 140);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y + baselineShift, textPaint);
        }
        // The paint is shared across draws, so full alpha is restored.
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Stops a scrolling parent from taking the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up moves to later items; for example, 100 px up with 64 px rows is
                // round(1.56) = 2 steps forward.
                int steps = Math.round(-(event.getY() - downY) / itemHeight());
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                setCurrentItem(currentItem + steps);
                invalidate();
                // Only a finished touch counts as a click; a cancelled one does not.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

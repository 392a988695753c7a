// Stand-in for leochuan AutoPlayRecyclerView (not served by any registry here): a RecyclerView
// that scrolls to the next item every few seconds while attached, back to the first after the last,
// and pauses while touched.
package com.leochuan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoPlayRecyclerView extends RecyclerView {

    /**
     * The interval is fixed at 2 seconds and the direction is always forward in this stub. The
     * library reads both from its timeInterval and direction layout attributes.
     */
    private static final long INTERVAL = 2000;
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            LayoutManager manager = getLayoutManager();
            if (!playing || adapter == null || adapter.getItemCount() < 2
                    || !(manager instanceof LinearLayoutManager)) {
                return;
            }
            int current = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
            if (current == NO_POSITION) {
                current = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            }
            int next = current + 1;
            if (next >= adapter.getItemCount()) {
                scrollToPosition(0);
            } else {
                smoothScrollToPosition(next);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        super(context);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void start() {
        removeCallbacks(playTask);
        playing = true;
        postDelayed(playTask, INTERVAL);
    }

    private void pause() {
        playing = false;
        removeCallbacks(playTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pause();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }
}

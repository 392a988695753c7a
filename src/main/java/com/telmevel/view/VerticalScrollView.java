/*
 * Scroll view that takes over a gesture only when it moves at least as much vertically as
 * horizontally, leaving mostly horizontal drags to its children.
 */
package com.telmevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	private GestureDetector mGestureDetector = new GestureDetector(
			new YScrollDetector());
	View.OnTouchListener mGestureListener;
	/**
	 * Once a scroll step is mostly horizontal, this stays false until the next up event, so that
	 * gesture is not intercepted later.
	 */
	private boolean canScroll = true;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(ev.getAction()==MotionEvent.ACTION_UP)
		  canScroll=true;
		// Both checks must agree. Because of &&, the detector is skipped whenever the superclass
		// declines to intercept.
		return super.onInterceptTouchEvent(ev)
				&& mGestureDetector.onTouchEvent(ev);
	}

	// Return false if we're scrolling in the x direction
	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			if(canScroll)
			{
			// Example: distanceX 10 and distanceY 4 set false. Equal distances count as vertical.
			if (Math.abs(distanceY) >= Math.abs(distanceX)) {
				canScroll = true;
			} else {
				canScroll = false;
			}
			}
			return canScroll;
		}

	}

}

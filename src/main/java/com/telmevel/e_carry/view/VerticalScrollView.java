/*
 * ScrollView that lets a touch be intercepted only when the normal ScrollView check and a gesture
 * detector both agree the drag is mainly vertical. Once a drag turns horizontal it stays blocked
 * until ACTION_UP resets canScroll.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	private GestureDetector mGestureDetector = new GestureDetector(new YScrollDetector());
	View.OnTouchListener mGestureListener;
	/**
	 * Set to false by the detector for horizontal drags and set back to true on ACTION_UP.
	 */
	private boolean canScroll = true;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			canScroll = true;
		}
		// Because of && short-circuiting, the detector only sees events for which super returns
		// true.
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}

	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (canScroll) {
				// Ties count as vertical. With distanceY 3 and distanceX 10, canScroll turns
				// false, and the outer check then keeps it false for the rest of the gesture.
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

/*
 * Horizontal scroll view that notices when the user keeps dragging past the right end of its
 * content, turns an arrow image to show it is ready, and fires an over-scroll callback when the
 * finger is lifted there. onTouch is attached to the view itself. It tracks the finger's raw X,
 * switches between the normal and ready states through setState, and counts ready moves in index.
 * overScrollBy widens the horizontal range by MAX_SCROLL_HEIGHT on both sides. The listener
 * returns false, so the view still scrolls normally.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Scroller;

import com.telmevel.e_carry.R;

public class MyHorizontalScrollView extends HorizontalScrollView implements View.OnTouchListener {

	/**
	 * Raw X of the last touch event. -1 means no gesture is in progress, and any action other than
	 * down or move resets it.
	 */
	private float mLastX = -1;
	private ScrollViewRighter mRighterView;
	private int mRighterViewWidth;
	private Scroller mScroller;
	private OverScrollListener mOverScrollListener;
	private ImageView arrow;
	private Animation mRotateDownAnim;
	private Animation mRotateUpAnim;
	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	private final int ROTATE_ANIM_DURATION = 180;
	/**
	 * Counts move events seen in the ready state during the current gesture. On release the
	 * callback fires only when this is above zero.
	 */
	private int index=0;
	/**
	 * Static, so a value set through setMaxScroll applies to every instance.
	 */
	private static int MAX_SCROLL_HEIGHT = 85;
	private static final float OFFSET_RADIO = 1.8f;
	private static final int PULL_LOAD_MORE_DELTA = 50;
	private int mState = STATE_NORMAL;

	private Animation anim;
	public MyHorizontalScrollView(Context context) {
		super(context);
		initWithContext(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}
	
	public static void setMaxScroll(int maxScroll){
		MAX_SCROLL_HEIGHT=maxScroll;
	}
	public static int getMaxScroll(){
		return MAX_SCROLL_HEIGHT;
	}
	public void setArrow(ImageView arrow){
		this.arrow=arrow;
	}
	private void initWithContext(Context context) {
		mScroller = new Scroller(context, new DecelerateInterpolator());
		mRighterView = new ScrollViewRighter(context);

		arrow = (ImageView) findViewById(R.id.scrollview_arrow);
		//箭头旋转的动画
		mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateUpAnim.setFillAfter(true);
		mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateDownAnim.setFillAfter(true);
		// Registers the view as its own touch listener, so onTouch receives this view as v.
		super.setOnTouchListener(this);
	}
	
	public void setOverScrollListener(OverScrollListener l){
		mOverScrollListener=l;
	}
	
	private void startLoadMore() {
		if (mOverScrollListener!=null) {
			mOverScrollListener.onOverScroll();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// Seeds the last position when a gesture's first event is not a down, so the first delta
		// is zero rather than measured from -1.
		if (mLastX == -1) {
			mLastX = ev.getRawX();
		}
		
		View contentView = ((HorizontalScrollView) v).getChildAt(0);
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastX = ev.getRawX();
			break;
		case MotionEvent.ACTION_MOVE:	
			final float deltaX =  ev.getRawX() - mLastX;
			mLastX = ev.getRawX();
			// True once the visible window reaches the content's right edge. For example, content
			// 1000 wide in a view 400 wide at scrollX 600 gives 1000 <= 1000.
			if (contentView.getMeasuredWidth() <= v.getScrollX() + v.getWidth()) {
				// deltaX < 0 means the finger moved left, pulling further past the end.
				if (mRighterView.getVisiableWidth() > 0 || deltaX < 0) {	
					setState(STATE_READY);
					index++;
				}
			}else {
				setState(STATE_NORMAL);
			}
			break;
		default:
			mLastX = -1;
			if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
				index = 0;
				setState(STATE_NORMAL);
			}
			if(ev.getAction()==MotionEvent.ACTION_UP&&index>0){
				index=0;
			 	// Checks the edge again at release, so the callback fires only if the content is
			 	// still scrolled to its end.
			 	if (contentView.getMeasuredWidth() <= v.getScrollX() + v.getWidth()) {
					startLoadMore();
					setState(STATE_NORMAL);
				}
			}
			break;
		}
		// Returning false leaves the event to HorizontalScrollView's own handling.
		return false;
	}
	
	public void setState(int state) {
		// Setting the current state again does nothing, so an arrow animation starts only on a
		// real change.
		if (state == mState) return ;
		
		switch (state) {
		case STATE_READY:
			if (mState != STATE_READY) {
				arrow.clearAnimation();
				arrow.startAnimation(mRotateUpAnim);
			}
			break;
		case STATE_NORMAL:
			if (mState == STATE_READY) {
     			arrow.clearAnimation();
				arrow.startAnimation(mRotateDownAnim);
			}
			break;
		default:
		}
		
		mState = state;
	}
	
	private void updateRighterWidth(float delta) {
		mRighterView.setVisiableWidth((int) delta + mRighterView.getVisiableWidth());
	}
	
	 @Override  
	    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,  
	              int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,  
	              boolean isTouchEvent) {  
	          
	        // Horizontal over-scroll is allowed MAX_SCROLL_HEIGHT beyond both edges; vertical is not clamped
	          
	        int newScrollX = scrollX + deltaX;  
	        int newScrollY = scrollY + deltaY;  
	          
	        // Example: maxOverScrollX 0, scrollRangeX 600 and the default 85 give bounds of -85
	        // and 685. A requested 700 is clamped to 685 and sets clampedX.
	        int left= -maxOverScrollX-MAX_SCROLL_HEIGHT;
	        int right = maxOverScrollX + scrollRangeX+MAX_SCROLL_HEIGHT; 
	  
	        boolean clampedX = false;  
	        if (newScrollX > right) {  
	            newScrollX = right;  
	            clampedX = true;  
	        } else if (newScrollX < left) {  
	            newScrollX = left;  
	            clampedX = true;  
	        }  
	  
	        boolean clampedY = false;  
	  
	        // Applies the new position directly. The return value reports whether either axis hit
	        // a bound.
	        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);  
	  
	        return clampedX || clampedY;  
	    }  
	
	/**
	 * Called from startLoadMore when a drag past the right end is released.
	 */
	public interface OverScrollListener{
		public void onOverScroll();
	}
	
	public interface MyHorizontalScrollViewListener {
		void onLoadMore();
	}
}

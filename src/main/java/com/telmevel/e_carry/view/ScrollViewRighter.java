/*
 * Panel holding an inflated layout with an arrow. The caller grows or shrinks its width to reveal
 * it, and setState turns the arrow 180 degrees between the normal and ready states. The container
 * starts at zero width and full parent height, so it stays hidden until setVisiableWidth gives it
 * a width.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telmevel.e_carry.R;

public class ScrollViewRighter extends LinearLayout { 

	private ImageView arrow;
	private Animation mRotateDownAnim;
	private Animation mRotateUpAnim;
	private LinearLayout mContainer;
	
	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	
	private final int ROTATE_ANIM_DURATION = 180;
	
	private int mState = STATE_NORMAL;
	
	private Animation anim;
	
	public ScrollViewRighter(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	public ScrollViewRighter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ScrollViewRighter(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		// Zero width keeps the panel collapsed until a width is set.
		LinearLayout.LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		LayoutInflater factory = LayoutInflater.from(context);
		mContainer = (LinearLayout)factory.inflate(R.layout.scrollview_righter, null);
		
		// The search runs inside mContainer, so it finds the arrow before mContainer is added.
		arrow = (ImageView) mContainer.findViewById(R.id.scrollview_arrow);
		
		addView(mContainer, lp);
		setGravity(Gravity.LEFT);
		//箭头旋转的动画
		mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		// Both animations rotate around the arrow's centre over 180 ms. setFillAfter keeps the
		// final angle after they end.
		mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateUpAnim.setFillAfter(true);
		mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		mRotateDownAnim.setFillAfter(true);
	}
	
	public void setState(int state) {
		// Setting the current state again starts no animation.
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
				// Unlike the ready case, this starts the down rotation without first clearing the
				// current animation.
				arrow.startAnimation(mRotateDownAnim);
			}
			break;
		default:
		}
		
		mState = state;
	}
	
	public void setVisiableWidth(int width) {
		// Negative widths are clamped to zero. For example, a drag that would bring the width to
		// -20 sets 0.
		if (width < 0)
			width = 0;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mContainer.getLayoutParams();
		lp.width = width;
		mContainer.setLayoutParams(lp);
	}
	
	public int getVisiableWidth() {
		// Returns the width from the last layout pass, so it lags behind a setVisiableWidth call
		// until the container is laid out again.
		return mContainer.getWidth();
	}
}

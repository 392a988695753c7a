/*
 * Pull-to-refresh header built on the spring-header RefreshHeader. It inflates a layout holding a
 * circular progress image, a text label and a looping GIF, then drives them from scroll and state
 * callbacks. onScroll switches the label between pull and release text as the pull crosses 100%,
 * and grows the progress arc and arrow. onStateChanged starts the spinner and GIF on state 2 and
 * stops them when leaving it, using mState to remember the previous state. initCircleProgress
 * binds mText, which setText and onStateChanged rely on.
 */
package com.lanlenex.client.ui.view.refreshheader;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.loopeer.springheader.MaterialProgressDrawable;
import com.loopeer.springheader.RefreshHeader;
import com.loopeer.springheader.SpringHeaderBehavior;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Inside a CoordinatorLayout with no explicit behavior, the header gets SpringHeaderBehavior by
 * default.
 */
@CoordinatorLayout.DefaultBehavior(SpringHeaderBehavior.class)
public class CustomRefreshHeader extends RefreshHeader {
    protected TextView mText;
    protected CharSequence mPullText;
    protected CharSequence mReleaseText;
    protected CharSequence mRefreshText;
    protected MaterialProgressDrawable mProgress;
    protected GifImageView mLoadingImageView;
    protected GifDrawable mLoadingDrawable;

    /**
     * Records which label was last shown. It starts false, so the first scroll below 100% sets the
     * pull text, while a first scroll at or above 100% sets the release text.
     */
    protected boolean mIsPull;
    /**
     * The previous state, so the animations are stopped only on the transition out of state 2.
     */
    protected int mState;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.refresh_header, this);

        initCircleProgress();
        initText();
        initGifView();
    }

    protected void initCircleProgress() {
        ImageView imageView = (ImageView) findViewById(R.id.image_view_circle);
        mText = (TextView) findViewById(R.id.text_view_loading);
        mProgress = new MaterialProgressDrawable(getContext(), this);
        // 255 is full opacity.
        mProgress.setAlpha(255);
        imageView.setImageDrawable(mProgress);
    }

    protected void initText() {
        mPullText = getResources().getText(R.string.xlistview_header_hint_normal);
        mReleaseText = getResources().getText(R.string.xlistview_footer_hint_ready);
        mRefreshText = getResources().getText(R.string.xlistview_footer_hint_normal2);
    }

    protected void initGifView() {
        mLoadingImageView = (GifImageView) findViewById(R.id.gif_image_view_loading);
        try {
            mLoadingDrawable = new GifDrawable(getResources(), R.drawable.loading_gif);
            // A loop count of 0 makes the GIF repeat without end.
            mLoadingDrawable.setLoopCount(0);
            mLoadingImageView.setImageDrawable(mLoadingDrawable);
        } catch (IOException e) {
            // A failed load is only printed, and construction carries on.
            e.printStackTrace();
        }
    }

    public void setColorSchemeResources(@ColorRes int... colorRes) {
        // Each resource id is turned into a color int at the same index, keeping the order of the
        // colors given.
        final int[] colorResources = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            colorResources[i] = ContextCompat.getColor(getContext(), colorRes[i]);
        }
        setColorSchemeColors(colorResources);
    }

    /**
     * Sets the colors used in the progress animation.
     *
     * @param colors the colors to use
     */
    public void setColorSchemeColors(@ColorInt int... colors) {
        mProgress.setColorSchemeColors(colors);
    }

    protected void setText(CharSequence text){
        mText.setText(text);
    }

    @Override
    public void onScroll(int scrolledY, float scrolledPercentage) {
        super.onScroll(scrolledY, scrolledPercentage);
        // Below 1 the header is still being pulled, and at 1 or more it is past the release point.
        // The label changes only when this flips; for example, going from 0.9 to 1.05 sets the
        // release text once.
        final boolean pulled = scrolledPercentage < 1f;
        if (pulled != mIsPull) {
            mIsPull = pulled;
            setText(pulled ? mPullText : mReleaseText);
        }
        mProgress.showArrow(true);
        final float strokeStart = 0f;
        // Clamping stops the arc and arrow growing past a full pull. For example, 0.5 gives a trim
        // end of 0.4 and an arrow scale of 0.5, while 1.3 gives 0.8 and 1.
        final float scrollPercentage = Math.min(1f, scrolledPercentage);
        final float strokeEnd = scrollPercentage;
        mProgress.setStartEndTrim(strokeStart, strokeEnd * 0.8f );
        mProgress.setArrowScale(scrollPercentage);
        // The unclamped value is used here, so the spinner keeps turning as the pull goes past
        // 100%. For example, 1.3 gives a rotation of 1.4.
        mProgress.setProgressRotation(0.1F + scrolledPercentage);
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // State 2 is the refreshing state
        if (state == 2) {
            mText.setText(mRefreshText);
            mProgress.start();
            mLoadingDrawable.start();
        } else {
            // The animations are stopped only when leaving state 2, so other transitions leave
            // them untouched.
            if (mState == 2) {
                mProgress.stop();
                mLoadingDrawable.stop();
            }
        }
        mState = state;
    }
}

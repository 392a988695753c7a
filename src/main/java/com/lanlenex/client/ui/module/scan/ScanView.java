/*
 * Shows a scanning frame whose scan line is animated by stretching it downward over and over. It
 * also reports the frame's size and the screen size to static fields of Symbol so the scanner can
 * read them. initView builds the animation once and startScan runs it and queues the size capture.
 * The host must forward its lifecycle to onResume and onPause, which restart and stop the
 * animation.
 */
package com.lanlenex.client.ui.module.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bertsir.zbar.Qr.Symbol;

import com.telmevel.e_carry.R;

public class ScanView extends FrameLayout {
    private LinearLayout captureCropLayout;
    private ImageView captureScanLine;
    private ScaleAnimation animation;

    public ScanView(Context context) {
        super(context);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_scan, this);
        captureCropLayout = view.findViewById(R.id.capture_crop_layout);
        captureScanLine = view.findViewById(R.id.capture_scan_line);
        // Only the Y axis scales, from 0 to 1 about the default top-left pivot, so in each 1200 ms
        // cycle the line grows from zero to full height. RESTART then drops it back to zero for
        // the next cycle.
        animation = new ScaleAnimation(1.0f, 1.0f, 0f, 1.0f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1200);
    }


    public void startScan() {
        captureScanLine.startAnimation(animation);
        getViewWidthHeight();
    }

    public void onResume() {
        // findViewById returns null when the inflated layout lacks the id, so the field is checked
        // before use.
        if (captureScanLine != null)
            captureScanLine.startAnimation(animation);
    }

    public void onPause() {
        if (captureScanLine != null)
            captureScanLine.clearAnimation();
    }


    public void getViewWidthHeight() {
        // Posted so the sizes are read after the crop layout has been laid out; read before
        // layout, getWidth and getHeight would return 0.
        captureCropLayout.post(new Runnable() {
            @Override
            public void run() {
                Symbol.cropWidth = captureCropLayout.getWidth();
                Symbol.cropHeight = captureCropLayout.getHeight();
                Symbol.screenWidth = getScreenWidth();
                Symbol.screenHeight = getScreenHeight();
            }
        });
    }

    public int getScreenWidth() {
        return ((WindowManager) (getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
    }

    public int getScreenHeight() {
        return ((WindowManager) (getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight();
    }

}

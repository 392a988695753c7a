/*
 * Shows a launch advertisement and then closes itself so the main screen is revealed. onCreate
 * binds views, creates the presenter and asks it to refresh; the presenter answers through
 * setBanner with the banner list. When the first banner's image loads, a countdown runs on a
 * main-thread Handler, and the timer, a skip tap or an image tap all end in stopCountdown, which
 * finishes the activity once. An empty list or a failed image load finishes it at once.
 */
package com.lanlenex.client.ui.module.advertisement;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 启动广告预览
 */
public class AdvertisementActivity extends InjectActivityBase
        implements IAdvertisementContract.IView {

     /////////////////////////////////////////
    //////////////////////////////////////////
    // 字段
    //////////////////////////////////////////
    /////////////////////////////////////////

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.image_view_advertisement)
    ImageView mImage;
    @BindView(R.id.text_view_countdown)
    TextView mCountdownText;
    @BindView(R.id.layout_skip)
    RelativeLayout mSkipLayout;

    /**
     * Read by refresh without a null check, so it must hold a presenter before refresh runs in
     * onCreate.
     */
    private IAdvertisementContract.IPresenter mPresenter;

    /**
     * Created during construction on the main thread, so it uses the main looper and the countdown
     * updates views on the UI thread.
     */
    private Handler mCountdownHander = new Handler();
    /**
     * Guard so that finish runs only once, even if a click and the timer both reach stopCountdown.
     */
    private boolean mNeedGoMain=true;   // 是否需要去主界面

    /////////////////////////////////////////
    //////////////////////////////////////////
    // 方法
    //////////////////////////////////////////
    /////////////////////////////////////////

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);

        initView();

        initPresenter();

        refresh();
    }

    private void initPresenter() {
        if(mPresenter==null) {
            new AdvertisementPresenter(this);
        }
    }

    @Override public void setPresenter(IAdvertisementContract.IPresenter presenter){
        mPresenter = presenter;
    }

    protected void refresh(){
        // Dereferences mPresenter, so initPresenter must have left it non-null by now.
        mPresenter.refresh();
    }

    /**
     * 设置广告图片
     * @param data
     */
    @Override public void setBanner(List<MainBanner> data){
        if(CollectionTool.isEmpty(data)){
            // 暂时没启动广告,直接跳转到主界面
            goMain();
            return;
        }
        // Only the first banner is shown, and it is stored as the image's tag so clickImage can
        // retrieve it later.
        MainBanner banner = data.get(0);
        mImage.setTag(banner);
        ImageManager.getInstance().downloadImage(banner.imageUrl, mImage, new ImageLoadingListener() {
            @Override public void onLoadingStarted(String imageUri, View view) {}
            // A failed download skips the advert entirely instead of leaving a blank screen.
            @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // 加载失败,暂时跳过广告页
                goMain();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // 加载完成,显示图片
                UITool.showView(mImage, true);
                // The skip button and the countdown appear only after the image is ready, so a
                // slow load never eats into the display time.
                startCountdown();
            }

            @Override public void onLoadingCancelled(String imageUri, View view) {}
        });
    }

    // 屏蔽系统退出按键
    @Override public boolean onKeyDown(int keyCode, KeyEvent event){
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user can leave only through skip, an
            // image tap or the countdown.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.image_view_advertisement) public void clickImage(){
        // The tag is null until setBanner has stored a banner, so taps before that do nothing.
        MainBanner banner = (MainBanner) mImage.getTag();
        if(banner!=null) {
            MainClickListener.execute(banner, this);
            // Stopping also finishes this activity, so the target opened by MainClickListener is
            // left on top.
            stopCountdown();
        }
    }

    @OnClick(R.id.layout_skip)   public void clickSkip(){
        stopCountdown();
    }

    /** 开始5s倒计时*/
    private void startCountdown(){
        mSkipLayout.setVisibility(View.VISIBLE);
        // Posted with no delay, so the first tick shows the starting number immediately.
        mCountdownHander.post(new CountdownRunnable());
    }

    /** 停止倒计时*/
    private void stopCountdown(){
        // A null token removes every pending callback and message on this handler, cancelling any
        // queued tick.
        mCountdownHander.removeCallbacksAndMessages(null);
        if(mNeedGoMain){
            mNeedGoMain = false;
            goMain();
        }
    }

    private void goMain(){
        finish();
    }

    private class CountdownRunnable implements Runnable{
        /**
         * Starts at 6 because each run decrements before displaying. Trace: the first run shows 5,
         * then one run per second shows 4, 3, 2, 1, and the sixth run shows 0 about five seconds
         * in and stops.
         */
        private int waitSeconds = 6;
        @Override public void run() {
            waitSeconds--;
            mCountdownText.setText(String.valueOf(waitSeconds));
            if(waitSeconds<=0){
                stopCountdown();
            } else{
                // Reposts itself, so the chain ends only when the count reaches 0 or stopCountdown
                // clears the handler.
                mCountdownHander.postDelayed(this, 1000);
            }
        }
    }

}

/*
 * Runs a prize wheel screen: it downloads the wheel and pointer images, waits for a tap, asks the
 * lottery service for a result, then spins the wheel and slows it to an angle inside the winning
 * reward's slice. The animation runs on a private HandlerThread, where one TurntableRunnable
 * reposts itself every 40 ms and calls whatever IStateDelegate setState last installed. Changing
 * state is therefore what switches between the fast spin, the slowdown and the final finishLottery
 * call. Angle arithmetic runs on that thread, while the ImageView rotation is applied on the UI
 * thread. initThread must run before any spin, because the spin posts to mHandler.
 */
package com.telmevel.e_carry.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.repository.LotteryRepository;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class TurntableAct extends LotteryActBase implements View.OnClickListener {

    /**
     * 取得中奖condition後,狀態會從WAIT_CLICK->WAIT_START->START_ROTATE->STOP_ROTATE->END。
     */
    public enum State{
        /**等待圖案下載中*/
        WAIT_DOWNLOAD_IMAGE,
        /**等待轉盤點擊中*/
        WAIT_CLICK,
        /** 等待中奖數据api的回傳中 */
        WAIT_START,
        /**開始轉動轉盤的狀態*/
        START_ROTATE,
        /**轉盤停止轉動*/
        STOP_ROTATE,
        /**轉盤結束轉動*/
        END,
    }

    /**
     * Starts in WAIT_DOWNLOAD_IMAGE, so taps on the start button are ignored until both images
     * have loaded and loadFinish moves it to WAIT_CLICK; if the status extra is neither 0 nor 1 it
     * never leaves this state.
     */
    private State mState = State.WAIT_DOWNLOAD_IMAGE;
    /**要顯示轉盤圖片的imageview*/
    public ImageView mTurntableImage;
    /**停止轉盤按鈕的imageview*/
    public ImageView mStartButton;

    private RelativeLayout mParentLayout;

    /**
     * Per-frame action of the spin loop, replaced by setState; it is null in the waiting states,
     * which makes TurntableRunnable do nothing and not repost, so the loop stops.
     */
    private IStateDelegate mDelegate;
    /**每次繪圖時轉幾度*/
    private final double ORIGINAL_ROTATE_PER_FRAME = 35;
    /**
     * Step in degrees applied on each frame; startRotate sets it to 40 for the fast phase, and
     * StopRotateDelegate recomputes it from ORIGINAL_ROTATE_PER_FRAME as the wheel slows.
     */
    private double mRotatePerFrame = ORIGINAL_ROTATE_PER_FRAME;
    /**轉度數不能轉到0,限制最小能轉的度數*/
    private final double MIN_ROTATE_PER_FRAME = 0.03;
    /**一開始出現時,圖片的轉度數為0度*/
    private double mCurrentDegree = 0;
    /** 一圈360度，超過360度會減去360 */
    private final double MAX_DEGREE = 360;
    /**每隔多久轉動一次*/
    private final int UPDATE_INTERVAL = 40;
    /**
     * Fast phase length in ms, counted by frames rather than wall time: 5000 / 40 = 125 frames of
     * 40 degrees, about 13.9 turns, before stopRotate is called.
     */
    private final float START_ROTATE_TIME = 5000;
    /**
     * Whole turns added to the slowdown distance, so the wheel makes at least 4 full turns (1440
     * degrees) while decelerating.
     */
    private final int STOP_CYCLE = 4;
    /**開始轉動經過多少ms*/
    private double mCounter = 0;
    /** 要停下转盘时，距离结果要转到的距离 */
    private double mStopDistance;
    /** 轉盤原先的距離，做為每次要轉動時，決定每次要減少多少距離的參數 */
    private double mOriginalDistance;

    /**
     * Posted to the UI thread by addRotation; it reads mCurrentDegree when it runs, so it shows
     * the latest angle even if several posts queue up.
     */
    private Runnable mAddRotationRunnable = new Runnable() {
        @Override
        @MainThread
        public void run() {
            if(mTurntableImage != null)
                mTurntableImage.setRotation((float) mCurrentDegree);
        }
    };

    private HandlerThread mHandlerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_turntable);

        initThread();
        initData();
        initView();
        loadImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper stops the spin loop and drops queued frames, so no delegate runs
        // after the activity is destroyed.
        if(mHandlerThread != null) mHandlerThread.quit();
    }

    private void initThread()
    {
        mHandlerThread = new HandlerThread("Turntable");
        mHandlerThread.start();
        // mHandler runs on the Turntable thread, so every TurntableRunnable frame and its angle
        // arithmetic stay off the UI thread.
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private void initData() {
        mBean = (LotteryComposite) getIntent().getSerializableExtra("data");
        // Only status 0 or 1 makes the wheel tappable; the default 2 leaves it inactive.
        mTodayPlayState = getIntent().getIntExtra("status", 2);
    }

    private void initView()
    {
        mParentLayout = (RelativeLayout)findViewById(R.id.layout_parent);
        mTurntableImage = (ImageView) findViewById(R.id.imageview_turntable);
        mStartButton = (ImageView) findViewById(R.id.imageview_start_button);
        mStartButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId()) {
            case R.id.imageview_start_button:
                // Moving to WAIT_START before the request clears the delegate and blocks repeated
                // taps while the lottery reply is pending.
                if(mState == State.WAIT_CLICK) {
                    setState(State.WAIT_START);
                    // Status 0 draws directly; status 1 first shows the question dialog when the
                    // lottery carries a question, otherwise it draws again through restartLottery.
                    if (mTodayPlayState == 0) {
                        startLottery();
                    } else if (mTodayPlayState == 1) {
                        if (mBean.question != null) {
                            showQuestionDialog();
                        } else {
                            restartLottery();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only the three spinning states get a delegate; WAIT_DOWNLOAD_IMAGE, WAIT_CLICK and
     * WAIT_START set it to null.
     */
    private void setState(State state)
    {
        mState = state;
        switch(mState) {
            case START_ROTATE:
                mDelegate = new StartRotateDelegate();
                break;
            case STOP_ROTATE:
                mDelegate = new StopRotateDelegate();
                break;
            case END:
                mDelegate = new EndDelegate();
                break;
            default:
                mDelegate = null;
                break;
        }
    }

    private void startRotate()
    {
        setState(State.START_ROTATE);

        // The fast phase spins at 40 degrees per frame, 5 more than the base step the slowdown
        // decays from.
        mRotatePerFrame = ORIGINAL_ROTATE_PER_FRAME + 5;
        mCurrentDegree = 0.0;
        mCounter = 0;
        mTurntableImage.setRotation(0);
        mRunnable = new TurntableRunnable();
        // The first frame runs as soon as the Turntable thread picks it up; later frames are
        // reposted by the delegates.
        mHandler.post(mRunnable);
    }

    private void stopRotate()
    {
        double stopDegree = getStopDegree();

        setState(State.STOP_ROTATE);

        // Forward distance from the current angle to the target, wrapping past 360: at 300 degrees
        // with a target of 45 it is 60 + 45 = 105, and adding 1440 for the extra turns gives 1545.
        if(stopDegree < mCurrentDegree) {
            mOriginalDistance = (MAX_DEGREE - mCurrentDegree) + stopDegree;
        }
        else {
            mOriginalDistance = stopDegree - mCurrentDegree;
        }
        mOriginalDistance += MAX_DEGREE * STOP_CYCLE;
        // mStopDistance counts down each frame, while mOriginalDistance stays fixed as the
        // reference for the speed ratio.
        mStopDistance = mOriginalDistance;
    }

    private double getStopDegree()
    {
        List<LotteryReward> list = mBean.rewards;
        int count = list.size();
        // If no reward matches mReward's id the index stays 0, so the wheel stops in the first
        // slice.
        int stopID = 0;
        for(int x = 0; x < list.size(); ++x)
        {
            LotteryReward bean = list.get(x);
            if(bean.id == mReward.id)
            {
                stopID = x;
                break;
            }
        }

        // Each reward gets an equal slice with 10% of a slice kept clear at both edges: with 8
        // rewards the slice is 45 and the margin 4.5, so index 2 gives minDegree 94.5 and
        // maxDegree 130.5.
        double cell = MAX_DEGREE / (double)count;
        double reserveDegree = cell * 0.1;
        double minDegree = Math.ceil(stopID * cell);
        double maxDegree = minDegree + cell - reserveDegree;
        minDegree += reserveDegree;

        // The + 1 widens the random range, so with the numbers above the result lies in [94.5,
        // 131.5).
        return (maxDegree - minDegree + 1) * Math.random() + minDegree;
    }

    private void loadImage()
    {
        // Without a wheel image the activity ends through finishForFailure and never becomes
        // tappable.
        if(TextUtils.isEmpty(mBean.imageUrl)) {
            finishForFailure();
        }
        else {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
            ImageManager.getInstance().downloadImage(mBean.imageUrl, mTurntableImage, options, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    finishForFailure();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    // The image is sized to a square of 75% of the screen width, e.g. 810 px on a
                    // 1080 px wide screen.
                    int width = (int)(((float) getResources().getDisplayMetrics().widthPixels) * 0.75f);

                    ViewGroup.LayoutParams params = mTurntableImage.getLayoutParams();
                    params.width = width;
                    params.height = width;
                    mTurntableImage.setLayoutParams(params);

                    mParentLayout.setVisibility(View.VISIBLE);

                    // The pointer loads only after the wheel image succeeds and uses the same
                    // options, so loadFinish is reached only when both are ready.
                    loadPointerImage(options);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                }
            });
        }
    }

    private void loadPointerImage(DisplayImageOptions options)
    {
        if(TextUtils.isEmpty(mBean.pointerUrl)) {
            // An empty pointer URL falls back to the bundled button drawable and skips the
            // download.
            mStartButton.setImageResource(R.drawable.turntable_button);
            loadFinish();
        }
        else {
            ImageManager.getInstance().downloadImage(mBean.pointerUrl, mStartButton, options, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    finishForFailure();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    int width = (int)(((float) getResources().getDisplayMetrics().widthPixels) * 0.75f);

                    ViewGroup.LayoutParams params = mStartButton.getLayoutParams();
                    params.width = width;
                    params.height = width;
                    mStartButton.setLayoutParams(params);
                    loadFinish();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                }
            });
        }
    }

    private void loadFinish()
    {
        if(mTodayPlayState == 0) {
            setState(State.WAIT_CLICK);
        }
        else if(mTodayPlayState == 1) {
            setState(State.WAIT_CLICK);
        }
    }

    private void addRotation(double movement)
    {
        mCurrentDegree += movement;
        // Wraps once and only above 360, so exactly 360 stays 360; one wrap suffices because no
        // single step exceeds 40 degrees.
        mCurrentDegree = (mCurrentDegree > MAX_DEGREE) ? mCurrentDegree - MAX_DEGREE : mCurrentDegree;
        // The angle is computed on the Turntable thread, but the ImageView rotation has to be set
        // on the UI thread.
        runOnUiThread(mAddRotationRunnable);
    }

    private void startLottery() {
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>() {
            @Override
            public void callback(LotteryRecord data, int code) {
                if(data != null) {
                    // The result is stored before the spin starts; the stop angle is computed only
                    // once the fast phase ends.
                    setResult(data);
                    startRotate();
                }
                else {
                    finishForFailure();
                }
            }
        });
    }

    /** 有抽过奖，再重新抽奖 */
    @Override
    protected void restartLottery()
    {
        // Status is forced to 1 before the request and becomes 2 only on a successful reply; a
        // failure leaves 1 and ends through finishForFailure.
        mTodayPlayState = 1;
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>() {
            @Override
            public void callback(LotteryRecord data, int code) {
                if(data != null) {
                    mTodayPlayState = 2;
                    setResult(data);
                    startRotate();
                }
                else {
                    finishForFailure();
                }
            }
        });
    }

    private interface IStateDelegate
    {
        void action();
    }

    private class StartRotateDelegate implements IStateDelegate
    {
        @Override
        public void action()
        {
            addRotation(mRotatePerFrame);
            mCounter += UPDATE_INTERVAL;
            // Once 5000 ms of frames have passed, stopRotate swaps the delegate; the repost below
            // still happens, so the next frame runs StopRotateDelegate.
            if(mCounter >= START_ROTATE_TIME) {
                stopRotate();
            }
            mHandler.postDelayed(mRunnable, UPDATE_INTERVAL);
        }
    }

    private class StopRotateDelegate implements IStateDelegate
    {
        @Override
        public void action()
        {
            // The first slowdown frame still moves 40 degrees; after it the step is the remaining
            // fraction times 35, e.g. with 1545 to go, 1505 / 1545 * 35 ≈ 34.1.
            addRotation(mRotatePerFrame);
            mStopDistance -= mRotatePerFrame;
            mRotatePerFrame = (mStopDistance / mOriginalDistance) * ORIGINAL_ROTATE_PER_FRAME;
            // Without the 0.03 floor the step would shrink in proportion to the remaining distance
            // and mStopDistance would never reach 0; the last frame can carry the wheel past the
            // target by less than one step.
            mRotatePerFrame = (mRotatePerFrame <= MIN_ROTATE_PER_FRAME) ? MIN_ROTATE_PER_FRAME : mRotatePerFrame;
            if(mStopDistance <= 0) {
                setState(State.END);
                // The 500 ms pause leaves the stopped wheel on screen before EndDelegate calls
                // finishLottery; EndDelegate does not repost, so the loop ends there.
                mHandler.postDelayed(mRunnable, 500);
            }
            else {
                mHandler.postDelayed(mRunnable, UPDATE_INTERVAL);
            }
        }
    }

    private class TurntableRunnable implements Runnable
    {
        @Override
        public void run()
        {
            if(mDelegate != null) mDelegate.action();
        }
    }

    private class EndDelegate implements IStateDelegate
    {
        @Override
        public void action()
        {
            finishLottery();
        }
    }

}

/*
 * Shows a prize wheel, spins it to the sector of the reward the server returns, then hands off to
 * finishLottery. Setup loads the wheel image and then the pointer image, and only afterwards waits
 * for a tap; a tap requests a draw through LotteryRepository, and a record starts the spin. Frames
 * run on a private HandlerThread through TurntableRunnable, which calls whichever IStateDelegate
 * setState installed, so the state both controls and ends the frame loop. Angle and speed fields
 * are written on that thread, and mAddRotationRunnable reads them on the UI thread to apply the
 * rotation.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.definition.LotteryTypeDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.ui.base.LotteryActBase;

import java.util.List;

public class LotteryTurntableActivity extends LotteryActBase
{
    /**
     * Steps run in order: images load, a tap is awaited, the draw request is in flight, full-speed
     * spin, slowdown, then finish.
     */
    public enum State
    {
        WAIT_DOWNLOAD_IMAGE, WAIT_CLICK, WAIT_START, START_ROTATE, STOP_ROTATE, END,
    }

    private State mState = State.WAIT_DOWNLOAD_IMAGE;
    private IStateDelegate mDelegate;

    private RelativeLayout mParentLayout;
    public ImageView mTurntableImage;
    public ImageView mStartButton;
    public ImageView closeButton;
    /**
     * Total degrees of the slowdown, fixed when it begins; used as the denominator that scales
     * speed down.
     */
    private double mOriginalDistance;
    /**
     * Degrees still left in the slowdown; the spin ends once this reaches zero or below.
     */
    private double mStopDistance;
    private HandlerThread mHandlerThread;

    /**
     * Degrees added per frame; set to 40 for the full-speed phase and reduced during the slowdown.
     */
    private double mRotatePerFrame = 35;
    private double mCurrentDegree = 0;
    private final double MAX_DEGREE = 360;
    private final int UPDATE_INTERVAL = 40;
    /**
     * Milliseconds spent at full speed, raised by UPDATE_INTERVAL each frame.
     */
    private double mCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_turntable);
        ButterKnife.bind(this);

        initThread();
        initData();
        initView();
        loadImage();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mHandlerThread != null)
        {
            // Quitting the looper drops any queued frames, so no delegate runs after the activity
            // is gone.
            mHandlerThread.quit();
        }
    }

    private void initThread()
    {
        /** Create a thread for spin wheel function **/
        mHandlerThread = new HandlerThread("Turntable");
        mHandlerThread.start();
        // mHandler posts to the background looper, so every delegate action runs off the UI
        // thread.
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private void initData()
    {
        mBean = (LotteryComposite) getIntent().getSerializableExtra("data");
        orderCode = getIntent().getStringExtra("id");
        // A missing status defaults to END, which neither loadFinish nor onViewClicked handles, so
        // the wheel never becomes tappable.
        mTodayPlayState = getIntent().getIntExtra("status", LotteryPlayStateDef.END);
    }

    private void initView()
    {
        mParentLayout = (RelativeLayout)findViewById(R.id.layout_parent);
        mTurntableImage = (ImageView)findViewById(R.id.imageview_turntable);
        mStartButton = (ImageView)findViewById(R.id.imageview_start_button);
        closeButton = (ImageView)findViewById(R.id.button_close);
    }

    @OnClick(R.id.imageview_start_button)
    public void onViewClicked()
    {
        // Only WAIT_CLICK accepts a tap, and moving to WAIT_START at once makes repeat taps during
        // the request fall through to the log branch.
        if (mState == State.WAIT_CLICK)
        {
            setState(State.WAIT_START);

            switch (mTodayPlayState)
            {
                case LotteryPlayStateDef.FIRST:
                    Log.i("spinapp", "first");
                    startLottery();
                    break;

                case LotteryPlayStateDef.AGAIN:

                    Log.i("spinapp", "again");
                    restartLottery();
                    break;
            }
        }
        else
        {
            Log.i("spinapp", "finish");
        }
    }

    @OnClick(R.id.button_close)
    public void onCloseClicked(){
        finish();
    }

    /**
     * Only START_ROTATE, STOP_ROTATE and END get a delegate; any other state sets it to null, so a
     * running TurntableRunnable returns without reposting and the frame loop stops.
     */
    private void setState(State state)
    {
        mState = state;

        switch (mState)
        {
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
        }
    }

    /**
     * Called only after setResult(record), so getStopDegree later has the drawn reward to compare.
     * Resets angle, speed and timer and posts the first frame.
     */
    private void startRotate()
    {
        setState(State.START_ROTATE);
        mRotatePerFrame = 40;
        mCurrentDegree = 0;
        mCounter = 0;
        mTurntableImage.setRotation(0);
        mRunnable = new TurntableRunnable();
        mHandler.post(mRunnable);
    }

    /**
     * Measures the forward distance from the current angle to the target and adds four full turns.
     * Example: current 300, target 45 gives 360 - 300 + 45 = 105, then 105 + 1440 = 1545 degrees
     * to travel.
     */
    private void stopRotate()
    {
        // The target is chosen before setState, so the distance is measured from the angle the
        // last full-speed frame left.
        final double targetDegree = getStopDegree();
        setState(State.STOP_ROTATE);

        if (targetDegree < mCurrentDegree)
        {
            mOriginalDistance = MAX_DEGREE - mCurrentDegree + targetDegree;
        }
        else
        {
            mOriginalDistance = targetDegree - mCurrentDegree;
        }

        mOriginalDistance += 4 * MAX_DEGREE;
        mStopDistance = mOriginalDistance;
    }

    /**
     * Picks a random angle inside the drawn reward's sector, kept 10% of a sector away from each
     * edge. With 8 rewards and the match at index 2: sector 45, margin 4.5, start ceil(90) + 4.5 =
     * 94.5, end 130.5, RANGE 37, result in [94.5, 131.5). If no id matches, position stays 0 and
     * the first sector is used.
     */
    private double getStopDegree()
    {
        List<LotteryReward> rewards = mBean.rewards;
        int length, position = 0;
        length = rewards.size();

        for (int i = 0, size = rewards.size() ; i < size ; i++)
        {
            if (rewards.get(i).id == mReward.id)
            {
                position = i;
                break;
            }
        }

        final double sector = MAX_DEGREE / length;
        final double MARGIN = sector * 0.1;
        final double SECTOR_START = Math.ceil(position * sector) + MARGIN;
        final double SECTOR_END = Math.ceil(position * sector) + sector - MARGIN;
        final double RANGE = SECTOR_END - SECTOR_START + 1;
        double finalDegree = (Math.random() * RANGE) + SECTOR_START;
        return finalDegree;
    }

    /**
     * With no wheel URL the activity fails at once; otherwise the pointer is loaded only after the
     * wheel succeeds, so loadFinish runs after both images are in place.
     */
    private void loadImage()
    {
        if (TextUtils.isEmpty(mBean.imageUrl))
        {
            finishForFailure();
            return;
        }

        ImageManager.getInstance().loadImage(this, mBean.imageUrl, mTurntableImage, new ILoadDataListener<Boolean>()
        {
            @Override
            public void callback(Boolean success, int errorCode)
            {
                if (success)
                {
                    // Makes the wheel a square 75% of the screen width, e.g. 1080 px wide gives
                    // 810 by 810.
                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
                    ViewGroup.LayoutParams params = mTurntableImage.getLayoutParams();
                    params.width = width;
                    params.height = width;
                    mTurntableImage.setLayoutParams(params);
                    mParentLayout.setVisibility(View.VISIBLE);

                    loadPointerImage();
                }
                else
                {
                    finishForFailure();
                }
            }
        });
    }

    private void loadPointerImage()
    {
        // With no pointer URL, the bundled button drawable is used and setup goes on without a
        // download.
        if (TextUtils.isEmpty(mBean.pointerUrl))
        {
            mStartButton.setImageResource(R.drawable.turntable_button);
            loadFinish();
        }
        else
        {
            ImageManager.getInstance().loadImage(this, mBean.pointerUrl, mStartButton, new ILoadDataListener<Boolean>()
            {
                @Override
                public void callback(Boolean success, int errorCode)
                {
                    if (success)
                    {
                        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
                        ViewGroup.LayoutParams params = mStartButton.getLayoutParams();
                        params.width = width;
                        params.height = width;
                        mStartButton.setLayoutParams(params);

                        loadFinish();
                    }
                    else
                    {
                        finishForFailure();
                    }
                }
            });
        }
    }

    /**
     * Enables the wheel only for FIRST or AGAIN; any other play state stays in
     * WAIT_DOWNLOAD_IMAGE, and taps then only log.
     */
    private void loadFinish()
    {
        switch (mTodayPlayState)
        {
            case LotteryPlayStateDef.FIRST:

                setState(State.WAIT_CLICK);
                break;

            case LotteryPlayStateDef.AGAIN:

                setState(State.WAIT_CLICK);
                break;
        }
    }

    /**
     * Runs on the turntable thread. The wrap subtracts one turn only when the angle passes 360,
     * which holds because one step is never larger than 40 degrees.
     */
    private void addRotation(double move)
    {
        mCurrentDegree += move;
        mCurrentDegree = mCurrentDegree > MAX_DEGREE ? mCurrentDegree - MAX_DEGREE: mCurrentDegree;
        runOnUiThread(mAddRotationRunnable);
    }

    /**
     * Applies the latest angle on the UI thread; the null check protects against a frame arriving
     * when there is no view.
     */
    private Runnable mAddRotationRunnable = new Runnable()
    {
        @MainThread
        @Override
        public void run()
        {
            if (mTurntableImage == null)
                return;

            mTurntableImage.setRotation((float) mCurrentDegree);
        }
    };

    /**
     * One frame of behaviour for the current state, called by TurntableRunnable on the turntable
     * thread.
     */
    private interface IStateDelegate
    {
        void action();
    }

    private class StartRotateDelegate implements IStateDelegate
    {
        @Override
        public void action()
        {
            // 3000 ms at 40 ms per frame is 75 frames of 40 degrees each before the slowdown
            // begins.
            addRotation(mRotatePerFrame);
            mCounter += UPDATE_INTERVAL;

            // spin at full speed for 3 seconds before slowing down
            if (mCounter >= 3000.0f)
            {
                stopRotate();
            }

            // Reposts even after stopRotate, so the next frame runs with the StopRotateDelegate
            // that stopRotate installed.
            mHandler.postDelayed(mRunnable, UPDATE_INTERVAL);
        }
    }

    private class StopRotateDelegate implements IStateDelegate
    {
        @Override
        public void action()
        {
            addRotation(mRotatePerFrame);
            mStopDistance = mStopDistance - mRotatePerFrame;
            // Speed falls in proportion to the distance left, from 35 at the start down to a floor
            // of 0.3 so the wheel keeps creeping to the target. Example: with 1545 total and 772.5
            // left, speed becomes 17.5.
            mRotatePerFrame = mStopDistance / mOriginalDistance * 35;
            mRotatePerFrame = mRotatePerFrame <= 0.3 ? 0.3 : mRotatePerFrame;

            if (mStopDistance <= 0)
            {
                setState(State.END);
                // After the last frame the END delegate runs once, 300 ms later, and does not
                // repost, so the loop ends there.
                mHandler.postDelayed(mRunnable, 300);
            }
            else
            {
                mHandler.postDelayed(mRunnable, UPDATE_INTERVAL);
            }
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

    /**
     * Posted again by each delegate and does nothing once the delegate is null.
     */
    private class TurntableRunnable implements Runnable
    {
        @Override
        public void run()
        {
            if (mDelegate == null)
                return;

            mDelegate.action();
        }
    }

    /**
     * Order-turntable draws also send orderCode; other types send only the lottery id.
     */
    private void startLottery()
    {
        // this lottery type also sends the order code
        if (mBean.type == LotteryTypeDef.ORDER_TURNTABLE){

            LotteryRepository.getInstance().start(this, mBean.id, orderCode, new ILoadDataListener<LotteryRecord>()
            {
                @Override
                public void callback(LotteryRecord record, int errorCode)
                {
                    if (record != null)
                    {
                        setResult(record);
                        startRotate();
                    }
                    else
                    {
                        finishForFailure();
                    }
                }
            });
        }
        else{
            LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>()
            {
                @Override
                public void callback(LotteryRecord record, int errorCode)
                {
                    if (record != null)
                    {
                        setResult(record);
                        startRotate();
                    }
                    else
                    {
                        finishForFailure();
                    }
                }
            });
        }
    }
    @Override
    protected void restartLottery()
    {
        // The state is AGAIN while the request is out and END once a record returns, so another
        // chance is not offered after this draw.
        mTodayPlayState = LotteryPlayStateDef.AGAIN;
        // this lottery type also sends the order code
        if (mBean.type == LotteryTypeDef.ORDER_TURNTABLE){

            LotteryRepository.getInstance().start(this, mBean.id, orderCode, new ILoadDataListener<LotteryRecord>()
            {
                @Override
                public void callback(LotteryRecord record, int errorCode)
                {
                    if (record != null)
                    {
                        mTodayPlayState = LotteryPlayStateDef.END;
                        setResult(record);
                        startRotate();
                    }
                    else
                    {
                        finishForFailure();
                    }
                }
            });
        }
        else{
            LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>()
            {
                @Override
                public void callback(LotteryRecord record, int errorCode)
                {
                    if (record != null)
                    {
                        mTodayPlayState = LotteryPlayStateDef.END;
                        setResult(record);
                        startRotate();
                    }
                    else
                    {
                        finishForFailure();
                    }
                }
            });
        }
    }
}

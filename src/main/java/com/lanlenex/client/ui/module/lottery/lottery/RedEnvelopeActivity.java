/*
 * Draws a red-envelope lottery result without any tap: onCreate asks LotteryRepository for a draw
 * at once, plays a one-loop shake GIF when a record returns, and calls finishLottery when the
 * animation completes. mState records progress but nothing branches on it except check. Draw
 * requests and GIF callbacks go through a main-thread handler and the AnimationListener, so all of
 * this runs on the UI thread.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.ui.base.LotteryActBase;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RedEnvelopeActivity extends LotteryActBase implements AnimationListener
{
    public enum State
    {
        WAIT_CLICK, WAIT_START, START_SHAKE, STOP_SHAKE, END,
    }

    /**
     * Filled in by the generated view binding when ButterKnife.bind runs.
     */
    @BindView(R.id.gif_view)
    GifImageView gifView;
    private State mState = State.WAIT_CLICK;
    /**
     * The shake animation; this activity listens for its completion and releases it in onDestroy.
     */
    public GifDrawable mShakeDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);
        ButterKnife.bind(this);

        initHandler();
        initData();
        initView();
        // Runs once, right after setup, so the draw starts as soon as the screen opens.
        check();
    }

    @Override
    protected void onDestroy()
    {
        // Removes the listener before recycling the GIF, which frees its frame buffers, so no
        // completion callback reaches a destroyed activity.
        if (mShakeDrawable != null)
        {
            mShakeDrawable.removeAnimationListener(this);
            mShakeDrawable.recycle();
        }
        super.onDestroy();
    }

    private void initHandler()
    {
        // Uses the main looper, unlike the turntable, because the GIF drawable does its own
        // animating.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initData()
    {
        mBean = (LotteryComposite) getIntent().getSerializableExtra("data");
        mTodayPlayState = getIntent().getIntExtra("status", LotteryPlayStateDef.END);
    }

    private void initView()
    {
        try
        {
            mShakeDrawable = new GifDrawable(getResources(), R.drawable.anim_red_envelope);
            // With one loop, onAnimationCompleted fires a single time, and that call ends the
            // lottery.
            mShakeDrawable.setLoopCount(1);
            mShakeDrawable.addAnimationListener(this);
            gifView.setImageDrawable(mShakeDrawable);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    private void check()
    {
        // A play state other than FIRST or AGAIN leaves the activity in WAIT_START with no request
        // sent.
        if (mState == State.WAIT_CLICK)
        {
            setState(State.WAIT_START);

            switch (mTodayPlayState)
            {
                case LotteryPlayStateDef.FIRST:
                    startLottery();
                    break;
                case LotteryPlayStateDef.AGAIN:
                    restartLottery();
                    break;
            }
        }
        else
        {
            finish();
        }
    }

    private void startShake()
    {
        setState(State.START_SHAKE);
        // Resetting first makes the animation restart from its first frame even if it has run
        // before.
        mShakeDrawable.reset();
        mShakeDrawable.start();
    }

    @Override
    public void onAnimationCompleted(int loopNumber)
    {
        setState(State.STOP_SHAKE);
        mShakeDrawable.stop();
        finishLottery();
    }

    private void setState(State state)
    {
        mState = state;
    }

    private void startLottery()
    {
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>()
        {
            @Override
            public void callback(LotteryRecord record, int errorCode)
            {
                if (record != null)
                {
                    setResult(record);
                    Log.i("RewardId", String.valueOf(record.rewardId));
                    startShake();
                }
                else
                {
                    finishForFailure();
                }
            }
        });
    }

    @Override
    protected void restartLottery()
    {
        // END is stored once a record arrives, so the play state does not offer another chance
        // after this draw.
        mTodayPlayState = LotteryPlayStateDef.AGAIN;
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>()
        {
            @Override
            public void callback(LotteryRecord record, int errorCode)
            {
                if (record != null)
                {
                    mTodayPlayState = LotteryPlayStateDef.END;
                    // Overwritten right away by startShake, which sets START_SHAKE.
                    setState(State.END);
                    setResult(record);
                    startShake();
                }
                else
                {
                    finishForFailure();
                }
            }
        });
    }
}

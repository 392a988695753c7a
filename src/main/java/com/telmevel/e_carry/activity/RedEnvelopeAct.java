/*
 * Runs one timed lottery draw behind a red-envelope button. A click asks LotteryRepository for a
 * draw. A successful result hides the button and plays a looping shake GIF for about five seconds,
 * then calls finishLottery. mState guards the click and chooses an IStateDelegate, and one
 * LotteryRunnable re-posted on the main-thread mHandler runs whichever delegate is current on each
 * tick. Changing the delegate moves the sequence on: START_SHAKE ticks every 30 ms, STOP_SHAKE
 * runs once, and any other state leaves no delegate, so the runnable stops re-posting itself.
 */
package com.telmevel.e_carry.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.ui.base.LotteryActBase;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RedEnvelopeAct extends LotteryActBase implements View.OnClickListener {
    public ImageView mButtonImage;
    public GifImageView mShakeImage;
    public GifDrawable mShakeDrawable;
    private IStateDelegate mDelegate;
    /**
     * Milliseconds of shaking counted so far, raised by 30 per tick and reset by startShake.
     */
    private double mCounter = 0;
    private State mState = State.WAIT_CLICK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_red_envelope);

        // Order matters: the handler and intent data must exist before a click can start a draw,
        // and initView must bind the views before showButton uses them.
        initHandler();
        initData();
        initView();
        showButton(true);
    }

    private void initHandler() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initData() {
        mBean = (LotteryComposite) getIntent().getSerializableExtra("data");
        // When "status" is absent it defaults to 2, which onClick treats as neither 0 nor 1, so a
        // click then starts nothing.
        mTodayPlayState = getIntent().getIntExtra("status", 2);
    }

    private void initView() {
        mButtonImage = (ImageView) findViewById(R.id.imageview_red_envelope);
        mButtonImage.setOnClickListener(this);
        mShakeImage = (GifImageView) findViewById(R.id.imageview_shake_red_envelope);
        try {
            mShakeDrawable = new GifDrawable(getResources(), R.drawable.anim_red_envelope);
            // A loop count of 0 makes the GIF repeat until stop() is called.
            mShakeDrawable.setLoopCount(0);
            mShakeImage.setImageDrawable(mShakeDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showButton(boolean show) {
        mButtonImage.setVisibility(show ? View.VISIBLE : View.GONE);
        mShakeImage.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageview_red_envelope) {
            // The state leaves WAIT_CLICK on the first click and never returns to it, so later
            // clicks are ignored.
            if (this.mState != State.WAIT_CLICK)
                return;
            setState(State.WAIT_START);
            if (mTodayPlayState == 0) {
                startLottery();

            } else if (mTodayPlayState == 1) {
                restartLottery();
            }
        }
    }

    /**
     * Each state change replaces the delegate; states other than START_SHAKE and STOP_SHAKE clear
     * it, which ends the tick loop.
     */
    private void setState(State state) {
        this.mState = state;

        switch (this.mState) {
            case START_SHAKE:
                this.mDelegate = new StartShakeDelegate();
                break;
            case STOP_SHAKE:
                this.mDelegate = new StopShakeDelegate();
                break;
            default:
                this.mDelegate = null;
                break;
        }
    }


    private void startShake() {
        mCounter = 0;
        setState(State.START_SHAKE);
        mRunnable = new LotteryRunnable();
        mHandler.post(mRunnable);
        showButton(false);

        // reset() rewinds the GIF so each shake plays from its first frame.
        mShakeDrawable.reset();
        mShakeDrawable.start();
    }

    private void stopShake() {
        setState(State.STOP_SHAKE);
        mShakeDrawable.stop();
    }


    private void startLottery() {
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>() {
            @Override
            public void callback(LotteryRecord bean, int code) {
                if (bean != null) {
                    // The record is stored before the shake starts, so it is already set when
                    // finishLottery runs at the end.
                    setResult(bean);
                    startShake();
                } else {
                    finishForFailure();
                }
            }
        });
    }

    @Override
    protected void restartLottery() {
        // A successful replay sets the play state to 2, the same value onClick treats as having no
        // play.
        this.mTodayPlayState = 1;
        LotteryRepository.getInstance().start(this, mBean.id, new ILoadDataListener<LotteryRecord>() {
            @Override
            public void callback(LotteryRecord bean, int code) {
                if (bean != null) {
                    mTodayPlayState = 2;
                    setResult(bean);
                    startShake();
                } else {
                    finishForFailure();
                }
            }
        });
    }

    private interface IStateDelegate {
        void action();
    }

    private class StartShakeDelegate implements IStateDelegate {
        @Override
        public void action() {
            // Example: 167 ticks of 30 give 5010, the first total reaching 5000, so shaking lasts
            // about 5 seconds plus scheduling delay.
            mCounter += 30;
            if (mCounter >= 5000)
                stopShake();
            // The runnable is re-posted even after stopShake, and that extra tick runs
            // StopShakeDelegate.
            mHandler.postDelayed(mRunnable, 30);
        }
    }

    private class StopShakeDelegate implements IStateDelegate {
        @Override
        public void action() {
            // Setting END clears the delegate first, so finishLottery runs only once.
            setState(State.END);
            finishLottery();
        }
    }

    public static enum State {
        WAIT_CLICK,
        WAIT_START,
        START_SHAKE,
        STOP_SHAKE,
        END
    }

    private class LotteryRunnable implements Runnable {
        @Override
        public void run() {
            if (mDelegate == null)
                return;
            mDelegate.action();
        }
    }


}

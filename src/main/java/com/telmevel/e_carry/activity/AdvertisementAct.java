/*
 * Shows a full-screen advertisement with a countdown, then finishes with a result that tells the
 * caller whether to go on with normal startup. onCreate reads the lottery bean, wires the go and
 * skip views, records the show date through AdvertisementPrefs, and starts the countdown on a
 * Handler. Tapping go or skip sets mNeedGo to false and removes pending callbacks, so the timer
 * cannot navigate as well. Go leads to login or to a play-state check; skip and timeout close with
 * RESULT_OK.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.LotteryCompositeBean;
import com.telmevel.e_carry.network.lottery.FindPlayStateHandler;
import com.telmevel.e_carry.preferences.AdvertisementPrefs;
import com.telmevel.e_carry.view.CustomTipDialog;

public class AdvertisementAct extends Activity implements View.OnClickListener {
    private ImageView mGoButton;

    private TextView mCountdownText;

    /**
     * Created with the activity on the main thread, so the countdown runnable can update views
     * directly.
     */
    private Handler mHandler = new Handler();
    private boolean mNeedGo = true;

    private RelativeLayout mSkipLayout;
    private LotteryCompositeBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_advertisment);
        initData();
        initView();
        saveDate();
        startCountdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed, so the screen can be left only through the countdown, go
            // or skip.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        mBean = (LotteryCompositeBean) getIntent().getSerializableExtra("bean");
    }

    private void initView() {
        mGoButton = (ImageView) findViewById(R.id.imageview_go);
        mGoButton.setOnClickListener(this);

        mSkipLayout = (RelativeLayout) findViewById(R.id.layout_skip);
        mSkipLayout.setOnClickListener(this);
        mCountdownText = (TextView) findViewById(R.id.textview_countdown);
    }

    private void saveDate() {
        AdvertisementPrefs prefs = new AdvertisementPrefs();
        prefs.saveShowAdvertisementDate();
    }

    private void startCountdown() {
        mSkipLayout.setVisibility(View.VISIBLE);
        mHandler.post(new CountdownRunnable());
    }

    private class CountdownRunnable implements Runnable {
        /**
         * Starts at 6 and is decremented before it is shown, so the text reads 5, 4, ... 0. The
         * first tick runs at once via post and each later one a second apart.
         */
        private int waitSeconds = 6;

        @Override
        public void run() {
            waitSeconds--;
            mCountdownText.setText(String.valueOf(waitSeconds));
            if (waitSeconds <= 0) {
                mHandler.removeCallbacks(this);
                // Checked on top of the removed callbacks, so that after a tap the timer does not
                // call goMain a second time.
                if (mNeedGo) {
                    goMain(false);
                }
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    }

    private void goMain(boolean showLottery) {
        if (showLottery) {
            // When not logged in, the showLottery flag and the bean go to LoginAct, and this
            // screen finishes without setting a result.
            if (!App.getApp().isLogin) {
                Intent intent = new Intent(this, LoginAct.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showLottery", showLottery);
                bundle.putSerializable("bean", mBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                findPLayState();
            }
        } else {
            close(true);
        }
    }

    private void findPLayState() {
        // The play-state request is made only when a lottery bean came with the intent.
        if (mBean != null) {
            FindPlayStateHandler handler = new FindPlayStateHandler();
            handler.execute(mBean.id, this, null,
                    handler.new CustomCallback() {
                        @Override
                        public void callback(boolean canPlay, int state, String message) {
                            // If play is allowed, the user is sent to LotteryTipAct with the state
                            // and this screen closes with RESULT_CANCELED. Otherwise the server
                            // message is shown, and confirming it closes with RESULT_OK.
                            if (canPlay) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", mBean);
                                bundle.putInt("playState", state);
                                Intent intent = new Intent(AdvertisementAct.this, LotteryTipAct.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                close(false);
                            } else {
                                showConfirmDialog(AdvertisementAct.this, message, new CustomTipDialog.IConfirmListener() {
                                    @Override
                                    public void callback() {
                                        close(true);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_go:
                mNeedGo = false;
                mHandler.removeCallbacksAndMessages(null);
                goMain(true);
                break;
            case R.id.layout_skip:
                mNeedGo = false;
                mHandler.removeCallbacksAndMessages(null);
                goMain(false);
                break;
            default:
                break;
        }
    }

    private void close(boolean checkNewUser) {
        // checkNewUser true maps to RESULT_OK and false to RESULT_CANCELED.
        setResult(checkNewUser ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}

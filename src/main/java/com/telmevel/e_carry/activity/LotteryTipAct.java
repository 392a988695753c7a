/*
 * Shows a centered pop-up before a lottery game and passes the received LotteryComposite and play
 * status on to the turntable or red envelope screen. onCreate reads the extras, sizes the window
 * and posts a countdown to the shared Handler. The game starts when the user taps confirm or when
 * the countdown reaches zero. mNeedGo and clearing the Handler ensure only one of these two paths
 * opens the game, and the back key is swallowed so the pop-up cannot be left any other way.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.tool.UITool;

public class LotteryTipAct extends Activity implements View.OnClickListener{

	private Handler mHandler = new Handler();
	
	private TextView mCountdownText;//显示倒计时的text
	
	private LotteryComposite mData;
	private int mPlayState;
	
	private boolean mNeedGo = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_lottery_tip);
		initData();
		initView();
		startCounting();
	}

	private void initData() {
		mData = (LotteryComposite) getIntent().getSerializableExtra("data");
		// Falls back to status 2 when the caller passes none; the value is not used here, only
		// forwarded to the game screen.
		mPlayState = getIntent().getIntExtra("status", 2);
	}
	
	private void initView() {
		Window window = getWindow();
		WindowManager.LayoutParams p = window.getAttributes();
		// Dialog width is 90% of the screen width, e.g. 972 px on a 1080 px wide screen.
		p.width = (int) (UITool.getScreenWidthPixels() * 0.9f);
		p.gravity = Gravity.CENTER;
		window.setAttributes(p);
		
		findViewById(R.id.layout_confirm).setOnClickListener(this);
		mCountdownText = (TextView) findViewById(R.id.textview_countdown);
		TextView tipText = (TextView) findViewById(R.id.textview_tip);
		if(mData != null) {
			// Type 1 selects the red envelope text and any other type the turntable text, the same
			// split startLottery uses to pick the screen.
			tipText.setText(mData.type != 1 ? R.string.turntable_tip : R.string.red_envelope_tip);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_confirm:
			// Clearing the flag and the pending ticks stops the countdown from opening a second
			// game screen after this tap.
			mNeedGo = false;
			mHandler.removeCallbacksAndMessages(null);
			startLottery();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        // Consuming BACK means the pop-up only closes through startLottery.
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 开始抽奖
	 */
	private void startLottery() {
		if(mData != null) {
			Intent intent = new Intent(this, mData.type != 1 ? TurntableAct.class : RedEnvelopeAct.class);
			Bundle extras = new Bundle();
			extras.putSerializable("data", mData);
			extras.putInt("status", mPlayState);
			intent.putExtras(extras);
			startActivity(intent);
		}
		// Finishes even when mData is null, so the pop-up still closes.
		finish();
	}
	
	/*=======================倒计时===========================*/
	
	
	/**开始倒计时*/
	private void startCounting() {
		mHandler.post(new CountdownRunnable());
	}
	
	@Override
	protected void onDestroy() {
		// Drops any pending tick so it cannot update views or start a game after the activity is
		// gone.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * 倒计时的工作
	 */
	private class CountdownRunnable implements Runnable {
		
		private int waitSeconds = 8;
		
		@Override
		public void run() {
			// Decrements before displaying, so the first tick, posted with no delay, shows 7;
			// later ticks follow each second (6, 5, ... 0), and the game opens about seven seconds
			// after onCreate.
			waitSeconds--;
			mCountdownText.setText(String.valueOf(waitSeconds));
			if(waitSeconds <= 0) {
				mHandler.removeCallbacks(this);
				if(mNeedGo) {
					startLottery();
				}
			} else {
				mHandler.postDelayed(this, 1000);
			}
		}
	}
	
}

/*
 * Shows a tip before a lottery game and counts down for about seven seconds, then opens the
 * turntable or red-envelope screen, passing on the data, order code and play state it received.
 * Tapping confirm cancels the countdown and launches at once. A Handler created with the activity
 * drives the countdown; the confirm tap sets mNeedGo to false and removes pending posts, and
 * onDestroy clears them too.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.definition.LotteryTypeDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.ui.base.WindowsBase;

/**
 * 活动提示
 */
public class LotteryTip extends WindowsBase {
	@BindView(R.id.textview_tip)
	TextView textviewTip;
	@BindView(R.id.textview_countdown)
	TextView textviewCountdown;

	private Handler mHandler = new Handler();
	private int mPlayState;
	private LotteryComposite mData;
	private String orderCode;

	/**
	 * Cleared by a confirm tap so a countdown run that still reaches zero does not launch a second
	 * time.
	 */
	private boolean mNeedGo = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lottery_tip);
		ButterKnife.bind(this);
		initData();
		initView();
		startCounting();
	}

	private void initData() {
		mData = (LotteryComposite) getIntent().getSerializableExtra("data");
		orderCode = getIntent().getStringExtra("id");
		// Defaults to END when the extra is missing.
		mPlayState = getIntent().getIntExtra("status", LotteryPlayStateDef.END);
	}

	private void initView() {
		if (mData != null) {
			// Any type other than RED_ENVELOPE gets the turntable tip.
			int tip = mData.type != LotteryTypeDef.RED_ENVELOPE ? R.string.turntable_tip : R.string.red_envelope_tip;
			textviewTip.setText(tip);
		}
	}

	@OnClick(R.id.layout_confirm)
	public void onViewClicked() {
		mNeedGo = false;
		mHandler.removeCallbacksAndMessages(null);
		startLottery();
	}

	private void startLottery() {
		if(mData != null){
			// Any type other than RED_ENVELOPE opens the turntable screen; with no data nothing is
			// launched, but the tip still finishes.
			Intent intent = new Intent(LotteryTip.this, mData.type != LotteryTypeDef.RED_ENVELOPE ? LotteryTurntableActivity.class : RedEnvelopeActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", mData);
			bundle.putString("id", orderCode);
			bundle.putInt("status", mPlayState);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		finish();
	}

	private void startCounting() {
		mHandler.post(new CountdownRunnable());
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed; other keys go to the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	private class CountdownRunnable implements Runnable {

		/**
		 * Decremented before display, so the first run, posted at once, shows 7, then 6 down to 0
		 * a second apart; at 0, about seven seconds in, the lottery starts.
		 */
		private int waitSeconds = 8;

		@Override
		public void run() {
			waitSeconds--;
			textviewCountdown.setText(String.valueOf(waitSeconds));
			if (waitSeconds <= 0) {
				mHandler.removeCallbacks(this);
				if (!mNeedGo) return;
				startLottery();
				return;
			}

			mHandler.postDelayed(this, 1000);
		}
	}
}

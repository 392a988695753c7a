/*
 * Base class for lottery screens. It holds the lottery data in mBean, the drawn record in mRecord
 * and the matching reward in mReward, and it chains the dialogs that follow a draw. A subclass
 * records the draw with setResult and then calls finishLottery, which leads to a reward dialog, a
 * question tip followed by a question, or a play-again prompt. A correct answer or an accepted
 * play-again calls the subclass's restartLottery, and a wrong answer closes the screen. The back
 * key is swallowed, so the user leaves through these dialogs.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.view.LotteryDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.repository.LotteryRepository;

public abstract class LotteryActBase extends Activity implements View.OnClickListener {

	protected LotteryComposite mBean;
	protected LotteryReward mReward;
	protected LotteryRecord mRecord;
	/**
	 * Bound to the main looper so that posted runnables run on the UI thread.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Set by subclasses. finishLottery removes it from the handler and clears it, so it cannot
	 * fire after the draw has ended.
	 */
	protected Runnable mRunnable;
	/**
	 * 0 selects the retry path in finishLottery. Any other value goes straight to the reward
	 * dialog.
	 */
	protected int mTodayPlayState;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		// Returning true consumes the back key, so pressing it neither finishes the screen nor
		// reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    return true;
		} else {
		    return super.onKeyDown(keyCode, event);
		}
	}
	
	protected abstract void restartLottery();
	
	/**
	 * Must follow setResult, because mReward and mBean are read here without null checks.
	 */
	protected void finishLottery(){
		mHandler.removeCallbacks(mRunnable);
		mRunnable = null;
		switch (mTodayPlayState) {
		case 0:
			// A type-0 reward with playAgainType 1 offers another try: through a question when the
			// lottery has one, and through a plain play-again prompt otherwise.
			if (mReward.type == 0 && mBean.playAgainType == 1) {
				if (mBean.question != null) {
					showQuestionTipDialog();
				} else {
					showPlayAgainDialog();
				}
			} else {
				showRewardDialog();
			}
			break;
		default:
			showRewardDialog();
			break;
		}
	}
	
	protected void showRewardDialog(){
		// A type-0 reward goes to the answer-wrong dialog, which closes the screen on any button.
		// Any other type shows the reward dialog, whose confirm finishes the activity.
		if (mReward.type == 0) {
			showAnswerWrongDialog();
		} else {
			LotteryDialog dialog = new LotteryDialog(
					mBean,
					mReward,
					mRecord,
					LotteryActBase.this,
					new LotteryDialog.IConfirmCallback() {
						
						@Override
						public void action(boolean action) {
							if (action) {
								finish();
							}
						}
					});
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	protected void showMessageDialog(LotteryDialog.Type type,
			LotteryDialog.IConfirmCallback callback) {
		LotteryDialog dialog = new LotteryDialog(mBean, this, type, callback);
		dialog.setCanceledOnTouchOutside(false); 
		dialog.show();
	}
	
	protected void showQuestionTipDialog() {
		LotteryDialog.IConfirmCallback callback = new LotteryDialog.IConfirmCallback() {

			@Override
			public void action(boolean action) {
				// The flag is ignored, so any button on the tip leads on to the question.
				showQuestionDialog();
			}
		};
		LotteryDialog dialog = new LotteryDialog(mBean, mReward, this,
				callback);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	protected void showQuestionDialog() {
		LotteryDialog.IAnswerCallback callback = new LotteryDialog.IAnswerCallback() {

			@Override
			public void action(long answerId) {
				isAnswerCorrect(answerId);
			}
		};
		LotteryDialog dialog = new LotteryDialog(mBean, this, callback);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	protected void isAnswerCorrect(long answerId){
		LotteryRepository.getInstance().isAnswerCorrect(this, answerId, new ILoadDataListener<Boolean>(){

			@Override
			public void callback(Boolean data, int code) {
				// A null result, such as one from a failed request, is treated as a wrong answer.
				if (data != null && data) {
					showAnswerCorrectDialog();
				} else {
					showAnswerWrongDialog();
				}
			}
			
		});
	}
	
	protected void showAnswerCorrectDialog(){
		showMessageDialog(
				LotteryDialog.Type.ANSWER_CORRECT,
				new LotteryDialog.IConfirmCallback() {

					@Override
					public void action(boolean action) {
						if (action) {
							restartLottery();
						}
					}
				});
	}
	
	protected void showPlayAgainDialog() {
		showMessageDialog(LotteryDialog.Type.PLAY_AGAIN,
				new LotteryDialog.IConfirmCallback() {

					@Override
					public void action(boolean action) {
						if (action) {
							restartLottery();
						}
					}
				});
	}
	
	protected void showAnswerWrongDialog(){
		showMessageDialog(
				LotteryDialog.Type.ANSWER_WRONG,
				new LotteryDialog.IConfirmCallback() {

					@Override
					public void action(boolean action) {
						finish();
					}
				});
	}
	
	protected void setResult(LotteryRecord result){
		mRecord = result;
		if (mBean != null) {
			for (LotteryReward reward : mBean.rewards) {
				// If no reward matches the record's rewardId, mReward keeps its earlier value.
				if (reward.id == result.rewardId) {
					mReward = reward;
					break;
				}
			}
		}
	}
	
	/**
	 * Shows the failure toast and then closes the screen.
	 */
	protected void finishForFailure(){
		App.getInstance().toast(R.string.turntable_failed);
		finish();
	}

}

/*
 * Base activity for a lottery draw. The draw's state lives in protected fields: mBean, mReward,
 * mRecord, which setResult fills, and mTodayPlayState. When a draw ends, finishLottery opens
 * LotteryResult as either a reward screen (request code 10) or a play-again screen (request code
 * 1). onActivityResult then finishes the activity or calls the subclass's restartLottery. Back key
 * presses are consumed, so back does not close the activity.
 */
package com.lanlenex.client.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.definition.LotteryRewardTypeDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryResult;

public abstract class LotteryActBase extends Activity
{
    protected LotteryComposite mBean;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected Runnable mRunnable;
    protected String orderCode;
    /**今日抽獎權限*/
    protected int mTodayPlayState;
    /**獎品*/
    protected LotteryReward mReward;
    /**中獎紀錄*/
    protected LotteryRecord mRecord;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: with play state FIRST, a NULL reward and playAgainType 1, the play-again screen
     * opens; every other combination goes to showRewardDialog. mReward must already be set.
     */
    protected void finishLottery()
    {
        // Cancels any pending draw step before the results are shown.
        mHandler.removeCallbacks(mRunnable);
        mRunnable = null;

        //有中獎才顯示對話框
        if(mTodayPlayState != LotteryPlayStateDef.FIRST)
            showRewardDialog();
        else
        {
            //當銘謝惠顧又可以重複抽獎
            if(mReward.type == LotteryRewardTypeDef.NULL && mBean.playAgainType == 1)
                showPlayAgainDialog();
            else
                //有中獎才顯示對話框
                showRewardDialog();
        }
    }

    /**顯示中獎詳情Dialog*/
    protected void showRewardDialog()
    {
        //當銘謝惠顧，因為會顯示toast提示，所以直接關閉此抽獎
        if(mReward.type == LotteryRewardTypeDef.NULL)
        {
            // A NULL reward shows a tip and ends the activity without opening the result screen.
            App.getInstance().tip(R.string.red_envelope_answer_wrong);
            this.finish();
        }
        else
        {
            Intent intent = new Intent(getApplicationContext(), LotteryResult.class);
            // The three objects are sent as JSON strings; an OK result from this screen, request
            // code 10, finishes the activity.
            intent.putExtra("lotteryComposite", JsonTool.parseToJson(mBean));
            intent.putExtra("lotteryReward", JsonTool.parseToJson(mReward));
            intent.putExtra("lotteryRecord", JsonTool.parseToJson(mRecord));
            intent.putExtra("id", 3);
            startActivityForResult(intent, 10);
        }
    }

    /**再來一次*/
    protected void showPlayAgainDialog()
    {
        Intent intent = new Intent(getApplicationContext(), LotteryResult.class);
        intent.putExtra("id", 4);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A non-OK result, or an unknown request code, leaves the activity open.
        if(resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode)
        {
            case 1:
                restartLottery();
                break;

            case 10:
                this.finish();
                break;
        }
    }

    protected abstract void restartLottery();

    protected void setResult(LotteryRecord record)
    {
        // The record is kept even when mBean is null. The reward becomes the first entry whose id
        // equals record.rewardId; with no match, mReward keeps its previous value.
        this.mRecord = record;

        if(mBean == null)
            return;

        for(LotteryReward reward: mBean.rewards)
        {
            if(reward.id == record.rewardId)
            {
                this.mReward = reward;
                break;
            }
        }
    }

    /**抽獎失敗時要結束抽獎*/
    protected void finishForFailure()
    {
        Log.i("lanlenex", "finish for failure");
        App.getInstance().toast(R.string.turntable_failed);
        finish();
    }
}

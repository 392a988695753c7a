/*
 * Runs a once-a-second countdown to a target time given as an epoch-millisecond string, and hands
 * subclasses zero-padded day, hour, minute and second strings. setLeftTime parses the target,
 * works out the remaining milliseconds and starts a CountDownTimer kept in mTimer. Each tick
 * splits the remainder and calls updateLeftTime. The finish path clears the timer before calling
 * finishCountDown. Only one timer runs at a time because every start is preceded by stopCountDown.
 */
package com.lanlenex.client.ui.module.base;

import android.os.CountDownTimer;
import android.text.TextUtils;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public abstract class LimitTimeProductRecyclerViewBase extends ProductHorizontalRecyclerViewBase {
    private CountDownTimer mTimer;
    private static final long UPDATE_INTERVAL = 1000L;
    private static final String TIME_STRING_FORMAT = "%02d";

    public abstract void updateLeftTime(String day, String hour, String minute, String second);
    public abstract void finishCountDown();

    public LimitTimeProductRecyclerViewBase() {

    }

    /**
     * 設定相差時間
     */
    protected void setLeftTime(String time) {
        // Cancels any running timer first, so an empty, unparseable or already passed time also
        // stops the previous countdown.
        stopCountDown();
        if(TextUtils.isEmpty(time)) {
            return;
        }

        Date targetDate;
        try {
            targetDate = new Date(Long.parseLong(time));
        } catch (Exception e) {
            return;
        }

        Date now = new GregorianCalendar(TimeZone.getTimeZone("GMT+8")).getTime();
        long millisUntilFinished = targetDate.getTime() - now.getTime();
        if(millisUntilFinished <= 0) {
            return;
        }

        startCountDown(millisUntilFinished);
    }

    /**
     * 開始倒數
     *
     * @param millisUntilFinished 倒數總長（毫秒）
     */
    private void startCountDown(long millisUntilFinished) {
        mTimer = new CountDownTimer(millisUntilFinished, UPDATE_INTERVAL) {//每秒update
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 93,784,000 ms gives 26 whole hours, so day 1 and hours 2, then min 3
                // and sec 4, shown as 01, 02, 03, 04; more than 99 days prints three digits.
                int hours = (int) (millisUntilFinished / (60 * 60 * 1000));
                int day = hours / 24;
                hours %= 24;
                int min = (int) (millisUntilFinished / (60 * 1000) % 60);
                int sec = (int) (millisUntilFinished / 1000 % 60);
                updateLeftTime(String.format(TIME_STRING_FORMAT, day),
                        String.format(TIME_STRING_FORMAT, hours),
                        String.format(TIME_STRING_FORMAT, min),
                        String.format(TIME_STRING_FORMAT, sec));
            }

            @Override
            public void onFinish() {
                // Nulls mTimer so a later setLeftTime starts fresh and stopCountDown becomes a
                // no-op.
                stopCountDown();
                finishCountDown();
            }
        }.start();
    }

    /**
     * 停止倒數
     */
    public void stopCountDown() {
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        mTimer = null;
    }
}

/*
 * Decides whether a new-year animation should play: only inside a fixed date window, and at most
 * once per calendar day, with the last play date kept as yyyy-MM-dd text in the shared app
 * preferences. `needPlay` checks the window first and then compares the stored date with today.
 * `saveRecord` stores today and is what stops further plays that day.
 */
package com.telmevel.e_carry.preferences;

import android.content.SharedPreferences;

import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 处理新年动画每天播放一次
 *  */
public class NewYearPrefs {
    private final String KEY = "playNewYearMovie";

    public boolean needPlay() {
        boolean result = true;

        Calendar cal = Calendar.getInstance();
        LogUtil.debug("now:"+getTimeText(cal));

        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. `set` leaves the milliseconds field
        // from `getInstance` untouched, so both bounds carry the current millisecond.
        start.set(2017,0,1,0,0,0);
        LogUtil.debug("start:"+getTimeText(start));
        Calendar end = Calendar.getInstance();
        end.set(2017,0,6,0,0,0);
        LogUtil.debug("end:"+getTimeText(end));

        // Both bounds are exclusive, so the window covers the five local days from the start date
        // up to midnight of the end date; the end instant itself already returns false.
        if(cal.after(start) && cal.before(end)){
            result = true;
        } else {
            result = false;
        }

        if(result){
            SharedPreferences sharedPreferences = App.getApp().commonSharedPreferences;
            String lastDate = sharedPreferences.getString(KEY, null);

            // Inside the window with no stored record, the animation plays.
            if (lastDate == null) {
                return true;
            }
            return !getTodayText().equalsIgnoreCase(lastDate);
        }
        // Outside the window the stored record is never read, and the answer is false.
        return false;
    }


    public void saveRecord() {
        String todayText = getTodayText();
        LogUtil.debug("today:"+todayText);
        SharedPreferences.Editor editor = App.getApp().commonEditor;
        editor.putString(KEY, todayText);
        editor.apply();
    }

    private String getTodayText() {
        Calendar cal = Calendar.getInstance();
        // Uses the same yyyy-MM-dd format as the stored value, so equal days compare equal as
        // text.
        return getTimeText(cal);
    }

    private String getTimeText(Calendar cal) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(cal.getTime());
    }
}

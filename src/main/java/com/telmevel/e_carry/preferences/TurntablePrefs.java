/*
 * Remembers, per stored user, whether the turntable answer was wrong today, as yyyy-MM-dd text in
 * the shared app preferences. `saveTodayAnswerWrong` records today under a per-user key, and
 * `isTodayAnswerWrong` compares that record with today's date. Both methods build the key through
 * `getAnswerWrongKey`, so they must run under the same stored user to see each other's value.
 */
package com.telmevel.e_carry.preferences;

import android.content.SharedPreferences;

import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TurntablePrefs {
    private final String ANSWER_WRONG = "turntableWrong";

    private String getAnswerWrongKey() {
        // With no stored user every visitor shares the base key; otherwise the id is appended, so
        // user id 42 gives "turntableWrong42".
        if(App.getApp().getStoredUser() == null){
            return ANSWER_WRONG;
        }else {
            return ANSWER_WRONG + App.getApp().getStoredUser().id;
        }
    }

    public boolean isTodayAnswerWrong() {
        SharedPreferences sharedPreferences = App.getApp().commonSharedPreferences;
        String lastDate = sharedPreferences.getString(getAnswerWrongKey(), null);

        // No record means the answer has not been wrong today.
        if (lastDate == null) {
            return false;
        }
        LogUtil.debug("answerWrong:"+getTodayText().equalsIgnoreCase(lastDate));
        // A record from an earlier day no longer matches, so the flag resets at local midnight
        // without anything being cleared.
        return getTodayText().equalsIgnoreCase(lastDate);
    }

    public void saveTodayAnswerWrong() {
        LogUtil.debug("saveTodayAnswerWrong");
        String todayText = getTodayText();
        SharedPreferences.Editor editor = App.getApp().commonEditor;
        editor.putString(getAnswerWrongKey(), todayText);
        editor.apply();
    }

    private String getTodayText() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date day = new Date(System.currentTimeMillis());
        return dateFormat.format(day);
    }
}

/*
 * Limits an advertisement to once per calendar day by storing the last shown date as yyyy-MM-dd
 * text in the shared app preferences. `needShowAdvertisement` compares today's text with the
 * stored text. Callers must call `saveShowAdvertisementDate` after showing the ad, or it keeps
 * showing.
 */
package com.telmevel.e_carry.preferences;

import android.content.SharedPreferences;

import com.telmevel.e_carry.application.App;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 处理广告每天展示一次
 *  */
public class AdvertisementPrefs {
    private final String ADVERTISEMENT_DATE = "adDate";

    public boolean needShowAdvertisement() {
        SharedPreferences sharedPreferences = App.getApp().commonSharedPreferences;
        String lastDate = sharedPreferences.getString(ADVERTISEMENT_DATE, null);

        // Nothing stored yet, for example on first run, means the ad should be shown.
        if (lastDate == null) {
            return true;
        }
        // Dates are formatted in the device's default time zone, so a value saved late in the
        // evening stops matching right after local midnight.
        return !getTodayText().equalsIgnoreCase(lastDate);
    }

    public void saveShowAdvertisementDate() {
        String todayText = getTodayText();
        SharedPreferences.Editor editor = App.getApp().commonEditor;
        editor.putString(ADVERTISEMENT_DATE, todayText);
        // `apply` writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate re-check already returns false.
        editor.apply();
    }

    private String getTodayText() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date day = new Date(System.currentTimeMillis());
        return dateFormat.format(day);
    }
}

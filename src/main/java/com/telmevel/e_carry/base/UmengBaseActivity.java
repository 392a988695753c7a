package com.telmevel.e_carry.base;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of screens counted by Umeng analytics: each resume and pause is reported.
 */
public class UmengBaseActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

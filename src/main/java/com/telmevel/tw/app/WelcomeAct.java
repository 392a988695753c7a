/*
 * Runs the splash screen. It inflates the welcome layout, initialises ShareSDK and plays a zoom-in
 * animation on the whole view. When the animation ends, it opens the guide screen the first time
 * the current app version is launched and the main screen otherwise, then finishes itself. JPush
 * is told of each resume and pause, and the welcome image is cleared on destroy.
 */
package com.telmevel.tw.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.telmevel.e_carry.R;
import com.telmevel.guide.GuideActivity;
import com.telmevel.umeng.UmengBaseActivity;

import java.util.TimerTask;

/**
 * 开始动画界面
 */
public class WelcomeAct extends UmengBaseActivity {
	private static final long DELAY = 1500;

	private View view;// activity主页面加载
	private ImageView welcomeImg;// 欢迎图片view
	private SharedPreferences preferences;// 判断是否初次打开当前版本

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The root view is kept in a field so that access() can run the animation on the whole
		// screen rather than only on the image.
		view = View.inflate(this, R.layout.act_welcome, null);
		welcomeImg = (ImageView) view.findViewById(R.id.welcome_img);
		setContentView(view);
		ShareSDK.initSDK(this);
		access();
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	/**
	 * 动画出现
	 */
	private void access() {
		final Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.zoom_enter);
		view.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// 当前版本首次打开时进入引导页，否则进入E_CarryMain
				preferences = getSharedPreferences("version", MODE_PRIVATE);
				// The key is "version" followed by the current version, so each new version gets
				// its own flag. A missing key defaults to true, which means first launch; for
				// example, version 3 reads the key "version3".
				if (preferences.getBoolean("version" + App.getApp().getVersion(), true)) {
					// The flag is written false before leaving, so the guide appears only once per
					// version; commit() writes synchronously.
					preferences.edit().putBoolean("version" + App.getApp().getVersion(), false).commit();
					startActivity(new Intent(WelcomeAct.this,
							GuideActivity.class));
				} else {
					startActivity(new Intent(WelcomeAct.this,
							E_CarryMain.class));
				}
				// Finishing keeps the splash out of the back stack, so Back from the next screen
				// does not return here.
				WelcomeAct.this.finish();
			}
		});

	}

	/**
	 * A TimerTask that opens the given activity class and finishes the splash. The isFinishing
	 * check stops it from launching a second screen if the splash has already started closing.
	 */
	private class ActivityTask extends TimerTask {

		private Class<?> activity;

		public ActivityTask(Class<?> t) {
			this.activity = t;
		}

		@Override
		public void run() {
			if (!WelcomeAct.this.isFinishing()){
				Intent intent = new Intent(WelcomeAct.this, activity);
				startActivity(intent);
				WelcomeAct.this.finish();
			}
		}
	}

	/**
	 * 释放内存
	 */
	@Override
	protected void onDestroy() {
		if (welcomeImg != null) {
			// Resource id 0 clears both the image and the background, so the view no longer holds
			// the drawables.
			welcomeImg.setImageResource(0);
			welcomeImg.setBackgroundResource(0);
		}
		super.onDestroy();
	}
}

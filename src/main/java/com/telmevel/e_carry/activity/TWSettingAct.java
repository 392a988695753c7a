/*
 * Settings screen that links to info pages, opens language choice, logs out and clears the cache.
 * Confirm and cancel in the HKLogoutDialog instances call back into this activity's onClick, and
 * the confirm button's tag picks the action. Cache size is measured on background threads that
 * write the shared cache field. Results reach the main thread through handler, which is created
 * with the activity on the main thread.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.SystemUtil;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.HKLogoutDialog;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.login.LoginActivity;

/**
 *  设置
 */
public class TWSettingAct extends Activity implements View.OnClickListener {
	private final int CLEARCAHETAG = 1;
	/**
	 * Evaluates to 2, the what of the message CalculateCacheThread sends with the measured size.
	 */
	private final int UPDATETAG = CLEARCAHETAG + 1;
	/**
	 * Cache size text shared by the worker threads and the main thread; each measurement
	 * overwrites it.
	 */
	private String cache;
	private HKLogoutDialog logoutDialog, clearCaheDialog;
	private String updateUri;
	private TextView mVersionText;
	private int i;
	private TextView language;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_act_setting);
		initView();
	}

	private void initView() {
		TextView title = (TextView) findViewById(R.id.hk_top_title);
		title.setText(UIUtils.getString(R.string.setting));
		title.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		Button logoutButton = (Button) findViewById(R.id.logout_button);
		language = (TextView) findViewById(R.id.tv_language);
		mVersionText = (TextView) findViewById(R.id.text_view_version);
		logoutButton.setOnClickListener(this);
		findViewById(R.id.clear_cache).setOnClickListener(this);
		findViewById(R.id.goto_feed).setOnClickListener(this);
		findViewById(R.id.goto_about_lanlenex).setOnClickListener(this);
		findViewById(R.id.goto_terms_of_service).setOnClickListener(this);
		findViewById(R.id.tw_setting_help).setOnClickListener(this);
		findViewById(R.id.tw_my_about).setOnClickListener(this);
		findViewById(R.id.setting_lanlenex_carry).setOnClickListener(this);
		findViewById(R.id.setting_buy_step).setOnClickListener(this);
		findViewById(R.id.tw_my_business).setOnClickListener(this);
		findViewById(R.id.rl_language).setOnClickListener(this);

		// Logout is offered only with a logged-in account.
		if(AccountRepository.getInstance().isLogin()){
			logoutButton.setVisibility(View.VISIBLE);
		}else{
			logoutButton.setVisibility(View.GONE);
		}

		setVersion();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_dialog_cancel:
			if (clearCaheDialog != null)
				clearCaheDialog.dismiss();
			if (logoutDialog != null)
				logoutDialog.dismiss();
			break;
		case R.id.hk_dialog_sure:
			// The tag matches the code given when the dialog was built: 0 for logout, CLEARCAHETAG
			// for clearing the cache.
			switch ((Integer) v.getTag()) {
			case 0:
				logout();
				logoutDialog.dismiss();
				break;
			case CLEARCAHETAG:
				// Clearing runs on its own thread so file work stays off the main thread, and the
				// dialog closes at once without waiting.
				new clearThread().start();
				clearCaheDialog.dismiss();
				break;
			case 2:
				Uri uri = Uri.parse(updateUri);
				Intent it2 = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it2);
				break;
			default:
				break;
			}
			// Both dialogs are dismissed whichever code was handled, with null checks for one
			// never built.
			if (clearCaheDialog != null)
				clearCaheDialog.dismiss();
			if (logoutDialog != null)
				logoutDialog.dismiss();
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.rl_language:
			startActivity(new Intent(TWSettingAct.this, LanguageAct.class));
			break;
		case R.id.setting_lanlenex_carry:
			startActivity(new Intent(TWSettingAct.this, LanleNexCarryAct.class));
			break;
		case R.id.setting_buy_step:
			startActivity(new Intent(TWSettingAct.this, BuyStepAct.class));
			break;
		case R.id.tw_my_about:
			startActivity(new Intent(TWSettingAct.this,TWContactUsAct.class));
			break;
		case R.id.tw_my_business:
			startActivity(new Intent(TWSettingAct.this,BusinessAct.class));
			break;
		case R.id.clear_cache:
			// Code CLEARCAHETAG is passed so the confirm button leads to the cache clear; the
			// dialog width is the screen width.
			clearCaheDialog = new HKLogoutDialog(this, this,ResourceTool.getString(R.string.ok), ResourceTool.getString(R.string.cancel),
					UIUtils.getString(R.string.clear_cache), CLEARCAHETAG, UITool.getScreenWidthPixels());
			clearCaheDialog.show();
			break;
		case R.id.goto_about_lanlenex:
			startActivity(new Intent(TWSettingAct.this, AboutLanlenexAct.class));
			break;
		case R.id.goto_terms_of_service:
			startActivity(new Intent(TWSettingAct.this, TermsOfService.class));
			break;
		case R.id.logout_button:
			// Code 0 is what the confirm case maps to logout.
			logoutDialog = new HKLogoutDialog(this, this,UIUtils.getString(R.string.ok), UIUtils.getString(R.string.cancel),
					UIUtils.getString(R.string.logout), 0, UITool.getScreenWidthPixels());
			logoutDialog.show();
			break;
		}
	}

	@Override
	protected void onPause() {
		i = 0;
		super.onPause();
	}

	private void setVersion() {
		mVersionText.setText(SystemUtil.getVersionName(this));
	}

	/**
	 * Clears the cache and measures it again off the main thread, then posts code 1 to the UI so the
	 * toast shows the size left and the size is measured again.
	 */
	private class clearThread extends Thread {
		public void run() {
			// Code 0 matches no case in handler.run, so only the later code 1 has an effect.
			handler.post(new handler(0));
			Tools.clearCache(TWSettingAct.this);
			cache = Tools.getCacheFileSize(TWSettingAct.this);
			handler.post(new handler(1));
		}
	}
		/**
		 * Runs on the main thread via handler.post; what selects the action.
		 */
		private class handler implements Runnable {
			private int what;
			private handler(int what) {
				this.what = what;
			}
			@Override
			public void run() {
				switch (what) {
				case 1:
					// The toast shows the cache size measured right after the clear.
					Toast.makeText(TWSettingAct.this, cache, Toast.LENGTH_SHORT).show();
					new CalculateCacheThread().start();
					break;
				default:
					break;
				}
			}
		}

	private class CalculateCacheThread extends Thread {
		public void run() {
			// The Looper is told to quit before Looper.loop(), so the loop returns and the thread
			// ends once the measurement is done.
			Looper.prepare();
			cache = Tools.getCacheFileSize(TWSettingAct.this);
			// A null size sends nothing.
			if (cache != null) {
				handler.sendMessage(handler.obtainMessage(UPDATETAG, cache));
			}
			Looper.myLooper().quit();
			Looper.loop();// 进入loop中的循环，查看消息队列
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		language.setText(ResourceTool.getString(R.string.setting_follow));
		// The size is measured again each time the screen comes back, off the main thread.
		new CalculateCacheThread().start();
	}
	
	private void logout() {
		// The account is logged out before the login screen opens, and this screen is finished so
		// back does not return to it.
		AccountRepository.getInstance().logout();
		startActivity(new Intent(TWSettingAct.this, LoginActivity.class));
		finish();
	}


}

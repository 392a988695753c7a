/*
 * Runs the settings screen. It shows the title and app version, opens information screens from a
 * switch on the clicked view id, and logs out after a confirmation. It also clears the cache and
 * reports its size, and opens a long-press password dialog whose entry goes to the presenter's
 * check. Cache work runs on plain threads that store the size in the shared cache field and post
 * back through handler, so the toasts run on the main thread. toast and goList are the contract's
 * callbacks to this screen; goList starts ProductListActivity with the products.
 */
package com.lanlenex.client.ui.module.mine.setting;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.facebook.login.LoginManager;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.setting.about.AboutLanlenexActivity;
import com.lanlenex.client.ui.module.mine.setting.business.BusinessActivity;
import com.lanlenex.client.ui.module.mine.setting.buy.BuyStepActivity;
import com.lanlenex.client.ui.module.mine.setting.connection.ConnectionActivity;
import com.lanlenex.client.ui.module.mine.setting.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.mine.setting.reservation.ReservationActivity;
import com.lanlenex.client.ui.module.mine.setting.terms.TermsOfService;

import java.io.Serializable;
import java.util.List;

public class SettingActivity extends ActivityBase implements SettingContract.View {
	@BindView(R.id.text_view_title)
	TextView textViewTitle;
	@BindView(R.id.text_view_version)
	TextView textViewVersion;
	@BindView(R.id.image_view_bar_right_first)
	ImageView imageViewBarRightFirst;

	private SettingContract.Presenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mine_setting);
		ButterKnife.bind(this);

		// initView must follow ButterKnife.bind, since it writes to the bound views.
		initView();
		initPresnter();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A fresh thread recomputes the cache size on every resume, so the size reflects changes
		// made while the screen was away.
		new CalculateCacheThread().start();
	}

	private void initView(){
		textViewTitle.setText(R.string.setting);
		textViewVersion.setText(SystemTool.getVersionName(this));

		// Resource 0 leaves the right bar icon without an image. It is still passed to UITool with
		// true, and it still takes the long press that opens the password dialog.
		imageViewBarRightFirst.setImageResource(0);
		UITool.showViewOrGone(imageViewBarRightFirst, true);
	}

	private void initPresnter(){
		// mPresenter is filled only through setPresenter; the SettingPresenter created below is
		// not stored here.
		if (mPresenter != null) return;

		new SettingPresenter(this);
	}

	//region method
	@Override
	public void setPresenter(SettingContract.Presenter presenter) {
		mPresenter = presenter;
	}

	/**
	 * Returning true consumes the long press, so no click follows it. The negative button sends
	 * shop 1 and the positive button sends shop 0, each with the typed text.
	 */
	@OnLongClick(R.id.image_view_bar_right_first)
	public boolean showDialog(){
		final LayoutInflater inflater = LayoutInflater.from(this);
		// Inflating with a null root works here because the dialog's setView supplies the parent.
		@SuppressLint("InflateParams")
		View textEntryView = inflater.inflate(R.layout.item_editview_for_dialog, null);

		final EditText editDialog = textEntryView.findViewById(R.id.editDialog);
		new AlertDialog
				.Builder(this)
				.setTitle(R.string.pwd)
				.setView(textEntryView)
				.setNegativeButton("示例2店",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mPresenter.check(editDialog.getText().toString(), 1);
							}
						})
				.setPositiveButton("示例1店",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mPresenter.check(editDialog.getText().toString(), 0);
							}
						})
				.show();
		return true;
	}

	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.image_view_bar_back, R.id.setting_lanlenex_carry, R.id.setting_buy_step, R.id.tw_my_about, R.id.tw_my_business, R.id.clear_cache, R.id.goto_about_lanlenex, R.id.goto_terms_of_service, R.id.logout_button})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.image_view_bar_back:
				finish();
				break;
			case R.id.setting_lanlenex_carry:
				goActivity(ReservationActivity.class);
				break;
			case R.id.setting_buy_step:
				goActivity(BuyStepActivity.class);
				break;
			case R.id.tw_my_about:
				goActivity(ConnectionActivity.class);
				break;
			case R.id.tw_my_business:
				goActivity(BusinessActivity.class);
				break;
			case R.id.clear_cache:
				new AlertDialog
						.Builder(this)
						.setMessage(R.string.clear_cache)
						.setNegativeButton(R.string.cancel, null)
						.setPositiveButton(R.string.ok,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Clearing runs off the main thread in clearThread, which
										// posts its results back through handler.
										new clearThread().start();
									}
								})
						.show();
				break;
			case R.id.goto_about_lanlenex:
				goActivity(AboutLanlenexActivity.class);
				break;
			case R.id.goto_terms_of_service:
				goActivity(TermsOfService.class);
				break;
			case R.id.logout_button:
				new AlertDialog
						.Builder(this)
						.setMessage(R.string.logout)
						.setNegativeButton(R.string.cancel, null)
						.setPositiveButton(R.string.ok,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Account and token are removed only after the user
										// confirms, and then the screen closes.
										PrefsManager.deleteAccount();
										PrefsManager.deleteToken();
										finish();
									}
								})
						.show();

				LoginManager.getInstance().logOut();
				break;
			default:
				break;
		}
	}

	@Override
	public void toast(int msgId) {
		App.getInstance().toast(msgId);
	}

	@Override
	public void goList(List<Product> productList) {

		Intent intent = new Intent(this, ProductListActivity.class);
		// The cast requires the list passed in to implement Serializable, as ArrayList does; the
		// list is stored under the extra key data.
		intent.putExtra("data", (Serializable) productList);

		startActivity(intent);
	}
	//endregion

	// region 清除、展示缓存
	private Handler handler = new Handler();
	/**
	 * Written by the worker threads and read by the handler runnable on the main thread.
	 */
	private String cache; //缓存大小

	/**
	 * Posts handler(0), which does nothing, then clears the cache and measures what is left. It
	 * then posts handler(1) to toast that size.
	 */
	private class clearThread extends Thread {
		@Override
		public void run() {
			handler.post(new handler(0));

			Tools.clearCache(SettingActivity.this); //清除
			cache = Tools.getCacheFileSize(SettingActivity.this);

			handler.post(new handler(1));
		}
	}

	/**
	 * Measures the cache and sends the size as message 2, skipping the send when TextUtils finds
	 * the size string empty.
	 */
	private class CalculateCacheThread extends Thread {
		@Override
		public void run() {
			// This thread computes the size and ends after the size is sent.
			cache = Tools.getCacheFileSize(SettingActivity.this);
			if (!TextUtils.isEmpty(cache)) { //展示缓存
				handler.sendMessage(handler.obtainMessage(2, cache));
			}
		}
	}

	/**
	 * Runs on the main thread through the Handler field, which is created along with the activity.
	 * A what of 1 toasts the stored size and starts a new measurement; any other value does
	 * nothing.
	 */
	private class handler implements Runnable {
		private int what;

		private handler(int what) {
			this.what = what;
		}

		@Override
		public void run() {
			switch (this.what) {
				case 0:
					break;
				case 1:
					Toast.makeText(SettingActivity.this, cache, Toast.LENGTH_SHORT).show();
					new CalculateCacheThread().start();
			}
		}
	}
	// endregion
}

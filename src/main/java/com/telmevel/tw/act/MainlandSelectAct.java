/*
 * Shows a bottom-anchored window where the user picks one of two options for an order, then sends
 * that choice with the order id to the pay-again endpoint and reacts to the reply. isMainland
 * holds the choice. It stays -1 until one of the two rows is tapped, and the confirm button gets
 * its listener only after that, so the request always carries 1 or 0. A success with non-empty
 * data opens a confirm dialog. That dialog's handler uses the data to decide whether to open the
 * shopping cart before closing.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;
import com.telmevel.shop.ShopCarAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;

public class MainlandSelectAct extends WindowsBaseAct implements
		View.OnClickListener {

	private TextView pay_sure;
	private ImageView dl_check, dn_check;

	private static final int DL = 1;
	private static final int DN = 0;

	/**
	 * -1 until a row is tapped, then DL (1) or DN (0); sent as the isMainland request parameter.
	 */
	private int isMainland;

	private LoadingDialog loadingDialog;
	private String orderId;
	private ConfirmDialog confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		setContentView(R.layout.window_mainland_select);

		isMainland = -1;
		// The order the request applies to, taken from the intent extra.
		orderId = getIntent().getStringExtra("orderId");
		loadingDialog = new LoadingDialog(this);
		initView();
	}

	public void initView() {
		dl_check = (ImageView) findViewById(R.id.iv_dl_check);
		dn_check = (ImageView) findViewById(R.id.iv_dn_check);
		pay_sure = (TextView) findViewById(R.id.pay_sure);

		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.ll_all).setOnClickListener(this);

		dl_check.setImageResource(R.drawable.tw_check);
		dn_check.setImageResource(R.drawable.tw_check);

		findViewById(R.id.rl_dl_check).setOnClickListener(this);
		findViewById(R.id.rl_dn_check).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_all :
				finish();
				break;

			case R.id.ll_all :
				// 点击内容区域不关闭窗口
				break;

			case R.id.pay_sure :
				// The loading dialog stays up until MyTask's onPostExecute dismisses it.
				loadingDialog.show();
				new MyTask().execute();
				break;

			case R.id.rl_dl_check :
				isMainland = DL;

				dl_check.setImageResource(R.drawable.tw_check_h);
				dn_check.setImageResource(R.drawable.tw_check);

				pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
				pay_sure.setOnClickListener(this);
				break;

			case R.id.rl_dn_check :
				isMainland = DN;

				dl_check.setImageResource(R.drawable.tw_check);
				dn_check.setImageResource(R.drawable.tw_check_h);

				pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
				pay_sure.setOnClickListener(this);
				break;
			default :
				isMainland = -1;
				break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Credentials are added explicitly here: the logged-in user's id as both userId and
			// authId, plus the user's token.
			return Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.payAgain(),
					Tools.getHashMap("orderId", orderId, "userId", App.user.id,
							"authId", App.user.id, "token", App.user.token,
							"isMainland", isMainland), true,
					MainlandSelectAct.this, null));
		}

		@Override
		protected void onPostExecute(ResultBean resultBean) {
			// Dismissed on every outcome before the reply is handled.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (resultBean != null) {
				switch (resultBean.code) {
					case 0 :
						// Non-empty data means the server asks for a confirmation: the reply's msg
						// is shown in the dialog and data is passed to MyListener. Empty data is
						// treated as plain success and closes the window.
						if (!resultBean.data.equals("")) {
							confirmDialog = new ConfirmDialog(
									MainlandSelectAct.this,
									new MyListener(resultBean.data), "好的", "取消",
									resultBean.msg, 0,
									E_CarryMain.windowsWith);
							confirmDialog.show();
						} else {
							App.getApp().toastMy("操作成功");
							finish();
						}
						break;
					default :
						App.getApp().toastMy(resultBean.msg);
						break;
				}

			} else {
				App.getApp().toastMy("网络异常！");
			}
		}
	}

	private class MyListener implements View.OnClickListener {

		/**
		 * The reply's data string; only the exact value "true" opens the shopping cart on confirm.
		 */
		private String msg;

		public MyListener(String msg) {
			this.msg = msg;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// 取消
				case R.id.hk_dialog_cancel :
					confirmDialog.dismiss();
					finish();
					break;
				case R.id.hk_dialog_sure :
					// Either button ends with the dialog dismissed and this window closed; confirm
					// first starts ShopCarAct when msg is "true".
					if (msg.equals("true")) {
						startActivity(new Intent(MainlandSelectAct.this,
								ShopCarAct.class));
					}
					confirmDialog.dismiss();
					finish();
					break;
			}
		}

	}
}

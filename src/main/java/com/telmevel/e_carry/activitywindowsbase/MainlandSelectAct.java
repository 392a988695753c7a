/*
 * Shows a bottom-anchored window with two exclusive choices, then resubmits the order given in the
 * "orderId" extra with that choice. Tapping either row sets isMainland and enables the confirm
 * button. Confirming runs MyTask, which posts the request off the UI thread and handles the
 * ResultBean on the UI thread. The server's data field decides the outcome: a confirm dialog whose
 * buttons MyListener handles, or a success toast and close.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.base.WindowsBaseAct;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;

/**大陆免税还是大陆内销窗口
 */
public class MainlandSelectAct extends WindowsBaseAct implements View.OnClickListener{
	private ImageView dl_check, dn_check;
	private TextView pay_sure;
	private String orderId;
	/**
	 * -1 until a row is tapped, then DL (1) for the dl row or DN (0) for the dn row. The value is
	 * sent unchanged as the isMainland parameter.
	 */
	private int isMainland;
	private static final int DN=0,DL=1;
	private LoadingDialog loadingDialog;
	private ConfirmDialog confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		setContentView(R.layout.window_mainland_select);
		isMainland=-1;
		// Read once here and sent unchanged in every request; it is null if the caller did not set
		// the extra.
		orderId=getIntent().getStringExtra("orderId");
		loadingDialog=new LoadingDialog(MainlandSelectAct.this);
		initView();
	}
	
	public void initView() {
		dl_check = (ImageView) findViewById(R.id.iv_dl_check);
		dn_check = (ImageView) findViewById(R.id.iv_dn_check);
		pay_sure = (TextView) findViewById(R.id.pay_sure);

		// 点击空白区隐藏窗口
		this.findViewById(R.id.rl_all).setOnClickListener(this);
		// 内容区的点击不做处理
		this.findViewById(R.id.ll_all).setOnClickListener(this);

		// 初始为未选中状态
		dl_check.setImageResource(R.drawable.tw_check);
		dn_check.setImageResource(R.drawable.tw_check);

		// 点击免税布局
		findViewById(R.id.rl_dl_check).setOnClickListener(this);
		// 点击内销布局
		findViewById(R.id.rl_dn_check).setOnClickListener(this);
	}

	public void onClick(View mView) {
		switch (mView.getId()) {

		// 点击空白区隐藏窗口
		case R.id.rl_all: {
			finish();
			break;
		}
		
		case R.id.ll_all:
			break;
		// 点击确认提交
		case R.id.pay_sure:
			// The loading dialog is dismissed in onPostExecute whatever the outcome. Each tap
			// starts a new request.
			loadingDialog.show();
			new MyTask().execute();
			break;
		// 点击免税布局
		case R.id.rl_dl_check: {
			isMainland = DL;
			dl_check.setImageResource(R.drawable.tw_check_h);
			dn_check.setImageResource(R.drawable.tw_check);
			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);

			pay_sure.setOnClickListener(this);
			break;
		}
		// 点击内销布局
		case R.id.rl_dn_check: {
			isMainland = DN;
			dl_check.setImageResource(R.drawable.tw_check);
			dn_check.setImageResource(R.drawable.tw_check_h);
			pay_sure.setBackgroundResource(R.drawable.shape_pay_list);
			pay_sure.setOnClickListener(this);
			break;
		}
		default:
			isMainland = -1;
			break;
		}
	}
	
	private class MyTask extends AsyncTask<Object, Integer, ResultBean>{

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Reads orderId, isMainland and App.user's id and token when the task runs. The user
			// id is sent as both userId and authId. A null ResultBean is treated as a network
			// failure in onPostExecute.
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.payAgain(), 
					Tools.getHashMap("orderId", orderId,"userId",App.user.id,
							"authId", App.user.id,"token",App.user.token,
							"isMainland",isMainland), true,MainlandSelectAct.this, null));
		}
		
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null &&loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			// A null result shows the network toast and keeps the window open, so the user can
			// confirm again.
			if (result != null) {
				switch (result.code) {
				case 0:
					// Code 0 with non-empty data shows the server's msg in a dialog and hands data
					// to MyListener. Empty data shows a success toast and closes. Other codes show
					// msg and leave the window open. data must be non-null here.
					if (!result.data.equals("")) {
						confirmDialog = new ConfirmDialog(MainlandSelectAct.this,
								new MyListener(result.data),
								UIUtils.getString(R.string.ok),
								UIUtils.getString(R.string.cancel),
								result.msg,
								0,
								E_CarryMain.windowsWidth);
						confirmDialog.show();
					}else{
						App.getApp().toastMy(R.string.success);
						finish();
					}
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			}else {
				App.getApp().toastMy(R.string.net);
			}
		}
	}
	
	/**
	 * Both dialog buttons dismiss the dialog and close the window. Only the sure button with msg
	 * exactly "true" first opens ShopCartAct.
	 */
	private class MyListener implements View.OnClickListener{
		private String msg;
		public MyListener(String msg) {
			this.msg=msg;
		}
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				confirmDialog.dismiss();
				finish();
				break;
			case R.id.hk_dialog_sure:
				if (msg.equals("true")) {
					//跳转至购物车
					startActivity(new Intent(MainlandSelectAct.this, ShopCartAct.class));
				}
				confirmDialog.dismiss();
				finish();
				break;
			default:
				break;
			}
		}
	}

}

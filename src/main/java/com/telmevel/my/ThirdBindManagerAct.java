/*
 * Shows whether the signed-in user is linked to QQ, WeChat (key "wx") and Weibo, and lets them
 * link or unlink each one. Status is read from the set App.user.bound. Tapping a row starts that
 * service's sign-in when it is not yet linked, or opens a confirm dialog that runs UnbindTask when
 * it is. QQ results come back through onActivityResult to loginListener, which starts QQBindTask.
 * Weibo goes through ShareSDK's showUser to onComplete, which starts WeiboBindTask, while a
 * broadcast with action FLAG only repaints the rows. Each successful task edits App.user.bound,
 * commits it through userEditor and calls reFreshView.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.wxapi.WXEntryActivity;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;
import com.mob.tools.utils.UIHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdBindManagerAct extends Activity implements
		View.OnClickListener, Handler.Callback, PlatformActionListener {
	/**
	 * Message codes posted through UIHandler back to handleMessage; only cancel and error change
	 * anything there, by closing loadingDialog.
	 */
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR = 4;
	private static final int MSG_AUTH_COMPLETE = 5;
	private TextView qq, weico, weibo;
	/**
	 * Row codes stored in type and handed to UnbindTask, which maps 1, 2 and 3 to authType "qq",
	 * "wx" and "wb".
	 */
	public static final int QQ = 1;
	public static final int WEICO = 2;
	public static final int WEIBO = 3;
	/**
	 * Static, so it holds the last tapped row across instances; -1 means none. The confirm
	 * dialog's sure button reads it when it creates UnbindTask.
	 */
	public static int type = -1;
	/**
	 * Public and static; onDestroy sets it to null, so every dismiss checks for null first.
	 */
	public static LoadingDialog loadingDialog;
	private ConfirmDialog dialog;
	private String content = "确认要解除绑定吗？";
	/**
	 * Action WXBindReceiver listens for; registered in initView and unregistered in onDestroy.
	 */
	public static String FLAG = "wxBind";
	private WXBindReceiver mWXBindReceiver;
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_thirdbind_manager);
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText("第三方快捷登录绑定");
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.rl_qq).setOnClickListener(this);
		findViewById(R.id.rl_weico).setOnClickListener(this);
		findViewById(R.id.rl_weibo).setOnClickListener(this);
		qq = (TextView) findViewById(R.id.tv_qq);
		weico = (TextView) findViewById(R.id.tv_weico);
		weibo = (TextView) findViewById(R.id.tv_weibo);
		// Button clicks of this dialog go to listener, not to this activity's onClick.
		dialog = new ConfirmDialog(this, listener, content, 0,
				E_CarryMain.windowsWith);
		loadingDialog = new LoadingDialog(this, "加载中...");
		registerWXReceiver();
		reFreshView();
	}

	/**
	 * Re-reads App.user.bound and repaints every row; runs at start, after each successful bind or
	 * unbind, and on the FLAG broadcast. For example, a bound set of {"qq"} shows QQ as bound in
	 * bluegreen and the other rows as unbound in black3.
	 */
	public void reFreshView() {
		setBound("qq", App.user.bound.contains("qq"));
		setBound("wx", App.user.bound.contains("wx"));
		setBound("wb", App.user.bound.contains("wb"));
		setBound("fb", App.user.bound.contains("fb"));
	}

	/**
	 * Maps a service key to its status TextView and sets the bound or unbound text and colour.
	 */
	private void setBound(String thirdType, boolean isBound) {
		switch (thirdType) {
		case "qq":
			if (isBound) {
				qq.setText("已绑定");
				qq.setTextColor(getResources().getColor(R.color.bluegreen));
			} else {
				qq.setText("未绑定");
				qq.setTextColor(getResources().getColor(R.color.black3));
			}
			break;
		case "wx":
			if (isBound) {
				weico.setText("已绑定");
				weico.setTextColor(getResources().getColor(R.color.bluegreen));
			} else {
				weico.setText("未绑定");
				weico.setTextColor(getResources().getColor(R.color.black3));
			}
			break;
		case "wb":
			if (isBound) {
				weibo.setText("已绑定");
				weibo.setTextColor(getResources().getColor(R.color.bluegreen));
			} else {
				weibo.setText("未绑定");
				weibo.setTextColor(getResources().getColor(R.color.black3));
			}
			break;
		case "fb":

			break;
		}
	}

	/**
	 * Each row records its code in type, then does nothing when the user signed in with that same
	 * service, starts sign-in when it is not linked, or asks to confirm the unbind when it is.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_qq:
			type = QQ;
			if (!App.user.userTypeStr.equals("qq")) {
				if (!App.user.bound.contains("qq")) {// 用户没有绑定过qq账号，只是邮箱登录方式--点击绑定
					onClickLoginNew();
				} else {
					dialog.show();
				}
			}
			break;
		case R.id.rl_weico:
			type = WEICO;
			if (!App.user.userTypeStr.equals("wx")) {
				if (!App.user.bound.contains("wx")) {// 用户没有绑定过微信账号，只是邮箱登录方式--点击绑定
					// 微信登录方式
					SendAuth.Req req = new SendAuth.Req();
					req.scope = "snsapi_userinfo";
					req.state = "weixin_auth";
					api = WXAPIFactory.createWXAPI(this, WXEntryActivity.wxAppID,
							true);
					// Set on the App singleton before sendReq, so it is already true whenever the
					// WeChat reply is processed.
					App.getApp().isWxBind=true;
					api.sendReq(req);
				} else {
					dialog.show();
				}
			}
			break;
		case R.id.rl_weibo:
			type = WEIBO;
			if (!App.user.userTypeStr.equals("wb")) {
				if (!App.user.bound.contains("wb")) {// 用户没有绑定过微博账号，只是邮箱登录方式--点击绑定
					// 微博
					Platform plat = new SinaWeibo(this);
					authorize(plat);
				} else {
					dialog.show();
				}
			}
			break;
		case R.id.hk_back:
			finish();
			break;
		}
	}

	/**
	 * Buttons of the confirm dialog. Cancel resets type to -1; sure closes the dialog and passes
	 * the current type to a new UnbindTask.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				type = -1;
				if (dialog != null)
					dialog.dismiss();
				break;
			case R.id.hk_dialog_sure:
				if (dialog != null)
					dialog.dismiss();// 解除绑定
				new UnbindTask(type).execute();
				break;
			}
		}
	};

	@Override
	public void onDestroy() {
		// Matches the registration in initView, so the broadcast can no longer call reFreshView on
		// a destroyed activity.
		unregisterReceiver(mWXBindReceiver);
		loadingDialog = null;
		super.onDestroy();
	}
	public void registerWXReceiver() {
		mWXBindReceiver = new WXBindReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(FLAG);
		registerReceiver(mWXBindReceiver, filter);
	}

	/**
	 * Inner class so it can call the owning activity's reFreshView; the intent's extras are not
	 * read.
	 */
	public class WXBindReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			reFreshView();
		}
	}

	/////////////////////////////qq绑定信息
	private String id;

	/**
	 * qq登录回调，拿到openid后绑定
	 */
	IUiListener loginListener = new BaseUiListenerNew() {
		// Reached only for non-empty responses, as filtered by BaseUiListenerNew. It stores the
		// token and openid on App.mTencent first, so getOpenId below returns the id just received,
		// then binds it with the user's id and token.
		@Override
		protected void doComplete(JSONObject values) {
			Log.i("zhu", "qq login complete");
			initOpenidAndToken(values);
			new QQBindTask(App.mTencent.getOpenId(),

					App.user.id, "qq", App.user.token).execute();
		}
	};

	private class BaseUiListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			doComplete((JSONObject) response);
		}

		protected void doComplete(JSONObject values) {
			if (values != null) {
				boolean res = values.optString("figureurl_qq_2").equals("") ? false
						: true;
				if (res) {
					new QQBindTask(id,

							App.user.id, "qq", App.user.token).execute();

				} else {
					new QQBindTask(id,

							App.user.id, "qq", App.user.token).execute();
				}

			}
		}

		@Override
		public void onError(UiError e) {
		}

		@Override
		public void onCancel() {
		}

	}

	/**
	 * 绑定QQ 拿到openId等
	 */
	private class BaseUiListenerNew implements IUiListener {

		/**
		 * Drops null and empty JSON responses before calling doComplete; subclasses override
		 * doComplete, and errors and cancels do nothing.
		 */
		@Override
		public void onComplete(Object response) {
			if (null == response) {
				return;
			}
			if (response != null) {
				JSONObject jsonResponse = (JSONObject) response;
				if (jsonResponse != null && jsonResponse.length() == 0) {
					return;
				}
				doComplete((JSONObject) response);
			}
		}

		protected void doComplete(JSONObject values) {
		}

		@Override
		public void onError(UiError e) {
		}

		@Override
		public void onCancel() {
		}
	}

	private void onClickLogin() {
		String appId = LoginAct.mAppid;
		App.mTencent = Tencent.createInstance(appId,
				getApplicationContext());
		if (!App.mTencent.isSessionValid()) {
			IUiListener listener = new BaseUiListener() {
				@Override
				protected void doComplete(JSONObject values) {
					Log.i("wj", "qq login complete");
					try {
						JSONObject object = new JSONObject(values.toString());
						id = object.getString("openid");
					} catch (JSONException e) {

						e.printStackTrace();
					}
				}
			};
			App.mTencent.login(this, "all", listener);

		}

	}

	/**
	 * 打开qq登录页面
	 */
	private void onClickLoginNew() {
		// Creates the shared Tencent client once; later calls reuse App.mTencent.
		if (App.mTencent == null) {
			App.mTencent = Tencent.createInstance(LoginAct.mAppid,this);
		}

		// With an already valid session no login starts, so neither loginListener nor QQBindTask
		// is reached; QQBindTask logs out after every request so the next tap gets here with an
		// invalid session.
		if (!App.mTencent.isSessionValid()) {
			App.mTencent.login(this, "all",loginListener);
		}
	}

	/**
	 *  初始化openid和token
	 * @param jsonObject
     */
	public static void initOpenidAndToken(JSONObject jsonObject) {
		// Applies token, expiry and openid only when all three are non-empty. A missing key makes
		// getString throw JSONException, which is caught and printed before anything is set,
		// leaving App.mTencent unchanged.
		try {
			String token = jsonObject.getString("access_token");
			String expires = jsonObject.getString("expires_in");
			String openId = jsonObject.getString("openid");
			if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
					&& !TextUtils.isEmpty(openId)) {
				App.mTencent.setAccessToken(token, expires);
				App.mTencent.setOpenId(openId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The QQ login started in onClickLoginNew uses this activity, so its result arrives here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes the QQ login result to loginListener. The 10100/10101 check below hands the data
		// to the listener only when the call above did not handle it.
		boolean handled = Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
		// QQ登录页面返回的登录数据
		if (!handled && requestCode == 10100) {
			if (resultCode == 10101) {
				Tencent.handleResultData(data, loginListener);
				Log.d("QQLogin", "-->onActivityResult handle logindata");
			}
		}
	}

	/**
	 * Only a failed profile request (ACTION_USER_INFOR) posts MSG_AUTH_ERROR; the stack trace is
	 * printed for any action.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
		}
		t.printStackTrace();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
		}
	}

	/**
	 * If ShareSDK already holds a valid Weibo session with a user id, only MSG_USERID_FOUND is
	 * posted and no bind request is made. Otherwise this activity becomes the listener and
	 * showUser(null) fetches the current user's profile, authorizing first when needed.
	 */
	private void authorize(Platform plat) {
		if (plat == null) {
			return;
		}
		if (plat.isValid()) {
			String userId = plat.getDb().getUserId();
			if (!TextUtils.isEmpty(userId)) {
				UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
				return;
			}
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}

	private void login(String plat, String userId,
			HashMap<String, Object> userInfo) {
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = plat;
		UIHandler.sendMessage(msg, this);
	}
	/**
	 * 获取当前授权的用户的信息在平台操作成功之后调用getDb()方法。
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// On a successful profile fetch, the Weibo user id is sent with the app user's id and
		// token through WeiboBindTask.
		if (action == Platform.ACTION_USER_INFOR) {
			Log.i("wj", "platform.getName():" + platform.getName()
					+ ">>>>platform.getDb().getUserId():"
					+ platform.getDb().getUserId());
			Log.i("wj", "arg0.getDb().getUserIcon():"
					+ platform.getDb().getUserIcon()
					+ ">>>>platform.getDb().getUserId():"
					+ platform.getDb().getUserName());

			UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
			login(platform.getName(), platform.getDb().getUserId(), res);
			new WeiboBindTask(platform.getDb().getUserId(),

					App.user.id, "wb", App.user.token).execute();
		}
	}

	/**
	 * Returns false for every message code.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_USERID_FOUND:
			Log.i("V", "MSG_USERID_FOUND");
			break;
		// Cancel and error close loadingDialog when the activity still holds one.
		case MSG_AUTH_CANCEL:
			// 取消授权
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			break;
		case MSG_AUTH_ERROR:

			// 授权失败
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			break;
		case MSG_AUTH_COMPLETE:
			break;
		}
		return false;
	}

	/**
	 * 微博绑定某网络成功返回
	 */
	private class WeiboBindTask extends
			AsyncTask<Object, Integer, ResultBean> {
		private String uid;
		private String userId;
		private String authType = "wb";
		private String token;

		public WeiboBindTask(String uid, String userId,
				String authType, String token) {
			super();
			this.uid = uid;
			this.userId = userId;
			this.authType = authType;
			this.token = token;
		}

		/**
		 * Runs off the main thread: posts the form to the bind URL with the flag true and the
		 * application context, then parses the reply. A null result is reported in onPostExecute
		 * as a timeout.
		 */
		@Override
		protected ResultBean doInBackground(Object... params) {
			// 绑定第三方账号
			return Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.thirdKeyBinding(),
					Tools.getHashMap("uid", uid, "userId", userId,
							"authId", userId, "authType",
							authType, "token", token), true,
					ThirdBindManagerAct.this.getApplicationContext(), null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			 // The stored Weibo account is removed whatever the result, so the next tap runs the
			 // full authorization in authorize again.
			 Platform plat = new SinaWeibo(getApplicationContext());
			 plat.removeAccount();
			if (result != null) {
				switch (result.code) {
				// Code 0 is success: "wb" is added to the bound set, the set is written to
				// userEditor and committed so it persists, and the rows repaint. Any other code
				// shows the server's msg.
				case 0:
					App.user.bound.add("wb");
					App.getApp().userEditor.putStringSet("bound",
							App.user.bound);
					App.getApp().userEditor.commit();
					reFreshView();
					App.getApp().toastMy("绑定成功！");
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络请求超时！请重试");
			}

		}
	}

	/**
	 * qq绑定某网络成功返回
	 */
	private class QQBindTask extends AsyncTask<Object, Integer, ResultBean> {
		private String uid;
		private String userId;
		private String authType = "qq";
		private String token;

		public QQBindTask(String uid, String userId, String authType,
				String token) {
			super();
			this.uid = uid;
			this.userId = userId;
			this.authType = authType;
			this.token = token;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// 绑定第三方账号
			return Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.thirdKeyBinding(),
					Tools.getHashMap("uid", uid, "userId", userId,
							"authId", userId, "authType",
							authType, "token", token), true,
					ThirdBindManagerAct.this.getApplicationContext(), null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Logs the QQ client out whatever the outcome.
			if(App.mTencent!=null)
			App.mTencent.logout(ThirdBindManagerAct.this
					.getApplicationContext());
			if (result != null) {
				// Same handling as WeiboBindTask, with the key "qq".
				switch (result.code) {
				case 0:
					App.user.bound.add("qq");
					App.getApp().userEditor.putStringSet("bound",
							App.user.bound);
					App.getApp().userEditor.commit();
					reFreshView();
					App.getApp().toastMy("绑定成功！");
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络请求超时！请重试");
			}

		}
	}

	private class UnbindTask extends AsyncTask<Object, Integer, ResultBean> {
		/**
		 * Shadows the activity's static type; assignments inside this task change only this copy.
		 */
		private int type;

		public UnbindTask(int type) {
			super();
			this.type = type;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean bean = null;
			// Each branch posts the same fields and differs only in authType. A code other than 1,
			// 2 or 3 leaves bean null, which onPostExecute reports as a timeout.
			switch (type) {
			case ThirdBindManagerAct.QQ:
				bean = Parse.parseResultBean(HttpTookit.doPost(
						UrlAddr.cancleThirdKeyBinding(),
						Tools.getHashMap("userId", App.user.id,
								"authId", App.user.id,
								"authType", "qq", "token",
								App.user.token), true,
						ThirdBindManagerAct.this.getApplicationContext(),
						null));
				break;
			case ThirdBindManagerAct.WEICO:
				bean = Parse.parseResultBean(HttpTookit.doPost(
						UrlAddr.cancleThirdKeyBinding(),
						Tools.getHashMap("userId", App.user.id,
								"authId", App.user.id,
								"authType", "wx", "token",
								App.user.token), true,
						ThirdBindManagerAct.this.getApplicationContext(),
						null));
				break;
			case ThirdBindManagerAct.WEIBO:
				bean = Parse.parseResultBean(HttpTookit.doPost(
						UrlAddr.cancleThirdKeyBinding(),
						Tools.getHashMap("userId", App.user.id,
								"authId", App.user.id,
								"authType", "wb", "token",
								App.user.token), true,
						ThirdBindManagerAct.this.getApplicationContext(),
						null));
				break;
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			if (result != null) {
				// Only on code 0 is the matching key removed and the set committed, mirroring the
				// bind tasks; other codes show the server's msg.
				if (result.code == 0) {
					switch (type) {
					case ThirdBindManagerAct.QQ:
						App.user.bound.remove("qq");
						break;
					case ThirdBindManagerAct.WEICO:
						App.user.bound.remove("wx");
						break;
					case ThirdBindManagerAct.WEIBO:
						App.user.bound.remove("wb");
						break;
					}
					App.getApp().userEditor.putStringSet("bound",
							App.user.bound);
					App.getApp().userEditor.commit();
					type = -1;
					reFreshView();
					App.getApp().toastMy("解绑成功！");
				} else {
					App.getApp().toastMy(result.msg);
				}
			} else {
				App.getApp().toastMy("网络请求超时！请重试");
			}
		}

	}
}

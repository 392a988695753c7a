/*
 * Runs the login screen, which offers a username and password form plus QQ, WeChat, Weibo and
 * Facebook sign-in. Each third-party path gathers an id, nickname and avatar from its SDK and
 * passes them to loginThird, which posts them to the server. When the reply carries a user, that
 * user's username and password go through loginNormal, the same call the form uses. On success
 * loginNormal stores the user, queues a JPush alias through mHandler, records the sign-in with
 * Umeng and saves the parsed access token. It then finishes, or first checks the lottery's play
 * state when showLottery was set.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.LotteryCompositeBean;
import com.telmevel.e_carry.bean.UserBean;
import com.telmevel.e_carry.network.lottery.FindPlayStateHandler;
import com.telmevel.e_carry.push.ExampleUtil;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.util.WechatUtil;
import com.telmevel.e_carry.view.CustomTipDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.wxapi.WXEntryActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * 
 * 此类实现了登陆用户各种方式
 * 
 */
public class LoginAct extends Activity implements View.OnClickListener {
	/**
	 * Built once in initView and reused. It is handed to every HttpTookit call and shown directly
	 * by the WeChat path.
	 */
	private LoadingDialog loadingDialog;
	private EditText name, pwd;
	/**
	 * Static handle to the running login screen, set at the end of onCreate and cleared in
	 * onDestroy.
	 */
	public static Activity instance;
	public static final int REGISTER = 1;// 注册返回码
	/**
	 * A Handler message code for the public handler, not a request code, even though it shares the
	 * value 1 with REGISTER.
	 */
	public static final int MSG_USERID_FOUND = 1;
	public static final int MSG_LOGIN=2;
	public  static final int MSG_AUTH_CANCEL=3;
	public   static final int MSG_AUTH_ERROR=4;
	public static final int MSG_AUTH_COMPLETE=5;
	/**
	 * Message codes for mHandler. Both the first alias request and the timeout retries arrive
	 * through them.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAGS = 1002;
	private static final String TAG = "JPush";
	/**
	 * Read from the "showLottery" extra, defaulting to false. After a successful login it chooses
	 * between findPLayState and finishing at once.
	 */
	private boolean  showLottery;
	private LotteryCompositeBean mBean; //进来判断是否有彩票是否可以买彩票
	//申明微信，facebook，qq登录关键字
	private final static String QQ = "qq";
	/**
	 * These short provider keys are sent to the server as authType and, through loginNormal,
	 * passed to Umeng's onProfileSignIn.
	 */
	private final static String WEIXIN = "wx";
	private final static String FACEBOOK = "fb";
	private final static String WEIBO = "wb";
	/**
	 * Filled from the SDK's current profile and token inside the Facebook success callback.
	 */
	private Profile profile_Facebook;
	private AccessToken accessToken_Facebook;
	/**
	 * QQ open id, captured in updateUserInfo's callback just before loginThird is called with it.
	 */
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_login);

		// initData must run before initView, and instance is published only after both have
		// finished.
		initData();
		initView();
		 instance=this;
	}

	@Override
	protected void onDestroy() {
		// Clears the static only if it still points at this object, so destroying an older screen
		// cannot wipe a newer one's reference.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	private void initData() {
		showLottery = getIntent().getBooleanExtra("showLottery", false);
		mBean = (LotteryCompositeBean) getIntent().getSerializableExtra("bean");
	}

	private void initView() {
		((TextView) findViewById(R.id.hk_top_title)).setText(R.string.login);
		findViewById(R.id.login_button).setOnClickListener(this);
		findViewById(R.id.mail_regbutton).setOnClickListener(this);
		findViewById(R.id.phone_regbutton).setOnClickListener(this);
		findViewById(R.id.forget_button).setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.qq_login).setOnClickListener(this);
		findViewById(R.id.weibo_login).setOnClickListener(this);
		findViewById(R.id.weico_login).setOnClickListener(this);
		findViewById(R.id.facebook_login).setOnClickListener(this);
		name = (EditText) findViewById(R.id.user_name_ed);
		pwd = (EditText) findViewById(R.id.pwd_ed);
		// Pressing Done on the password keyboard runs the same checks as the login button. Other
		// IME actions return false and keep their default behaviour.
		pwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i,
					KeyEvent keyEvent) {
				boolean handled = false;
				switch (i) {
				case EditorInfo.IME_ACTION_DONE:
					login();
					handled = true;
					break;
				}
				return handled;
			}
		});
		loadingDialog = new LoadingDialog(this, UIUtils.getString(R.string.login_waiting));
	}
    
	/**
	 * 从其他页面返回
	 */
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes each result by request code. The QQ code goes to Tencent with loginListener, and
		// the Facebook code goes to App.callbackManager, which fires the callback registered in
		// onFacebookLogin. Any screen started with request code 1 that returns RESULT_OK is logged
		// in from its extras.
		LogUtil.debug("requestCode:" + requestCode + " resultCode:"+ resultCode);
		/***qq登录***/
		if (requestCode == 11101) {
			Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
			/***facebook登录***/
		}else if(requestCode ==64206){
			App.callbackManager.onActivityResult(requestCode, resultCode, data);
		}else if (requestCode == REGISTER && resultCode == RESULT_OK) {
			// Expects the returned intent to carry "username" and "password". authType is null
			// here, so Umeng records a plain sign-in.
			loginNormal(data.getStringExtra("username"),data.getStringExtra("password"),null);
		}
	}
    
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.hk_back://顶部返回
			finish();
			break;
		case R.id.forget_button://忘记密码
			Intent intent = new Intent(this, ForGetPWDAct.class);
			// The literal 1 equals REGISTER, so an OK result from the forgot-password screen also
			// takes the direct-login branch in onActivityResult.
			startActivityForResult(intent, 1);
			break;
		case R.id.phone_regbutton://底部手机号码注册
			intent = new Intent(this, MobilePhoneInputAct.class);
			intent.putExtra("type", "register");
			startActivityForResult(intent, REGISTER);
			break;
		case R.id.login_button://登陆按钮
			login();
			break;
		case R.id.mail_regbutton://邮箱注册
			startActivityForResult(new Intent(this, RegisterMailAct.class),
					REGISTER);
			break;
		case R.id.qq_login://qq联合登陆
			onQQLogin();
			break;
		case R.id.weico_login://微信联合登陆
			onWeixinLogin();
			break;
		case R.id.weibo_login://微博联合登陆
			onWeiboLogin();
			break;
		case R.id.facebook_login://facebook联合登陆
			onFacebookLogin();
			break;
		default:
			break;
		}
	}


	/**
	 * 微信登陆
	 */
	private void onWeixinLogin() {
		// Clears App's isWxBind flag, then creates and registers a fresh WeChat API object in App
		// before sending the userinfo-scope auth request.
		App.getApp().isWxBind = false;
		App.mIWXAPI = WXAPIFactory.createWXAPI(this, WechatUtil.mAppId, true);
		App.mIWXAPI.registerApp(WechatUtil.mAppId);
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "weixin_auth";
		App.mIWXAPI.sendReq(req);
		// The dialog stays up after the request is sent. In this class the WeChat path continues
		// only in the public handler's MSG_USERID_FOUND case.
		if(loadingDialog !=null && !loadingDialog.isShowing()){
			loadingDialog.show();
		}
	}
	
    /**
     * facebook登录
     */
    private void onFacebookLogin() {
        // A new callback is registered on the shared callbackManager every time the button is
        // pressed, and then the login with read permissions starts. Results arrive through
        // onActivityResult.
        LoginManager.getInstance().registerCallback(App.callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                    	accessToken_Facebook = AccessToken.getCurrentAccessToken();
                    	profile_Facebook = Profile.getCurrentProfile();
                        // Proceeds only when both the current token and the current profile exist,
                        // and sends a 100 by 100 avatar URI. Cancel and error are ignored, so the
                        // screen simply stays open.
                        if (accessToken_Facebook != null&&profile_Facebook!=null) {
                        	loginThird(profile_Facebook.getId(), FACEBOOK, profile_Facebook.getName(), profile_Facebook.getProfilePictureUri(100, 100).toString());	
                        }
                    }
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("public_profile", "user_friends"));
    }
	
    /**
     * qq登录
     */
    private void onQQLogin() {
    	// A new Tencent instance is stored in App on each press. If its session is already valid,
    	// nothing further happens, which is why loginThird logs QQ out in onPreStart.
    	App.mTencent =  Tencent.createInstance(App.mAppid,getApplicationContext());
		if (!App.mTencent.isSessionValid()) {
			App.mTencent.login(this, "all", loginListener);
		}
	}
    /**
     * After the base class has filtered out null or empty replies, the token and open id are
     * stored and the profile is then fetched.
     */
    IUiListener loginListener = new QQUiListener() {
		@Override
		protected void doComplete(JSONObject values) {
			initOpenidAndToken(values);
			updateUserInfo();
		}
	};
	/**
	 * 初始化openId和token
	 * @param jsonObject
	 */
	public static void initOpenidAndToken(JSONObject jsonObject) {
		// Applies the values only when all three are non-empty. A missing key throws, is caught
		// and printed, and leaves the Tencent session unchanged.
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
	 * Runs only with a valid session. The profile reply gives the nickname and avatar, and the
	 * account key is the open id.
	 */
	private void updateUserInfo() {
		if (App.mTencent != null && App.mTencent.isSessionValid()) {
			IUiListener listener = new IUiListener() {
				@Override
				public void onError(UiError e) {
                }
				@Override
				public void onComplete(final Object response) {
					JSONObject values = (JSONObject) response;
					Log.i("zhu",((JSONObject) response).toString());
					id= App.mTencent.getOpenId();//账号
					if(values!=null){
						// Prefers figureurl_qq_2 and falls back to figureurl_qq_1 when that field
						// is empty or absent.
						if(!((JSONObject) response).optString("figureurl_qq_2").equals("")) {
							loginThird(id, QQ, values.optString("nickname"),values.optString("figureurl_qq_2"));
						}else{
			            	loginThird(id, QQ, values.optString("nickname"),values.optString("figureurl_qq_1"));	
   						}
					}
				}
				@Override
				public void onCancel() {
                }
			};
			UserInfo mInfo = new UserInfo(this, App.mTencent.getQQToken());
			mInfo.getUserInfo(listener);
		}
	}

	/**
	 * Base QQ listener. onComplete returns early for a null or empty JSON reply, otherwise it
	 * hands the reply to doComplete, which subclasses override. Errors and cancels are ignored.
	 */
	private class QQUiListener implements IUiListener{
		@Override
		public void onComplete(Object response) {
			if (null == response) {
				return;
			}
			JSONObject jsonResponse = (JSONObject) response;
			if (null != jsonResponse && jsonResponse.length() == 0) {
				return;
			}
			doComplete((JSONObject) response);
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

	/**微博登陆*/
	private class WeiboListener implements PlatformActionListener{
		@Override
		public void onError(Platform plat, int action, Throwable t) {
				
		}

		@Override
		public void onComplete(Platform plat, int action,HashMap<String, Object> res) {
			// user info request finished
			if (action == Platform.ACTION_USER_INFOR) {
				// Only the user-info action is handled. The id, name and icon come from the
				// platform's stored account, and loginThird is posted to the UI thread.
				final String uid= plat.getDb().getUserId();
				final String userName = plat.getDb().getUserName();
				final String userIcon = plat.getDb().getUserIcon();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						loginThird(uid,WEIBO, userName, userIcon);	
					}
				});
			}

		}
		@Override
		public void onCancel(Platform plat, int action) {
			
		}
	}
	
	/**
	 * Stored in App so that loginThird's onPreStart can call removeAccount on it. showUser(null)
	 * requests the current user, and completion arrives in WeiboListener.
	 */
	private void onWeiboLogin(){
		App.mSinaWeibo =new SinaWeibo(getApplicationContext());
		 Platform plat = App.mSinaWeibo;
		 plat.setPlatformActionListener(new WeiboListener());
		 plat.SSOSetting(false);
		 plat.showUser(null);
	}
	/**
	 * An empty account is rejected, and the password length must be 6 to 16 inclusive. For
	 * example, 5 characters are rejected and 16 are accepted. Only the length is checked.
	 */
	private void login() {
			if (name.getText().toString().length() == 0) {
			App.getApp().toastMy(UIUtils.getString(R.string.please_account));
		} else if (pwd.getText().toString().length() < 6
				|| pwd.getText().toString().length() > 16) {
			App.getApp().toastMy(UIUtils.getString(R.string.please_pwd_length));
		} else {
				 loginNormal(name.getText().toString(),pwd.getText().toString(),null);
		}
	}

	/**
	 * The alias and the Umeng id are App.user.id as text. A provider name is passed to Umeng only
	 * when authType is non-empty, meaning a third-party login.
	 */
	private void saveUserData(UserBean bean,String authType) {
		App.getApp().putShareUser(bean);
		App.getApp().isLogin = true;
		setAlias(App.user.id+"");
		if(TextUtils.isEmpty(authType)){
			MobclickAgent.onProfileSignIn(App.user.id + "");
		}else{
			MobclickAgent.onProfileSignIn(authType, App.user.id + "");
		}
	}

	/**
	 * 登陆接口 and 三方登录
	 * @param username
	 * @param password
	 * @param authType
	 */
	private void loginNormal(String username, String password,final String authType) {
		// On success it saves App.user rather than the reply, then parses the token list. Entries
		// 0 and 1 are stored as the access token pair. With an empty list it finishes without
		// storing a token. The failure callback does nothing, so the screen stays open.
		HttpTookit.kjHttpForCode(username, password, this,loadingDialog,new HttpInterface() {
			@Override
			public void onPreStart() {
			}
			@Override
			public void onSuccess(String jsonString) {
				saveUserData(App.user,authType);
				ArrayList<String> token = Parse.parseToken(jsonString);
				if (!token.isEmpty()) {
					App.getApp().putAccessToken(token.get(0), token.get(1));
					if (showLottery) {
						findPLayState();
					} else {
						finish();
					}
				} else {
					finish();
				}
			}
			@Override
			public void onFinish() {
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		});
	}
	
	/**
	 * 三方登录
	 * @param thirdKey
	 * @param authType
	 * @param nickname
	 * @param portrait
	 */
	private void loginThird(final String thirdKey,final String  authType,String  nickname, String portrait) {
		// Sends four form fields: thirdKey, authType, nickname and portrait.
		Map<String, String> map = Tools.getHashMap2("thirdKey",thirdKey,"authType",authType,"nickname",nickname,"portrait",portrait);
		HttpTookit.kjPost(UrlAddr.phoneThirdLogin(), map, this,loadingDialog, new HttpInterface() {
			@Override
			public void onSuccess(String s) {
				HttpBean httpBean = Parse.parseHttpBean(s);
				// On success, a returned username chains into loginNormal with this authType, and
				// any server message is toasted. On failure the toast text is looked up in
				// App.msgMap by the error code.
				if (httpBean.state) {
					UserBean userBean = Parse.parseUser2(httpBean.data);
					if(userBean!=null&&!TextUtils.isEmpty(userBean.username)){
						loginNormal(userBean.username,userBean.password,authType);
					}
					if (!TextUtils.isEmpty(httpBean.msg)) {
						App.getApp().toastMy(httpBean.msg);
					}
				}else {
					App.getApp().toastMy(App.msgMap.get(httpBean.code)); 
				}
			}
			@Override
			public void onPreStart() {
				 // Ends the QQ and Weibo SDK sessions before each request, so the next QQ press
				 // goes through login again instead of being skipped.
				 if(App.mTencent!=null) App.mTencent.logout(getApplicationContext()); 
				 if(App.mSinaWeibo!=null) App.mSinaWeibo.removeAccount(); 
			}
			
			@Override
			public void onFinish() {
			}
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				
			}
		});
	}
	
	//极光推送设置别名
	private void setAlias(String alias) {
		// Empty values, or values rejected by ExampleUtil, are dropped. Anything else is posted to
		// mHandler.
		if (TextUtils.isEmpty(alias)) return; 
		if (!ExampleUtil.isValidTagAndAlias(alias)) return;
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
	}
	/**
	 * The only case handled starts a WeChat login from the openid, nickname and avatar held in
	 * WXEntryActivity's static fields.
	 */
	public Handler handler = new Handler() {  
		  public void handleMessage(Message msg) {  
		        switch(msg.what){
		        case MSG_USERID_FOUND:
		        	loginThird(WXEntryActivity.openid,WEIXIN, WXEntryActivity.nickname,WXEntryActivity.headimgurl);
		        	break;
		        default:
		        	break;
		        }
		    }
	};
	
	/**
	 * Code 0 is logged as success. Code 6002 re-posts the same alias after 60,000 ms if the device
	 * is connected, and otherwise logs "No network". Every other code is logged as an error.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs ;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);
				break;
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;
			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}
			
		}
		
	};
	
	/**
	 * Same handling as the alias callback, except that the retry re-posts the tag set under
	 * MSG_SET_TAGS.
	 */
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
				} else {
					Log.i(TAG, "No network");
				}
				break;
			
			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}
			
		}
		
	};
	
	/**
	 * An alias is sent with null tags, and tags are sent with a null alias. Each message carries
	 * its own result callback, so a retry loops back here.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d(TAG, "Set alias in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
				break;
			case MSG_SET_TAGS:
				Log.d(TAG, "Set tags in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, mTagsCallback);
				break;
			default:
				Log.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};
	
	/**
	 * With no bean, nothing happens and the screen stays open after login. Otherwise, a playable
	 * state opens LotteryTipAct with the bean and state and then finishes, and any other state
	 * shows the server message in a dialog whose confirm closes this screen.
	 */
	private void findPLayState(){
		if(mBean!=null){
			FindPlayStateHandler handler = new FindPlayStateHandler();
			handler.execute(mBean.id, this, null,Objects.requireNonNull(handler).new CustomCallback() {
				@Override
				public void callback(boolean canPlay, int state, String message) {
					LogUtil.debug("canPlay:"+canPlay+" state:"+state);
					if(canPlay){
						Bundle bundle = new Bundle();
						bundle.putSerializable("bean", mBean);
						bundle.putInt("playState", state);
						Intent intent = new Intent(LoginAct.this,LotteryTipAct.class);
						intent.putExtras(bundle);
						startActivity(intent);
						finish();
					}else{
						showConfirmDialog(LoginAct.this,message,new CustomTipDialog.IConfirmListener() {
							@Override
							public void callback() {
								LoginAct.this.finish();
							}
						});
					}
				}
			});
		}
	}
}

/*
 * Receives WeChat SDK callbacks for this app, chiefly the result of a WeChat authorization, and
 * turns an auth code into either an account bind or a login through AccountRepository. init
 * creates and registers the shared IWXAPI and hands it the launching intent; onNewIntent passes
 * later intents the same way, and the SDK then calls onReq or onResp. A cancelled, denied or
 * non-auth response reports failure to the repository's login callback. Any other SendAuth
 * response passes its code on to bind or login.
 */
package com.lanlenex.old.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ThirdBindManagerAct;
import com.telmevel.e_carry.util.WechatUtil;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.LogManager;
import com.lanlenex.client.model.json.account.WechatUser;
import com.lanlenex.client.repository.AccountRepository;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*******************************************************************************
 * 
 * 
 *Description : 微信登录界面
 * 
 * 
 ******************************************************************************/

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler
{
	
	/**
	 * Static and replaced on every init; onNewIntent skips handling while it is still null.
	 */
	public static IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}

	protected void init()
	{
		String AppId = WechatUtil.getAppId();
		api = WXAPIFactory.createWXAPI(this, AppId, true);
        api.registerApp(AppId);
        // Delivers the launching intent to this handler, which leads to onReq or onResp.
        api.handleIntent(this.getIntent(), this);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    // Stores the new intent so that later getIntent calls return it instead of the launching
	    // intent.
	    setIntent(intent);
	    if(api == null)return;
	    api.handleIntent(intent, this);
	}

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg)
	{
		LogManager.debug(this.getPackageName());
		
		//从微信应用启动了本app
		if (msg != null)
		{
			// Starts this app's own launch activity when WeChat opens the app with a message.
			Intent iLaunchMyself = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());  
			startActivity(iLaunchMyself);
		}
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg)
	{
		// Only WXAppExtendObject content carries extInfo, which is shown briefly as a toast.
		if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject))
		{
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onReq(BaseReq req)
	{
		LogManager.debug("onReq openId: " + req.openId);
		LogManager.debug("onReq transaction: " + req.transaction);
		
		// Both branches do nothing; requests are only logged.
		switch (req.getType())
		{
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				break;
			default:
				break;
		}
	}

	@Override
	public void onResp(BaseResp resp)
	{
		switch (resp.errCode)
		{
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				// Cancel and denial both set ThirdBindManagerAct.type to "wx" and then reach the
				// failure callback below; only denial also shows a toast.
				ThirdBindManagerAct.type = "wx";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				ThirdBindManagerAct.type = "wx";
				Toast.makeText(this, R.string.authorize_refuse, Toast.LENGTH_LONG).show();
				break;
			default:
				// The exact class is compared and errCode is not checked again. Any SendAuth.Resp
				// whose code is neither cancel nor denial goes on to responseCallback.
				if(SendAuth.Resp.class.equals(resp.getClass()))
				{
					SendAuth.Resp __resp = (SendAuth.Resp) resp;
					responseCallback(WechatUtil.getAppId(), WechatUtil.getAppSecret(), __resp.code);
					// Returning here skips the failure callback, leaving bind or login to carry
					// the outcome.
					return;
				}
				LogManager.debug("onResp errCode: " + resp.errCode);
				LogManager.debug("onResp errStr: " + resp.errStr);
				LogManager.debug("onResp errStr: " + resp.errStr);
				LogManager.debug("onResp openId: " + resp.openId);
				LogManager.debug("onResp transaction: " + resp.transaction);
				break;
		}

		// Reached for cancel, denial and non-auth responses; it reports false with code -1 if a
		// login is waiting.
		ILoadDataListener<Boolean> loginCallback = AccountRepository.getInstance().getLoginCallback();
		if(loginCallback == null)return;
		loginCallback.callback(false, -1);
	}

	protected void responseCallback(String appId, String appSecret,
			String authCode)
	{
		// WechatUtil.isBind chooses between linking WeChat to the current account and signing in
		// with it.
		if(WechatUtil.isBind())
		{
			bind(appId, appSecret, authCode);
		}else
		{
			login(appId, appSecret, authCode);
		}
	}
	
	protected void bind(String appId, String appSecret, String authCode)
	{
		AccountRepository.getInstance().wechatBind(appId, appSecret, authCode, new ILoadDataListener<Boolean>() {

			@Override
			public void callback(Boolean isSuccess, int code) {
				// Closes the activity before checking the result. bindSuccess is called only for a
				// true result and only while ThirdBindManagerAct.mInstance is set.
				finish();

				if(isSuccess == null || !isSuccess)return;

				ThirdBindManagerAct __instance = ThirdBindManagerAct.mInstance;
				if(__instance == null)return;
				__instance.bindSuccess();
				
			}
		});
	}
	
	protected void login(String appId, String appSecret, String authCode)
	{
		AccountRepository __repository = AccountRepository.getInstance();
		__repository.wechatLogin(appId, appSecret, authCode, new ILoadDataListener<WechatUser>() {
			
			@Override
			public void callback(WechatUser result, int code) {
				// With no WeChat user returned, the activity closes and reports failure with -1
				// through the login callback, if one is set.
				if(result == null)
				{
					finish();
					ILoadDataListener<Boolean> loginCallback = __repository.getLoginCallback();
					if(loginCallback != null) loginCallback.callback(false, -1);
					return;
				}
				
				// Passes the WeChat openid, nickname, avatar URL and unionid to thirdLogin
				// together with the repository's login callback, so the final login result goes
				// there. This activity finishes without waiting for it.
				__repository.thirdLogin(result.openid, "wx", result.nickname, result.headimgurl,result.unionid, __repository.getLoginCallback());
				finish();
			}
		});
	}
	
}

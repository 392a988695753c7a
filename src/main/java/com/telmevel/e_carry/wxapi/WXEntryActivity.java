/*
 * Activity that receives the WeChat SDK's requests and responses: on creation or on a new intent
 * it hands the intent to the API, which calls back into onReq or onResp. An authorization response
 * is exchanged through AccountRepository. This is done as a bind when WechatUtil.isBind() is true,
 * and otherwise as a login followed by a third-party login. The other response paths report
 * failure to the repository's login callback. State is shared through statics: the api field here,
 * and ThirdBindManagerAct.type and ThirdBindManagerAct.mInstance.
 */
package com.telmevel.e_carry.wxapi;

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

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    public static IWXAPI api;
    public static String openid, nickname, headimgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    protected void init() {
        String appId = WechatUtil.getAppId();

        // The static API instance is rebuilt on each creation; the true argument asks the SDK to
        // check the app signature.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // Dispatches the launching intent to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in line with the latest delivery; without an api from init
        // there is nothing to dispatch to.
        setIntent(intent);
        if (api == null)
            return;
        api.handleIntent(intent, this);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        LogManager.debug(getPackageName());
        if (msg != null) {
            // Brings the app's own launch activity to the front when a message arrives.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            // Shows the extInfo text of an app-extend message; other media types are ignored.
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        LogManager.debug("onReq openId: " + req.openId);
        LogManager.debug("onReq transaction: " + req.transaction);

        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied and cancelled results set ThirdBindManagerAct.type to "wx" and then go on to the
        // failure report below; only a denial also shows a toast.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ThirdBindManagerAct.type = "wx";
                Toast.makeText(this, R.string.authorize_refuse, Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ThirdBindManagerAct.type = "wx";
                break;
            default:
                // Any other code, success included, goes to responseCallback when the response is
                // exactly a SendAuth.Resp; that path returns early, so the failure report is
                // skipped and the outcome comes from bind or login.
                if (SendAuth.Resp.class.equals(resp.getClass())) {
                    SendAuth.Resp response = (SendAuth.Resp) resp;
                    responseCallback(WechatUtil.getAppId(), WechatUtil.getAppSecret(), response.code);
                    return;
                }

                LogManager.debug("onResp errCode: " + resp.errCode);
                LogManager.debug("onResp errStr: " + resp.errStr);
                LogManager.debug("onResp errStr: " + resp.errStr);
                LogManager.debug("onResp openId: " + resp.openId);
                LogManager.debug("onResp transaction: " + resp.transaction);
                break;
        }

        // Every path that reaches this point reports false with -1; if no login callback is set,
        // nothing is reported.
        ILoadDataListener<Boolean> callback = AccountRepository.getInstance().getLoginCallback();
        if(callback == null)
            return ;

        callback.callback(false, -1);
    }

    protected void responseCallback(String appId, String secret, String code) {
        if (WechatUtil.isBind())
            bind(appId, secret, code);
        else
            login(appId, secret, code);
    }

    protected void bind(String appId, String secret, String code){
        AccountRepository.getInstance().wechatBind(appId, secret, code, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int message) {
                // The activity finishes first on every outcome; only a true result with a live
                // ThirdBindManagerAct instance triggers bindSuccess().
                finish();

                if (result == null || !result) {
                    return;
                }

                if(ThirdBindManagerAct.mInstance == null)
                    return;

                ThirdBindManagerAct.mInstance.bindSuccess();
            }
        });
    }

    protected void login(String appId, String secret, String code){
        AccountRepository repository = AccountRepository.getInstance();
        repository.wechatLogin(appId, secret, code, new ILoadDataListener<WechatUser>() {
            @Override
            public void callback(WechatUser wechatUser, int message) {
                // A null user closes the activity and reports the failure to the login callback.
                if (wechatUser == null){
                    finish();
                    ILoadDataListener<Boolean> loginCallback = repository.getLoginCallback();
                    if (loginCallback != null) loginCallback.callback(false, -1);
                    return ;
                }

                 // The WeChat profile is passed on with type "wx", and the repository's current
                 // login callback receives the final result.
                 repository.thirdLogin(wechatUser.openid,
                        "wx",
                        wechatUser.nickname,
                        wechatUser.headimgurl,
                        wechatUser.unionid,
                        repository.getLoginCallback());

                finish();
            }
        });
    }

}

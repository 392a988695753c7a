/*
 * Validates credentials and starts password or third-party logins. Every login reports into one
 * shared callback, which turns the Boolean result into a success flag for the view. The presenter
 * is created by the view, registers itself on it, and sets that callback on the AccountRepository
 * instance. After a successful login the view calls checkAddress, whose answer decides where to
 * navigate, and initJpushID, which posts the push registration ID only when an account is stored.
 */
package com.lanlenex.client.ui.module.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.AlipayUtil;
import com.telmevel.e_carry.util.TencentUtil;
import com.telmevel.e_carry.util.WechatUtil;
import com.telmevel.e_carry.util.WeiboUtil;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.FacebookManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.account.AlipayInfo;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.repository.JpushRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;

import java.util.List;

/**
 * 登入頁
 *
 */
public class LoginPresenter implements ILoginContract.IPresenter {
    private ILoginContract.IView mView;

    /**
     * Created on the first QQ login and reused after that; getQQListener returns null until then.
     */
    private IUiListener mQQListener;
    /**回調**/
    private ILoadDataListener<Boolean> mLoginCallback = new ILoadDataListener<Boolean>() {
        @Override
        public void callback(Boolean data, int statusCode) {
            // A null result counts as failure, so the view always receives a plain boolean.
            mView.showLoginResult(data==null?false:data);
        }
    };
    private AccountRepository mRepository;


    LoginPresenter(ILoginContract.IView view) {
        mRepository = AccountRepository.getInstance();
        // The shared callback is registered on the repository here and is also passed with each
        // password login.
        mRepository.setLoginCallback(mLoginCallback);//設置回調
        mView = view;
        // The view keeps this presenter here, which is why its initPresenter does not store the
        // new object.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * 登入
     **/
    @Override
    public void login(String account, String password) {
        /** 沒輸入帳號 */
        if (TextUtils.isEmpty(account)) {
            mView.showErrorMessage(R.string.please_account);
            return;
        }

        /** 密碼欄位沒輸入或是少於六碼 */
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            mView.showErrorMessage(R.string.please_pwd_length);
            return;
        }

        mRepository.login(account, password,mLoginCallback);
    }

    @Override
    public void alipayLogin(Activity activity) {
        // Fetches Alipay parameters first. AlipayUtil runs with whatever data arrives and reports
        // to mLoginCallback.
        AccountRepository.getInstance().getAlipayInfo(new ILoadDataListener<AlipayInfo>() {
            @Override
            public void callback(AlipayInfo data, int statusCode) {
                new AlipayUtil(data,mLoginCallback).execute(activity);
            }
        });
    }

    @Override
    public void wechatLogin(Context context) {
        final IWXAPI api = WechatUtil.getApi(context.getApplicationContext());
        if (!api.isWXAppInstalled()) {
            mView.showErrorMessage(R.string.wx_unavailable);
            return;
        }
        // Unlike the other logins, no callback is passed here. The loading dialog shown below is
        // closed in the view's showLoginResult.
        WechatUtil.setBind(false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "weixin_auth";
        api.sendReq(req);
        mView.showLoadingDialog();
    }

    @Override
    public void facebookLogin(Activity activity) {
        FacebookManager.getInstance().login(activity,mLoginCallback);
    }

    @Override
    public void tencentLogin(Activity activity) {
        // Creating the listener once means the instance used for this login is the same one
        // getQQListener later returns.
        if (mQQListener == null) {
            mQQListener = TencentUtil.getInstance().getListener(activity, mLoginCallback);
        }
        TencentUtil.getInstance().login(activity, mQQListener);
        mView.showLoadingDialog();
    }

    @Override
    public IUiListener getQQListener() {
        return mQQListener;
    }

    @Override
    public void weiboLogin(Activity activity) {
        WeiboUtil.getInstance().login(mLoginCallback);
    }

    @Override
    public void checkAddress() {
        AddressRepository.getInstance().get(mView.getViewContext(), null,
                new ILoadListDataListener<Address>() {
                    @Override
                    public void callback(List<Address> addresses, int statusCode) {
                        // An empty address list gives goAddress(true), which sends the user to add
                        // an address.
                        mView.goAddress(CollectionTool.isEmpty(addresses));
                    }
                });
    }

    @Override
    public void initJpushID() {
        // Skips push registration when no account is saved in preferences.
        if (!PrefsManager.isExistAccount()) return;
        // 初始化JPUSHID
        JpushRepository.getInstance()
                .postJpushID(
                        JPushInterface.getRegistrationID(mView.getViewContext()),
                        new ILoadDataListener<Boolean>() {
                            @Override
                            public void callback(Boolean data, int statusCode) {
                                // Success is only logged; a false or missing result is ignored.
                                if (Boolean.TRUE.equals(data)) Log.e("RegistrationID", "[LoginActivity] DONE");
                            }
                        });
    }
}

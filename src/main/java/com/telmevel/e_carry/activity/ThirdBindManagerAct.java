/*
 * Shows which third-party accounts (QQ, WeChat, Weibo) are bound to the signed-in user and lets
 * them bind or unbind each one. On create, views are bound and the user info is fetched, and each
 * platform row is painted as bound or unbound. A tap fetches the user info again, stores the
 * platform key in the static type field, and then either starts that platform's login or asks
 * whether to unbind. A finished QQ login arrives through onActivityResult and loginListener, which
 * stores the token and openid, sends the bind request and repaints the rows on success. The static
 * mInstance exposes the live activity until it is destroyed.
 */
package com.telmevel.e_carry.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.TencentUtil;
import com.telmevel.e_carry.util.WechatUtil;
import com.telmevel.e_carry.util.WeiboUtil;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.base.ActivityBase;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 第三方账号绑定
 */
public class ThirdBindManagerAct extends ActivityBase {

    //绑定状态广播的FLAG
    public static final String FLAG = "wxBind";

    /**
     * Platform key of the last tapped row, set in checkBind's callback; onActivityResult and the
     * unbind dialog read it later, so it must be set before either runs.
     */
    public static String type;
    /**
     * Set as the last step of onCreate and cleared in onDestroy, so it points at the running
     * activity or is null.
     */
    @SuppressLint("StaticFieldLeak")
    public static ThirdBindManagerAct mInstance;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weico)
    TextView tvWeico;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_thirdbind_manager);
        ButterKnife.bind(this);
        initView();
        mInstance = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only QQ login returns through this callback, so results are ignored unless the last
        // tapped row was QQ.
        if ("qq".equals(type)) {
            if (TencentUtil.getInstance().getApi(this) == null) {
                return;
            }
            // The check below hands the data to the listener only when this call did not.
            boolean handled = Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            //QQ登录请求码, 结果为 RESULT_OK
            if (!handled && requestCode == 10100) {
                if (resultCode == RESULT_OK) {
                    Tencent.handleResultData(data, loginListener);
                    Log.d("QQLogin", "-->onActivityResult handle logindata");
                }
            }
        }
    }

    /**
     * The title is set first, then the rows are painted from a fresh user fetch.
     */
    private void initView() {
        textViewTitle.setText(R.string.account_third_bind);
        registerWXReceiver();
        reFreshView();
    }

    public void reFreshView() {
        // Nothing changes when the user or its bound value is null, so the rows keep their last
        // text and color.
        AccountRepository.getInstance().getAndSaveUserInfo(new ILoadDataListener<User>() {
            @Override
            public void callback(User u, int errCode) {
                if (u != null && u.bound != null) {
                    setBound("qq", u.bound.contains("qq"));
                    setBound("wx", u.bound.contains("wx"));
                    setBound("wb", u.bound.contains("wb"));
                }
            }
        });
    }

    //刷新绑定状态
    private void setBound(String type, boolean bound) {
        // Each key maps to one TextView, and the bound flag picks both the text and the color; a
        // key outside qq, wx and wb changes nothing.
        switch (type) {
            case "qq":
                if (bound) {
                    tvQq.setText(R.string.third_bind_yes);
                    tvQq.setTextColor(getResources().getColor(R.color.bluegreen));
                } else {
                    tvQq.setText(R.string.third_bind_no);
                    tvQq.setTextColor(getResources().getColor(R.color.black3));
                }
                break;
            case "wx":
                if (bound) {
                    tvWeico.setText(R.string.third_bind_yes);
                    tvWeico.setTextColor(getResources().getColor(R.color.bluegreen));
                } else {
                    tvWeico.setText(R.string.third_bind_no);
                    tvWeico.setTextColor(getResources().getColor(R.color.black3));
                }
                break;
            case "wb":
                if (bound) {
                    tvWeibo.setText(R.string.third_bind_yes);
                    tvWeibo.setTextColor(getResources().getColor(R.color.bluegreen));
                } else {
                    tvWeibo.setText(R.string.third_bind_no);
                    tvWeibo.setTextColor(getResources().getColor(R.color.black3));
                }
                break;
        }
    }

    @OnClick({R.id.image_view_bar_back, R.id.rl_qq, R.id.rl_weico, R.id.rl_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                this.finish();
                break;
            case R.id.rl_qq:
                checkBind("qq");
                break;
            case R.id.rl_weico:
                checkBind("wx");
                break;
            case R.id.rl_weibo:
                checkBind("wb");
                break;
        }
    }

    //检查是不是已经绑定了
    private void checkBind(final String key) {
        // The user info is fetched again before acting, so the decision uses the server's bound
        // list and not the last painted rows.
        AccountRepository.getInstance().getAndSaveUserInfo(new ILoadDataListener<User>() {
            @Override
            public void callback(User u, int errCode) {
                // type is stored before the null check, so it is updated even when the fetch
                // fails.
                type = key;
                if (u == null) return;
                //是否是第三方账号登录
                if (!type.equals(u.thirdKey)) {
                    if (!u.bound.contains(key)) {
                        switch (key){
                            case "qq":
                                onQQLogin();
                                break;
                            case "wx":
                                onWeixinLogin();
                                break;
                            case "wb":
                                onWeixinLogin();
                                break;
                        }
                    } else {
                        //弹窗确认是否需要解绑
                        showMessage();
                    }
                }
            }
        });
    }

    //提示框
    private void showMessage() {
        // Cancel dismisses the dialog, and OK unbinds whichever key type holds when it is pressed.
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_unbind)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelBindThirdKey(type);
                    }
                }).show();
    }

    /**
     * WechatUtil is put into bind mode before the user-info auth request is sent, and the fixed
     * state string goes with the request.
     */
    private void onWeixinLogin() {
        IWXAPI iwxapi = WechatUtil.getApi(getApplicationContext());
        WechatUtil.setBind(true);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "weixin_auth";
        iwxapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Cleared only if no newer instance has already replaced it, so a second open activity
        // keeps its reference.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    public void registerWXReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(FLAG);
    }

    private void onWeiboLogin() {
        Platform wb = WeiboUtil.getInstance().getPlatform();
        wb.setPlatformActionListener(new WeiboListener());
        wb.SSOSetting(false);
        wb.showUser(null);
    }

    /**
     * A login starts only when the Tencent session is not yet valid, and with a valid session this
     * method sends no bind request.
     */
    private void onQQLogin() {
        Tencent mTencent = TencentUtil.getInstance().getApi(this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", loginListener);
        }
    }

    public void initOpenidAndToken(JSONObject jsonObject) {
        // getString throws when a field is missing, and the exception is caught and printed, so no
        // token is stored.
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // Token, expiry and openid are stored only when all three are non-empty.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                Tencent mTencent = TencentUtil.getInstance().getApi(this);
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解绑
    private void cancelBindThirdKey(String key) {
        // Success reloads the rows and toasts, while a null or false result toasts the message for
        // errCode.
        AccountRepository.getInstance().cancelThirdBind(this, key, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int errCode) {
                if (result != null && result) {
                    reFreshView();
                    App.getInstance().toast(R.string.success);
                } else {
                    App.getInstance().toastByCode(errCode);
                }
            }
        });
    }

    public void bindThirdKey(String uid, String type) {
        // The platform uid and key go to the server, with null as the fourth argument, and only a
        // true result counts as success.
        AccountRepository.getInstance().thirdBind(this, uid, type, null, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int errCode) {
                if (result != null && result) {
                    bindSuccess();
                } else {
                    App.getInstance().toastByCode(errCode);
                }
            }
        });
    }

    public void bindSuccess() {
        reFreshView();
        App.getInstance().toast(R.string.success);
    }

    private class WeiboListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //获取用户信息的动作
            if (i == Platform.ACTION_USER_INFOR) {
                // The uid comes from the platform's stored user data, read before posting to the
                // UI thread.
                final String uid = platform.getDb().getUserId();
                // Binding runs on the UI thread because success repaints the TextViews.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindThirdKey(uid, "wb");
                    }
                });
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }

    /**
     * QQ getOpenID 的返回结果
     */
    IUiListener loginListener = new BaseUiListenerNew() {
        // The token and openid are stored first, so getOpenId below returns the id from this
        // response, or an earlier one if the response was incomplete.
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            Tencent mTencent = TencentUtil.getInstance().getApi(ThirdBindManagerAct.this);
            bindThirdKey(mTencent.getOpenId(), "qq");
        }
    };

    private class BaseUiListenerNew implements IUiListener {
        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
            // Null and empty JSON responses stop here, so doComplete only gets a non-empty
            // JSONObject.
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
    }
}

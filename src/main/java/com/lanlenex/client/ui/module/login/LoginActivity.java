/*
 * Login screen that reads account and password, shows third-party login buttons and forwards every
 * action to the presenter it creates. The presenter answers through showLoginResult. On success
 * the activity asks it to check addresses and register the push ID, and goAddress then closes the
 * screen with RESULT_OK, opening address editing first when the user has no address. Registration
 * and password reset return through onActivityResult, which logs in with the credentials they send
 * back.
 */
package com.lanlenex.client.ui.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.FacebookManager;
import com.lanlenex.client.manager.LogManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.LoginDef;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.address.edit.EditAddressActivity;
import com.lanlenex.client.ui.module.registered.registered.RegisteredActivity;
import com.tencent.tauth.Tencent;

/**
 * 登入頁
 **/

public class LoginActivity extends ActivityBase implements ILoginContract.IView{
    @BindView(R.id.text_view_title)
    TextView mTopBarTitleText;
	@BindView(R.id.edit_text_account)
	EditText mAccountEdit;
	@BindView(R.id.edit_text_password)
	EditText mPasswordEdit;
    /**
     * 微信按鈕
     **/
    @BindView(R.id.image_view_wechat)
    ImageView mWechatImage;
    /**
     * 腾讯按鈕
     **/
    @BindView(R.id.image_view_qq)
    ImageView mTencentImage;

    /**
     * 微博按鈕
     **/
    @BindView(R.id.image_view_weibo)
    ImageView mWeiboImage;

    /**
     * facebook按鈕
     **/
    @BindView(R.id.image_view_facebook)
    ImageView mFaceBookImage;

    /**
     * 支付宝按鈕
     **/
    @BindView(R.id.image_view_alipay)
    ImageView mAlipayImage;

    /**
     * Assigned through setPresenter when LoginPresenter's constructor calls back into this view;
     * null until initPresenter runs.
     */
    private ILoginContract.IPresenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // reads the bound fields.
        ButterKnife.bind(this);

        initView();
        initPresenter();
    }

    private void initView() {
        initTopBar();
        // QQ and Facebook buttons are mutually exclusive: when isGooglePlay is true Facebook shows
        // and QQ is gone, otherwise QQ shows and Facebook is gone.
        mTencentImage.setVisibility(App.getInstance().isGooglePlay() ? View.GONE : View.VISIBLE);
        mFaceBookImage.setVisibility(App.getInstance().isGooglePlay() ? View.VISIBLE : View.GONE);
    }

    protected void initTopBar() {
        mTopBarTitleText.setText(getString(R.string.login2));
    }

    @Override
    public void setPresenter(ILoginContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        if (mPresenter != null) return;
        // The new object is not stored here because its constructor registers itself through
        // setPresenter.
        new LoginPresenter(this);
    }

    @Override
    public void showErrorMessage(@StringRes int resId) {
        showErrorDialog(resId);
    }

    @Override
    public void showLoginResult(boolean isSuccess) {
        // Closes the loading dialog that the WeChat and QQ logins open, before either outcome is
        // shown.
        closeLoadingDialog();

        if (!isSuccess) {
            showErrorDialog(R.string.login_fail);
            return;
        }

        // 檢查地址數量
        mPresenter.checkAddress();
        mPresenter.initJpushID();
    }

    @Override
    public void goAddress(boolean isEmpty) {
        //如果地址為空,跳轉到添加地址
        if(isEmpty){
            startActivity(new Intent(this,EditAddressActivity.class));
            App.getInstance().toast(R.string.login_success_address);
        }else {
            App.getInstance().toast(R.string.login_success);
        }
        // RESULT_OK is returned in both branches, including when address editing was just opened.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }

    /**
     * 忘記密碼
     **/
    @OnClick(R.id.layout_forget)
    public void forgetPassword() {
        Intent intent = new Intent(this, RegisteredActivity.class);
        // forgetPassword sends type 2 and register sends type 1 to the same RegisteredActivity.
        // Both use request code 6, so onActivityResult handles their results alike.
        intent.putExtra("type", LoginDef.MOBILE_FORGET);
        startActivityForResult(intent, CodeDef.REGISTER);
    }

    /**
     * 註冊
     **/
    @OnClick(R.id.button_register)
    public void register() {
        Intent intent = new Intent(this, RegisteredActivity.class);
        intent.putExtra("type", LoginDef.MOBILE_REGISTER);
        startActivityForResult(intent, CodeDef.REGISTER);
    }

    /**
     * 登入
     **/
    @OnClick(R.id.button_login)
    public void login() {
        // Field text is passed unchecked; the presenter rejects an empty account or a password
        // shorter than six characters.
        login(mAccountEdit.getText().toString(), mPasswordEdit.getText().toString());
    }

    /**
     * Shared path for the login button and for credentials returned from registration or password
     * reset.
     */
    public void login(String account, String password) {
        mPresenter.login(account, password);
    }

    @OnClick(R.id.image_view_qq)
    public void loginWithQQ() {
        mPresenter.tencentLogin(this);
    }

    @OnClick(R.id.image_view_wechat)
    public void loginWithWechat() {
        mPresenter.wechatLogin(this);
    }

    @OnClick(R.id.image_view_weibo)
    public void loginWithWeibo() {
        mPresenter.weiboLogin(this);
    }

    @OnClick(R.id.image_view_facebook)
    public void loginWithFacebook() {
        mPresenter.facebookLogin(this);
    }

    @OnClick(R.id.image_view_alipay)
    public void loginWithAlipay() {
        mPresenter.alipayLogin(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.debug("requestCode:" + requestCode + " resultCode:" + resultCode);

        // Codes 64206 and 11101 are checked before the RESULT_OK filter so the Facebook and QQ
        // handlers also receive cancelled or failed results.
        if (requestCode == CodeDef.FACEBOOK_LOGIN_CODE) {
            FacebookManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);//FACEBOOK回調
            return;
        }

        if (requestCode == 11101) {
            //從QQ登入回來
            Tencent.onActivityResultData(requestCode, resultCode, data, mPresenter.getQQListener());
            return;
        }

        // Any other request that was cancelled or failed is ignored.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case CodeDef.REGISTER:
                //註冊或忘記密碼進來
                String account = data.getStringExtra("username");
                String password = data.getStringExtra("password");
                login(account, password);
                return;
        }
    }


}

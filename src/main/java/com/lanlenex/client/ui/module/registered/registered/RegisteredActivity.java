/*
 * A screen that collects a phone number and an image captcha and passes them to a presenter, which
 * sends a message and, on success, opens the confirm screen. onCreate binds the views, reads the
 * "type" extra and creates the presenter, which hooks itself back in through setPresenter. It then
 * sets the title for that type and asks for a first captcha key. Each key that arrives clears the
 * typed captcha and reloads the captcha image. The stored key is later sent together with the
 * phone number and the upper-cased captcha text.
 */
package com.lanlenex.client.ui.module.registered.registered;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.LoginDef;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.registered.confirm.RegisteredConfirmActivity;

public class RegisteredActivity extends ActivityBase implements RegisteredContract.View {
    //view

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.edittext_phone)
    EditText edittextPhone;
    @BindView(R.id.edittext_captcha)
    EditText edittextCaptcha;
    @BindView(R.id.imageview_captcha)
    ImageView imageviewCaptcha;

    //data
    private String mCaptchaKey;
    private RegisteredContract.Presenter mPresenter;
    private Integer mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cellphone_registeed);
        ButterKnife.bind(this);

        // Order matters: initView switches on mType, so initData must run first, and
        // findCaptchaKey below needs mPresenter, which is assigned during initPresenter.
        initData();
        initPresenter();
        initView();

        mPresenter.findCaptchaKey();
    }


    private void initData() {
        // Falls back to MOBILE_REGISTER when the launching intent has no "type" extra.
        mType = getIntent().getIntExtra("type", LoginDef.MOBILE_REGISTER);
    }


    private void initPresenter() {

        if (this.mPresenter != null) {
            return;
        }
        // The presenter's constructor calls setPresenter(this), which assigns mPresenter, so the
        // new object does not need to be stored here.
        new RegisteredPresenter(this);
    }


    private void initView() {
        // 1: register, 2: forgotten password, 3: change account
        switch (mType) {
            case LoginDef.MOBILE_REGISTER:
                textViewTitle.setText(R.string.phone_register);
                break;
            case LoginDef.MOBILE_FORGET:
                textViewTitle.setText(R.string.forget_phone);
                break;
            case LoginDef.MOBILE_BIND:
                textViewTitle.setText(R.string.account_phone);

                break;
            // Any other type keeps the title from the layout.
            default:

        }


    }


    @Override
    public void setPresenter(RegisteredContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void setCaptchaKey(String captchakey) {
        // Clearing the typed answer stops text entered for an old image from being sent with a new
        // key.
        edittextCaptcha.getText().clear();
        mCaptchaKey = captchakey;
        ImageManager.getInstance().loadRegisterImage(this, mCaptchaKey, imageviewCaptcha);

    }

    @Override
    public void toast(int stringResId) {
        App.getInstance().toast(stringResId);
    }

    @Override
    public void toastBycode(int errorCode) {
        App.getInstance().toastByCode(errorCode);

    }

    @Override
    public void goRegisteredConfirm(String phoneNum) {
        Intent intent = new Intent(this, RegisteredConfirmActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("phone", phoneNum);
        // For register and forget, FLAG_ACTIVITY_FORWARD_RESULT hands this screen's result target
        // to the confirm screen. A result set there then goes to whoever started this screen. Bind
        // type skips the flag, and finish() removes this screen in every case.
        if (LoginDef.MOBILE_REGISTER == mType || LoginDef.MOBILE_FORGET == mType)
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.image_view_bar_back, R.id.textview_captcha_change, R.id.button_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.textview_captcha_change:
                mPresenter.findCaptchaKey();
                break;
            case R.id.button_send:
                // Only emptiness is checked, so a phone of "1" passes this step.
                if (TextUtils.isEmpty(edittextPhone.getText().toString())) {
                    this.toast(R.string.cellphone_number_hint);
                    break;
                }
                // Sending is blocked while no key has arrived, for example after a failed lookup,
                // or while the captcha field is empty. The return has the same effect as break
                // because this is the last case.
                if (TextUtils.isEmpty(mCaptchaKey) || TextUtils.isEmpty(edittextCaptcha.getText().toString())) {
                    App.getInstance().toast(R.string.captcha_hint);
                    return;
                }

                // The captcha is upper-cased before sending, so "ab3x" goes out as "AB3X". The key
                // stays as it was received.
                mPresenter.senMessage(edittextPhone.getText().toString(),
                        mCaptchaKey,
                        edittextCaptcha.getText().toString().toUpperCase(),
                        mType );
                break;
        }
    }
}

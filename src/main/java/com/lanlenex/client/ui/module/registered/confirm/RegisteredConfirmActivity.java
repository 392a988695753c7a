/*
 * Handles the phone step of three account flows, chosen by the intent's "type" extra: registering
 * with a password, resetting a password with a verification code, or binding the phone with a code
 * only. initView shows the fields for the current type. The action button validates the input for
 * that type and passes it to the presenter. The presenter answers through loginCallback on success
 * or toastByCode on failure. A successful register or reset returns the phone and password to the
 * caller as the activity result.
 */
package com.lanlenex.client.ui.module.registered.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.definition.LoginDef;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.setting.about.UserAgreementActivity;
import com.lanlenex.client.ui.module.mine.setting.terms.TermsOfService;

public class RegisteredConfirmActivity extends ActivityBase implements RegisteredConfirmContract.View {

    private RegisteredConfirmContract.Presenter mPresenter;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.edittext_validation)
    EditText edittextValidation;
    @BindView(R.id.layout_password)
    LinearLayout layoutPassword;
    @BindView(R.id.textview_password_title)
    TextView textviewPasswordTitle;
    @BindView(R.id.edittext_password)
    EditText edittextPassword;
    @BindView(R.id.layout_password_repeat)
    LinearLayout layoutPasswordRepeat;
    @BindView(R.id.textview_password_repeat_title)
    TextView textviewPasswordRepeaetTitle;
    @BindView(R.id.edittext_password_repeat)
    EditText edittextPasswordRepeat;
    @BindView(R.id.layout_tip)
    LinearLayout layoutTip;
    @BindView(R.id.button_action)
    Button buttonAction;
    @BindView(R.id.agree_area)
    ConstraintLayout agreeArea;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    // 1: register, 2: forgot password, 3: bind phone
    private Integer mType;
    /**
     * Phone number from the "phone" extra, passed unchanged to every presenter call.
     */
    private String mPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mobile_phone_validation);
        ButterKnife.bind(this);
        initData();
        // Must come before any click handling, because constructing the presenter is what assigns
        // mPresenter through setPresenter.
        initPresenter();
        initView();
    }

    private void initData() {
        // Defaults to 1, registration, when the extra is absent.
        mType = getIntent().getIntExtra("type", LoginDef.MOBILE_REGISTER);
        mPhone = getIntent().getStringExtra("phone");
    }

    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        new RegisteredConfirmPresenter(this);
    }

    private void initView() {
        // mType is unboxed here. A value outside 1 to 3 changes no titles and no visibility.
        switch (mType) {
            case LoginDef.MOBILE_REGISTER:
                textViewTitle.setText(R.string.phone_register);
                buttonAction.setText(R.string.register_button_text);

                UITool.showViewOrGone(layoutPassword, true);
                UITool.showViewOrGone(layoutTip, true);
                UITool.showViewOrGone(agreeArea, true);
                UITool.showViewOrGone(layoutCode, false);
                UITool.showViewOrGone(layoutPasswordRepeat, true);
                break;
            case LoginDef.MOBILE_FORGET:
                textViewTitle.setText(R.string.forget_phone);
                buttonAction.setText(R.string.find_pwd);
                textviewPasswordTitle.setText(R.string.new_pwd);

                UITool.showViewOrGone(layoutPassword, true);
                UITool.showViewOrGone(layoutTip, false);
                UITool.showViewOrGone(agreeArea, false);
                UITool.showViewOrGone(layoutCode, true);
                UITool.showViewOrGone(layoutPasswordRepeat, true);
                break;
            case LoginDef.MOBILE_BIND:
                textViewTitle.setText(R.string.account_phone);
                buttonAction.setText(R.string.finish);

                UITool.showViewOrGone(layoutPassword, false);
                UITool.showViewOrGone(layoutTip, false);
                UITool.showViewOrGone(agreeArea, false);
                UITool.showViewOrGone(layoutCode, true);
                UITool.showViewOrGone(layoutPasswordRepeat, false);
                break;
            default:
        }
    }

    @OnClick({R.id.image_view_bar_back, R.id.button_action, R.id.protocol, R.id.terms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.button_action:
                // For a type outside 1 to 3 the action button does nothing.
                switch (mType) {
                    case LoginDef.MOBILE_REGISTER:
                        register();
                        break;
                    case LoginDef.MOBILE_FORGET:
                        findPassword();
                        break;
                    case LoginDef.MOBILE_BIND:
                        bind();
                        break;
                    default:
                }
                break;
            case R.id.protocol:
                goActivity(UserAgreementActivity.class);
                break;
            case R.id.terms:
                goActivity(TermsOfService.class);
                break;
        }
    }

    private void register() {
        // checkPassword returns true when it has found a problem and shown a toast, so true means
        // stop.
        if (checkPassword()) {
            return;
        }
        // Registration also needs the agreement box to be ticked; otherwise a toast asks the user
        // to read and tick it.
        if (!checkBox.isChecked()) {
            App.getInstance().toast(R.string.please_read_tick);
        } else {
            mPresenter.register(mPhone, edittextPassword.getText().toString());
        }
    }

    private void findPassword() {
        // Short-circuit evaluation runs only up to the first failing check, so the user sees one
        // toast at a time, and a missing code is reported before any password problem.
        if (checkValidation() || checkPassword()) {
            return;
        }
        mPresenter.findPassword(mPhone, edittextPassword.getText().toString(), edittextValidation.getText().toString());
    }

    private void bind() {
        if (checkValidation()) {
            return;
        }
        mPresenter.bindPhone(mPhone, edittextValidation.getText().toString());
    }

    /**
     * 检查验证码
     *
     * @return
     */
    private boolean checkValidation() {
        // Returns true and shows a toast when the code field is empty; any non-empty text passes.
        String weChat = edittextValidation.getText().toString();
        if (TextUtils.isEmpty(weChat)) {
            App.getInstance().toast(R.string.please_validation);
            return true;
        }
        return false;
    }

    /**
     * 检查密码
     *
     * @return
     */
    private boolean checkPassword() {
        String password = edittextPassword.getText().toString();
        String passwordConfirm = edittextPasswordRepeat.getText().toString();
        // The mismatch test comes first. "abc" against "abd" reports a difference, while two empty
        // fields are equal and fall through to the empty-password toast.
        if (!passwordConfirm.equals(password)) {
            App.getInstance().toast(R.string.pwd_diff_error);
            return true;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirm)) {
            App.getInstance().toast(R.string.please_pwd);
            return true;
        } else if (!Tools.isPWD(password)) {
            App.getInstance().toast(R.string.please_pwd_format);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(RegisteredConfirmContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void loginCallback(Boolean fromBind, String message, String phone, String password) {
        // After a phone bind the screen just closes and sets no result.
        if (fromBind) {
            finish();
            return;
        }
        // Returns the phone and password to the starting activity under "username" and "password";
        // a toast appears only when the message is non-empty.
        Intent intent = new Intent();
        intent.putExtra("username", phone);
        intent.putExtra("password", password);
        setResult(RESULT_OK, intent);
        if (!TextUtils.isEmpty(message)) {
            App.getInstance().toast(message);
        }
        finish();
    }

    @Override
    public void toastByCode(int code) {
        App.getInstance().toastByCode(code);
    }

}

/*
 * Registers an account by mobile number, gated by an image captcha and an SMS code. On creation it
 * fetches a captcha key from the server and loads the matching image. Sending an SMS posts the
 * phone number with that key and the typed captcha text, and a success starts a one-minute
 * countdown on the send button. The register button validates the fields and posts type, number,
 * password and SMS code, and on success returns the number and password to the caller in the
 * result intent. captchaKey is the state these calls share: sendSMS refuses to run without it, and
 * a captcha error reply replaces it.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.TipDialog;
import com.telmevel.e_carry.webview.RegistAgreementAct;
import com.telmevel.e_carry.webview.RegistPrivatePolicyAct;

import java.util.Map;

public class RegisterPhoneAct extends Activity implements View.OnClickListener{
    private EditText name,pwd,validation;
    private CheckBox box;
    private LoadingDialog loadingDialog;
    private Button btn_register,btn_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_phone);
        initView();
        // initView must run first, because it creates loadingDialog and the captcha views that
        // this request and its reply use.
        findCaptchaKey();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps onTick from writing to the button of a destroyed
        // activity; timeCount is null until an SMS has been sent.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
    private TipDialog tipDialog;
    private TimeCountUtil timeCount;
    private void initView() {
        ((TextView) findViewById(R.id.hk_top_title)).setText(R.string.phone_register);
        name = (EditText) findViewById(R.id.regist_name);
        btn_validation = (Button) findViewById(R.id.send_validation);
        btn_validation.setOnClickListener(this);
        validation= (EditText) findViewById(R.id.regist_validation);
        pwd= (EditText) findViewById(R.id.regist_pwd);
        findViewById(R.id.hk_back).setOnClickListener(this);

        btn_register= (Button) findViewById(R.id.register_button_go);
        btn_register.setOnClickListener(this);

        box = (CheckBox) findViewById(R.id.hk_regist_checkbox);

        findViewById(R.id.hk_goto_shiyongxieyi).setOnClickListener(this);
        findViewById(R.id.hk_goto_yinsitiaok).setOnClickListener(this);

        // Created once and passed to all three HttpTookit.kjPost requests in this activity.
        loadingDialog = new LoadingDialog(this);
        captchaImage = (ImageView) findViewById(R.id.iv_captcha);
        captchaEdit = (EditText) findViewById(R.id.et_captcha);
        captchaChangeText = (TextView) findViewById(R.id.tv_captcha_change);
        captchaChangeText.setOnClickListener(this);
    }
    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                    R.drawable.hk_login_button_bg_false));
            btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                    R.drawable.hk_login_button_bg_false));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (name.getText().toString().length()==0) {
                btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg_false));
                btn_validation.setEnabled(false);
                btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg_false));
                btn_validation.setEnabled(false);
            }else {
                btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg));
                btn_validation.setEnabled(true);
                btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg));
                btn_validation.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_button_go:
                // Checks run in this order and stop at the first failure, each with its own toast:
                // number, SMS code, password presence, password format, agreement box. Unlike the
                // email screen, there is no repeated-password field.
                if(name.getText().toString().length()==0){
                    App.getApp().toastMy(R.string.shouji_hint);
                    return;
                }
                if(validation.getText().toString().length()==0){
                    App.getApp().toastMy(R.string.please_validation);
                    return;
                }
                if(pwd.getText().toString().length()==0){
                    App.getApp().toastMy(R.string.please_pwd);
                    return;
                }
                if (!Tools.isPWD(pwd.getText().toString())) {
                    App.getApp().toastMy(R.string.please_pwd_format);
                    return ;
                }
                if (!box.isChecked()) {
                    App.getApp().toastMy(R.string.please_read_tick);
                    return;
                }
                phoneRegister("mobile",name.getText().toString(),pwd.getText().toString(),validation.getText().toString());
                break;
            case R.id.hk_goto_shiyongxieyi:
                startActivity(new Intent(this, RegistAgreementAct.class));
                break;
            case R.id.hk_goto_yinsitiaok:
                startActivity(new Intent(this, RegistPrivatePolicyAct.class));
                break;
            case R.id.tv_captcha_change://更换验证码
                // The old image is cleared at once so a stale captcha is not shown while the new
                // key is fetched; captchaKey itself keeps its old value until the reply arrives.
                captchaImage.setImageDrawable(null);
                findCaptchaKey();
                break;
            case R.id.send_validation:
                // Only emptiness is checked here; the captcha checks happen inside sendSMS.
                if (name.getText().toString().length()==0) {
                    App.getApp().toastMy(R.string.shouji_hint);
                    return;
                }
                sendSMS(name.getText().toString());
                break;
            case R.id.hk_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 手机注册
     * @param type 注册类型
     * @param username 手机号
     * @param password 密码
     * @param phoneCode 短信验证码
     */
    private void phoneRegister(final String type, final String username, final String password, final String phoneCode){
        // Passed as name, value pairs, four in all.
        Map<String, Object> maps=Tools.getHashMap2(
                "type",type,
                "username",username,
                "password",password,
                "phoneCode",phoneCode
        );
        HttpTookit.kjPost(UrlAddr.phoneRegister(), maps, this, loadingDialog, new HttpInterface() {
            @Override
            public void onSuccess(String t) {
                HttpBean bean = Parse.parseHttpBean(t);
                // On success the caller receives the number and password as extras with RESULT_OK;
                // the server message is toasted only when it is non-empty.
                if (bean.state){
                    Intent intent = new Intent();
                    intent.putExtra("username",username);
                    intent.putExtra("password",password);
                    setResult(RESULT_OK,intent);
                    if (!TextUtils.isEmpty(bean.msg)){
                        App.getApp().toastMy(bean.msg);
                    }
                    finish();
                }else {
                    // On a refused registration the activity stays open, and the code, not the
                    // message, decides the toast.
                    App.getApp().toastByCode(bean.code);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onPreStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
    private void sendSMS(String phone) {
        String value = captchaEdit.getText().toString();
        // Both a server-issued key and typed captcha text are required; the key is null before the
        // first reply and empty when a reply carried no data.
        if (captchaKey == null || captchaKey.isEmpty() || value.isEmpty()) {
            App.getApp().toastMy(R.string.captcha_hint);
            return;
        }
        Map<String, Object> map = Tools.getHashMap2("phone", phone, "key", captchaKey, "value", value);
        HttpTookit.kjPost(UrlAddr.sendSMS(), map, this, loadingDialog, new HttpInterface() {
            @Override
            public void onSuccess(String t) {
                HttpBean bean = Parse.parseHttpBean(t);
                if (bean.state) {
                    // Counts down 59999 ms in 1000 ms steps; the first tick shows 59999 / 1000 =
                    // 59 seconds after the send-again text.
                    timeCount = new TimeCountUtil(getApplicationContext(), btn_validation, 59999, 1000);
                    timeCount.start();
                    App.getApp().toastMy(R.string.please_check_validation);
                } else if ("520".equals(bean.code)) {
                    captchaEdit.getText().clear();
                    App.getApp().toastMy(R.string.captcha_error);
                    loadCaptchaImage(bean.data);
                } else {
                    App.getApp().toastByCode(bean.code);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onPreStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private ImageView captchaImage;
    private EditText captchaEdit;
    /**
     * Key the server returned for the current captcha image; set only by loadCaptchaImage and sent
     * with the typed captcha in sendSMS.
     */
    private String captchaKey;
    private TextView captchaChangeText;

    /**
     * Requests a fresh captcha key with no parameters; a reply with state false leaves the current
     * key and image untouched, while a transport failure shows a toast.
     */
    private void findCaptchaKey() {
        Map<String, Object> map = Tools.getHashMap2();
        HttpTookit.kjPost(UrlAddr.findCaptchaKey(), map, this, loadingDialog, new HttpInterface() {
            @Override
            public void onSuccess(String t) {
                HttpBean bean = Parse.parseHttpBean(t);
                if (bean.state) {
                    loadCaptchaImage(bean.data);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                App.getApp().toastMy(R.string.captcha_get_failure);
            }

            @Override
            public void onPreStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadCaptchaImage(String key) {
        // The key is stored before the emptiness check, so an empty reply clears captchaKey and
        // makes sendSMS refuse until a new key arrives.
        captchaKey = key;
        if (captchaKey == null || captchaKey.isEmpty()) {
            return;
        }
        // The image address is the captcha endpoint with the key appended as the key query
        // parameter.
        App.imageLoader.displayImage(UrlAddr.findCaptcha() + "?key=" + captchaKey, captchaImage);
    }
    
    /**
     * A countdown that locks the given button while it runs and restores its label and background
     * when it ends. It holds on to the context and button until it finishes or is cancelled.
     */
    public static class TimeCountUtil extends CountDownTimer{
    	/**
    	 * Button the countdown locks and relabels, and the context used to load its backgrounds.
    	 */
    	private Button mButton;
    	private Context mContext;
		/**
		 * miilis is the total duration and countDownInterval the tick spacing, both in
		 * milliseconds, as CountDownTimer expects.
		 */
		public TimeCountUtil(Context context,Button btnButton,long miilis,long countDownInterval) {
			super(miilis, countDownInterval);
			this.mContext=context;
			this.mButton=btnButton;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Clickability is reset on each tick rather than once, so the button stays locked for
			// the whole countdown; its enabled state is not touched.
			mButton.setClickable(false);
            // Whole seconds left, rounded down: 4500 ms shows as 4s.
            mButton.setText(UIUtils.getString(R.string.send_again)+ millisUntilFinished/1000+"s");
             mButton.setBackgroundDrawable(mContext.getResources().getDrawable(
                        R.drawable.hk_login_button_bg_false));
		}

		@Override
		public void onFinish() {
			// Restores the send_validation label and the normal background so another code can be
			// requested.
			mButton.setClickable(true);
            mButton.setText(R.string.send_validation);
             mButton.setBackgroundDrawable(mContext.getResources().getDrawable(
                        R.drawable.hk_login_button_bg));
		}
    	
    }
}

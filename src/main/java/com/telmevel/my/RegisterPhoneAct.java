/*
 * Runs the phone registration screen: the user types a phone number, asks for an SMS code, then
 * enters the code and a password, ticks the agreement box and submits. SendTask posts the phone
 * number to the code endpoint and, on code 0, starts a TimeCountUtil countdown that relabels and
 * greys the send button. PhoneTask posts phone, password and code; on code 0 or 800 it stores the
 * returned user, marks the app logged in, sets the activity result and finishes. The shared
 * loading dialog is shown just before either task runs and is dismissed in that task's
 * onPostExecute, and onDestroy cancels any running countdown.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.UserBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;
import com.telmevel.web.RegistAgreementAct;
import com.telmevel.web.RegistPrivatePolicyAct;

/**
 * 手机注册
 * 
 */
public class RegisterPhoneAct extends Activity implements View.OnClickListener {

    /**
     * Read twice: on the UI thread in onClick for validation, then again inside the tasks'
     * doInBackground to build the request bodies.
     */
    private EditText name, validation, pwd;

    /**
     * btn_validation is the button TimeCountUtil relabels each second; btn_register is only
     * restyled, by the watcher.
     */
    private Button btn_validation, btn_register;
    private CheckBox box;
    /**
     * Shared by both tasks: shown in onClick just before execute and dismissed in onPostExecute,
     * so every show needs a matching task run.
     */
    private LoadingDialog loadingDialog;

    /**
     * The constant TICK. Represents the smallest count down interval.
     */
    public static final int TICK = 1000;

    /**
     * The constant COUNTDOWN. Represents the maximum count down value.
     */
    public static final int COUNTDOWN = 59999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_phone);
        // Must follow setContentView, since initView looks up views in act_register_phone.
        initView();
    }

    @Override
    protected void onDestroy() {
        // The timer is null until a send succeeds; cancelling stops later ticks from touching a
        // button whose activity is gone.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * Binds the input fields and buttons, routes every clickable view to onClick, and creates the
     * loading dialog that both tasks dismiss.
     */
    private void initView() {
        TextView title = (TextView) findViewById(R.id.hk_top_title);
        title.setText(R.string.phone_register);
        name = (EditText) findViewById(R.id.regist_name);
        btn_validation = (Button) findViewById(R.id.send_validation);
        btn_validation.setOnClickListener(this);
        validation = (EditText) findViewById(R.id.regist_validation);
        pwd = (EditText) findViewById(R.id.regist_pwd);
        findViewById(R.id.hk_back).setOnClickListener(this);
        btn_register = (Button) findViewById(R.id.register_button_go);
        btn_register.setOnClickListener(this);
        box = (CheckBox) findViewById(R.id.hk_regist_checkbox);
        findViewById(R.id.hk_goto_shiyongxieyi).setOnClickListener(this);
        findViewById(R.id.hk_goto_yinsitiaok).setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
    }

   

    /**
     * The send button starts SendTask at once. The register button checks, in order, phone
     * non-empty, code non-empty, password non-empty, Tools.isPWD and the checkbox; the first
     * failure shows its toast and no request is made. Example: phone filled, code empty, gives the
     * code toast even if the password is also empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.send_validation:
            loadingDialog.show();
            new SendTask().execute();
            break;
        case R.id.register_button_go:
            if (name.getText().toString().length() == 0) {
                App.getApp().toastMy("请输入手机号码！");
            } else {
                if (validation.getText().toString().length() == 0) {
                    App.getApp().toastMy("验证码不能为空！");
                } else {
                    if (pwd.getText().toString().length() == 0) {
                        App.getApp().toastMy("密码不能为空！");
                    } else {
                        // The toast text names the expected format, but the real rule is whatever
                        // Tools.isPWD checks.
                        if (!Tools.isPWD(pwd.getText().toString())) {
                            App.getApp().toastMy("密码格式错误! 请输入6-16位数字，字母。");
                        } else {
                            if (!box.isChecked()) {
                                App.getApp().toastMy("请详细阅读示例平台使用协议和隐私条款!");
                            } else {
                                // Reached only when all five checks pass.
                                loadingDialog.show();
                                new PhoneTask().execute();
                            }
                        }
                    }
                }
            }
            break;
        case R.id.hk_goto_shiyongxieyi:
            startActivity(new Intent(this, RegistAgreementAct.class));
            break;
        case R.id.hk_goto_yinsitiaok:
            startActivity(new Intent(this, RegistPrivatePolicyAct.class));
            break;
        case R.id.hk_back:
            finish();
            break;

        default:
            break;
        }
    }

    /**
     * Sends phone, password and phoneCode to the register URL and parses the reply with
     * Parse.parseUser; a null ResultBean is reported as a network error.
     */
    private class PhoneTask extends AsyncTask<Object, Integer, ResultBean> {
        @Override
        protected ResultBean doInBackground(Object... params) {
            String result = HttpTookit.doPost(
                    UrlAddr.phoneRegister(),
                    Tools.getHashMap("phone", name.getText().toString(), "password", pwd.getText().toString(), "phoneCode",
                            validation.getText().toString()), true, RegisterPhoneAct.this, null);
            return Parse.parseUser(result);
        }

        @Override
        protected void onPostExecute(ResultBean result) {
            // Dismissed before any branch so the dialog never stays over a toast or the tip
            // dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (result != null) {
                // 0 is plain success, 800 is success plus a server message shown in a dialog, and
                // any other code shows result.msg and leaves the screen open for another try.
                switch (result.code) {
                // 成功
                case 0:
                    // The user is marked logged in only if putShareUser returns true; on false the
                    // caller gets RESULT_CANCELED and a failure toast even though the server
                    // accepted the registration.
                    if (App.getApp().putShareUser((UserBean) result.bean)) {
                        // 登录成功
                        App.getApp().isLogin = true;
                        // The cast relies on parseUser putting a UserBean in bean for this code.
                        App.user = (UserBean) result.bean;
                        App.getApp().toastMy("登录成功");
                        setResult(Activity.RESULT_OK);
                    } else {
                        // 登录成功 存储失败
                        App.getApp().toastMy("登录失败");
                        setResult(Activity.RESULT_CANCELED);
                    }
                    // Runs in both branches, so the caller always receives the result set just
                    // above.
                    finish();
                    break;
                case 800:
                  //登录成功但有通知
                    if (App.getApp().putShareUser((UserBean) result.bean)) {
                        App.getApp().isLogin = true;
                        App.user = (UserBean) result.bean;
                        App.getApp().toastMy("登录成功");
                        setResult(Activity.RESULT_OK);
                    } else {
                        // 登录成功 存储失败
                        App.getApp().toastMy("登录失败");
                        setResult(Activity.RESULT_CANCELED);
                    }
                    // Same storage step as code 0, but finish is put off until the dialog is
                    // dismissed so the user can read result.msg; the activity result is already
                    // set by then.
                    tipDialog = new TWTipDialog(RegisterPhoneAct.this, RegisterPhoneAct.this, result.msg, "好的，我知道了!", 0.75, 0.65);
                    tipDialog.show();
                    tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    break;
                default:
                    // The server's own message is shown; nothing is stored and the activity stays
                    // open.
                    App.getApp().toastMy(result.msg);
                    break;
                }
            } else {
                App.getApp().toastMy("网络异常！");
            }
        }
    }

    /**
     * Posts only the phone number to the send-code URL and parses a plain ResultBean; the
     * countdown starts only on code 0.
     */
    private class SendTask extends AsyncTask<Object, Integer, ResultBean> {
        @Override
        protected ResultBean doInBackground(Object... params) {
            String result = HttpTookit.doPost(UrlAddr.sendPhoneCode(), Tools.getHashMap("phone", name.getText().toString()), true,
                    RegisterPhoneAct.this, null);
            return Parse.parseResultBean(result);
        }

        @Override
        protected void onPostExecute(ResultBean result) {
            // Dismiss is skipped when the activity is already finishing.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
            if (result != null) {
                switch (result.code) {
                // 成功
                case 0:
                    // 提示短信已发送，请输入验证码。
                    timeCountUtil = new TimeCountUtil(getApplicationContext(), btn_validation, COUNTDOWN, TICK);
                    // 59999 ms with 1000 ms ticks: the first tick shows about 59s, then one less
                    // each second, until onFinish restores the button.
                    timeCountUtil.start();
                    App.getApp().toastMy("请注意查收您的验证码");
                    break;

                default:
                    App.getApp().toastMy(result.msg);
                    break;
                }
            } else {
                App.getApp().toastMy("网络异常！");
            }
        }
    }

    /**
     * Held as a field so the dismiss listener set on it can finish the activity later.
     */
    private TWTipDialog tipDialog;

    /**
     * Null until the first successful send; onDestroy checks for that.
     */
    private TimeCountUtil timeCountUtil;

    /**
     * On each edit it greys both buttons and disables the send button when the phone field is
     * empty; otherwise it restores the normal background and enables the send button.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (name.getText().toString().length() == 0) {
                btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg_false));
                btn_validation.setEnabled(false);
                btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.hk_login_button_bg_false));
                btn_validation.setEnabled(false);
            } else {
                btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.hk_login_button_bg));
                btn_validation.setEnabled(true);
                btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.hk_login_button_bg));
                btn_validation.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Both buttons are greyed before every change, and onTextChanged then sets the final
            // state.
            btn_validation.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.hk_login_button_bg_false));
            btn_register.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.hk_login_button_bg_false));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A CountDownTimer that drives one button's label and style. It is a static class, so it keeps
     * no implicit reference to the activity and gets its context and button through the
     * constructor.
     */
    public static class TimeCountUtil extends CountDownTimer {
        private Button mButton;
        private Context mContext;

        public TimeCountUtil(Context context, Button button, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mContext = context;
            mButton = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is cleared on every tick. Integer division turns milliseconds into whole
            // seconds: 45300 ms gives "45s".
            mButton.setClickable(false);
            mButton.setText("重新发送" + millisUntilFinished / 1000 + "s");
            mButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.hk_login_button_bg_false));
        }

        @Override
        public void onFinish() {
            // Restores the label from the string resource and makes the button clickable again
            // with its normal background.
            mButton.setText(R.string.send_validation);
            mButton.setClickable(true);
            mButton.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.hk_login_button_bg));
        }
    }

}

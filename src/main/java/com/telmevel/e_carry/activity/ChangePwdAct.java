/*
 * Lets a signed-in user change their password and then forces a new login. The button handler
 * checks, in order, that the old password, the new password and its repeat are non-empty and that
 * the two new entries match. Each failed check shows one toast and stops. Valid input goes to
 * AccountRepository.updatePassword. On success the account is logged out, the login screen opens,
 * and this screen and any live personal screen are closed.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.module.login.LoginActivity;

/**
 * 修改密码
 */
public class ChangePwdAct extends Activity implements View.OnClickListener {

    private EditText newEdit;
    private EditText newEditAg;
    private EditText oldEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hk_act_change_pwd);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        ((TextView) findViewById(R.id.hk_top_title)).setText(R.string.change_pwd);
        findViewById(R.id.hk_back).setOnClickListener(this);

        findViewById(R.id.change_pwd_button).setOnClickListener(this);

        newEdit = (EditText) findViewById(R.id.change_pwd_new);
        newEditAg = (EditText) findViewById(R.id.change_pwd_new_ag);
        oldEdit = (EditText) findViewById(R.id.change_pwd_old);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pwd_button:
                changePWD();
                break;

            case R.id.hk_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePWD() {
        // Only emptiness is checked, so whitespace-only entries pass and go to the server.
        if (oldEdit.getText().toString().length() == 0) {
            App.getInstance().toast(R.string.please_old_pwd);
        } else if (newEdit.getText().toString().length() == 0) {
            App.getInstance().toast(R.string.please_new_pwd);
        } else if (newEditAg.getText().toString().length() == 0) {
            App.getInstance().toast(R.string.please_pwd_again);
        } else if (newEdit.getText().toString().equals(newEditAg.getText().toString())) {
            restPassword(oldEdit.getText().toString(), newEdit.getText().toString());
        } else {
            App.getInstance().toast(R.string.pwd_not_identical);
        }
    }


    private void restPassword(String oldPwd, String newPwd) {
        AccountRepository.getInstance().updatePassword(this, oldPwd, newPwd, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int statusCode) {
                    // A null or false result counts as failure, and the toast text is chosen from
                    // statusCode.
                    if (data != null && data) {
                        App.getInstance().toast(R.string.modify_pwd_success);
                        // Logout runs only after a confirmed change, so a failed request keeps the
                        // user signed in on this screen.
                        logout();
                    } else {
                        App.getInstance().toastByCode(statusCode);
                    }
            }
        });
    }

    /**
     * 注销
     */
    private void logout() {
        // Clears the session before the login screen opens, so the old credentials are not reused.
        AccountRepository.getInstance().logout();


        startActivity(new Intent(this, LoginActivity.class));
        // Finishing after starting the login screen means Back from login does not return to this
        // form.
        finish();
        // Closes the personal screen as well, when it still exists (getact() is null once it is
        // destroyed).
        if (TWPersonAct.getact() != null) TWPersonAct.getact().finish();

    }
}

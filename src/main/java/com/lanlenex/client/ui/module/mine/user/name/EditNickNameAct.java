/*
 * Lets the user change their nickname. Once the layout is inflated and its views are bound, the
 * title is set. A submit click sends the typed text to AccountRepository.updateInfo. Its Boolean
 * callback either shows a success toast and closes the screen, or shows a failure toast and keeps
 * the screen open so the user can retry. The back button closes the screen without sending
 * anything.
 */
package com.lanlenex.client.ui.module.mine.user.name;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;

public class EditNickNameAct extends Activity {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.name)
    EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_user_name);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        textViewTitle.setText(R.string.nickname_modify);
    }

    @OnClick({R.id.image_view_bar_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.submit:
                // TextUtils.isEmpty only rejects null or zero-length text, so a nickname made only
                // of spaces, such as "  ", passes this check and is sent.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    App.getInstance().toast(R.string.nickname_not_null);
                } else {
                    updateUserInfo(name.getText().toString());
                }
                break;
        }
    }

    private void updateUserInfo(String name) {
        AccountRepository.getInstance().updateInfo(this, name, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                // The null check must come first, because unboxing a null Boolean would throw. A
                // null or false result both lead to the failure toast.
                if (data != null&&data) {
                    App.getInstance().toast(R.string.success);
                    EditNickNameAct.this.finish();
                } else {
                    App.getInstance().toast(R.string.fail);
                }
            }
        });
    }
}

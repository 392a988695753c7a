/*
 * Shows and edits the user's profile. The views are looked up once in onCreate, and the member is
 * fetched from AccountRepository on every onResume and written into them; the account line comes
 * from PrefsManager rather than from the member. The nickname area opens EditNickNameAct. Submit
 * sends the trimmed birthday, gender and email to MemberRepository behind a loading dialog and
 * reports the outcome by toast.
 */
package com.lanlenex.client.ui.module.mine.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.MemberRepository;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.user.name.EditNickNameAct;

/**
 * The user's profile: avatar, nickname (changed on its own screen), account, and the member
 * details birthday, gender and email, saved together.
 */
public class UserActivity extends ActivityBase {

    private ImageView userPhoto;
    private TextView nickname;
    private TextView account;
    /**
     * Birthday, gender and email are the editable fields and are what save sends; the nickname is
     * only shown here.
     */
    private EditText birthday;
    private EditText gender;
    private EditText email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_user);

        ((TextView) findViewById(R.id.text_view_title)).setText(R.string.user_information);
        userPhoto = findViewById(R.id.user_photo);
        nickname = findViewById(R.id.user_name);
        account = findViewById(R.id.user_id);
        birthday = findViewById(R.id.birthday);
        gender = findViewById(R.id.gender);
        email = findViewById(R.id.email);

        findViewById(R.id.image_view_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.user_name_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EditNickNameAct.class);
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a nickname changed on its own screen shows at once.
        AccountRepository.getInstance().memberFind(this, new ILoadDataListener<Member>() {
            @Override
            public void callback(Member member, int code) {
                // A null member leaves the views as they were.
                if (member == null) return;
                // TextUtils.isEmpty treats null and "" alike, so either one shows the bundled
                // default avatar.
                if (TextUtils.isEmpty(member.portrait)) {
                    ImageManager.getInstance().loadCircleImageCache(UserActivity.this, R.drawable.icon_head_photo, userPhoto);
                } else {
                    ImageManager.getInstance().loadCircleImageCache(UserActivity.this, member.portrait, userPhoto);
                }
                nickname.setText(member.nickname);
                // The account shown is the stored user name, not a field of the member.
                account.setText(PrefsManager.getUserName());
                // Each reload overwrites these fields, so edits not yet saved are lost when the
                // user comes back from another screen.
                birthday.setText(member.birthday);
                gender.setText(member.gender);
                email.setText(member.email);
            }
        });
    }

    private void save() {
        // The dialog stays up until the callback closes it, which happens on both outcomes.
        showLoadingDialog();
        // The values are trimmed before sending, so a field holding only spaces is sent as an
        // empty string.
        MemberRepository.getInstance().saveInformation(this,
                birthday.getText().toString().trim(),
                gender.getText().toString().trim(),
                email.getText().toString().trim(),
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean result, int code) {
                        closeLoadingDialog();
                        // The null check comes before unboxing, which avoids a
                        // NullPointerException; a null and a false result both count as failure.
                        if (result != null && result) {
                            App.getInstance().toast(R.string.success);
                        } else {
                            App.getInstance().toast(R.string.fail);
                        }
                    }
                });
    }
}

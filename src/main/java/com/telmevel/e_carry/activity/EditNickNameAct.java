/*
 * Lets the user change their nickname. The field is prefilled from the stored user, and a
 * non-empty value is sent to the account repository. On success the stored user is updated locally
 * and the screen closes. A false or null result shows a toast for the returned code and leaves the
 * screen open for another try.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.repository.AccountRepository;

public class EditNickNameAct extends Activity implements View.OnClickListener{

	private EditText nickName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_edit_nickname);
		init();
	}

	private void init(){
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.nickname_modify);
		nickName = (EditText) findViewById(R.id.new_nick_name);
		User user = AccountRepository.getInstance().getUser();
		if (user != null) {
			nickName.setText(user.nickname);
			// Places the cursor after the prefilled text so typing continues from the end.
			nickName.setSelection(user.nickname.length());
		}
		findViewById(R.id.new_nick_name_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_nick_name_button:
			// Only an empty field is rejected. Text made only of spaces is sent as it is.
			if (nickName.getText().length() == 0) {
				App.getInstance().toast(R.string.nickname_not_null);
				break;
			}
			updateUserInfo(nickName.getText().toString());
			break;
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	private void updateUserInfo(final String nickName){
		AccountRepository.getInstance().updateInfo(EditNickNameAct.this, nickName, new ILoadDataListener<Boolean>(){

			@Override
			public void callback(Boolean data, int code) {
				// A null result counts as failure, and the null check also keeps the Boolean
				// unboxing from throwing.
				if (data != null && data) {
					User user = AccountRepository.getInstance().getUser();
					if (user != null) {
						// The cached user is changed only after the repository reports success,
						// and then only with the name that was sent.
						user.nickname = nickName;
						AccountRepository.getInstance().updateUser(user);
					}
					finish();
				} else {
					App.getInstance().toastByCode(code);
				}
			}
			
		});
	}
}

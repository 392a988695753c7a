/*
 * Lets the user change their nickname. The field starts with the nickname held in
 * App.getApp().user. An empty field is rejected before any request. On server code 0, the new name
 * is written both to the in-memory user and to the user editor, and then the screen closes.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

public class EditNickNameAct extends Activity implements OnClickListener {

	private EditText nickName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_edit_nickname);
		init();
	}

	private void init() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("修改昵称");
		nickName = (EditText) findViewById(R.id.new_nick_name);
		// Prefills the field from the in-memory user, so an unchanged submit sends the current
		// name back.
		nickName.setText(App.getApp().user.nickName);
		findViewById(R.id.new_nick_name_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.new_nick_name_button:
			// Only a zero-length field is rejected; text made of spaces passes and is sent as
			// typed.
			if (nickName.getText().length() == 0) {
				App.getApp().toastMy("昵称不能为空!");
			} else {
				new MyTask().execute();
			}
			break;
		default:
			break;
		}
	}

	private class MyTask extends AsyncTask<Object, Integer, Integer> {

		@Override
		protected Integer doInBackground(Object... params) {
			// The EditText is read on the background thread when the request runs. realName and
			// phone are sent as empty strings alongside the new nickname.
			String str = HttpTookit.doPost(UrlAddr.editMsgUrl(),
					Tools.getHasMapAuth("nickName", nickName.getText()
							.toString(), "realName", "", "phone", ""), true,
					EditNickNameAct.this, null);
			return Parse.ParseCode(str);
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (result == 0) {
				App.getApp().toastMy("修改成功!");
				// The in-memory user and the editor are both updated only on code 0, so a failure
				// leaves the old name everywhere.
				App.getApp().user.nickName = nickName.getText().toString();
				App.getApp().userEditor.putString("nickName", nickName.getText().toString()); // 昵称
				// commit is called right after putString so the saved nickname matches the
				// in-memory one before the screen closes.
				App.getApp().userEditor.commit(); //提交修改
				finish();
			} else {
				App.getApp().toastMy("修改失败!");
			}
		}
	}
}

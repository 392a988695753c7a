/*
 * Sends user feedback to the server. The form needs a contact field (email or phone) and a
 * message; AddFeedTask posts both, and the activity closes only when the server returns status 0.
 */
package com.telmevel.my;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;

public class AdviceAct extends BaseActivity implements OnClickListener{
	private Button commit;
	private EditText content,email;
	private LoadingDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_feedback);
		init();
	}
	
	private void init() {
		((TextView)findViewById(R.id.hk_top_title)).setText("意见反馈");
		findViewById(R.id.hk_back).setOnClickListener(this);

		content=(EditText)findViewById(R.id.add_feed_content);
		email=(EditText)findViewById(R.id.add_feed_email);
		commit=(Button)findViewById(R.id.feed_commit);
		commit.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.feed_commit:
			// The contact field is checked first, so if both fields are empty only the contact
			// prompt appears and nothing is sent.
			if(email.getText().length()==0){
				App.getApp().toastMy("输入联系方式!");
				return;
			}
			if(content.getText().length()==0){
				App.getApp().toastMy("意见不能为空!");
				return;
			}
			// The loading dialog opened here is dismissed in onPostExecute.
			new AddFeedTask().execute();
			dialog=new LoadingDialog(this);
			dialog.show();
			break;
		}
	}
	
	private class AddFeedTask extends AsyncTask<Object, Integer, Integer> {
		@Override
		protected Integer doInBackground(Object... params) {
			String res = HttpTookit.doPost(UrlAddr.addFeedbackUrl(), Tools.getHashMap("emailOrPhone",email.getText().toString(),
					"content",content.getText().toString()), true, AdviceAct.this, null);
			return Parse.ParseCode(res);
		}
		@Override
		protected void onPostExecute(Integer result) {
			// A null code shows no toast, but the loading dialog below is still dismissed.
			if (result != null)
				switch (result) {
				case 0:
					App.getApp().toastMy("提交成功!");
					finish();
					break;
				// Code 1 and all other nonzero codes show the same failure message and keep the
				// form open for another try.
				case 1:
					App.getApp().toastMy("提交失败!");
					break;
				default:
					App.getApp().toastMy("提交失败!");
					break;
				}
			if (dialog != null)
				dialog.dismiss();
		}
	}
}

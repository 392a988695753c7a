/*
 * Feedback form: it checks that both the contact field and the content field are filled in, then
 * posts them on an AsyncTask. A success toast then closes the screen; on a failure code the form
 * stays open with a failure toast.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

/**
 * 意见反馈
 *
 */
public class AdviceAct extends Activity implements View.OnClickListener {
	private EditText email, content;
	private Button commit;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hk_act_feedback);
		init();
	}

	private void init() {
		TextView topTitle = (TextView) this.findViewById(R.id.hk_top_title);
		topTitle.setText(R.string.setting_8);
		this.findViewById(R.id.hk_back).setOnClickListener(this);

		content = (EditText) this.findViewById(R.id.add_feed_content);
		email = (EditText) this.findViewById(R.id.add_feed_email);

		commit = (Button) this.findViewById(R.id.feed_commit);
		commit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.hk_back:
			finish();
			break;
		case R.id.feed_commit:
			// The contact field is checked first, so when both fields are empty only the contact
			// prompt is shown.
			if (email.getText().length() == 0) {
				App.getApp().toastMy(R.string.please_phone);
			} else if (content.getText().length() == 0) {
				App.getApp().toastMy(R.string.feedback_not_null);
			} else {
				// The task starts before the dialog is created. onPostExecute runs on the main
				// thread after this handler returns, so dialog is already set when it is
				// dismissed.
				new AddFeedTask().execute();
				dialog = new LoadingDialog(AdviceAct.this);
				dialog.show();
			}
			break;
		default:
			break;
		}

	}

	private class AddFeedTask extends AsyncTask<Object, Integer, Integer> {

		@Override
		protected Integer doInBackground(Object... params) {
			// The contact text is sent as emailOrPhone and the feedback text as content.
			Map<String, String> postParams = Tools.getHashMap(
					"emailOrPhone", email.getText().toString(),
					"content", content.getText().toString());
			String ret = HttpTookit.doPost(UrlAddr.addFeedbackUrl(),
					postParams, true, AdviceAct.this, null);
			// Parse.ParseCode turns the response into a result code, where 0 means success.
			return Parse.ParseCode(ret);

		}

		@Override
		protected void onPostExecute(Integer result) {
			// A null code gives no toast, but the loading dialog is still dismissed.
			if (result != null) {
				switch (result) {
				case 0:
					App.getApp().toastMy(R.string.success);
					finish();
					break;
				default:
					App.getApp().toastMy(R.string.fail);
					break;
				}
			}
			if (dialog != null) {
				dialog.dismiss();
			}
		}

	}
}

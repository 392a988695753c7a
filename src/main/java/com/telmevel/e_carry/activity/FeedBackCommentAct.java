/*
 * Sends a correction note for one shop. The shop id arrives as the shopId extra, and submit posts
 * it with the typed text through an authenticated request on an AsyncTask. Result code 0 shows a
 * success toast and closes the screen; any other code shows the server's message and keeps the
 * screen open so the user can try again.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;

public class FeedBackCommentAct extends Activity implements View.OnClickListener {
	private EditText editText;
	private String shopID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_details_feed_act);
		shopID = getIntent().getStringExtra("shopId");
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.top_two_title)).setText(R.string.correct);
		findViewById(R.id.commit).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		editText = (EditText) findViewById(R.id.feed_edit);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// Each tap starts a new task with the shop id read in onCreate.
			new FeedTask(shopID).execute();
			break;
		case R.id.cancel:
			finish();
		default:
			break;
		}
	}

	private class FeedTask extends AsyncTask<Object, Integer, ResultBean> {
		private ResultBean resultBean;
		private String shopId;

		public FeedTask(String shopID) {
			this.shopId = shopID;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Tools.getHasMapAuth builds the authenticated parameters with shopId and the typed
			// content.
			String str = HttpTookit.doPost(UrlAddr.addCorrection(), Tools
					.getHasMapAuth("shopId", shopId, "content",
							editText.getText().toString()), true,
					FeedBackCommentAct.this, null);
			resultBean = Parse.parseResultBean(str);
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Code 0 means success; any other code shows the msg from the server.
			if (result.code == 0) {
				App.getApp().toastMy(R.string.success);
				finish();
			} else {
				App.getApp().toastMy(result.msg);
			}

		}

	}
}

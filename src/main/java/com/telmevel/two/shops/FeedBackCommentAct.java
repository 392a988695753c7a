/*
 * Lets the user report a correction for a shop. It reads the shop id from the "shopId" extra. On
 * commit, it posts that id and the typed text to the correction endpoint on a background task. A
 * result code of 0 shows a success toast and closes the screen; any other code shows the server's
 * msg. Cancel simply closes.
 */
package com.telmevel.two.shops;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;

/**
 * 商家纠错
 */
public class FeedBackCommentAct extends BaseActivity implements
		View.OnClickListener {

	private EditText editText;
	private String shopID;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_details_feed_act);
		shopID  = this.getIntent().getStringExtra("shopId");
		initView();
	}

	private void initView() {
		TextView titleTextView = (TextView) findViewById(R.id.top_two_title);
		titleTextView.setText("纠错");
		findViewById(R.id.commit).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		editText = (EditText) findViewById(R.id.feed_edit) ;
	}

	/**
	 * The shop id is copied into the task when it is created, while the text is read from the edit
	 * box inside doInBackground when the request runs.
	 */
	private class FeedTask extends AsyncTask<Object, Integer, ResultBean> {
 
		private ResultBean resultBean;
		private String shopId;

		public FeedTask(String shopID){
			shopId = shopID;
		}
		
		@Override
		protected ResultBean doInBackground(Object... params) {
			String json = HttpTookit.doPost(UrlAddr.addCorrection(),
					Tools.getHasMapAuth("shopId", shopId, "content",
							editText.getText().toString()), true, FeedBackCommentAct.this, null);
			// The raw response string goes to Parse.parseResultBean, whose code and msg fields
			// drive onPostExecute.
			return Parse.parseResultBean(json);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result.code == 0) {
				App.getApp().toastMy("提交成功!");
				finish();
			 } else {
				App.getApp().toastMy(
						result.msg);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commit:
			// Each tap builds a new task because an AsyncTask instance can be executed only once.
			new FeedTask(shopID).execute();
			break;
		case R.id.cancel:
			finish();
			break;
		default:
			break;
		}
	}
}

/*
 * Lets the user edit and post a share to Sina Weibo for an article, a goods item, an activity
 * page, an image URL or a page URL, whichever intent extra is present, checked in that order.
 * iniView prefills the text and preview image from the first non-null source, and onClick shares
 * that same source through ShareSDK. The platform callbacks wrap their outcome in a Message sent
 * through UIHandler, and handleMessage shows a toast chosen by arg1. After a successful share with
 * a non-zero type, MyTask reports it to the server, and any stored Sina account is then removed.
 */
package com.telmevel.e_carry.deprecated;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ActivityPageBean;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;

import java.util.HashMap;

import m.framework.utils.UIHandler;

public class ShareTextAct extends Activity implements PlatformActionListener, View.OnClickListener, Handler.Callback {
	/**
	 * These codes travel in a Message's arg1; what is always MSG_ACTION_CCALLBACK, and
	 * handleMessage switches on arg1 only.
	 */
	private static final int MSG_TOAST = 1;
	private static final int MSG_ACTION_CCALLBACK = 2;
	private static final int MSG_CANCEL_NOTIFY = 3;

	private ArticleYouwuBean articleDetailBean;
	private TWGoodsDetailsBean goodsDetailsBean;
	private ActivityPageBean activityPageBean;
	private EditText shareEdit;
	private String name, shareUrl, shareImageUrl, pageUrl;
	private ImageView shareImg;
	/**
	 * type表示要改变状态的类型
	 */
	private int type;
	// 分享对象的id
	private String shareId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_text_act);
		articleDetailBean = (ArticleYouwuBean) this.getIntent().getSerializableExtra("bean");
		goodsDetailsBean = (TWGoodsDetailsBean) this.getIntent().getSerializableExtra("goodBean");
		activityPageBean = (ActivityPageBean) this.getIntent().getSerializableExtra("activityPageBean");
		shareId = this.getIntent().getStringExtra("shareId");
		// Defaults to 0 when the extra is absent, and with 0 onComplete skips the server report.
		type = this.getIntent().getIntExtra("type", 0);
		name = this.getIntent().getStringExtra("username");
		shareUrl = getIntent().getStringExtra("shareUrl");
		shareImageUrl = getIntent().getStringExtra("shareImg");
		pageUrl = getIntent().getStringExtra("pageUrl");
		iniView();
	}

	private void iniView() {
		shareImg = (ImageView) this.findViewById(R.id.share_img);
		shareEdit = (EditText) this.findViewById(R.id.share_edit);
		findViewById(R.id.share_button).setOnClickListener(this);
		findViewById(R.id.share_back).setOnClickListener(this);
		// The first non-null source wins, so an intent carrying both "bean" and "goodBean" shows
		// the article; setSelection puts the cursor after the prefilled text.
		if (articleDetailBean != null) { // 从资讯来的分享
			shareEdit.setText(articleDetailBean.title + "(分享自@自游邦)");
			shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp().imageLoader.displayImage(articleDetailBean.image, shareImg);
		} else if (goodsDetailsBean != null) { // 从商品来的分享
			shareEdit.setText(goodsDetailsBean.name + "(分享自@自游邦)");
			shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp().imageLoader.displayImage(goodsDetailsBean.shareImg, shareImg);
		} else if (activityPageBean != null) { // 从活动来的分享
			shareEdit.setText(activityPageBean.title + "(分享自@自游邦)");
			shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp().imageLoader.displayImage(activityPageBean.shareImage, shareImg);
		} else if (shareImageUrl != null) {
			shareEdit.setText("自游邦海外旅游购物神器,买再多都帮你运回家(分享自@自游邦)");
			shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp().imageLoader.displayImage(shareImageUrl, shareImg);
		} else if (pageUrl != null) {
			shareEdit.setText("自游邦海外旅游购物神器,买再多都帮你运回家(分享自@自游邦)");
			shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp().imageLoader.displayImage(pageUrl, shareImg);

		}
	}

	/** 新浪分享 */
	private void share(String title, String url, String img) {

		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();

		sp.setTitle(title);
		// The posted text is the edited box content with the link appended directly after it and
		// no separator, so the user's edits reach the post.
		sp.setText(shareEdit.getText().toString() + url);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setImageUrl(img);
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		// Routes onComplete, onError and onCancel back to this activity.
		weibo.setPlatformActionListener(this);
		weibo.share(sp);
	}

	/** 分享取消 */
	@Override
	public void onCancel(Platform platform, int action) {
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		// arg1 selects the cancel toast in handleMessage.
		msg.arg1 = MSG_CANCEL_NOTIFY;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
		// The server report starts before the success toast is queued and runs independently of
		// it.
		if (type != 0) {
			new MyTask().execute();
		}
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		msg.arg1 = MSG_TOAST;
		msg.arg2 = action;
		msg.obj = platform;
		UIHandler.sendMessage(msg, this);
		// Once the share has completed, the Sina authorization is dropped if one is valid, so no
		// account stays stored.
		Platform sina = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		if (sina.isValid()) {
			sina.removeAccount();
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		t.printStackTrace();
		Message msg = new Message();
		msg.what = MSG_ACTION_CCALLBACK;
		// 2 equals MSG_ACTION_CCALLBACK, so handleMessage shows the failure toast; obj holds the
		// Throwable rather than the platform.
		msg.arg1 = 2;
		msg.arg2 = action;
		msg.obj = t;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only the success case finishes the activity; cancel and failure leave the screen open
		// for another try.
		switch (msg.arg1) {
		case MSG_TOAST: {
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
			finish();
		}
			break;
		case MSG_ACTION_CCALLBACK: {
			Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
		}
			break;
		case MSG_CANCEL_NOTIFY: {
			Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
		}
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_back:
			finish();
			break;
		case R.id.share_button:
			// Sources are checked in the same order as in iniView. If all are null the screen
			// toasts failure.
			if (articleDetailBean != null) { // 从资讯来的分享
				share(articleDetailBean.title, articleDetailBean.shareUrl, articleDetailBean.image);
			} else if (goodsDetailsBean != null) { // 从商品来的分享
				share(goodsDetailsBean.name, goodsDetailsBean.shareUrl, goodsDetailsBean.shareImg);
			} else if (activityPageBean != null) { // 从活动来的分享
				share(activityPageBean.title, activityPageBean.shareUrl, activityPageBean.shareImage);
			} else if (shareImageUrl != null) {
				// An empty string stands in for a missing shareUrl, since appending null in share
				// would add the text "null".
				share(name, shareUrl != null ? shareUrl : "", shareImageUrl);
			} else if (pageUrl != null) {
				// The page URL serves as both link and image, and the box text doubles as the
				// title.
				share(shareEdit.getText().toString(), pageUrl, pageUrl);
			} else {
				App.getApp().toastMy("分享失败!");
			}

			break;
		default:
			break;
		}

	}

	// 通知服务器分享成功
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... params) {
			String result;
			// Logged-in users also send their userId; both requests report the "wb" passageway and
			// the type and shareId from the intent.
			if (App.getApp().isLogin) {
				result = HttpTookit.doPost(UrlAddr.shareSuccess(),
						Tools.getHashMap("userId", App.user.id, "type", type, "passageway", "wb", "shareId", shareId), true,
						ShareTextAct.this, null);
				return Parse.parseResultBean(result);
			} else {
				result = HttpTookit.doPost(UrlAddr.shareSuccess(), Tools.getHashMap("type", type, "passageway", "wb", "shareId", shareId),
						true, ShareTextAct.this, null);
				return Parse.parseResultBean(result);
			}

		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Any non-null reply shows the server's msg whatever its code; null means the request
			// or parse failed.
			if (result != null) {
				switch (result.code) {
				case 0:
					App.getApp().toastMy(result.msg);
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

}

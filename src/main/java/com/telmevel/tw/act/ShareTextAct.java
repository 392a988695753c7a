/*
 * Screen that lets the user edit a prefilled text and share it, with a link and an image, to Sina
 * Weibo through ShareSDK. onCreate reads up to five possible sources from the intent, and iniView
 * and the share button both pick the first non-null one in the same order, to fill the text box
 * and to choose the title, link and image. ShareSDK's result callbacks are turned into messages
 * posted through UIHandler to handleMessage, which toasts the outcome. On success, a nonzero type
 * also starts MyTask to report the share to the server.
 */
package com.telmevel.tw.act;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import com.telmevel.bean.ActivityPageBean;
import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

import java.util.HashMap;

import m.framework.utils.UIHandler;

/**
 *分享文字
 * **/
public class ShareTextAct extends BaseActivity implements PlatformActionListener,OnClickListener,Handler.Callback{
	/**
	 * These three codes travel in Message.arg1; msg.what is always MSG_ACTION_CCALLBACK and
	 * handleMessage ignores it.
	 */
	private static final int MSG_ACTION_CCALLBACK = 2;
	private static final int MSG_CANCEL_NOTIFY = 3;
	private static final int MSG_TOAST = 1;
	private ArticleDetailBean articleDetailBean;
	private TWGoodsDetailsBean goodsDetailsBean;
	private ActivityPageBean activityPageBean;
	private ImageView shareImg;
	private EditText shareEdit;
	//分享ID
	private String shareId,name;
	/**
	 * A nonzero type means a successful share is reported to the server by MyTask; 0 is the
	 * default when the extra is absent.
	 */
	private int type;
	private String pageUrl;
	private String shareUrl,shareImg2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_text_act);
        articleDetailBean = (ArticleDetailBean) getIntent().getSerializableExtra("bean");
        goodsDetailsBean = (TWGoodsDetailsBean) getIntent().getSerializableExtra("goodBean");
        activityPageBean = (ActivityPageBean) getIntent().getSerializableExtra("activityPageBean");
        this.shareId = getIntent().getStringExtra("shareId");
        type = getIntent().getIntExtra("type", 0);
        this.name = getIntent().getStringExtra("name");
        // shareImg2 holds the "shareUrl" extra and shareUrl holds the "shareImg" extra; onClick
        // passes shareUrl as the image and shareImg2 as the link.
        shareImg2 = getIntent().getStringExtra("shareUrl");
        shareUrl = getIntent().getStringExtra("shareImg");
        pageUrl = getIntent().getStringExtra("pageUrl");
		iniView();
	}
	
	private void iniView(){
		shareImg = (ImageView)findViewById(R.id.share_img);
		shareEdit = (EditText)findViewById(R.id.share_edit);
		findViewById(R.id.share_button).setOnClickListener(this);
		findViewById(R.id.share_back).setOnClickListener(this);
		// Only the first non-null source is used; the text gets its title or name plus a fixed
		// suffix, and the cursor is placed at the end so typing appends.
		if (articleDetailBean!=null) {
			shareEdit.setText(articleDetailBean.title+"(分享自@自游邦)");
	        shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp();
			App.imageLoader.displayImage(articleDetailBean.shareImg, shareImg);

		}
		else if (goodsDetailsBean!=null) {
			shareEdit.setText(goodsDetailsBean.name+"(分享自@自游邦)");
	        shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp();
			App.imageLoader.displayImage(goodsDetailsBean.shareImg, shareImg);
		}else if (activityPageBean!=null) {
			shareEdit.setText(activityPageBean.title+"(分享自@自游邦)");
	        shareEdit.setSelection(shareEdit.getText().toString().length());
			App.getApp();
			App.imageLoader.displayImage(activityPageBean.shareImage, shareImg);
		}
       else if (shareUrl != null) {
    	   shareEdit.setText(name+"(分享自@自游邦)");
           shareEdit.setSelection(shareEdit.getText().toString().length());
    	   App.getApp();
   			App.imageLoader.displayImage(shareUrl, shareImg);
	   }	
       else if (pageUrl != null) {
    	   // With only pageUrl present the text is fixed, and pageUrl also serves as the preview
    	   // image.
    	   shareEdit.setText("自游邦海外旅游购物神器,买再多都帮你运回家(分享自@自游邦)");
           shareEdit.setSelection(shareEdit.getText().toString().length());
    	   App.getApp();
   			App.imageLoader.displayImage(pageUrl, shareImg);
	   }
	}
    /** 分享*/
	 private void share(String title,String url,String platformToShare) {//标题，地址，图片
			ShareParams sp = new ShareParams();
			sp.setTitle(title);
			 // The link is appended directly after the edited text with no separator, so an empty
			 // url leaves the text as typed.
			 sp.setText(shareEdit.getText().toString()+url);
			sp.setShareType(4);
			// platformToShare is used as the image URL.
			sp.setImageUrl(platformToShare);
			Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
			// onComplete, onError and onCancel on this activity forward the result to
			// handleMessage through UIHandler.
			weibo.setPlatformActionListener(this); 
		    weibo.share(sp);
		  }
		@Override
		public void onCancel(Platform platform, int action) {
			Message msg = new Message();
			msg.what = MSG_ACTION_CCALLBACK;
			msg.arg1 = MSG_CANCEL_NOTIFY;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
		}
		
		@Override
		public void onComplete(Platform platform, int action,
				HashMap<String, Object> arg2) {
			// The report runs in the background and is not awaited, so the success toast and
			// finish can happen before MyTask ends.
			if (type!=0) {
				new MyTask().execute();
			}
			Message msg = new Message();
			msg.what = MSG_ACTION_CCALLBACK;
			msg.arg1 = MSG_TOAST;
			msg.arg2 = action;
			msg.obj = platform;
			UIHandler.sendMessage(msg, this);
			// After a successful share the stored Weibo account is removed when valid, so the next
			// share starts without it.
			Platform sina = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			if (sina.isValid()) {
				sina.removeAccount();
			}
		}
		@Override
		public void onError(Platform platform, int action, Throwable arg2) {
			arg2.printStackTrace();
			Message msg = new Message();
			msg.what = MSG_ACTION_CCALLBACK;
			// An arg1 of 2 selects the failure toast in handleMessage; obj carries the Throwable
			// rather than the platform.
			msg.arg1 = 2;
			msg.arg2 = action;
			msg.obj = arg2;
			UIHandler.sendMessage(msg, this);
		}
		
		@Override
		public boolean handleMessage(Message msg) {
			// Dispatch is by arg1 alone. Only success closes the screen; failure and cancel leave
			// it open for another try. Returning false marks the message as not consumed.
			switch(msg.arg1){
				case MSG_TOAST:{
					Toast.makeText(ShareTextAct.this, "分享成功", Toast.LENGTH_LONG).show();
					 finish();
				}break;
				case 2:{
					Toast.makeText(ShareTextAct.this, "分享失败", Toast.LENGTH_LONG).show();
				}break;
				case MSG_CANCEL_NOTIFY:{
					Toast.makeText(ShareTextAct.this, "分享取消", Toast.LENGTH_LONG).show();
				}break;
	         }
		    return false;
		}
		/*
		 * 分享成功
		 */
		private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

			@Override
			protected ResultBean doInBackground(Object... params) {
				// The same request is sent either way; logged-in users add userId, and passageway
				// is always "wb".
				if (App.getApp().isLogin) {
					return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.shareSuccess(),
							Tools.getHashMap("userId",App.user.id,
							"type",type,
							"passageway","wb","shareId",shareId), true,ShareTextAct.this,null));
				}else {
					return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.shareSuccess(),
							Tools.getHashMap(
							"type",type,
							"passageway","wb","shareId",shareId), true,ShareTextAct.this,null));
				}
			}
			@Override
			protected void onPostExecute(ResultBean result) {
				if (result!=null) {
					// Both branches toast the server's msg, so the code value does not change what
					// the user sees; a null result shows a network error toast instead.
					switch (result.code) {
					case 0:

						App.getApp().toastMy(result.msg);
						break;

					default:
						App.getApp().toastMy(result.msg);
						break;
					}
				}else {
					App.getApp().toastMy("网络异常！");
				}
			}

		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.share_back:
				finish();
				break;
			case R.id.share_button:
				// Sources are checked in the same order as in iniView. If all are null the
				// screen toasts failure.
				if (articleDetailBean!=null) {
					share(articleDetailBean.title, articleDetailBean.shareUrl, articleDetailBean.shareImg);
				}else if (goodsDetailsBean!=null) {
					share(goodsDetailsBean.name, goodsDetailsBean.shareUrl, goodsDetailsBean.shareImg);
				}else if (activityPageBean!=null) {
					share(activityPageBean.title, activityPageBean.shareUrl, activityPageBean.shareImage);
				}else if (shareUrl != null) {
					// A missing shareImg2 becomes an empty link, so "null" is never appended to
					// the text.
					share(name, shareImg2 != null ? shareImg2 : "", shareUrl);
				}else if (pageUrl != null) {
					// Here the edited text is also the title, and pageUrl is both the link and the
					// image.
					share(shareEdit.getText().toString(), pageUrl, pageUrl);
				}else {
					App.getApp().toastMy("分享失败!");
				}
				break;

			default:
				break;
			}
			
		}
}

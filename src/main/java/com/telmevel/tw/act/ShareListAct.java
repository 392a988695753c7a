/*
 * Shows a panel of share targets and sends the page described by the launching Intent to WeChat
 * friends, WeChat Moments, Weibo, QQ, QZone or Facebook. onCreate reads a ShareBean, a shareType
 * and a fallback pageUrl; onClick records the channel in passageway and the shareId, then calls
 * the matching share method, which fills in a default title, text and image before handing off to
 * the platform SDK. Results return through the ShareSDK PlatformActionListener, the Weibo
 * IWeiboHandler.Response or a Facebook callback, and success can start MyTask, which posts type,
 * passageway and shareId to the share-success URL and finishes the activity.
 */
package com.telmevel.tw.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telmevel.bean.ActivityPageBean;
import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShareBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.WindowsBaseAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;

import java.util.HashMap;

/**
 * Acts as its own click listener, Weibo response handler and ShareSDK listener, so every result
 * path lands on this instance and can read the fields set in onClick.
 */
public class ShareListAct extends WindowsBaseAct implements
		View.OnClickListener, IWeiboHandler.Response, PlatformActionListener {
	private final static int MSG_TOAST = 1;
	private final static int MSG_ACTION_CCALLBACK = 2;
	private final static int MSG_CANCEL_NOTIFY = 3;
	/** 微博微博分享接口实例 */
	private IWeiboShareAPI mWeiboShareAPI = null;
	private static final int DEFAULT = 0x00;
	private static final int OTHERS = 0x01;
	/**
	 * Passed to WeiboShareSDK.createWeiboAPI in onCreate to build the Weibo API instance.
	 */
	public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	private ShareBean shareBean;
	/**
	 * Sent as the "type" field by MyTask; the values "NONE" and "APP" make onComplete skip the
	 * success report.
	 */
	private String shareType;
	/**
	 * Only read when no ShareBean was supplied; if both are null, tapping a share target does
	 * nothing.
	 */
	private String pageUrl;
	private ArticleDetailBean articleDetailBean;
	private ActivityPageBean activityPageBean;
	private TWGoodsDetailsBean goodsDetailsBean;
	private String festivalId;
	/**
	 * Stays null when the share is built from pageUrl, and is posted as-is by MyTask.
	 */
	private String shareId;// 分享依据产品ID用
	/**
	 * Set in onClick before the SDK call and read later by MyTask after the callback, so it always
	 * reflects the last tapped target.
	 */
	private String passageway;// 分享渠道
	private final static String WX_WAY = "wx";// 微信分享
	private final static String FB_WAY = "fb";// FB分享
	private final static String QQ_WAY = "qq";// QQ分享
	private final static String WB_WAY = "wb";// 微博分享
	private final static String QZONE_WAY = "qzone";// QQ空间
	private final static String WXPY_WAY = "wxpy";// 微信朋友圈分享
	/**
	 * Fallback image for the WeChat, Weibo and QQ share methods when their image argument is
	 * blank, and the image passed directly on the pageUrl path.
	 */
	private String imgUrl = "http://is4.mzstatic.com/image/pf/us/r30/Purple1/v4/39/20/0f/39200fad-9f76-e18d-25d6-85551e55d82d/mzl.pijrpgri.png";//默认分享图片

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_list_act);
		// May be null; onClick then falls back to pageUrl with fixed texts.
		shareBean = (ShareBean) getIntent().getSerializableExtra("shareBean");
		shareType = getIntent().getStringExtra("shareType");
		// Defaulting to "NONE" keeps the equals calls in onComplete from meeting a null.
		if(shareType==null){
			shareType = "NONE";
		}
		Log.i("ShareDebug", "shareType: " + shareType);
		pageUrl=getIntent().getStringExtra("pageUrl");

		// The API must be created and registered before any Weibo reply can be handled below or in
		// onNewIntent.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, SINA_APP_KEY);
		mWeiboShareAPI.registerApp(); // 将应用注册到微博客户端
		// A fresh launch has no saved state, so only a re-created activity checks its launching
		// Intent for a Weibo reply; a running instance gets it through onNewIntent instead.
		if (savedInstanceState != null) {
			// 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
			// 来接收微博客户端返回的数据；执行成功，返回 true，并调用
			// {@link IWeiboHandler.Response#onResponse}；失败返回 false，不调用上述回调
			mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
		}

		initView();
	}

	/**
	 * Both rl_all and share_cancel close the panel; ll_all is registered but onClick has no case
	 * for it, so clicking it does nothing.
	 */
	private void initView() {
		findViewById(R.id.share_cancel).setOnClickListener(this);
		findViewById(R.id.share_friend).setOnClickListener(this);
		findViewById(R.id.share_weibo).setOnClickListener(this);
		findViewById(R.id.share_weico).setOnClickListener(this);
		findViewById(R.id.share_qq).setOnClickListener(this);
		findViewById(R.id.share_qzone).setOnClickListener(this);
		findViewById(R.id.share_facebook).setOnClickListener(this);
		findViewById(R.id.rl_all).setOnClickListener(this);
		findViewById(R.id.ll_all).setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Passes a Weibo reply delivered to the existing instance to the SDK, which calls
		// onResponse on this activity.
		mWeiboShareAPI.handleWeiboResponse(intent, this);
	}

	/**
	 * Unlike onComplete, a Weibo success always starts MyTask whatever shareType is; cancel and
	 * failure leave the panel open.
	 */
	@Override
	public void onResponse(BaseResponse baseResp) {
		// 0 成功，1 取消，2 失败
		switch (baseResp.errCode) {
		case 0:
			new MyTask().execute();
			App.getApp().toastMy("分享成功");
			break;
		case 1:
			Log.i("ShareResult", "分享取消");
			break;
		case 2:
			App.getApp().toastMy("分享失败");
			break;
		}
	}

	/**
	 * Sends text plus image to Weibo. The request is built only inside onLoadingComplete, so if
	 * the image fails to load or is cancelled nothing is sent and no response ever arrives.
	 */
	private void sendMessageWB(String title, String url, String img,
			String content) {
		// 1. 初始化微博的分享消息
		
		final TextObject tt = new TextObject();
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		if (Tools.checkString(content).equals("")) {
			content = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}

		tt.text = title + url+"(分享自@乐行购)";// 文字
		
		
		if (content.length() > 20) {
			content = content.substring(0, content.length());
		}
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}

		// Declared final outside the listener so the loader callback can fill it once the bitmap
		// is ready.
		final ImageObject io = new ImageObject();
		App.imageLoader.loadImage(img, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				io.setImageObject(loadedImage);
				// 2. 初始化从第三方到微博的消息请求
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage(); // 初始化微博的分享消息
				weiboMessage.textObject = tt;
				weiboMessage.imageObject = io;
				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest(); // 用transaction唯一标识一个请求
				// The current time in milliseconds serves as the transaction id for this request.
				request.transaction = String
						.valueOf(System.currentTimeMillis());
				request.multiMessage = weiboMessage;
				mWeiboShareAPI.sendRequest(ShareListAct.this, request); // 发送请求消息到微博，唤起微博分享界面
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		});
		
	}

	// 分享微信
	private void shareWeChat(String title, String url, String img,
			String content) {
		// Web-page share to WeChat friends; the url is passed through unchecked, and the outcome
		// reaches onComplete, onError or onCancel via the listener set below.
		Wechat.ShareParams sp = new Wechat.ShareParams();
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		if (Tools.checkString(content).equals("")) {
			content = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}
		sp.setTitle(title);
		sp.setText(content);
		sp.setUrl(url);
		sp.shareType = Platform.SHARE_WEBPAGE;
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}
		sp.imageUrl = img;// 图片
		
		Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
		weChat.setPlatformActionListener(this); // 设置分享事件回调
		// 执行分享
		weChat.share(sp);
		
	}

	// 分享朋友圈
	private void shareWeChatFriend(String title, String url, String img,
			String content) {

		// Same flow as shareWeChat but aimed at the Moments platform.
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		if (Tools.checkString(content).equals("")) {
			content = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}
		sp.setTitle(title);
		sp.setText(content);
		sp.setUrl(url);
		sp.shareType = Platform.SHARE_WEBPAGE;
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}
		sp.imageUrl = img;// 图片
		
		Platform weChatMom = ShareSDK.getPlatform(WechatMoments.NAME);
		weChatMom.setPlatformActionListener(this); // 设置分享事件回调
		// 执行分享
		weChatMom.share(sp);
		
	}

	// 分享微博
	private void shareWB(String title, String url, String img, String content) {

		// Final copies are needed because the anonymous image listener below captures them. Unlike
		// the other methods, a blank url is replaced with a fixed home page.
		final String mTitle;
		final String mImg;
		final String mUrl;
		// Starts as the raw content and is replaced with the default text only when content is
		// blank.
		String shareContent = content;
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		mTitle = title;
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}
		mImg = img;
		if (Tools.checkString(url).equals("")) {
			url = "http://mobile.leshop.example/";
		}
		mUrl = url;
		if (!Tools.checkString(content).equals("")) {
			if (content.length() > 20) {
				shareContent = content.substring(0, content.length());
			}
		}
		if (Tools.checkString(content).equals("")) {
			shareContent = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}
		final String mContent = shareContent;

		// As in sendMessageWB, nothing is sent to Weibo unless the image load completes.
		App.imageLoader.loadImage(mImg, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

				TextObject textObject = new TextObject();
				textObject.text = "(分享自@乐行购)";
				weiboMessage.textObject = textObject;

				ImageObject imageObject = new ImageObject();
				imageObject.setImageObject(loadedImage);
				weiboMessage.imageObject = imageObject;

				WebpageObject webpageObject = new WebpageObject();
				// Generates a GUID to fill the webpage object's identify field.
				webpageObject.identify = Utility.generateGUID();
				webpageObject.title = mTitle;
				webpageObject.description = mContent;
				webpageObject.setThumbImage(loadedImage);
				webpageObject.actionUrl = mUrl;
				webpageObject.defaultText = "Webpage 默认文案";

				// 2. 初始化从第三方到微博的消息请求
				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
				request.transaction = String
						.valueOf(System.currentTimeMillis());
				request.multiMessage = weiboMessage;

				mWeiboShareAPI.sendRequest(ShareListAct.this, request); // 发送请求消息到微博，唤起微博分享界面

			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		});

	}

	private void shareQQ(String title, String url, String img, String content) {
		// QQ takes the link through setTitleUrl; a blank url is not defaulted here.
		Platform.ShareParams sp = new Platform.ShareParams();
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		if (Tools.checkString(content).equals("")) {
			content = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}
		sp.setTitle(title);
		sp.setText(content);
		sp.setTitleUrl(url);
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}
		sp.setImageUrl(img);// 图片
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(this); // 设置分享事件回调
		// 执行分享
		qq.share(sp);
		
	}

	private void shareQQzone(String title, String url, String img,
			String content) {

		// Same fields as shareQQ plus a site name and an empty site URL.
		Platform.ShareParams sp = new Platform.ShareParams();
		if (Tools.checkString(title).equals("")) {
			title = "乐行购—台湾旅游购物，海淘正品攻略指南，特价美妆零食专卖店";
		}
		if (Tools.checkString(content).equals("")) {
			content = "乐行购海外旅游购物神器，买再多都帮你运回家";
		}
		sp.setTitle(title);
		sp.setText(content);
		sp.setTitleUrl(url);
		if (Tools.checkString(img).equals("")) {
			img=imgUrl;// 图片
		}
		sp.setImageUrl(img);// 图片
		sp.setSite("乐行购");
		sp.setSiteUrl("");

		Platform qzone = ShareSDK.getPlatform(QZone.NAME);
		
		qzone.setPlatformActionListener(this); // 设置分享事件回调
		// 执行分享
		qzone.share(sp);

	}

	/**
	 * Registers on the shared App.callbackManager, which is why onActivityResult must forward
	 * results to it. When ShareDialog.canShow is false nothing is shown and the panel stays open;
	 * a success always starts MyTask regardless of shareType.
	 */
	private void shareFacebook(String title, String url, String img,
			String content) {
		ShareDialog shareDialog;
		shareDialog = new ShareDialog(ShareListAct.this);
		shareDialog.registerCallback(App.callbackManager,
				new FacebookCallback<Sharer.Result>() {

					@Override
					public void onCancel() {
						Log.i("ShareResult", "分享取消");
					}

					@Override
					public void onError(FacebookException error) {

					}

					@Override
					public void onSuccess(Sharer.Result result) {
						new MyTask().execute();
					}
				});

		if (ShareDialog.canShow(ShareLinkContent.class)) {
			ShareLinkContent linkContent = new ShareLinkContent.Builder()
					.setContentTitle(title)
					.setContentDescription(content)
					.setContentUrl(Uri.parse(url))
					.build();
			shareDialog.show(linkContent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without this forward the FacebookCallback registered in shareFacebook would never fire.
		App.callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	// 在链接后追加 state=1 参数
	private String addState(String url) {

		if (url.contains("?")) {
			url = url + "&state=1";
		} else {
			url = url + "?state=1";
		}
		return url;
	}

	/**
	 * Each share case sets passageway first; shareId is only updated when a ShareBean exists. The
	 * pageUrl fallback passes a shorter fixed title than the defaults inside the share methods.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_all:
			finish();
			break;
		case R.id.share_qq:
			passageway = QQ_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				shareQQ(shareBean.shareTitle, shareBean.shareUrl,
						shareBean.shareImg, shareBean.shareContent);
				
			}else{
				if (pageUrl!=null) {
					shareQQ("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}

			break;
		case R.id.share_friend:
			passageway = WXPY_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				shareWeChatFriend(shareBean.shareTitle,
						shareBean.shareUrl, shareBean.shareImg,
						shareBean.shareContent);
			}else{
				if (pageUrl!=null) {
					shareWeChatFriend("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}
			break;
		case R.id.share_weico:
			passageway = WX_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				shareWeChat(shareBean.shareTitle, shareBean.shareUrl,
						shareBean.shareImg, shareBean.shareContent);
			}else{
				if (pageUrl!=null) {
					shareWeChat("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}
			break;
		case R.id.share_weibo:
			passageway = WB_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				sendMessageWB(shareBean.shareTitle, shareBean.shareUrl,
						shareBean.shareImg, shareBean.shareContent);
			}else{
				if (pageUrl!=null) {
					sendMessageWB("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}
			break;
		case R.id.share_qzone:
			passageway = QZONE_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				shareQQzone(shareBean.shareTitle, shareBean.shareUrl,
						shareBean.shareImg, shareBean.shareContent);
				
			}else{
				if (pageUrl!=null) {
					shareQQzone("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}
			break;
		case R.id.share_facebook:
			passageway = FB_WAY;
			if (shareBean != null) {
				shareId = shareBean.shareId;
				shareFacebook(shareBean.shareTitle, shareBean.shareUrl,
						shareBean.shareImg, shareBean.shareContent);
			}else{
				if (pageUrl!=null) {
					shareFacebook("乐行购—台湾旅游购物，海淘正品攻略", pageUrl, imgUrl, "乐行购海外旅游购物神器，买再多都帮你运回家");
					
				}
			}
			break;
		case R.id.share_cancel:
			finish();
			break;
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// 分享回调
	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {
		App.getApp().toastMy("分享成功");
		if (!shareType.equals("NONE")) {
			if (!shareType.equals("APP")) {
				new MyTask().execute();
			}
		}

	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		App.getApp().toastMy("分享失败");
	}

	@Override
	public void onCancel(Platform platform, int i) {

		// Cancellation is just logged, leaving the panel open for another choice.
		Log.i("ShareResult", "分享取消");
	}

	// /////////////////////////////////////////////////////////////////////////

	private class ActionHandler implements Runnable {
		/**
		 * Message code chosen by the creator; run maps it to a toast.
		 */
		private int what;

		private ActionHandler(int what) {
			this.what = what;
		}

		@Override
		public void run() {
			// 1 shows the failure toast, 2 the success toast, and any other value shows nothing.
			if (what == 1) {
				App.getApp().toastMy("分享失败");
			} else if (what == 2) {
				App.getApp().toastMy("分享成功");
			}
		}
	}

	// 分享成功统计

	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {

		/**
		 * Reads shareType, passageway and shareId from the activity at run time on a background
		 * thread, posts them, and parses the reply.
		 */
		@Override
		protected ResultBean doInBackground(Object... params) {
			return Parse.parseResultBean(HttpTookit
					.doPost(UrlAddr.shareSuccess(), Tools.getHashMap("type",
							shareType, "passageway", passageway, "shareId",
							shareId), true, ShareListAct.this, null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Reply code 0 gives RESULT_OK; any other code or a null parse gives RESULT_CANCELED,
			// and every branch finishes the activity.
			if (result != null) {
				switch (result.code) {
				case 0:
					setResult(RESULT_OK);
					finish();
					break;

				default:
					setResult(RESULT_CANCELED);
					finish();
					break;
				}
			} else {
				setResult(RESULT_CANCELED);
				finish();
			}
		}
	}

}

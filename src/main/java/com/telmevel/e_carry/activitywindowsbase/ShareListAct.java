/*
 * Shows a panel of share channels and sends content to the one the user taps. The content comes
 * from a ShareBean passed in the launching intent, or, when there is none, from the intent's page
 * URL with default title, text and image. Each channel is reached through its own SDK: ShareSDK
 * for WeChat, Moments, QQ and QZone, the Weibo share API, and the Facebook ShareDialog. Results
 * return through the PlatformActionListener callbacks, through onNewIntent into onResponse for
 * Weibo, and through onActivityResult for Facebook. On success, MyTask posts shareType, passageway
 * and shareId to the server and finishes with RESULT_OK or RESULT_CANCELED. onClick must set
 * passageway and shareId before a share starts, because the later callbacks read those fields.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.base.WindowsBaseAct;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ShareBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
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

public class ShareListAct extends WindowsBaseAct implements PlatformActionListener,
		View.OnClickListener, IWeiboHandler.Response {
	/**
	 * Channel codes. onClick stores one of these in passageway, and MyTask sends it to the server
	 * as the "passageway" parameter.
	 */
	private static final String QZONE_WAY = "qzone";
	private static final String WX_WAY = "wx";
	private static final String QQ_WAY = "qq";
	private static final String WB_WAY = "wb";
	private static final String FB_WAY = "fb";
	private static final String WXPY_WAY="wxpy";
	/**
	 * These strings are resolved through UIUtils once, when the class is first loaded, because
	 * they are static final. Later resource changes are not seen.
	 */
	private static final String TITLE_SIMPLE = UIUtils.getString(R.string.share_title_simple);
	private static final String TITLE = UIUtils.getString(R.string.share_title);
	private static final String CONTENT = UIUtils.getString(R.string.share_content);
	private static final String FROM = UIUtils.getString(R.string.share_from);
	private static final String SHARE_SUCCESS = UIUtils.getString(R.string.share_success);
	private static final String SHARE_FAIL = UIUtils.getString(R.string.share_fail);
	private static final String SHARE_CANCEL = UIUtils.getString(R.string.share_cancels);
	/**
	 * Passed to WeiboShareSDK.createWeiboAPI in initData to build mWeiboShareAPI.
	 */
	public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	/** 分享成功后要上传的标识,分享的类型，分享的id，分享的渠道 */
	private String shareId, shareType, passageway;
	/**
	 * Read from the "shareBean" intent extra. When it is null, every channel falls back to
	 * pageUrl, and shareId stays unset.
	 */
	private ShareBean shareBean;
	/**
	 * Created and registered in initData before any click, so onNewIntent and both Weibo senders
	 * can use it without a null check.
	 */
	private IWeiboShareAPI mWeiboShareAPI = null;
	/** 分享的页面url和默认图片url */
	private String pageUrl,imgUrl="http://is4.mzstatic.com/image/pf/us/r30/Purple1/v4/39/20/0f/39200fad-9f76-e18d-25d6-85551e55d82d/mzl.pijrpgri.png";
	private TableRow mSecondRow;
	/**
	 * Read from the "type" intent extra, defaulting to 0. Only the value 2 changes the layout: it
	 * hides the second row and the QQ and Facebook buttons.
	 */
	private int type;//为2时隐藏部分分享渠道
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_list_act);
		// initData must run before initView, because initView reads type to decide which buttons
		// to hide.
		initData(savedInstanceState);
		initView();
	}
	/**
	 * 初始化数据源
	 */
	private void initData(Bundle savedInstanceState) {
		pageUrl = getIntent().getStringExtra("pageUrl");
		shareBean = (ShareBean) getIntent().getSerializableExtra("shareBean");
		shareType = getIntent().getStringExtra("shareType");
		type=getIntent().getIntExtra("type", 0);
		// A missing extra becomes "NONE", and onComplete skips the server upload for "NONE" and
		// for "APP".
		if (shareType==null) {
			shareType="NONE";
		}
		Log.i("share", "shareType: "+shareType);
		Log.i("ShareListAct", ""+type);
		// The Weibo API is registered on every creation. When the activity is recreated from saved
		// state, the launching intent is also passed to handleWeiboResponse, which can call
		// onResponse.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(ShareListAct.this, SINA_APP_KEY);
		mWeiboShareAPI.registerApp();
		if (savedInstanceState != null) {
			mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
		}
	}
	/**
	 * 初始化view
	 */
	private void initView() {
		findViewById(R.id.share_cancel).setOnClickListener(this);
        findViewById(R.id.share_friend).setOnClickListener(this);
        findViewById(R.id.share_weibo).setOnClickListener(this);
        findViewById(R.id.share_weico).setOnClickListener(this);
        TextView qq=(TextView) findViewById(R.id.share_qq);
        qq.setOnClickListener(this);
        findViewById(R.id.share_qzone).setOnClickListener(this);
        TextView fb=(TextView) findViewById(R.id.share_facebook);
        fb.setOnClickListener(this);
        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.ll_all).setOnClickListener(this);
        // True only when type is 2. The same flag drives the visibility of all three hidden views.
        boolean isGift=(type==2)?true:false;
        mSecondRow=(TableRow) findViewById(R.id.row_second);
        mSecondRow.setVisibility(isGift?View.GONE:View.VISIBLE);
        fb.setVisibility(isGift?View.GONE:View.VISIBLE);
        qq.setVisibility(isGift?View.GONE:View.VISIBLE);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Weibo results arrive as a new intent. handleWeiboResponse reads it and calls onResponse
		// on this activity.
		mWeiboShareAPI.handleWeiboResponse(intent, this);
	}
		
	/**
	 * 接收微博客户端返回的分享结果。
	 * @see {@link IWeiboHandler.Response}
	 */ 
	@Override
	public void onResponse(BaseResponse baseResp) {
		// Handles Weibo codes 0, 1 and 2, and ignores any other code. Unlike onComplete, code 0
		// starts MyTask without checking shareType.
		switch (baseResp.errCode) {
		case 0://成功
			App.getApp().toastMy(SHARE_SUCCESS);
			new MyTask().execute();
			break;
		case 1://取消
			LogUtil.debug(SHARE_CANCEL);
			break;
		case 2://失败
			App.getApp().toastMy(SHARE_FAIL);
			break;
		}

	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void sendMessageWB(String title, String url, String img,
			String content) {
		// 1. 初始化微博的分享消息
		final TextObject textObject = new TextObject();
		// An empty title or content is replaced with the TITLE or CONTENT default before the
		// message is built.
		if (Tools.checkString(title).equals("")) 
			title=TITLE;
		if (Tools.checkString(content).equals("")) 
			content=CONTENT;
		// 设置分享的文本内容
		textObject.text = title + url + FROM;
		final String c = content.length() > 20 ? content.substring(0,
				content.length()) : content;
		if (Tools.checkString(img).equals("")) 
			img=imgUrl;
		// 创建图片消息对象。
		final ImageObject imageObject = new ImageObject();

		// The image loads asynchronously, and the request is only sent from onLoadingComplete. If
		// the load fails or is cancelled, nothing is sent and no toast is shown.
		App.imageLoader.loadImage(img, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// 设置图片
				imageObject.setImageObject(loadedImage);
				// 2. 初始化从第三方到微博的消息请求
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
				weiboMessage.textObject = textObject;
				weiboMessage.imageObject = imageObject;
				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
				// The current time in milliseconds serves as the request's transaction id.
				request.transaction = String.valueOf(System.currentTimeMillis());
				request.multiMessage = weiboMessage;

				// 发送请求消息到微博，唤起微博分享界面
				mWeiboShareAPI.sendRequest(ShareListAct.this, request);
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});

	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareWeChat(String title, String url, String img,
			String content) {
		// Sends a WeChat chat share as a webpage card: title, text, link and image URL, with empty
		// fields replaced by the defaults. The result arrives through onComplete, onError or
		// onCancel.
		Wechat.ShareParams sp = new Wechat.ShareParams();
		if (Tools.checkString(title).equals("")) 
			title=TITLE;
		if (Tools.checkString(content).equals("")) 
			content=CONTENT;
		sp.setTitle(title);
		sp.setText(content);
		sp.setUrl(url);
		sp.shareType = Platform.SHARE_WEBPAGE;// 网页分享
		if (Tools.checkString(img).equals("")) 
			img=imgUrl;
		sp.imageUrl=img;
		Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
		weChat.setPlatformActionListener(this);
		weChat.share(sp);
	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareWeChatFriend(String title, String url, String img,
			String content) {
		// Same as shareWeChat, but through the WechatMoments platform, so the card is posted to
		// Moments.
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		if (Tools.checkString(title).equals("")) 
			title=TITLE;
		if (Tools.checkString(content).equals("")) 
			content=CONTENT;
		sp.setTitle(title);
		sp.setText(content);
		sp.setUrl(url);
		sp.shareType = Platform.SHARE_WEBPAGE;// 网页分享
		if (Tools.checkString(img).equals("")) 
			img=imgUrl;
		sp.imageUrl=img;
		
		Platform weChatMom = ShareSDK.getPlatform(WechatMoments.NAME);
		weChatMom.setPlatformActionListener(this);
		weChatMom.share(sp);
	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareWB(final String title, final String url, final String img,
			final String content) {
		// The resolved values go into final locals so the anonymous image listener below can
		// capture them. Each empty argument is replaced by a default: TITLE, imgUrl, a fixed shop
		// URL or CONTENT.
		final String mTitle,mImg,mUrl,mContent;
		if (Tools.checkString(title).equals("")) {
			mTitle = TITLE;
		}else {
			mTitle=title;
		}
		if (Tools.checkString(img).equals("")) {
			mImg=imgUrl;
		}else {
			mImg=img;
		}
		if (Tools.checkString(url).equals("")) {
			mUrl="http://mobile.shop.example/";
		}else {
			mUrl=url;
		}
		// The else-if always matches when the first test fails, so the final else branch is never
		// reached.
		if (!Tools.checkString(content).equals("")) {
			mContent=content.length() > 20 ? content.substring(0, content.length())
					: content;
		}else if (Tools.checkString(content).equals("")) {
			mContent=CONTENT;
		}else{
			mContent=content;
		}
		App.imageLoader.loadImage(mImg, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// The Weibo message gets FROM as its text and the loaded bitmap as its image, then
				// is sent with a time-based transaction id.
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
				//设置文本
				TextObject textObject = new TextObject();
				textObject.text = FROM;
				weiboMessage.textObject = textObject;
				
				ImageObject imageObject = new ImageObject();
				imageObject.setImageObject(loadedImage);
				weiboMessage.imageObject = imageObject;
				WebpageObject mediaObject = new WebpageObject();
				mediaObject.identify = Utility.generateGUID();
				mediaObject.title = mTitle;
				mediaObject.description = mContent;
				mediaObject.setThumbImage(loadedImage);
				mediaObject.actionUrl = mUrl;
				mediaObject.defaultText = "Webpage 默认文案";
				
				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
				request.transaction = String.valueOf(System.currentTimeMillis());
				request.multiMessage = weiboMessage;
				mWeiboShareAPI.sendRequest(ShareListAct.this, request);
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareQQ(String title, String url, String img, String content) {
		// QQ uses setTitleUrl for the link, so the url becomes the hyperlink on the title.
		Platform.ShareParams sp = new Platform.ShareParams();
		if (Tools.checkString(title).equals("")) 
			title=TITLE;
		if (Tools.checkString(content).equals("")) 
			content=CONTENT;
		sp.setTitle(title);
		sp.setText(content);
		sp.setTitleUrl(url); // 标题的超链接
		if (Tools.checkString(img).equals("")) 
			img=imgUrl;
		sp.setImageUrl(img);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(this); // 设置分享事件回调

		qq.share(sp);
	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareQQzone(String title, String url, String img,
			String content) {
		// Built like the QQ share, plus a site name from resources and an empty site URL.
		Platform.ShareParams sp = new Platform.ShareParams();
		if (Tools.checkString(title).equals("")) 
			title=TITLE;
		if (Tools.checkString(content).equals("")) 
			content=CONTENT;
		sp.setTitle(title);
		sp.setText(content);
		sp.setTitleUrl(url); // 标题的超链接
		if (Tools.checkString(img).equals("")) 
			img=imgUrl;
		sp.setImageUrl(img);
		sp.setSite(UIUtils.getString(R.string.lanlenex));
		sp.setSiteUrl("");
		Platform qzone = ShareSDK.getPlatform(QZone.NAME);
		qzone.setPlatformActionListener(this);
		qzone.share(sp);
	}
	/**
	 * @param title 分享标题
	 * @param url 分享链接
	 * @param img 分享图片
	 * @param content 分享文本
	 */
	private void shareFacebook(String title, String url, String img,
			String content) {
		// Title, content and url are passed unchanged, with no defaults, and img is never used.
		// The success and error callbacks are empty, so a Facebook share never starts MyTask.
		ShareDialog shareDialog = new ShareDialog(this);
		shareDialog.registerCallback(App.callbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onSuccess(Sharer.Result result) {

			}
			@Override
			public void onCancel() {
				LogUtil.debug(SHARE_CANCEL);
			}
			@Override
			public void onError(FacebookException error) {

			}
		});

		// The dialog is only shown when the device can present link content. Otherwise the tap
		// does nothing.
		if (ShareDialog.canShow(ShareLinkContent.class)) {
			ShareLinkContent linkContent = new ShareLinkContent.Builder()
					.setContentTitle(title)
					.setContentDescription(content)
					.setContentUrl(Uri.parse(url))
					.build();
			shareDialog.show(linkContent);

		}
	}
	/**
	 * facebook分享回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to App.callbackManager, so the FacebookCallback registered in
		// shareFacebook is invoked.
		App.callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Appends state=1 with the right separator: "a?b=1" becomes "a?b=1&state=1", and "a" becomes
	 * "a?state=1".
	 */
	private String addState(String url) {
		String r;
		if (url.contains("?")) {
			r = url + "&state=1";
		} else {
			r = url + "?state=1";
		}
		return r;
	}
	@Override
	public void onClick(View v) {
		// Each channel case sets passageway first, then shares the bean's fields, or pageUrl with
		// defaults. If both the bean and pageUrl are null, nothing is shared. Taps on ll_all match
		// no case and do nothing.
		switch (v.getId()) {
		case R.id.rl_all:
			finish();
			break;
		case R.id.share_qq:// qq分享
			passageway = QQ_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					shareQQ(shareBean.shareTitle, shareBean.shareUrl,
							shareBean.shareImg, shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						shareQQ(TITLE_SIMPLE, pageUrl, imgUrl,
								CONTENT);
					}
				}
				break;
		case R.id.share_facebook:// facebook分享
			passageway = FB_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					shareFacebook(shareBean.shareTitle, shareBean.shareUrl,
							shareBean.shareImg, shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						shareFacebook(TITLE_SIMPLE, pageUrl, imgUrl,
								CONTENT);
					}
				}
				break;
		case R.id.share_weico:// 微信分享
			passageway = WX_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					shareWeChat(shareBean.shareTitle, shareBean.shareUrl,
							shareBean.shareImg, shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						shareWeChat(TITLE_SIMPLE, pageUrl, imgUrl,
								CONTENT);
					}
				}
				break;
		case R.id.share_weibo:// 微博分享
			passageway = WB_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					sendMessageWB(shareBean.shareTitle, shareBean.shareUrl,
							shareBean.shareImg, shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						sendMessageWB(TITLE_SIMPLE, pageUrl, imgUrl,
								CONTENT);
					}
				}
				break;
		case R.id.share_qzone:// qq空间
			passageway = QZONE_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					shareQQzone(shareBean.shareTitle, shareBean.shareUrl,
							shareBean.shareImg, shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						shareQQzone(TITLE_SIMPLE, pageUrl, imgUrl, CONTENT);
					}
				}
				break;
		case R.id.share_friend:// 微信朋友圈
			passageway = WXPY_WAY;
				if (shareBean != null) {
					shareId = shareBean.shareId;
					shareWeChatFriend(shareBean.shareTitle,
							shareBean.shareUrl, shareBean.shareImg,
							shareBean.shareContent);
				} else {
					if (pageUrl!=null) {
						shareWeChatFriend(TITLE_SIMPLE, pageUrl, imgUrl,
								CONTENT);
					}
				}
				break;
		case R.id.share_cancel://取消按钮
			finish();
			break;
		}
		
	}
	/**
	 * 分享成功时的回调
	 */
	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {
		// The success toast always shows. The server upload runs only when shareType is neither
		// "NONE" nor "APP".
		App.getApp().toastMy(SHARE_SUCCESS);
		if (!shareType.equals("NONE")&&!shareType.equals("APP")) {
			new MyTask().execute();
		}
	}
	/**
	 * 分享失败时的回调
	 */
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		// ShareSDK failure: a toast is shown, and the activity stays open so another channel can
		// be tried.
		App.getApp().toastMy(SHARE_FAIL);
	}
	/**
	 * 取消分享时的回调
	 */
	@Override
	public void onCancel(Platform arg0, int arg1) {
		// Cancellation is only logged. The activity stays open and nothing is uploaded.
		LogUtil.debug(SHARE_CANCEL);
	}
	/**
	 * 平台回调上传类
	 */
	private class MyTask extends AsyncTask<Object, Integer, ResultBean> {
		@Override
		protected ResultBean doInBackground(Object... params) {
			// Runs off the UI thread. It posts the three parameters to UrlAddr.shareSuccess() and
			// parses the reply into a ResultBean.
			ResultBean resultBean=Parse.parseResultBean(HttpTookit.doPost(UrlAddr.shareSuccess(),
							Tools.getHashMap("type", shareType,"passageway",passageway,"shareId",shareId),
							true, ShareListAct.this,null));
			return resultBean;
		}
		@Override
		protected void onPostExecute(ResultBean result) {
			// Only a non-null result with code 0 sets RESULT_OK. A null result or any other code
			// sets RESULT_CANCELED, and in every case the activity finishes.
			if (result !=null) {
				switch (result.code) {
				case 0://success
					ShareListAct.this.setResult(RESULT_OK);
					ShareListAct.this.finish();
					break;
				default:
					ShareListAct.this.setResult(RESULT_CANCELED);
					ShareListAct.this.finish();
					break;
				}
			}else{
				ShareListAct.this.setResult(RESULT_CANCELED);
				ShareListAct.this.finish();
			}
		}
	}
}

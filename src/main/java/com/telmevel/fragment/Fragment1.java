/*
 * Builds the account tab: it shows the login state and avatar, sends taps to the account screens,
 * and replaces the avatar through camera or gallery, crop and upload. onCreateView inflates the
 * layout once and initView wires its views. onResume registers two broadcast receivers and picks
 * the logged-in or logged-out view, and onPause unregisters them. An avatar URL, taken from
 * preferences or from the upload response, goes through the main-thread handler to refreshHeadImg,
 * which loads the background image, copies it into the round avatar and blurs the background.
 * Photo choice runs as a chain of activity results: popup (request 5), then camera or gallery,
 * then crop, then a background upload thread.
 */
package com.telmevel.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.my.CouPonCodeAct;
import com.telmevel.my.CouponListNewAct;
import com.telmevel.my.IsGoingAct;
import com.telmevel.my.LoginAct;
import com.telmevel.my.OrderListAct;
import com.telmevel.my.ShakeAct;
import com.telmevel.my.TWCollectAct;
import com.telmevel.my.TWPersonAct;
import com.telmevel.my.TWSettingAct;
import com.telmevel.shop.ShopCarAct;
import com.telmevel.tools.Algorithm;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.MsgCenterAct;
import com.telmevel.tw.act.SelectPicPopupWindow;
import com.telmevel.tw.act.TWContactUsAct;
import com.telmevel.tw.app.App;
import com.telmevel.view.CircleImageView;
import com.telmevel.view.MyDialog;
import com.telmevel.web.OnlineKfAct;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment1 extends Fragment implements OnClickListener {
	/**
	 * Extra key read by MessageReceiver; its int value picks which of the three red dots below to
	 * show, and any other value, including the default 0, shows none.
	 */
	public static final String ARROW_TYPE = "arrow_type"; // 小红点类型
	public static final int ARROW_MSG_CENTER = 1;
	public static final int ARROW_COUPON = 2;
	public static final int ARROW_KF = 3;
	public static final String IMAGE_UNSPECIFIED = "image/*";
	public static final String KEY_EXTRAS = "extras";
	public static final String KEY_MESSAGE = "message";
	public static final String MESSAGE_RECEIVED_ACTION = "com.telmevel.fragment.MESSAGE_RECEIVED_ACTION";
	public static final int NONE = 0;
	/**
	 * These codes serve as request codes for camera, gallery and crop, and PHOTOHRAPH and XIANGCE
	 * also come back as result codes from the avatar popup started with request code 5.
	 */
	public static final int PHOTOHRAPH = 1; // 拍照
	public static final int PHOTOZOOM = 2; // 相册选图
	public static final int PHOTORESOULT = 3; // 裁剪结果
	public static final int XIANGCE = 4;
	private TextView login, title;
	private MessageReceiver mMessageReceiver;
	private TextView couponArrow, kfArrow, msgArrow;
	private LinearLayout reLa2; // 用户信息布局
	private View layoutView; // 本层视图
	private TextView userName; // 用户名称
	private TextView userAccount; // 用户账号
	private CircleImageView headImg; // 用户照片
	private ImageView  iv_headBg;
	private WXLoginReceiver mWXLoginReceiver;
	private DisplayImageOptions options,optionsBg;
	private TextView scanCode;
	private RelativeLayout rl_headBg;
	/**
	 * Created in initView during onCreateView on the main thread, so messages sent from the upload
	 * thread run refreshHeadImg on the main thread; msg.obj must be the image URL String.
	 */
	private Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view recreation, so initView and its listener wiring
		// run only once per fragment instance.
		if (layoutView == null) {
			layoutView = inflater.inflate(R.layout.fragment1, null);
			initView(); // 初始化
		} else {
			// A cached view may still be attached to the previous container, and returning it
			// without detaching would fail when the new container adds it.
			ViewGroup p = (ViewGroup) layoutView.getParent();
			if (p != null) {
				p.removeView(layoutView);
			}
		}
		return layoutView;
	}

	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		// Both receivers are registered here on every onResume and unregistered in onPause, so the
		// two calls must stay paired.
		filter.setPriority(1000);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		getActivity().registerReceiver(mMessageReceiver, filter);
		mWXLoginReceiver = new WXLoginReceiver();
		IntentFilter myFilter = new IntentFilter();
		myFilter.addAction("wxLogin");
		getActivity().registerReceiver(mWXLoginReceiver, myFilter);
	}

	@Override
	public void onResume() {
		// Login state is rechecked on each resume, so returning from LoginAct or the settings
		// screen refreshes the header.
		registerMessageReceiver();
		if (App.getApp().isLogin)
			isLoginView();
		else {
			noLoginView();
		}
		super.onResume();
		MobclickAgent.onPageStart("Fragment1");
	}

	private void applyBlur() {

		// Blurring must wait until the background view has been laid out and drawn with its new
		// image, so the work is deferred to the next pre-draw pass.
		iv_headBg.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// The listener removes itself first so the blur runs once per load; left
						// in place, each redraw would blur the already blurred image again.
						iv_headBg.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						iv_headBg.buildDrawingCache();

						Bitmap bmp = iv_headBg.getDrawingCache();

						blur(bmp, iv_headBg);
						return true;
					}
				});
	}

	/**
	 * Draws the bitmap at one eighth size and blurs that small copy, which costs far less than
	 * blurring at full size and the scale-up when shown adds more softness.
	 */
	private void blur(Bitmap bkg, View view) {
		float radius=10;
		float scaleFactor = 8;
		
		// For a view measured at 800 by 400 pixels the overlay is 100 by 50 pixels; a view smaller
		// than 8 pixels on a side would give a zero size here.
		Bitmap overlay = Bitmap.createBitmap(
				(int) (view.getMeasuredWidth() / scaleFactor),
				(int) (view.getMeasuredHeight() / scaleFactor),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		// The translate and scale map the view's full-size coordinates onto the reduced canvas so
		// the drawing cache lands at one eighth scale.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
				/ scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);
		
		// FastBlur runs with a radius of 10 on the reduced bitmap, and the result replaces the
		// view's own image.
		overlay = FastBlur.doBlur(overlay, (int) radius, true);
		((ImageView) view).setImageBitmap(overlay);
		
	}

	// 已登陆视图
	private void isLoginView() {
		reLa2.setVisibility(View.VISIBLE); // 显示可点击按钮
		userName.setVisibility(View.VISIBLE); // 显示用户名称
		userName.setText(App.getApp().user.nickName); // 设置用户名称
		userAccount.setText(App.getApp().user.account);// 设置用户账号
		login.setVisibility(View.GONE); // 隐藏登陆按钮
		// The saved avatar URL is posted through the handler instead of loaded directly, which
		// routes it into the same refreshHeadImg path the upload uses.
		Message message=Message.obtain();
		message.obj=App.getApp().userSharedPreferences.getString("fullHeadPic", "");
		// An empty stored URL means no avatar was ever saved, so the default avatar and background
		// are shown.
		if(!"".equals(message.obj)){
			handler.sendMessage(message);
		}else{
			headImg.setImageResource(R.drawable.tx);
			iv_headBg.setImageResource(R.drawable.hk_top_bg);
		}
		
	}

	// 未登陆视图
	private void noLoginView() {
		reLa2.setVisibility(View.GONE); // 隐藏可点击按钮
		userName.setVisibility(View.GONE);
		login.setVisibility(View.VISIBLE); // 显示登陆按钮
		headImg.setImageResource(R.drawable.tx); // 设置图像为未登陆初始图像
		iv_headBg.setImageResource(R.drawable.hk_top_bg);
	}
	 /**
	  * The image is loaded into the background view, and on success the same bitmap is copied into
	  * the round avatar before the background is blurred; on failure only the avatar is reset,
	  * while optionsBg supplies the background's fallback image.
	  */
	 private void refreshHeadImg(final String head) {
			 
		 App.imageLoader.displayImage(head, iv_headBg, optionsBg, new SimpleImageLoadingListener(){
				
				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					headImg.setImageResource(R.drawable.tx);

				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					headImg.setImageBitmap(loadedImage);
					applyBlur();

				}
		 	} );

			
	 }
	/**
	 * Shows the given bitmap as the avatar and blurs the background in onPostExecute on the main
	 * thread; doInBackground does no work, and the head field is only stored.
	 */
	private class MyTask extends AsyncTask<Object, Integer, String>{
	 	Bitmap loadedImage;
	 	String head="";
	 	
		public MyTask(Bitmap loadedImage) {
			super();
			this.loadedImage = loadedImage;
		}
		public MyTask(Bitmap loadedImage,String head) {
			super();
			this.loadedImage = loadedImage;
			this.head = head;
		}
		@Override
		protected String doInBackground(Object... params) {
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			headImg.setImageBitmap(loadedImage);
			applyBlur();
		}
	 }
	private void initView() {
		// Avatar loads fall back to the default avatar drawable while loading, for an empty URL
		// and on failure, and results are cached in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tx)
				.showImageForEmptyUri(R.drawable.tx).showImageOnFail(R.drawable.tx)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		// Same settings as options, but with the header background drawable as the fallback.
		optionsBg = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.hk_top_bg)
		.showImageForEmptyUri(R.drawable.hk_top_bg).showImageOnFail(R.drawable.hk_top_bg)
		.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer()).build();
		TextView setting = (TextView) layoutView.findViewById(R.id.hk_setting);
		setting.setOnClickListener(this);
		setting.setVisibility(View.VISIBLE);
		TextView msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
		msg_center.setOnClickListener(this);
		msg_center.setVisibility(View.VISIBLE);
		title = (TextView)layoutView.findViewById(R.id.hk_top_title);
		title.setText("我的");
		layoutView.findViewById(R.id.hk_back).setVisibility(View.GONE);
		headImg = (CircleImageView) layoutView.findViewById(R.id.tw_user_head_img);
		headImg.setOnClickListener(this);
		rl_headBg=(RelativeLayout)layoutView.findViewById(R.id.rl_headbg);
		iv_headBg=(ImageView)layoutView.findViewById(R.id.iv_headbg);
		
		scanCode=(TextView)layoutView.findViewById(R.id.tw_scan_code);
		scanCode.setOnClickListener(this);
		userName = (TextView) layoutView.findViewById(R.id.tw_user_name);
		userAccount = (TextView) layoutView.findViewById(R.id.tw_user_account);
		login = (TextView) layoutView.findViewById(R.id.tw_login);
		login.setOnClickListener(this);
		
		layoutView.findViewById(R.id.tv_dfk).setOnClickListener(this);
		layoutView.findViewById(R.id.tv_dfh).setOnClickListener(this);
		layoutView.findViewById(R.id.tv_yfh).setOnClickListener(this);
		layoutView.findViewById(R.id.tv_ywc).setOnClickListener(this);
		layoutView.findViewById(R.id.rl_shoppingcart).setOnClickListener(this);
		layoutView.findViewById(R.id.rl_footprint).setOnClickListener(this);
		layoutView.findViewById(R.id.rl_shake).setOnClickListener(this);
		layoutView.findViewById(R.id.rl_couponcode).setOnClickListener(this);
		layoutView.findViewById(R.id.rl_online_kf).setOnClickListener(this);
		RelativeLayout reLa1 = (RelativeLayout) layoutView
				.findViewById(R.id.rl_order);
		reLa1.setOnClickListener(this);
		RelativeLayout reLa3 = (RelativeLayout) layoutView
				.findViewById(R.id.rl_coupon);
		reLa3.setOnClickListener(this);
		RelativeLayout reLa4 = (RelativeLayout) layoutView
				.findViewById(R.id.rl_shop_collection);
		reLa4.setOnClickListener(this);

		reLa2 = (LinearLayout) layoutView.findViewById(R.id.tw_my_person_msg);
		reLa2.setOnClickListener(this);

		couponArrow = (TextView) layoutView.findViewById(R.id.msg_arrow_coupon);
		kfArrow = (TextView) layoutView.findViewById(R.id.msg_arrow_kf);
		msgArrow = (TextView) layoutView.findViewById(R.id.red_point);
		// The "status" flag in the "twpush" preferences decides whether the coupon red dot starts
		// out visible; the other two dots always start hidden.
		SharedPreferences twPush = getActivity().getSharedPreferences("twpush",
				0);
		if (twPush.getBoolean("status", false)) {
			couponArrow.setVisibility(View.VISIBLE);
		} else {
			couponArrow.setVisibility(View.INVISIBLE);
		}
		msgArrow.setVisibility(View.INVISIBLE);
		kfArrow.setVisibility(View.INVISIBLE);
		// No Looper is passed, so the handler binds to the thread running initView, the main
		// thread.
		handler = new Handler() {
			 @Override
			public void handleMessage(Message msg) {
				 String headPic=(String)msg.obj;
				 refreshHeadImg(headPic);
			}
		};
		RelativeLayout test=(RelativeLayout)layoutView.findViewById(R.id.rl_test);
		test.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Captures the whole tab's drawing cache and saves it as a JPEG, then reports the
				// result with a toast.
				layoutView.setDrawingCacheEnabled(true);
			layoutView.buildDrawingCache();
				Bitmap bmp=layoutView.getDrawingCache();
				boolean status=saveBitmapFile(bmp);
				if(status){
					App.getApp().toastMy("截屏成功");
				}else{
					App.getApp().toastMy("截屏保存失败");
				}
				
			}
		});

	}

	// 把截屏保存为文件
	private boolean saveBitmapFile(Bitmap bitmap) {
		try {
			// The file name is fixed, so each capture overwrites the previous one in the same
			// directory.
			String strDirectoryPath ="";  
            //截图文件名  
            String strCameraPath = "cache.jpg";  
            File dirFile = null;  
              
            //判断是否插入了SDCard  
            boolean bExitsSDCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());  
            // External storage is used only when it is mounted and its root exists; otherwise the
            // app's private files directory is used.
            boolean bExitsRootDir = Environment.getExternalStorageDirectory().exists();  
            //有SDCard的情况下  
            if(bExitsSDCard && bExitsRootDir) {  
                //存放截图的目录  
                strDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleCo/pic/";
                Log.i("dev_a", "path1: "+strDirectoryPath);
            } else {  
                //没有SDCard的情况  
                strDirectoryPath = App.getApp().getFilesDir().getAbsolutePath() + "/ExampleCo/pic/";  
                Log.i("dev_a", "path2: "+strDirectoryPath);
            }  
            dirFile = new File(strDirectoryPath);  
              
            //如果目录不存在  
            if(!dirFile.exists()) {  
             // The mkdirs outcome is only logged; if the directory is still missing, the
             // FileOutputStream below throws and the catch returns false.
             dirFile.mkdirs();
             if(dirFile.isDirectory()){
            	 Log.i("dev_a", "成功"); 
             }else{
            	 Log.i("dev_a", "失败"); 
             }
            }else{
            	Log.i("dev_a", "目录已存在");  
            }  
          //创建指定文件  
            String realPath = strDirectoryPath + strCameraPath; 
			// Quality 100 keeps the maximum JPEG quality; any exception, including a null bitmap,
			// is logged and reported as false.
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(realPath));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			return true;
		} catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing file...", e);
			return false;
		}

	}

	/**
	 * imageName holds the camera file name between starting the capture and handling its result,
	 * and the result path reads it back from the external storage root.
	 */
	private String imageName;
	private MyDialog myDialog;

	
	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { // 结果码
		
		// Request 5 is the avatar popup, whose result code is the user's choice: PHOTOHRAPH starts
		// the camera and XIANGCE starts the gallery picker.
		if (requestCode == 5) {
			switch (resultCode) {
			case PHOTOHRAPH:
				
				// 设置文件保存路径这里放在跟目录下
				imageName = "/" +getStringToday() + ".jpg";
				// The camera writes the full-size photo to the named file, so the result is later
				// read from disk rather than from the returned intent.
				Intent i = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				i.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(Environment
								.getExternalStorageDirectory(), imageName)));
				startActivityForResult(i, PHOTOHRAPH);
				
				break;
			case XIANGCE:
				
				// The gallery pick returns the chosen image's URI in data, which the PHOTOZOOM
				// branch below passes to the cropper.
				Intent intent = new Intent("android.intent.action.PICK", null);
				intent.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						IMAGE_UNSPECIFIED);
				startActivityForResult(intent, PHOTOZOOM);
				
				break;
			default:
				break;
			}
		}


		// 返回码（0或者-1）
		if (resultCode == getActivity().RESULT_OK) {
		// RESULT_OK is -1; any request that ends with it, such as login with request code 0,
		// reloads the avatar from the stored URL.
		App.imageLoader.displayImage(App.getApp().userSharedPreferences.getString("fullHeadPic", ""), headImg, options);
		}
		// RESULT_CANCELED is 0, so a cancelled camera, picker or crop stops here; note that the
		// popup's choice codes 1 and 4 also pass this test.
		if (resultCode != getActivity().RESULT_CANCELED) {
			// The camera branch comes before the null check because it reads the photo from
			// imageName, not from data.
			if (requestCode == PHOTOHRAPH) {
				
				File picture = new File(Environment
						.getExternalStorageDirectory() + imageName); // 照片文件夹
				Log.i("dev_b", "文件路径："+Environment
						.getExternalStorageDirectory() + imageName);
				startPhotoZoom(Uri.fromFile(picture)); // 启动图片裁剪程序
			}
			// The gallery and crop results both need data, so without it nothing further is done.
			if(data==null) return;
			if (requestCode == PHOTOZOOM) { // 从相册指定图片
				startPhotoZoom(data.getData()); // 启动图片裁剪程序
			}
			// The cropper was asked for return-data, so the cropped bitmap comes back as the
			// "data" parcelable in the extras.
			if (requestCode == PHOTORESOULT) {
				if (data != null) {

					Bundle extras = data.getExtras(); // 将数据转为bitmap
					if (extras != null) {
						final Bitmap photo = (Bitmap) extras.getParcelable("data");
						
						// The cropped photo is also kept app-wide as a drawable through
						// App.updateImg.
						App.updateImg = new BitmapDrawable(photo); // 服务器端照片
						
						// The upload runs off the main thread because post does blocking network
						// I/O.
						new Thread(new Runnable() { // 上传服务器
							public void run() {
								// Prepares a Looper on this worker thread for any Handler or toast
								// created while posting, and Looper.loop then runs that thread's
								// message queue.
								Looper.prepare();
								try {
									post(photo, UrlAddr.UploadHeadImage());
								} catch (ClientProtocolException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								}
								Looper.loop();
							}
						}).start();
						
					}
				}
			}
			// The dialog, if one was assigned, is dismissed after any result that was not
			// cancelled.
			if (myDialog != null)
				myDialog.dismiss();
		}
	}

	// 调用照手机剪程序
	public void startPhotoZoom(Uri uri) {
		// Asks the system cropper for a 1:1 crop scaled to 150 by 150 pixels, returned inline and
		// reported back under PHOTORESOULT.
		Intent intent = new Intent("com.android.camera.action.CROP"); // 剪切
		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
		intent.putExtra("crop", "true"); // 开启裁剪
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		intent.putExtra("noFaceDetection", true); // 关闭人脸识别
		startActivityForResult(intent, PHOTORESOULT);
	}

	// 上传服务器
	@SuppressLint("NewApi")
	public void post(Bitmap pathToOurFile, String urlServer)
			throws ClientProtocolException, IOException, JSONException {

		// The client is shut down in the outer finally, so its connections close whether the
		// request succeeds or throws.
		HttpClient httpclient = new DefaultHttpClient();
		try {
		httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
				HttpVersion.HTTP_1_1);

		HttpPost httppost = new HttpPost(urlServer);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The bitmap is sent as JPEG at quality 50 in the "headPic" part, under the file name
		// "temp.png", with the user's token and id as text parts.
		pathToOurFile.compress(Bitmap.CompressFormat.JPEG, 50, bos);
		byte[] data = bos.toByteArray();
		MultipartEntity mpEntity = new MultipartEntity();
		ByteArrayBody cbFile = new ByteArrayBody(data, "temp.png");
		mpEntity.addPart("headPic", cbFile);
		String token = App.getApp().user.token;
		mpEntity.addPart("token", new StringBody(token));
		String id = App.getApp().user.id;
		mpEntity.addPart("authId", new StringBody(id));
		httppost.setEntity(mpEntity);
		HttpResponse response = httpclient.execute(httppost);
		HttpEntity resEntity = response.getEntity();

		String data2 = "";
		if (resEntity != null) {
			// The response body is read as bytes and DES-decrypted with Algorithm.DesDecryptByte;
			// a decryption failure leaves data2 empty, and the JSON parse then throws and shows
			// the upload-failed toast.
			byte datas[] = EntityUtils.toByteArray(resEntity);
			try {
				data2 = Algorithm.DesDecryptByte(datas, "<DES_KEY>");
			} catch (Exception e) {
			}

			try {
				JSONObject jsonObject = new JSONObject(data2);
				int retCode = jsonObject.getInt("code");
				// Code 0 carries the new avatar URL in "data", which is saved to preferences and
				// to the user object and then sent to the handler so the header reloads.
				if (retCode == 0) {
					App.getApp().toastMy("上传成功");

					String fullHeadPic = jsonObject.getString("data");
					App.getApp().userEditor.putString("fullHeadPic",
							fullHeadPic);
					App.getApp().userEditor.commit();
					App.getApp().user.fullHeadPic = fullHeadPic;
					
					Message message=Message.obtain();
					message.obj=App.getApp().user.fullHeadPic;
					handler.sendMessage(message);
				}else if(retCode == 201){
					App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
				} else {
					App.getApp().toastMy("上传超时！");
				}
			} catch (Exception e) {
				App.getApp().toastMy("上传失败");
				e.printStackTrace();
			} finally {
				// The bitmap is recycled here whatever the parse result, so it must not be shown
				// after post returns.
				pathToOurFile.recycle();
				bos.flush();
				bos.close();
			}
		}

		// Consuming the entity releases the connection before the connection manager is shut down.
		if (resEntity != null) {
			resEntity.consumeContent();
		}
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

	}

	@Override
	public void onClick(View v) {
		// When logged out, only the settings button opens its screen; every other tap opens
		// LoginAct with request code 0, whose OK result reloads the avatar in onActivityResult.
		if (!App.getApp().isLogin) {
			if(v.getId()==R.id.hk_setting){
				startActivity(new Intent(getActivity(),
						TWSettingAct.class));
			}else{
				startActivityForResult(
						new Intent(getActivity(), LoginAct.class), 0);
			}
		} else {
			Intent intent;
			switch (v.getId()) {
			case R.id.carem: // 拍照
				// 设置文件保存路径这里放在跟目录下
				imageName = "/" +getStringToday()+".jpg";
				Intent i = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				i.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(Environment
								.getExternalStorageDirectory(), imageName)));
				startActivityForResult(i, PHOTOHRAPH);
				break;

			case R.id.xiangce: // 选择图片
				Intent intent2 = new Intent("android.intent.action.PICK", null);
				intent2.setDataAndType(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						IMAGE_UNSPECIFIED);
				startActivityForResult(intent2, PHOTOZOOM);
				break;

			// Opens the choice popup with request code 5, which starts the photo chain in
			// onActivityResult.
			case R.id.tw_user_head_img: // 用户头像
				intent = new Intent(getActivity(),
						SelectPicPopupWindow.class);
				startActivityForResult(intent, 5);
				break;
			case R.id.tw_my_person_msg: // 个人信息
				startActivity(new Intent(getActivity(),
						TWPersonAct.class));
				break;
			case R.id.tw_login: // 登陆
				startActivityForResult(new Intent(getActivity(),
						LoginAct.class), 0);
				break;
			// The four order shortcuts open the order list at tab indexes 1 to 4, and the
			// all-orders row passes no index.
			case R.id.tv_dfk: // 待付款
				intent = new Intent(getActivity(),
						OrderListAct.class);
				intent.putExtra("currIndex", 1);
				startActivity(intent);
				break;
			case R.id.tv_dfh: // 待发货
				intent = new Intent(getActivity(),
						OrderListAct.class);
				intent.putExtra("currIndex", 2);
				startActivity(intent);
				break;
			case R.id.tv_yfh: // 已发货
				intent = new Intent(getActivity(),
						OrderListAct.class);
				intent.putExtra("currIndex", 3);
				startActivity(intent);
				break;
			case R.id.tv_ywc: // 已完成
				intent = new Intent(getActivity(),
						OrderListAct.class);
				intent.putExtra("currIndex", 4);
				startActivity(intent);
				break;
			case R.id.rl_order: // 全部订单
				startActivity(new Intent(getActivity(), 
						OrderListAct.class));
				break;
			case R.id.rl_shoppingcart: // 购物车
				startActivity(new Intent(getActivity(), ShopCarAct.class));
				break;
			case R.id.rl_coupon: // 优惠券
				// Opening coupons, customer service or the message center hides that entry's red
				// dot; the dot returns only when a new broadcast arrives.
				couponArrow.setVisibility(View.GONE);
				startActivity(new Intent(getActivity(),
						CouponListNewAct.class)); 
				break;
			case R.id.rl_couponcode:
				startActivity(new Intent(getActivity(),
						CouPonCodeAct.class)); 
				break;
			case R.id.rl_shake:
				startActivity(new Intent(getActivity(),
						ShakeAct.class));
				break;
			case R.id.rl_footprint: // 足迹
				startActivity(new Intent(getActivity(),
						IsGoingAct.class));
				break;
			case R.id.rl_shop_collection: // 收藏
				startActivity(new Intent(getActivity(),
						TWCollectAct.class));
				break;
			case R.id.rl_online_kf: // 联系客服
				kfArrow.setVisibility(View.GONE);
				startActivity(new Intent(getActivity(),
						OnlineKfAct.class));
				break;
			case R.id.hk_setting: // 设置
				startActivity(new Intent(getActivity(),
						TWSettingAct.class));
				break;
			case R.id.tw_my_about: // 关于
				startActivity(new Intent(getActivity(),
						TWContactUsAct.class));
				break;
			case R.id.tw_scan_code://扫一扫
				startActivity(new Intent(getActivity(),
						CaptureActivity.class));

				break;
			case R.id.msg_center:  //消息中心
				msgArrow.setVisibility(View.INVISIBLE);
				startActivity(new Intent(getActivity(),
						MsgCenterAct.class));
				break;
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("Fragment1");
		// Both receivers must already be registered, which onResume does before every onPause.
		getActivity().unregisterReceiver(mMessageReceiver);
		getActivity().unregisterReceiver(mWXLoginReceiver);
	}

	public class WXLoginReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("dev_a", "wxReceiver:1");
			// Any "wxLogin" broadcast switches to the logged-in view, which reads the user fields
			// from App.
			isLoginView();
		}
	}

	public class MessageReceiver extends BroadcastReceiver {

		public MessageReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// The default of 0 matches no case, so a broadcast without the extra changes no dot.
			int arrowType = intent.getIntExtra(ARROW_TYPE, 0);
			switch (arrowType) {
			case ARROW_MSG_CENTER:
				msgArrow.setVisibility(View.VISIBLE);
				break;
			case ARROW_COUPON:
				couponArrow.setVisibility(View.VISIBLE);
				break;
			case ARROW_KF:
				kfArrow.setVisibility(View.VISIBLE);
				break;
			}

		}
	}
	/**
	 * Returns the current local time as a 14-digit year-to-seconds string used for camera file
	 * names, so two captures in the same second get the same name.
	 */
	public static String getStringToday() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String  dateString = formatter.format(currentTime);
		return dateString;
		}
}

/*
 * A scan-to-pay screen for one partner. A LoadingPager calls load(), which requires login, posts
 * partnerId to the seller info URL and parses the reply into bean. The pager then calls
 * createSuccessView, which inflates the layout, binds the views and shows the shop name and logo.
 * The pay button parses the entered amount, shows a LoadingDialog and runs ScanOrderTask to create
 * the order, opening TWCommitOrderOKAct when the server returns code 0. If the user is not logged
 * in, LoginAct is started, and a RESULT_OK return runs the load again.
 */
package com.telmevel.e_carry.activityloadingbase;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.TWCommitOrderOKAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.base.LoadingBaseActivity;
import com.telmevel.e_carry.base.LoadingPager;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.ScanCommitOrderBean;
import com.telmevel.e_carry.bean.ScanPayBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.util.ViewUtils;
import com.telmevel.e_carry.view.LoadingDialog;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;

/**
 * 扫一扫支付页面
 */
public class ScanPayAct extends LoadingBaseActivity implements OnClickListener {

	private ImageView back;
	/**
	 * 返回扫码支付信息的实体类
	 */
	private ScanPayBean bean;

	/**
	 * 店铺名称显示
	 */
	private TextView shopNameTop;
	private TextView shopName;
	/**
	 * 店铺图片
	 */
	private ImageView shopImg;
	private Button pay;
	/**
	 * 支付总额
	 */
	private EditText price;

	private DisplayImageOptions options;

	private LoadingDialog dialog;

	/** 店铺模糊图 */
	private ImageView shopImg_blur;

	private View inflate;

	/**
	 * Read from the "partnerId" extra, with -1 when the extra is missing; it is sent in both the
	 * seller info request and the order request.
	 */
	private int partnerId;

	/**
	 * Request code used when LoginAct is started from load().
	 */
	private int LOGIN = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// partnerId, options and loadingPager are all set before super.onCreate, so they are in
		// place when the base class onCreate runs.
		partnerId = getIntent().getIntExtra("partnerId", -1);

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.is_going_bg).showImageForEmptyUri(R.drawable.is_going_bg)
				.showImageOnFail(R.drawable.is_going_bg).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// Anonymous pager that passes its load and success-view steps to this activity's private
		// methods.
		loadingPager = new LoadingPager(this, R.layout.loadpage_loading, R.layout.loadpage_error,
				R.layout.loadpage_empty) {

			@Override
			protected void load() {
				ScanPayAct.this.load();
			}

			@Override
			protected View createSuccessView() {
				return ScanPayAct.this.createSuccessView();
			}
		};
		super.onCreate(savedInstanceState);
	}

	private View createSuccessView() {
		// setData reads bean, which load() assigns only on its success path, so this view depends
		// on the load having succeeded.
		inflate = UIUtils.inflate(R.layout.act_scan_pay);
		initView();
		setData();
		return inflate;
	}

	private void initView() {

		back = (ImageView) ViewUtils.findViewById(inflate, R.id.iv_back);
		back.setOnClickListener(this);
		shopNameTop = (TextView) ViewUtils.findViewById(inflate, R.id.tv_shop_name_top);
		shopName = (TextView) ViewUtils.findViewById(inflate, R.id.tv_shop_name);
		shopImg = (ImageView) ViewUtils.findViewById(inflate, R.id.shop_img);
		pay = (Button) ViewUtils.findViewById(inflate, R.id.bt_pay);
		pay.setOnClickListener(this);
		price = (EditText) ViewUtils.findViewById(inflate, R.id.et_consume);

		shopImg_blur = (ImageView) ViewUtils.findViewById(inflate, R.id.iv_blur_bg);
	}

	private void setData() {

		shopNameTop.setText(bean.name);
		shopName.setText(bean.name);

		price.setFocusable(true);
		price.requestFocus();

		// Loads the logo into the blur view first; when loading completes, the same bitmap is
		// copied into shopImg and the blur view is then blurred in place.
		App.imageLoader.displayImage(bean.logo, shopImg_blur, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				shopImg.setImageBitmap(loadedImage);
				Tools.gaussianBlur(shopImg_blur);
			}
		});
	}

	private void applyBlur() {
		// A one-shot pre-draw listener removes itself on its first call, so the drawing cache is
		// captured and blurred only once, after layout has given the view a size.
		shopImg_blur.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				shopImg_blur.getViewTreeObserver().removeOnPreDrawListener(this);
				shopImg_blur.buildDrawingCache();
				Bitmap bmp = shopImg_blur.getDrawingCache();
				blur(bmp, shopImg_blur);
				return true;
			}
		});
	}

	private void blur(Bitmap bkg, View view) {
		// Blurring runs on a copy shrunk by this factor: an 800 x 400 view gives a 100 x 50
		// overlay blurred with radius 10, which costs less than blurring at full size.
		float scaleFactor = 8;
		float radius = 10;

		Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor), (int) (view
				.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		// Offsets by the view's position, scaled down, so the drawn bitmap lines up with the
		// view's area in the small overlay.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		overlay = FastBlur.doBlur(overlay, (int) radius, true);
		ImageView imageView = (ImageView) view;
		imageView.setImageBitmap(overlay);

	}

	/*
	 * 请求网络
	 */
	private LoadingPager.LoadResult load() {
		// Without login, the toast and LoginAct launch go through runOnUiThread, and ERROR is
		// returned until onActivityResult reloads.
		if (!App.getApp().isLogin) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					App.getApp().toastMy(R.string.please_login);
					startActivityForResult(new Intent(ScanPayAct.this, LoginAct.class), LOGIN);
				}
			});
			return LoadingPager.LoadResult.ERROR;
		}
		String url = UrlAddr.getSellerInfo();
		HashMap<String, Object> map = Tools.getHashMap("partnerId", partnerId);
		String doPost = HttpTookit.doPost(url, map, false, this, null);
		ResultBean resultBean = Parse.parseResultBean(doPost);
		// A null parse gives ERROR; code 0 with empty data gives EMPTY; code 0 with data gives
		// SUCCESS and sets bean; any other code shows the server message and gives ERROR.
		if (resultBean == null) {
			return LoadingPager.LoadResult.ERROR;
		} else {
			if (resultBean.code == 0) {
				if ("".equals(Tools.checkString(resultBean.data))) {
					return LoadingPager.LoadResult.EMPTY;
				}
				bean = Parse.parseScanPay(resultBean.data);
				return LoadingPager.LoadResult.SUCCESS;
			} else {
				final String msg = resultBean.msg;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						App.getApp().toastMy(msg);
					}
				});
				return LoadingPager.LoadResult.ERROR;
			}
		}
	}

	public void close(View view) {
		finish();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;

		case R.id.bt_pay:
			// 获取填写的金额,判断只有有金额的才能支付
			if (!"".endsWith(price.getText().toString())) {
				double totalPrice;
				try {
					totalPrice = Double.parseDouble(price.getText().toString());
				} catch (NumberFormatException e) {
					App.getApp().toastMy(R.string.please_price);
					// This break leaves the switch, so no dialog or task starts for unparsable
					// input.
					break;
				}
				// The dialog is created once and reused for later pay taps.
				if (dialog == null) {
					dialog = new LoadingDialog(this, UIUtils.getString(R.string.loading));
					dialog.show();
				} else {
					dialog.show();
				}
				new ScanOrderTask(totalPrice).execute();
			} else {
				App.getApp().toastMy(R.string.please_price);
			}
			break;
		}

	}

	/**
	 * 生成扫一扫订单的异步任务
	 */
	private class ScanOrderTask extends AsyncTask<Object, Integer, ResultBean> {

		/** 交易总额 */
		private double totalPrice;

		public ScanOrderTask(double totalPrice) {
			this.totalPrice = totalPrice;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			String url = UrlAddr.saveOfflineOrder();
			// Sends the same partnerId used to load the seller info, together with the parsed
			// amount.
			HashMap<String, Object> saveOfflineOrder = Tools.getHashMap("partnerId", partnerId, "totalPrice",
					totalPrice);
			String post = HttpTookit.doPost(url, saveOfflineOrder, false, ScanPayAct.this, null);
			return Parse.parseResultBean(post);
		}

		@Override
		protected void onPostExecute(ResultBean result) {

			// Dismissed before the result is handled, so the dialog closes on success, on a server
			// error and on a null result.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0:
					// On code 0, the parsed order goes to the confirmation screen as the
					// "scanBean" extra, and this screen finishes so Back does not return to it.
					ScanCommitOrderBean scanBean = Parse.parseScanCommitOrder(result.data);
					Intent intent = new Intent(ScanPayAct.this, TWCommitOrderOKAct.class);
					intent.putExtra("scanBean", scanBean);
					startActivity(intent);
					finish();
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}

			} else {
				App.getApp().toastMy(R.string.net);
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK return, including one from LoginAct, reruns the load through
		// loadingPager.show().
		if (resultCode == RESULT_OK) {
			loadingPager.show();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}

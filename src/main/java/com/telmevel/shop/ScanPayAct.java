/*
 * Shows a merchant's name and logo and takes an amount to pay that merchant. It then posts an
 * offline order and, on success, opens TWCommitOrderOKAct. onCreate sets up a LoadingPager whose
 * load and createSuccessView hooks call this activity's private methods. load fetches the seller
 * info by partnerId into bean, and createSuccessView inflates the layout and fills it from bean.
 * If the user is not logged in, load starts LoginAct and returns ERROR, and onActivityResult
 * reloads the pager when login returns RESULT_OK. The pay button checks the amount, shows a
 * loading dialog and runs ScanOrderTask, whose result decides between the confirmation screen and
 * a toast.
 */
package com.telmevel.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.base.BaseActivity;
import com.telmevel.base.LoadingPager;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ScanCommitOrderBean;
import com.telmevel.bean.ScanPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.utils.UIUtils;
import com.telmevel.utils.ViewUtils;
import com.telmevel.view.LoadingDialog;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 扫码付款
 */
public class ScanPayAct extends BaseActivity implements View.OnClickListener {
	/**
	 * Created on the first valid pay tap and reused after that; ScanOrderTask.onPostExecute
	 * dismisses it.
	 */
	private LoadingDialog dialog;
	/**
	 * Set by load only on a SUCCESS result, and setData reads it, so the success view must be
	 * built only after a successful load.
	 */
	private ScanPayBean bean;
	private ImageView shopImg_blur,shopImg,back;
	private TextView shopNameTop,shopName;
	private Button pay;
	private EditText price;
	private View inflate;
	/**
	 * Read from the "partnerId" extra, or -1 when the extra is absent; it is sent with both the
	 * seller-info and order requests.
	 */
	private int partnerId;
	private DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		partnerId = getIntent().getIntExtra("partnerId", -1);
		// The same placeholder drawable covers loading, an empty URI and a failed load; RGB_565
		// stores two bytes per pixel.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.is_going_bg)
				.showImageForEmptyUri(R.drawable.is_going_bg)
				.showImageOnFail(R.drawable.is_going_bg)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Assigned before super.onCreate, so the pager already exists when BaseActivity's onCreate
		// runs.
		loadingPager = new LoadingPager(this, R.layout.loadpage_loading,
				R.layout.loadpage_error, R.layout.loadpage_empty) {
			@Override
			protected LoadingPager.LoadResult load() {
				return ScanPayAct.this.load();
			}

			@Override
			protected View createSuccessView() {
				return ScanPayAct.this.createSuccessView();
			}
		};
		super.onCreate(savedInstanceState);
	}

	private View createSuccessView() {
		// Kept in a field because initView looks up every child view through it; initView must run
		// before setData, which writes into those views.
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
		// The logo loads into the blur view first; on completion the same bitmap is copied to the
		// sharp shopImg before Tools.gaussianBlur works on the blur view.
		App.imageLoader.displayImage(bean.logo, shopImg_blur, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				shopImg.setImageBitmap(loadedImage);
				Tools.gaussianBlur(shopImg_blur);
			}
		
		});
	}
	
	private void applyBlur() {
		shopImg_blur.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						shopImg_blur.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						shopImg_blur.buildDrawingCache();
						Bitmap bmp = shopImg_blur.getDrawingCache();
						blur(bmp, shopImg_blur);
						return true;
					}
				});

	}

	/**
	 * 对图像进行模糊：先按 scaleFactor 缩小原图，再用 FastBlur 以 radius 半径模糊，
	 * 结果设置到 view 上
	 */ 
	private void blur(Bitmap bkg, View view) {
		// 缩小比例
		float scaleFactor = 8;
		float radius = 10;

		Bitmap overlay = Bitmap.createBitmap(
				(int) (view.getMeasuredWidth() / scaleFactor),
				(int) (view.getMeasuredHeight() / scaleFactor),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(overlay);
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
				/ scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);
		overlay = FastBlur.doBlur(overlay, (int) radius, true);
		((ImageView) view).setImageBitmap(overlay);
	}

	
	/**
	 * Request code for the login screen; onActivityResult does not check it.
	 */
	private int LOGIN = 0;
	private LoadingPager.LoadResult load() {
		
			if(!App.getApp().isLogin){
				// load posts its toast and navigation through runOnUiThread, so it is written to
				// run off the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						App.getApp().toastMy("请登录");
						startActivityForResult(new Intent(ScanPayAct.this, LoginAct.class),LOGIN);
					}
				});
				return LoadingPager.LoadResult.ERROR;
			}
		
		ResultBean result = null;
		// A null parse result, such as one from a failed request, falls through to ERROR below.
		result = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.getSellerInfo(),
				Tools.getHashMap("partnerId", partnerId), false, this, null));
		if (result != null) {
			if (result.code == 0) {
				// A code-0 response whose data is empty after checkString shows the empty page
				// rather than the success view.
				if ("".equals(Tools.checkString(result.data))) {
					return LoadingPager.LoadResult.EMPTY;
				} else {
					bean = Parse.parseScanPay(result.data);
					return LoadingPager.LoadResult.SUCCESS;
				}
			} else {
				// Copied into a final local so the anonymous Runnable can capture it.
				final String msg = result.msg;
				runOnUiThread(new Runnable() {
					public void run() {
						App.getApp().toastMy(msg);
					}
				});
				return LoadingPager.LoadResult.ERROR;
			}
		} else {
			return LoadingPager.LoadResult.ERROR;
		}
	}

	public void close(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.bt_pay:
			// An empty or non-numeric field is refused before the dialog is shown.
			if (!"".endsWith(price.getText().toString())) {
				double totalPrice;
				try {
					// For example, "12.5" parses to 12.5, while "abc" throws; the catch shows a
					// toast and the break leaves the switch with no request sent.
					totalPrice = Double.parseDouble(price.getText().toString());
				} catch (NumberFormatException e) {
					App.getApp().toastMy("请输入金额");
					break;
				}
				if (dialog == null) {
					dialog = new LoadingDialog(this, "加载中，请稍候..");
					dialog.show();
				} else {
					dialog.show();
				}
				// A new task is built on each tap, because an AsyncTask instance can execute only
				// once.
				new ScanOrderTask(totalPrice)
						.execute();
			} else {
				App.getApp().toastMy("请输入金额");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Posts partnerId and the entered amount in doInBackground, then handles the parsed result on
	 * the UI thread in onPostExecute.
	 */
	private class ScanOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private double totalPrice;

		public ScanOrderTask(double price) {
			totalPrice = price;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean result = null;
			result = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.saveOfflineOrder(),
					Tools.getHashMap("partnerId", partnerId, "totalPrice",
							totalPrice), false, ScanPayAct.this, null));
			return result;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Dismissed before the result is examined, so the dialog closes for success, server
			// error and network failure alike.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result != null) {
				switch (result.code) {
				case 0:
					// Code 0 means the order was saved; the parsed order goes to the confirmation
					// screen as the "scanBean" extra.
					ScanCommitOrderBean scanBean = Parse.parseScanCommitOrder(result.data);
					Intent intent = new Intent(ScanPayAct.this,
					TWCommitOrderOKAct.class);
					intent.putExtra("scanBean", scanBean);
					startActivity(intent);
					// Finishing here removes the payment form from the back stack once the order
					// exists.
					ScanPayAct.this.finish();
					break;
				default:
					// Any other code shows the server's message, and the user stays on the form to
					// try again.
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy("网络异常请重试");
			}
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK return reloads the pager, so cancelling login leaves the error page in
		// place.
		if (resultCode==Activity.RESULT_OK) {
			loadingPager.show();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}

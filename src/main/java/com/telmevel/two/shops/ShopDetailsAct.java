/*
 * Shows one shop's details. The shared LoadingPager calls load(), which posts the shop id and the
 * current location and parses the reply into shopDetails. On SUCCESS it calls createSuccessView(),
 * which inflates the layout, binds the views in initView2() and fills them in initData2(), so
 * shopDetails must be set before any view is filled. Scrolling moves and fades a blurred copy of
 * the brand image over the header. onClick routes every tap by view id, and CollectTask and
 * TrackTask write isFav and canTrack back into shopDetails so later taps see the new state.
 */
package com.telmevel.two.shops;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.PromoListAdapter;
import com.telmevel.adpter.ShopListAdapter;
import com.telmevel.adpter.TWCommentAdapter;
import com.telmevel.base.BaseActivity;
import com.telmevel.base.LoadingPager;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShopBean;
import com.telmevel.bean.ShopDetailsBean;
import com.telmevel.citymsg.CommentListAct;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.shop.MapAct;
import com.telmevel.shop.TWGoodsDetailsAct;
import com.telmevel.shop.TWGoodsListAct;
import com.telmevel.tools.DensityUtil;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.utils.UIUtils;
import com.telmevel.utils.ViewUtils;
import com.telmevel.view.LinearLayoutForListView;
import com.telmevel.view.MyHorizontalScrollView;
import com.telmevel.view.MyScrollView;
import com.telmevel.view.ObservableScrollView;
import com.telmevel.view.ScrollViewListener;
import com.telmevel.view.SureDialog;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself as the MyScrollView listener for the header effect and as the click listener
 * for the page's buttons, the related-shop rows and the call dialog.
 */
public class ShopDetailsAct extends BaseActivity implements ScrollViewListener,
		View.OnClickListener {
	private TextView shopTitle;// 标题
	private ImageView shopCollect;//收藏
	private TextView shopAddress;//店铺位置
	private TextView shopPhone;//店铺电话
	private TextView shopOpenTime;//营业时间
	private TextView shopProme;//优惠信息
	private TextView shopCity;//店铺区域
	private ProgressBar shopPb;//店铺评论百分比
	private TextView shopCommentCount;//店铺评论总数
	private LinearLayoutForListView shoptList;//其他相关店铺信息
	private LinearLayoutForListView commentList;//评论列表
	private TextView shopDistance;//店铺距离
	private LinearLayout shopWrite;//写评论按钮
	private ArrayList<ShopBean> list; //阳光礼店铺列表
	private GridView gv_promolist;		//阳光礼店铺列表grid
	private LinearLayout ll_shop_details_goin; //进店
	private LinearLayout ll_shop_details_promo; //促销信息(如果阳光礼没数据)
	private MyHorizontalScrollView hs_promolist;
	private ImageView arrow;//滚动箭头
	private ShopListAdapter adapter;//其他相关店铺SBA
	private TWCommentAdapter adapterComment;//评论SBA
	private ShopBean shopBean; 
	private ImageView shopMoreImg; //更多按钮
	private ShopDetailsBean shopDetails; //店铺详情bean
	private ImageView shopZhang;//店铺认证标志
	private Drawable nav_up; //签到按钮 图片1
	private Drawable nav_up2;//签到按钮 图片2
	private TextView brandTextView; //品牌介绍
	private String shopId;
	private SureDialog dialog2; //拨打电话
	private PromoListAdapter mPromoListAdapter;	// 阳光礼店铺列表adapter
	private TextView shopStep;//签到按钮
	private TextView tv_commentCnt;
	private MyScrollView scrollView;
	private LinearLayout topView;
	private RelativeLayout topView2;
	private ImageView img;
	/**
	 * Scroll distance, in pixels, over which the blurred overlay fades from clear to opaque:
	 * 310dp, so 930px at density 3.
	 */
	private float imageHeight;
	/**
	 * Decides whether onScrollChanged still moves the header image; it becomes false once the page
	 * scrolls past the header spacer's height.
	 */
	private boolean tag;
	private ImageView top;
	/**
	 * Small blurred bitmap set as the background of top; onDestroy recycles it.
	 */
	private Bitmap overlay;
	/**
	 * The image frame's own LayoutParams object, so changing its top margin in onScrollChanged and
	 * calling requestLayout moves the frame with no new params.
	 */
	private FrameLayout.LayoutParams layoutParams;
	private LinearLayout righter;
	private FrameLayout imgFrameLayout;
	private Animation zoom;
	private DisplayImageOptions options;
	private AnimateFirstDisplayListener animateFirstListener;
	private View inflate;//布局成功页面
	/**
	 * Opens goods details for a grid item; position indexes list, which initData2 or initList sets
	 * from signsBeans before setGridView attaches this listener.
	 */
	AdapterView.OnItemClickListener galleryClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			Intent intent = new Intent(getApplicationContext(),
					TWGoodsDetailsAct.class);
			intent.putExtra("gallery_goods", (Serializable) list.get(position));

			startActivity(intent);

		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		loadingPager = new LoadingPager(this, R.layout.loadpage_loading,
				R.layout.loadpage_error, R.layout.loadpage_empty) {

			@Override
			protected LoadResult load() {
				return ShopDetailsAct.this.load();
			}

			@Override
			protected View createSuccessView() {
				return ShopDetailsAct.this.createSuccessView();
			}
		};
		// A ShopBean passed as "shop" wins; without it the plain "shopId" string extra is used.
		// load() and the clicks that open other screens read shopId, so it is set before
		// super.onCreate.
		shopBean = (ShopBean) getIntent().getSerializableExtra("shop");
		if (shopBean == null) {
			shopId = getIntent().getStringExtra("shopId");
		} else {
			shopId = shopBean.id;
		}
		super.onCreate(savedInstanceState);
		// Adds this activity to the shared activity list in E_CarryMain.
		E_CarryMain.activities.add(this);
		// 310dp converted to pixels; it divides the scroll offset when the overlay alpha is
		// computed.
		imageHeight = UIUtils.dip2px(310);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private void initData() {
		// Resolves shopId by the same rule as onCreate before it sets up the image options.
		shopBean = (ShopBean) getIntent().getSerializableExtra("shop");
		if (shopBean == null) {
			shopId = getIntent().getStringExtra("shopId");
		} else {
			shopId = shopBean.id;
		}
		// Shows the same placeholder while loading, for an empty URI and on failure, and caches in
		// memory and on disk; RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.goods_list_img)
		.showImageForEmptyUri(R.drawable.goods_list_img)
		.showImageOnFail(R.drawable.goods_list_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		animateFirstListener = new AnimateFirstDisplayListener();
		zoom = AnimationUtils.loadAnimation(this, R.anim.step_zoom_enter); 
				
	}

	private void initView() {
		// Looks the views up in the activity's own content view with findViewById, while initView2
		// looks them up inside the inflated success layout.
		imgFrameLayout = (FrameLayout) findViewById(R.id.frame_image_layout);
		img = (ImageView) findViewById(R.id.frame_image);
		top = (ImageView) findViewById(R.id.frame_image_top);
		// The image frame is E_CarryMain.windowsWith pixels tall.
		FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				E_CarryMain.windowsWith);
		imgFrameLayout.setLayoutParams(paramsImg);
		righter = (LinearLayout) findViewById(R.id.scrollview_righter);
		arrow = (ImageView) findViewById(R.id.scrollview_arrow);
		topView = (LinearLayout) findViewById(R.id.head);
		// The head spacer is 50dp shorter than the image frame, so the image shows 50dp past it;
		// for example 1080 - 150 = 930px at density 3.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				E_CarryMain.windowsWith - DensityUtil.dip2px(this, 50));
		topView.setLayoutParams(params);
		layoutParams = (FrameLayout.LayoutParams) imgFrameLayout.getLayoutParams();
		scrollView = (MyScrollView) findViewById(R.id.scroll_view);
		scrollView.setScrollViewListener(this);
		shopCollect = (ImageView) findViewById(R.id.top_collect);
		shopCollect.setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		shopTitle = (TextView) findViewById(R.id.shop_details_title);
		topView2 = (RelativeLayout) findViewById(R.id.content_view);
		shopWrite = (LinearLayout) findViewById(R.id.shop_details_write_comment);
		shopWrite.setOnClickListener(this);
		commentList = (LinearLayoutForListView) findViewById(R.id.shop_details_comment_list);
		shoptList = (LinearLayoutForListView) findViewById(R.id.shop_details_list);
		shoptList.setonclickLinstener(this);
		shopMoreImg = (ImageView) findViewById(R.id.shop_details_text_more);
		shopMoreImg.setOnClickListener(this);
		shopPb = (ProgressBar) findViewById(R.id.shop_list_pb);
		shopCommentCount = (TextView) findViewById(R.id.shop_details_comments);
		shopCity = (TextView) findViewById(R.id.shop_details_city);
		shopDistance = (TextView) findViewById(R.id.shop_details_distance);
		shopProme = (TextView) findViewById(R.id.shop_details_promo);
		shopOpenTime = (TextView) findViewById(R.id.shop_details_open_time);
		shopAddress = (TextView) findViewById(R.id.shop_details_address);
		shopPhone = (TextView) findViewById(R.id.shop_details_phone_text);
		shopStep = (TextView) findViewById(R.id.shop_details_step);
		shopZhang = (ImageView) findViewById(R.id.shop_details_zhang);
		brandTextView = (TextView) findViewById(R.id.shop_details_brand_text);
		findViewById(R.id.shop_details_goto_address).setOnClickListener(this);
		findViewById(R.id.shop_details_phone).setOnClickListener(this);
		findViewById(R.id.shop_details_jiucuo).setOnClickListener(this);
		findViewById(R.id.shop_details_more_comment).setOnClickListener(this);
		tv_commentCnt = (TextView) findViewById(R.id.shop_details_commentCnt);
		gv_promolist = (GridView) findViewById(R.id.gv_promolist);
		gv_promolist.setFocusable(false);
		hs_promolist = (MyHorizontalScrollView) findViewById(R.id.hs_promolist);
		hs_promolist.setFocusable(false);
		hs_promolist.setArrow(arrow);
		MyHorizontalScrollView.OverScrollListener mOverScrollListener = new MyHorizontalScrollView.OverScrollListener() {
			public void onOverScroll() {
				Intent intent = new Intent(getApplicationContext(),
						TWGoodsListAct.class);
				if (shopId != null) {
					intent.putExtra("shopId", shopId);
					startActivity(intent);
				}
			}
		};

		hs_promolist.setOverScrollListener(mOverScrollListener);

		ll_shop_details_goin = (LinearLayout) findViewById(R.id.shop_details_goin);
		ll_shop_details_goin.setOnClickListener(this);

		ll_shop_details_promo = (LinearLayout) findViewById(R.id.ll_shop_details_promo);

		// setCompoundDrawables draws nothing without bounds, so both icons get bounds here.
		nav_up = getResources().getDrawable(R.drawable.shop_details_step);
		nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
				nav_up.getMinimumHeight());
		// Takes nav_up's size, so swapping in nav_up2 after a check-in keeps the icon the same
		// size.
		nav_up2 = getResources().getDrawable(R.drawable.shop_details_step_h);
		nav_up2.setBounds(0, 0, nav_up.getMinimumWidth(),
				nav_up.getMinimumHeight());
	}

	private void setGridView() {
		// 获取商品列表的商品数量
		int size = list.size() < 2 ? 2 : list.size() ;
		// 获取手机分辨率大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;

		// 设置grid的相关属性
		int gridviewWidth = (int) ((size) * 160 * density);
		int itemWidth = (int) (150 * density);
		int itemSpace = (int) (10 * density);

		// The horizontal scroller may be pulled 85dp past its end (170px at density 2);
		// MyHorizontalScrollView holds this value statically, so it applies to every instance.
		int overScrollMax = (int) (85 * density);

		MyHorizontalScrollView.setMaxScroll(overScrollMax);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		gv_promolist.setLayoutParams(params);
		gv_promolist.setColumnWidth(itemWidth);
		gv_promolist.setHorizontalSpacing(itemSpace);
		// With no stretching and one column per item, every item sits in a single row that
		// hs_promolist scrolls sideways.
		gv_promolist.setStretchMode(GridView.NO_STRETCH);
		gv_promolist.setNumColumns(size);
		// 进行绑定
		PromoListAdapter adapter = new PromoListAdapter(list,
				getApplicationContext());
		gv_promolist.setAdapter(adapter);
		gv_promolist.setOnItemClickListener(galleryClickListener);
	}

	

	@SuppressLint("NewApi")
	@Override
	public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx,
			int oldy) {
		// The first test wins, so tag is true for y up to windowsWith - 50dp and false above. With
		// windowsWith 1080 at density 3 the limit is 930: y = 900 moves the image, y = 950 leaves
		// it where it was.
		if (y > (E_CarryMain.windowsWith- DensityUtil.dip2px(this, 50))) {
			tag = false;
		} else if (y < E_CarryMain.windowsWith) {
			tag = true;
		}
		if (tag) {
			// A top margin of -y/2 moves the image up at half the scroll speed; y = 400 gives
			// -200px.
			layoutParams.setMargins(0, -y / 2, 0, 0);
			imgFrameLayout.requestLayout();
		}
		// The overlay's alpha is y / imageHeight, held to 0..1: y = 465 over 930px gives 0.5, and
		// any y past 930 gives 1.
		float alpha = (float) y / imageHeight;
		if (alpha > 1) {
			alpha = 1f;
		} else if (alpha < 0) {
			alpha = 0;
		}
		top.setAlpha(alpha);
	}

	/**
	 * Only MyScrollView events drive the header; this overload does nothing.
	 */
	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A related-shop row: the clicked view's tag is cast to ShopBean and opens a new copy of
		// this screen for that shop.
		case R.id.shopdetails_recommend_item:
			Intent intentShop = new Intent(this, ShopDetailsAct.class);
			intentShop.putExtra("shop", (ShopBean) v.getTag());
			startActivity(intentShop);
			break;
		// Swaps the shortened brand text for the full brandInfo and hides the more button.
		case R.id.shop_details_text_more:
			if (shopDetails != null) {
				brandTextView.setText(shopDetails.brandInfo);
			}
			shopMoreImg.setVisibility(View.GONE);
			break;
		case R.id.shop_details_jiucuo:
			Intent intent2 = new Intent(this, FeedBackCommentAct.class);
			intent2.putExtra("shopId", shopId);
			startActivity(intent2);
			break;
		// 展开地图
		case R.id.shop_details_goto_address:
			Intent intent3 = new Intent(this, MapAct.class);
			intent3.putExtra("shopBean", shopDetails);
			startActivity(intent3);
			break;
		// 打电话
		case R.id.shop_details_phone:

			// This activity is passed in as the dialog's click listener; its buttons come back to
			// onClick as dialog_cancel and dialog_sure.
			dialog2 = new SureDialog(ShopDetailsAct.this, this,
					"确定要拨打电话吗？", 0);
			dialog2.show();

			break;
		case R.id.shop_details_step:
			// Turns the check-in button to rotationX 1080 (three flips) over 1200ms, and only when
			// the animation ends acts on canTrack.
			shopStep.animate().rotationX(1080).setDuration(1200)
			.setListener(new Animator.AnimatorListener() {
				
				@Override
				public void onAnimationStart(Animator animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animator animation) {
				}
				
				@Override
				public void onAnimationEnd(Animator animation) {
					// -1 shows a hint to log in or check in near the shop, 0 means already checked
					// in, and 1 starts TrackTask; other values do nothing.
					switch (shopDetails.canTrack) {
					case -1:
						App.getApp().toastMy("请登录,或在店铺附近签到");
						break;
					case 0:
						App.getApp().toastMy("已经签过啦");
						break;
					case 1:
						TrackTask trackTask = new TrackTask(shopId);
						trackTask.execute();
						break;
					default:
						break;
					}
				}
				
				@Override
				public void onAnimationCancel(Animator animation) {
					
				}
			}).start();
			
			
			break;
		case R.id.shop_details_more_comment:
			Intent intent4 = new Intent(this, CommentListAct.class);
			intent4.putExtra("shopId", shopId);
			intent4.putExtra("tag", 3);
			startActivity(intent4);
			break;
		case R.id.back:
			finish();
			break;
		case R.id.top_collect:
			// Logged out, the login screen opens. Logged in, isFav == 1 sends a remove request
			// (type 1); anything else, including shopDetails being null, sends an add (type 0).
			if (App.getApp().isLogin) {
				if (shopDetails != null && shopDetails.isFav == 1) {
					CollectTask collectTask = new CollectTask(shopId, 1);
					collectTask.execute();
				} else {
					CollectTask collectTask = new CollectTask(shopId, 0);
					collectTask.execute();
				}
			} else {
				startActivity(new Intent(this, LoginAct.class));
			}
			break;
		case R.id.shop_details_write_comment:
			Intent commentIntent = new Intent(this, WriteCommentAct.class);
			commentIntent.putExtra("shopId", shopId);
			commentIntent.putExtra("commentTag", 3);
			// Opened for a result with request code 1, with commentTag 3 and the shop id.
			startActivityForResult(commentIntent, 1);
			break;
		case R.id.shop_details_goin:
			Intent intent1 = new Intent(this, TWGoodsListAct.class);
			if (shopId != null) {
				intent1.putExtra("shopId", shopId);
				startActivity(intent1);
			}
			break;
		case R.id.dialog_cancel:
			// dialog2 is created by the shop_details_phone case, so these two ids are handled only
			// after that dialog has been shown.
			dialog2.dismiss();
			break;
		case R.id.dialog_sure: {
			// Calls the number shown in shopPhone, so the call uses what initData2 or updateView
			// wrote there.
			Intent intent4 = new Intent(
					Intent.ACTION_CALL,
					Uri.parse("tel:" + shopPhone.getText()));
			startActivity(intent4);
			Log.i("wj", "拨打电话");
			dialog2.dismiss();
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Waits for the next draw pass, when the loaded image is laid out and can be captured, before
	 * blurring it.
	 */
	private void applyBlur() {
		img.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// Removes itself first, so each call blurs once; returning true lets that
						// draw go on.
						img.getViewTreeObserver().removeOnPreDrawListener(this);
						img.buildDrawingCache();
						Bitmap bmp = img.getDrawingCache();
						blur(bmp, top);
						return true;
					}
				});
	}
	/**
	 * Draws bkg scaled down into a bitmap 1/8 the size of view, blurs it with radius 10 and sets
	 * it as view's background. Shrinking first makes the blur cheaper and, once stretched back,
	 * wider.
	 */
	private void blur(Bitmap bkg, View view) {
		float scaleFactor = 8;
		float radius = 10;
		try {
			// A 1080x1080 view gives a 135x135 overlay; a view not yet measured gives size 0,
			// which makes createBitmap throw.
			overlay = Bitmap.createBitmap(
					(int) (view.getMeasuredWidth() / scaleFactor),
					(int) (view.getMeasuredHeight() / scaleFactor),
					Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(overlay);
			// Moves the canvas by the view's own offset, scaled down, so the part of bkg behind
			// the view lands at the overlay's origin.
			canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
					/ scaleFactor);
			canvas.scale(1 / scaleFactor, 1 / scaleFactor);
			Paint paint = new Paint();
			paint.setFlags(Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(bkg, 0, 0, paint);
			overlay = FastBlur.doBlur(overlay, (int) radius, true);
			view.setBackgroundDrawable(new BitmapDrawable(this.getResources(),
					overlay));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (img != null){
			img.setImageDrawable(null);
		}
		if (topView2 != null){
			topView2.setBackgroundResource(0);
		}
		
		if (overlay != null && !overlay.isRecycled()) {
			overlay.recycle();
			overlay = null;
		}
		if (top != null){
			top.setBackgroundDrawable(null);
			top.setBackgroundResource(0);
		}
		
		super.onDestroy();
	}

	/**
	 * Builds the LoadingPager result. No parsed reply gives ERROR; code 0 with empty data gives
	 * EMPTY; code 0 with data stores the parsed shopDetails and gives SUCCESS; any other code
	 * shows the server's msg and gives ERROR.
	 */
	private LoadingPager.LoadResult load() {
		ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.partnerGoodsUrl(),
				Tools.getHashMap("shopId", shopId, "Latitude",
						App.latitude, "Longitude", App.longitude),
				true, this, null));
		LoadingPager.LoadResult result1;
		if (resultBean != null) {
			if (resultBean.code == 0) {
				
				// Tools.checkString's result is compared with the empty string, so a reply with
				// code 0 and no data shows the empty page.
				if ("".equals(Tools.checkString(resultBean.data))) {
					result1 = LoadingPager.LoadResult.EMPTY;
				} else {
					shopDetails = Parse.parseShopDetails(resultBean.data);
					result1 = LoadingPager.LoadResult.SUCCESS;
				}

			} else {
				final String msg = resultBean.msg;
				// The toast is posted through runOnUiThread, and msg is copied into a final local
				// so the Runnable can use it.
				ShopDetailsAct.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						App.getApp().toastMy(msg);
					}
				});
				result1 = LoadingPager.LoadResult.ERROR;
			}
		} else {

			result1 = LoadingPager.LoadResult.ERROR;
		}
		return result1;
	}
	
	/**
	 * Inflates the layout into inflate before initView2 and initData2 run, since both look views
	 * up inside it.
	 */
	private View createSuccessView() {
		inflate = UIUtils.inflate(R.layout.act_shop_details);

		// 初始化View
		initView2();
		// 初始化数据
		initData2();

		return inflate;
	}
	private void initView2() {
		// Builds the same image options and listener as initData, since the success view is filled
		// without it.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.goods_list_img)
		.showImageForEmptyUri(R.drawable.goods_list_img)
		.showImageOnFail(R.drawable.goods_list_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		animateFirstListener = new AnimateFirstDisplayListener();
		ViewUtils.findViewById(inflate,R.id.back).setOnClickListener(this);
		
		
		imgFrameLayout = (FrameLayout) ViewUtils.findViewById(inflate,R.id.frame_image_layout);
		FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				E_CarryMain.windowsWith);
		imgFrameLayout.setLayoutParams(paramsImg);
		img = (ImageView) ViewUtils.findViewById(inflate,R.id.frame_image);
		top = (ImageView) ViewUtils.findViewById(inflate,R.id.frame_image_top);
		righter = (LinearLayout) ViewUtils.findViewById(inflate,R.id.scrollview_righter);
		arrow = (ImageView) ViewUtils.findViewById(inflate,R.id.scrollview_arrow);
		topView = (LinearLayout) ViewUtils.findViewById(inflate,R.id.head);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				E_CarryMain.windowsWith - DensityUtil.dip2px(this, 50));
		topView.setLayoutParams(params);
		layoutParams = (FrameLayout.LayoutParams) imgFrameLayout.getLayoutParams();
		scrollView = (MyScrollView) ViewUtils.findViewById(inflate,R.id.scroll_view);
		scrollView.setScrollViewListener(this);
		shopCollect = (ImageView) ViewUtils.findViewById(inflate,R.id.top_collect);
		shopCollect.setOnClickListener(this);
		shopTitle = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_title);
		topView2 = (RelativeLayout) ViewUtils.findViewById(inflate,R.id.content_view);
		shopWrite = (LinearLayout) ViewUtils.findViewById(inflate,R.id.shop_details_write_comment);
		shopWrite.setOnClickListener(this);
		commentList = (LinearLayoutForListView) ViewUtils.findViewById(inflate,R.id.shop_details_comment_list);
		shoptList = (LinearLayoutForListView) ViewUtils.findViewById(inflate,R.id.shop_details_list);
		shoptList.setonclickLinstener(this);
		shopMoreImg = (ImageView) ViewUtils.findViewById(inflate,R.id.shop_details_text_more);
		shopMoreImg.setOnClickListener(this);
		shopPb = (ProgressBar) ViewUtils.findViewById(inflate,R.id.shop_list_pb);
		shopCommentCount = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_comments);
		shopCity = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_city);
		shopDistance = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_distance);
		shopProme = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_promo);
		shopOpenTime = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_open_time);
		shopAddress = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_address);
		shopPhone = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_phone_text);
		shopStep = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_step);
		shopZhang = (ImageView) ViewUtils.findViewById(inflate,R.id.shop_details_zhang);
		brandTextView = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_brand_text);
		ViewUtils.findViewById(inflate,R.id.shop_details_goto_address).setOnClickListener(this);
		ViewUtils.findViewById(inflate,R.id.shop_details_phone).setOnClickListener(this);
		ViewUtils.findViewById(inflate,R.id.shop_details_jiucuo).setOnClickListener(this);
		ViewUtils.findViewById(inflate,R.id.shop_details_more_comment).setOnClickListener(this);
		tv_commentCnt = (TextView) ViewUtils.findViewById(inflate,R.id.shop_details_commentCnt);
		gv_promolist = (GridView) ViewUtils.findViewById(inflate,R.id.gv_promolist);
		gv_promolist.setFocusable(false);
		hs_promolist = (MyHorizontalScrollView) ViewUtils.findViewById(inflate,R.id.hs_promolist);
		hs_promolist.setFocusable(false);
		hs_promolist.setArrow(arrow);
		MyHorizontalScrollView.OverScrollListener mOverScrollListener = new MyHorizontalScrollView.OverScrollListener() {
			public void onOverScroll() {
				Intent intent = new Intent(getApplicationContext(),
						TWGoodsListAct.class);
				if (shopId != null) {
					intent.putExtra("shopId", shopId);
					startActivity(intent);
				}
			}
		};

		hs_promolist.setOverScrollListener(mOverScrollListener);

		ll_shop_details_goin = (LinearLayout) ViewUtils.findViewById(inflate,R.id.shop_details_goin);
		ll_shop_details_goin.setOnClickListener(this);

		ll_shop_details_promo = (LinearLayout) ViewUtils.findViewById(inflate,R.id.ll_shop_details_promo);

		nav_up = getResources().getDrawable(R.drawable.shop_details_step);
		nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
				nav_up.getMinimumHeight());
		nav_up2 = getResources().getDrawable(R.drawable.shop_details_step_h);
		nav_up2.setBounds(0, 0, nav_up.getMinimumWidth(),
				nav_up.getMinimumHeight());
	}
	/**
	 * Needs shopDetails set by a SUCCESS result from load(); the adapters and texts are all read
	 * from it.
	 */
	private void initData2() {
		if (shopDetails.shopBeans != null) {
			adapter = new ShopListAdapter(shopDetails.shopBeans, this);
			shoptList.setAdapter(adapter);
			shoptList.bindLinearLayout();
		}
		if (shopDetails.comments != null) {
			adapterComment = new TWCommentAdapter(shopDetails.comments, this);
			commentList.setAdapter(adapterComment);
			commentList.bindLinearLayout();
		}

		// With signsBeans the grid and the enter button show and the promo text hides. Without
		// them the promo text shows and the enter button hides only when buy is 0.
		if (shopDetails.signsBeans != null) {
			list = shopDetails.signsBeans;
			ll_shop_details_promo.setVisibility(View.GONE);
			setGridView();
			hs_promolist.setVisibility(View.VISIBLE);
			ll_shop_details_goin.setVisibility(View.VISIBLE);
		} else {
			ll_shop_details_promo.setVisibility(View.VISIBLE);
			hs_promolist.setVisibility(View.GONE);
			if (shopDetails.buy == 0) {
				ll_shop_details_goin.setVisibility(View.GONE);
			} else {
				ll_shop_details_goin.setVisibility(View.VISIBLE);
			}
		}
		tv_commentCnt.setText("(" + shopDetails.commentCnt + ")");
		// star is scaled by 10 for the progress bar: star 4 gives 40.
		shopPb.setProgress(shopDetails.star * 10);
		shopCommentCount.setText(shopDetails.commentCnt + "条评论");
		shopCity.setText(shopDetails.areaName);
		shopProme.setText(shopDetails.promo);
		shopOpenTime.setText(shopDetails.businessHour);
		shopAddress.setText(shopDetails.address);
		shopPhone.setText(shopDetails.phone);
		shopTitle.setText(shopDetails.shopName);
		shopTitle.setHorizontallyScrolling(true);//水平滑动
		shopTitle.setFocusable(true);
		shopTitle.setSelected(true);

		// Shows the first half of brandInfo, by integer division: 41 characters show 20. The more
		// button shows the rest.
		brandTextView.setText(shopDetails.brandInfo.substring(0,
				shopDetails.brandInfo.length() / 2));
		shopStep.setOnClickListener(this);
		// -1 greys the check-in text; 0 greys it and puts nav_up2 above it; 1 uses the dark text
		// color.
		switch (shopDetails.canTrack) {
		case -1:
			shopStep.setTextColor(getResources().getColor(
					R.color.gray_stroke));
			break;
		case 0:
			shopStep.setCompoundDrawables(null, nav_up2, null, null);
			shopStep.setTextColor(getResources().getColor(
					R.color.gray_stroke));
			break;
		case 1:
			shopStep.setTextColor(getResources().getColor(R.color.black3a));
			break;

		default:
			break;
		}
		// Hides the distance, keeping its space, when it is null or empty.
		if (shopDetails.distance != null && !shopDetails.distance.equals("")) {
			shopDistance.setText(shopDetails.distance);
		} else {
			shopDistance.setVisibility(View.INVISIBLE);
		}
		// Only sets the highlighted icon; the plain icon stays from the layout when isFav is not
		// 1.
		if (shopDetails.isFav == 1) {
			shopCollect.setImageResource(R.drawable.collect_h);
		}
		// When the image finishes loading, animateFirstListener fades it in the first time and
		// starts the header blur.
		App.imageLoader.displayImage(shopDetails.brandPic, img,
				options , animateFirstListener);
		righter.setVisibility(View.VISIBLE);
	}

	/** 图片首次展示时淡入，加载完成后模糊顶部背景 */
	private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * URIs already shown; synchronizedList keeps contains and add safe if callbacks come from
		 * different threads.
		 */
		List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		/**
		 * Fades in for 300ms only the first time a URI is shown, but blurs the header after every
		 * load that returns a bitmap.
		 */
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
				applyBlur();
			}
		}
	}
	/**
	 * Finishes the screen, as the back button does.
	 */
	public void close(View v) {
		finish();
	}
	
	/**
	 * Adds or removes the shop from the user's favourites: type 0 posts to collectUrl and type 1
	 * to delCollectUrl, both with an auth map.
	 */
	private class CollectTask extends AsyncTask<Object, Integer, Integer> {

		private String shopId;
		private int type;

		public CollectTask(String shopID, int type) {
			this.shopId = shopID;
			this.type = type;
		}

		@Override
		protected Integer doInBackground(Object... params) {
			Integer integer = null;

			// A type other than 0 or 1 sends nothing and returns null.
			switch (type) {
			case 0:
				integer = Parse.ParseCode(HttpTookit.doPost(
						UrlAddr.collectUrl(),
						Tools.getHasMapAuth("shopId", shopId), true,
						ShopDetailsAct.this, null));
				break;

			case 1:
				integer = Parse.ParseCode(HttpTookit.doPost(
						UrlAddr.delCollectUrl(),
						Tools.getHasMapAuth("shopId", shopId), true,
						ShopDetailsAct.this, null));
				break;

			default:
				break;
			}

			return integer;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (type == 0) {
				switch (result) {
				case 0:
					App.getApp().toastMy("收藏店铺成功！");
					shopCollect.setImageResource(R.drawable.collect_h);
					shopDetails.isFav = 1;
					
					break;
				case 1:
					App.getApp().toastMy("收藏店铺失败！");
					break;
				case 201:
					App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
					break;
				default:
					break;
				}
			} else {
				switch (result) {
				case 0:
					App.getApp().toastMy("取消收藏成功！");
					shopCollect.setImageResource(R.drawable.collect);
					shopDetails.isFav = 0;
					break;
				case 1:
					App.getApp().toastMy("取消收藏失败！");
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Fetches the details again with the given coordinates and redraws the page from the reply;
	 * tip keeps the server's message when the code is not 0.
	 */
	private class ShopTask extends AsyncTask<Object, Integer, ShopDetailsBean> {
		private String shopId;
		private double latitude;
		private double longitude;
		private String tip;
		private int type = 0;
		private FrameLayout.LayoutParams  drawable;

		public ShopTask(String shopId, double Latitude, double Longitude) {
			this.shopId = shopId;
			this.latitude = Latitude;
			this.longitude = Longitude;
		}

		public ShopTask(String shopId, double Latitude, double Longitude,
				int type) {
			this.shopId = shopId;
			this.latitude = Latitude;
			this.longitude = Longitude;
			this.type = type;
		}

		@Override
		protected ShopDetailsBean doInBackground(Object... params) {
			ResultBean resultBean = null;
			ShopDetailsBean shopbean = null;
			// Logged-in users send the auth map, so the reply can carry user state such as isFav
			// and canTrack; otherwise a plain map is sent.
			if (App.getApp().isLogin) {
				resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.partnerGoodsUrl(),
						Tools.getHasMapAuth("shopId", shopId, "Latitude",
								latitude, "Longitude", longitude), true,
						ShopDetailsAct.this, null));
				if (resultBean != null) {
					if (resultBean.code == 0) {
						shopbean = Parse.parseShopDetails(resultBean.data);
					} else {
						tip = resultBean.msg;
					}
				}
			} else {
				resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.partnerGoodsUrl(),
						Tools.getHashMap("shopId", shopId, "Latitude",
								latitude, "Longitude", longitude), true,
						ShopDetailsAct.this, null));
				if (resultBean != null) {
					if (resultBean.code == 0) {
						shopbean = Parse.parseShopDetails(resultBean.data);
					} else {
						tip = resultBean.msg;
					}
				}
			}
			return shopbean;
		}

		@Override
		protected void onPostExecute(ShopDetailsBean result) {
			if (result != null) {
				shopDetails = result;
				initList(result);
				updateView(result);
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("请求超时,请重试");
				}
			}
			// Scrolls back to the top, so the header effect starts again at offset 0.
			scrollView.smoothScrollTo(0, 0);
			righter.setVisibility(View.VISIBLE);
		}

		/**
		 * Writes the texts, check-in style, distance, favourite icon and brand image from result,
		 * with the same rules as initData2.
		 */
		private void updateView(ShopDetailsBean result) {
			tv_commentCnt.setText("(" + result.commentCnt + ")");
			shopPb.setProgress(result.star * 10);
			shopCommentCount.setText(result.commentCnt + "条评论");
			shopCity.setText(result.areaName);
			shopProme.setText(result.promo);
			shopOpenTime.setText(result.businessHour);
			shopAddress.setText(result.address);
			shopPhone.setText(result.phone);
			shopTitle.setText(result.shopName);
			shopTitle.setHorizontallyScrolling(true);//水平滑动
			shopTitle.setFocusable(true);
			shopTitle.setSelected(true);
			brandTextView.setText(result.brandInfo.substring(0,
					result.brandInfo.length() / 2));
			shopStep.setOnClickListener(ShopDetailsAct.this);
			switch (result.canTrack) {
			case -1:
				shopStep.setTextColor(getResources().getColor(
						R.color.gray_stroke));
				break;
			case 0:
				shopStep.setCompoundDrawables(null, nav_up2, null, null);
				shopStep.setTextColor(getResources().getColor(
						R.color.gray_stroke));
				break;
			case 1:
				shopStep.setTextColor(getResources().getColor(R.color.black3a));
				break;

			default:
				break;
			}
			if (result.distance != null && !result.distance.equals("")) {
				shopDistance.setText(result.distance);
			} else {
				shopDistance.setVisibility(View.INVISIBLE);
			}
			if (result.isFav == 1) {
				shopCollect.setImageResource(R.drawable.collect_h);
			}
			App.imageLoader.displayImage(result.brandPic, img,
					options , animateFirstListener);
		}

		/**
		 * Rebinds the related shops, the comments and the promo grid from result, with the same
		 * visibility rules as initData2.
		 */
		private void initList(ShopDetailsBean result) {
			if (result.shopBeans != null) {
				adapter = new ShopListAdapter(result.shopBeans, ShopDetailsAct.this);
				shoptList.setAdapter(adapter);
				shoptList.bindLinearLayout();
			}
			if (result.comments != null) {
				adapterComment = new TWCommentAdapter(result.comments, ShopDetailsAct.this);
				commentList.setAdapter(adapterComment);
				commentList.bindLinearLayout();
			}

			if (result.signsBeans != null) {
				list = result.signsBeans;
				ll_shop_details_promo.setVisibility(View.GONE);
				setGridView();
				hs_promolist.setVisibility(View.VISIBLE);
				ll_shop_details_goin.setVisibility(View.VISIBLE);
			} else {
				ll_shop_details_promo.setVisibility(View.VISIBLE);
				hs_promolist.setVisibility(View.GONE);
				if (result.buy == 0) {
					ll_shop_details_goin.setVisibility(View.GONE);
				} else {
					ll_shop_details_goin.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	/**
	 * Checks the user in at the shop, sending the shop id and App's current longitude and latitude
	 * with an auth map.
	 */
	private class TrackTask extends AsyncTask<Object, Integer, Integer> {

		private String shopId;
		public TrackTask(String shopID) {
			this.shopId = shopID;
		}

		@Override
		protected Integer doInBackground(Object... params) {
			Integer integer = null;
			integer = Parse.ParseCode(HttpTookit.doPost(UrlAddr.Track(),
					Tools.getHasMapAuth("shopId", shopId, "longitude",
							App.longitude, "latitude", App.latitude), true,
					ShopDetailsAct.this, null));
			return integer;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if(result==0){
				App.getApp().toastMy("签到成功");
				shopDetails.canTrack = 0;
				shopStep.setCompoundDrawables(null, nav_up2, null, null);
				shopStep.setTextColor(getResources().getColor(R.color.gray_stroke));
			}else{
				App.getApp().toastMy("签到失败!");
			}
		}
	}
}

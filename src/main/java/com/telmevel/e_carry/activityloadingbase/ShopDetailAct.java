/*
 * Shows the detail page for one shop, including its details, related shops, promoted products, the
 * best review and check-in state. onCreate resolves the shop id from the intent, and the
 * LoadingPager's load hook calls readVender, which stores the fetched VenderComposite in
 * mShopComposite. readVender then calls findUserShopFootprint, which looks up the user's check-in
 * record and moves the pager to SUCCESS. That triggers createSuccessView, which binds the views
 * and starts two parallel review requests. Most click handlers and the scroll callback read
 * mShopComposite and the views found in initView, so they depend on that load having succeeded
 * first. Scrolling moves the header image with a parallax offset and fades a blurred copy over it;
 * the blur is built each time the background image finishes loading.
 */
package com.telmevel.e_carry.activityloadingbase;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ShopGoodsListAct;
import com.telmevel.e_carry.activity.WriteCommentAct;
import com.telmevel.e_carry.adapter.PromoListAdapter;
import com.telmevel.e_carry.adapter.ShopListAdapter;
import com.telmevel.e_carry.adapter.TWCommentAdapter;
import com.telmevel.e_carry.base.LoadingBaseActivity;
import com.telmevel.e_carry.base.LoadingPager;
import com.telmevel.e_carry.util.BaiduMapUtil;
import com.telmevel.e_carry.util.DensityUtil;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.ViewUtils;
import com.telmevel.e_carry.view.LinearLayoutForListView;
import com.telmevel.e_carry.view.MyHorizontalScrollView;
import com.telmevel.e_carry.view.MyScrollView;
import com.telmevel.e_carry.view.ObservableScrollView;
import com.telmevel.e_carry.view.ScrollViewListener;
import com.telmevel.e_carry.view.SureDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.model.json.footprint.VenderFootprintData;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.CommentRepository;
import com.lanlenex.client.repository.FootprintRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.repository.VenderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.detail.ProductDetailActivity;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;
import com.lanlenex.client.ui.module.shop.map.GoogleMapsActivity;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 店铺详情
 * 
 */
public class ShopDetailAct extends LoadingBaseActivity implements ScrollViewListener,View.OnClickListener{
	/**
	 * True while the header image should follow scrolling with a parallax offset; onScrollChanged
	 * recomputes it on every scroll event.
	 */
	private boolean tag;
	/**
	 * Passed as the commentTag to the evaluation list, to the write-comment screen and to
	 * CommentRepository.get, so all three refer to the same kind of comment.
	 */
	private static final int COMMENT_EVALUATION = 1;
	private View inflate;
	private TextView shopTitle, shopCommentCount, shopCity, shopDistance, shopProme, shopOpenTime, 
	                 shopAddress, shopPhone,brandTextView;
	private ImageView shopCollect,img, top,arrow,shopMoreImg,star1,star2,star3,star4,star5,ShopUserImg;
	private FrameLayout imgFrameLayout;
	private ProgressBar shopPb ,shopProgessBar;
	private FrameLayout.LayoutParams layoutParams;
	private LinearLayout shopWrite,evaluationProduct,evaluationShop,righter,topView,evaluationShopRecevory;
	private LinearLayoutForListView shoptList;
	private GridView gv_promolist;
	private LinearLayout ll_shop_details_promo;
	private ShopListAdapter adapter;
	private TWCommentAdapter adapterComment;
	private MyHorizontalScrollView hs_promolist;
	private PromoListAdapter mPromoListAdapter;
	private TextView productName,ProductNickName,ProductComment,ProductTime,
	                 ShopNickName,ShopTime,ShopComment,ShopRecevory,evaluationCount;
	private MyScrollView scrollView;
	/**
	 * Scroll distance in pixels (310dp) over which the blurred overlay goes from transparent to
	 * fully opaque.
	 */
	private float imageHeight;
	private LinearLayout ll_shop_details_goin;
	
	/**
	 * Null until readVender gets a result; handlers such as the map, collect and check-in code
	 * dereference it without a check, so they assume the success view exists.
	 */
	private VenderComposite mShopComposite;
	private Vender shopBean;
	private double satisfaction;
	private DisplayImageOptions options;
	/**
	 * Taken from the passed Vender when there is one, otherwise from the "id" long extra; it is 0
	 * when neither is present.
	 */
	private long orgId;
	private AnimateFirstDisplayListener animateFirstListener;
	/**
	 * Downscaled, blurred bitmap that serves as the background of the top overlay; it is recycled
	 * in onDestroy.
	 */
	private Bitmap overlay;
	private RelativeLayout topView2;
	private SureDialog dialog2;
	private List<Product> list;//推广商品列表
	
	private ImageView shopStep;
	private TextView footprintTime;//上次签到时间
	private TextView footprintCount;//签到总数
	
	/**
	 * Current user's check-in record for this shop. It stays null for guests and when the lookup
	 * returns nothing, and it decides whether the check-in button shows as done today.
	 */
	private VenderFootprint footprintBean = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The pager's load and success-view hooks simply call this activity's load and
		// createSuccessView, so the loading flow runs through the methods below.
		loadingPager = new LoadingPager(this, R.layout.loadpage_loading,
				R.layout.loadpage_error, R.layout.loadpage_empty) {
			@Override
			protected void load() {
				ShopDetailAct.this.load();
			}

			@Override
			protected View createSuccessView() {
				return ShopDetailAct.this.createSuccessView();
			}
		};
		shopBean = (Vender) getIntent().getSerializableExtra("data");
		// The rating extra is scaled by 20 before it becomes the progress of shopPb; for example,
		// 4.5 becomes 90. Shops opened by id alone get 0.
		satisfaction = getIntent().getDoubleExtra("satisfaction", 0) * 20;
		// A full Vender in the "data" extra takes priority; otherwise only the id is known and
		// everything else comes from readVender.
		if(shopBean == null){
			orgId = getIntent().getLongExtra("id", 0);
		}else{
			orgId = shopBean.orgId;
		}
		super.onCreate(savedInstanceState);
		imageHeight= UIUtils.dip2px(310);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (mShopComposite != null && evaluationCount != null) {
			getAndSetEvaluation(mShopComposite.orgId,COMMENT_EVALUATION);//获取评论数量,并设置
		}
	}
	/**
	 * Places the promoted products in a single row that the horizontal scroll view can pan. Each
	 * item gets a 150dp column and 10dp of spacing, and 160dp of total width is reserved per item.
	 * For example, at density 2 three products give a 960px wide grid with 300px columns and 20px
	 * gaps. A single product is counted as two, so the row is never narrower than 320dp.
	 */
	private void setGridView() {
		  //获取view的数量，少于2个时按2个计算
		  int size=list.size();
	      if(size<2)size=2;
	      //1. 将dp值转化成像素值
	      DisplayMetrics dm = new DisplayMetrics();
	      getWindowManager().getDefaultDisplay().getMetrics(dm);
	      //获得屏幕密度
	      float density = dm.density;
	      int width=(int)(size*160*density);//GridView总宽度(px)
	      
	      int w=(int)(150*density);//item默认尺寸以dp为单位
	      int h=LinearLayout.LayoutParams.MATCH_PARENT;
	      int s=(int)(10*density);//item间隔,默认以dp为单位
	      
	      // The 85dp limit goes to MyHorizontalScrollView together with the over-scroll listener
	      // set in initView, which opens the full goods list.
	      int maxScroll=(int)(85*density);//过度滑动
	      
	      //设置最大过度滑动
	      hs_promolist.setMaxScroll(maxScroll);
	      
	      // 2.设置GridView属性
	      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, h);
	      gv_promolist.setLayoutParams(params);

	      gv_promolist.setColumnWidth(w);
	      gv_promolist.setHorizontalSpacing(s);
	      gv_promolist.setStretchMode(GridView.NO_STRETCH);
	      // One column per item, with sizing left as set, keeps every product on one row at the
	      // fixed width computed above.
	      gv_promolist.setNumColumns(size);
		mPromoListAdapter = new PromoListAdapter(list,getApplicationContext());//创建适配器
		gv_promolist.setAdapter(mPromoListAdapter);
		gv_promolist.setOnItemClickListener(galleryClickListener);
	}
	@SuppressLint("NewApi")
	@Override
	public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
		
		// The screen width is used as a height because initView makes the header frame square,
		// with its height equal to the screen width.
		int height = UITool.getScreenWidthPixels();
		// Parallax stops once the scroll passes the header spacer height (screen width minus 50dp)
		// and is on below it. For example, at 1080px wide and density 3 the threshold is 930, so
		// tag is false for y > 930 and true otherwise.
		if (y> height - DensityUtil.dip2px(this, 50)) {  
            tag = false;
        }else if(y<height){
        	tag = true;
        }   
        // 手指向上滑动时,下拉到此控件到达屏幕顶端  
        if (tag) {
        	// Shifts the header up by half the scroll offset to create the parallax; y = 400 gives
        	// a top margin of -200. requestLayout is needed because changing the margin on the
        	// stored params does not relayout the frame by itself.
        	layoutParams.setMargins(0, -y / 2, 0, 0);
        	imgFrameLayout.requestLayout();
		}
		// Fades in the blurred overlay in proportion to scroll. For example, with imageHeight
		// 930px, y = 465 gives alpha 0.5, and anything past 930 is clamped to 1.
		float alpha = y * 1f/ imageHeight;
        if (alpha > 1) {
            alpha = 1;
        } else if (alpha < 0.0) {
            alpha = 0;
        }
        top.setAlpha(alpha);
        
       
	}
	
	/**
	 * The ObservableScrollView callback does nothing here; only MyScrollView events drive the
	 * header.
	 */
	@Override
	public void onScrollChanged(ObservableScrollView observableScrollView,
								int x,
								int y,
								int oldx,
								int oldy) {
		
	}
	
	/**
	 * Sends the same update request as deleteCollect; only the handling of the reply differs. The
	 * icon follows the state the server returns (1 means collected) rather than the state that was
	 * requested.
	 */
	private void saveCollect(long pId) {
		CollectRepository.getInstance().update(this, 1, pId, new ILoadDataListener<Collect>() {
			@Override
			public void callback(Collect dataRet, int errorCode) {
				if (dataRet != null) {
					collectShop(dataRet.state == 1);//1-收藏,0取消
					App.getInstance().toast(R.string.collect_success);
				} else {
					App.getInstance().toastByCode(errorCode);
				}
			}
		});
	}
	
	/**
	 * Called when the shop is already marked collected, so a successful reply is expected to carry
	 * state 0.
	 */
	private void deleteCollect(long pId) {
		
		CollectRepository.getInstance().update(this, 1, pId, new ILoadDataListener<Collect>() {
			@Override
			public void callback(Collect dataRet, int errorCode) {
				// A null result is also treated as a failure. The icon is cleared only when the
				// server answers the shop uncollected (state 0).
				if (dataRet != null && dataRet.state == 0) {
					collectShop(false);
				} else {
					App.getInstance().toastByCode(errorCode);
				}
			}
		});
		
	}
	

	/**
	 * 改变收藏按钮状态
	 * 
	 * @param save
	 *            如果save==true,显示已收藏,否则显示未收藏
	 */
	private void collectShop(boolean save) {
		// Also updates mShopComposite.collect, which the top_collect click reads to choose between
		// delete and save next time, so this needs mShopComposite to be loaded.
		if (save) {
			shopCollect.setImageResource(R.drawable.collect_h);
			mShopComposite.collect = true;
		} else {
			shopCollect.setImageResource(R.drawable.collect);
			mShopComposite.collect = false;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Views with id 1 carry a Vender tag, and clicking one opens a new instance of this screen
		// for that shop's orgId. No "data" or "satisfaction" extra is passed, so the new screen
		// loads by id and shows a rating progress of 0.
		case 1:
			Intent intentShop = new Intent(ShopDetailAct.this,ShopDetailAct.class);
			Vender vend = (Vender) v.getTag();
			intentShop.putExtra("id", vend.orgId);
			startActivity(intentShop);
			break;
		// Opened for a result; a RESULT_OK answer makes onActivityResult reload the shop.
		case R.id.shop_details_more_comment:
		{
			Intent intent2 = new Intent(this, ShopEvaluationActivity.class);
			intent2.putExtra("orgId", orgId);
			intent2.putExtra("commentTag", COMMENT_EVALUATION);
			startActivityForResult(intent2, 0);
		}
			break;
		case R.id.shop_details_text_more:
		{	if(mShopComposite != null){
			brandTextView.setText(mShopComposite.info);
			}
			shopMoreImg.setVisibility(View.GONE);
		}
			break;
		case R.id.shop_details_goto_address:
		{
			// Hands the map screen the shop's name, address and coordinates from mShopComposite,
			// which must already be loaded.
			Bundle bundle=new Bundle();
			bundle.putString("name", mShopComposite.name);
			bundle.putString("address", mShopComposite.address);
			bundle.putDouble("latitude", mShopComposite.latitude);
			bundle.putDouble("longitude", mShopComposite.longitude);
			Intent intent3 = new Intent(getApplicationContext(), GoogleMapsActivity.class);
			intent3.putExtras(bundle);
			startActivity(intent3);
		}
			break;
		case R.id.shop_details_phone:
			// This activity is passed as the dialog's listener; the dialog_sure and dialog_cancel
			// cases below either dial or just dismiss it.
			dialog2 = new SureDialog(ShopDetailAct.this, this, UIUtils.getString(R.string.confirm_dial) , 0);//弹出到本界面
			dialog2.show();
			break;
		case R.id.shop_details_step://签到
		{
			// Flips the icon three times over 1.2s and sends the check-in only when the animation
			// ends. rotationX animates to an absolute angle, so resetting it to 0 at the end lets
			// the next tap animate again instead of going from 1080 to 1080.
			shopStep.animate().rotationX(1080).setDuration(1200).setListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator arg0) {}
				@Override
				public void onAnimationRepeat(Animator arg0) {}
				@Override
				public void onAnimationEnd(Animator arg0) {
					shopStep.setRotationX(0f);
					saveShopFootprint();
				}
				@Override
				public void onAnimationCancel(Animator arg0) {}
			}).start();
			
		}	break;
		case R.id.back:
			finish();
			break;
		// Guests are sent to login. For users, the local collect flag picks the request, and a
		// missing composite falls through to saveCollect.
		case R.id.top_collect:
			if (AccountRepository.getInstance().isLogin()) {
				if (mShopComposite != null && mShopComposite.collect) {
					deleteCollect(orgId);
				} else {
					saveCollect(orgId);
				}
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			}					
			break;
		case R.id.shop_details_write_comment:
			// Uses request code 1, but onActivityResult ignores request codes and reloads on any
			// RESULT_OK.
			Intent commentIntent = new Intent(this, WriteCommentAct.class);
			commentIntent.putExtra("infoId", orgId);
			commentIntent.putExtra("commentTag", COMMENT_EVALUATION);
			startActivityForResult(commentIntent, 1);
			break;
		case R.id.shop_details_goin:
		{
			Intent intent1 = new Intent(ShopDetailAct.this, ShopGoodsListAct.class);
			intent1.putExtra("fromShopDetailAct", true);
			// An orgId of 0 means no shop id was passed, so nothing is started.
			if (orgId > 0) {
				intent1.putExtra("id", orgId);
				startActivity(intent1);
			}
			break;
		}
		case R.id.dialog_sure:
		{
			// ACTION_DIAL opens the dialer with the number currently shown in shopPhone and does
			// not place the call itself.
			Intent intent4 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+shopPhone.getText().toString()));  
			startActivity(intent4);
			dialog2.dismiss();
			break;
		}	
		case R.id.dialog_cancel:
			dialog2.dismiss();
			break;
		}
	}
	    /**
	    * 对顶部布局应用模糊效果
	    */
		private void applyBlur() {
				// Defers the blur to the next pre-draw, so the drawing cache holds the newly
				// loaded image. The listener removes itself first, so each applyBlur call blurs
				// once.
				img.getViewTreeObserver().addOnPreDrawListener(
					    new ViewTreeObserver.OnPreDrawListener() {
							public boolean onPreDraw() {
								img.getViewTreeObserver().removeOnPreDrawListener(this);
								img.buildDrawingCache();
								Bitmap bmp = img.getDrawingCache();
								blur(bmp, top);
								return true;
							}
					    });	
		}
		
		/**
		 * 实现模糊效果
		 * @param bkg
		 * @param view
		 */
		private void blur(Bitmap bkg, View view) {
			// Shrinks the part of the image under the overlay by 8x before blurring, which keeps
			// FastBlur cheap. For example, a 1080x930 view becomes a 135x116 bitmap blurred with
			// radius 10, then stretched back by the BitmapDrawable background.
			float scaleFactor = 8;
			float radius = 10;
				try {
					overlay = Bitmap.createBitmap(
					        (int) (view.getMeasuredWidth()/scaleFactor), 
					        (int) (view.getMeasuredHeight()/scaleFactor), 
					        Bitmap.Config.RGB_565);
					    Canvas canvas = new Canvas(overlay);
					    // The translate, scaled to the same factor, aligns the source bitmap so
					    // the region behind the overlay view lands at the bitmap's origin.
					    canvas.translate(-view.getLeft()/scaleFactor, -view.getTop()/scaleFactor);
					    canvas.scale(1/scaleFactor, 1/scaleFactor);
					    Paint paint = new Paint();
					    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
					    canvas.drawBitmap(bkg, 0, 0, paint);
					    overlay = FastBlur.doBlur(overlay, (int)radius, true);
					    view.setBackgroundDrawable(new BitmapDrawable(getResources(),overlay));
			    } catch (Exception e) {
			    	e.printStackTrace();
			    }
				
		}
		
		/**释放资源*/
		@Override
		protected void onDestroy() {
			// Drops the drawables that reference bitmaps before recycling overlay, so no view is
			// left drawing a recycled bitmap.
			if(img != null)img.setImageDrawable(null);
			if(topView2 != null)topView2.setBackgroundResource(0);
			if(overlay != null && !overlay.isRecycled()){
				overlay.recycle();
				overlay = null;
			}
			if(top != null){
				top.setBackgroundDrawable(null);
				top.setBackgroundResource(0);
			}
			super.onDestroy();
		}
		/**
		 * 加载网络数据
		 */
		private void load() {			
			// The shop id is sent together with the current coordinates held in BaiduMapUtil's
			// static fields.
			readVender(orgId, BaiduMapUtil.longitude, BaiduMapUtil.latitude);
		}
		
		/**
		 * On success the composite is stored and the footprint lookup follows; that lookup is what
		 * switches the pager to SUCCESS. On failure, error code 4 shows the empty page and any
		 * other code shows the error page, both with a toast.
		 */
		private void readVender(long id, double longitude, double latitude) {
			VenderRepository.getInstance().getDetail(id, longitude, latitude, new ILoadDataListener<VenderComposite>() {
				@Override
				public void callback(VenderComposite data, int errorCode) {
					if (data != null) {
						mShopComposite = data;
						findUserShopFootprint();//查找当前用户未读签到信息（不需要登录）
					} else {
						if(errorCode == 4){
							loadingPager.changeState(LoadingPager.LoadResult.EMPTY);
						}else{
							loadingPager.changeState(LoadingPager.LoadResult.ERROR);
						}
						
						App.getInstance().toastByCode(errorCode);
					}
				}
			});
		}
		
		@Override
		protected void onActivityResult(final int requestCode, int resultCode,
				Intent data) {
			// Any RESULT_OK from the evaluation list or the write-comment screen triggers a
			// reload, whatever the request code.
			if (resultCode == RESULT_OK) {
				readVender(orgId, BaiduMapUtil.longitude, BaiduMapUtil.latitude);
			}
		}	
	
		 /**
			 * 成功显示的界面
			 * 
			 * @return
			 */
		private View createSuccessView() {
			// The order matters. initView must find the views before initData fills them and
			// before the footprint and review calls write into them. mShopComposite.orgId is
			// dereferenced here, so this runs only after a successful load.
			inflate = UIUtils.inflate(R.layout.act_shop_details);
			initView();
			initData();
			// 统计签到数
			setFootprintCount();// 显示次数
			setFootprintButton();
			getAndSetEvaluation(mShopComposite.orgId,COMMENT_EVALUATION);//获取评论数量,并设置
			return inflate;
		}
		private void initView() {
			// Shows the same placeholder while loading, for empty URIs and on failure, and caches
			// in memory and on disk; RGB_565 halves the memory per pixel compared with ARGB_8888.
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.goods_list_img)
					.showImageForEmptyUri(R.drawable.goods_list_img)
					.showImageOnFail(R.drawable.goods_list_img)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.displayer(new SimpleBitmapDisplayer())
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			animateFirstListener = new AnimateFirstDisplayListener();
			ViewUtils.findViewById(inflate, R.id.back).setOnClickListener(this);
			imgFrameLayout = (FrameLayout) ViewUtils.findViewById(inflate, R.id.frame_image_layout);  
			// Makes the header image frame square, with its height equal to the screen width;
			// onScrollChanged relies on that height.
			FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					UITool.getScreenWidthPixels());  
			imgFrameLayout.setLayoutParams(paramsImg);
			img = (ImageView) ViewUtils.findViewById(inflate, R.id.frame_image);
			top = (ImageView) ViewUtils.findViewById(inflate, R.id.frame_image_top);
			righter = (LinearLayout) ViewUtils.findViewById(inflate, R.id.scrollview_righter);
			arrow = (ImageView) ViewUtils.findViewById(inflate, R.id.scrollview_arrow);
			topView = (LinearLayout) ViewUtils.findViewById(inflate, R.id.head);
			// The spacer at the top of the scroll content ends 50dp before the bottom of the
			// square image, which matches the parallax cutoff in onScrollChanged.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UITool.getScreenWidthPixels() - DensityUtil.dip2px(this, 50));
			topView.setLayoutParams(params);
			// The frame's params are kept so onScrollChanged can change the top margin in place.
			layoutParams = (FrameLayout.LayoutParams) imgFrameLayout.getLayoutParams();
			scrollView = (MyScrollView) ViewUtils.findViewById(inflate, R.id.scroll_view);
			scrollView.setScrollViewListener(this);
			shopCollect = (ImageView) ViewUtils.findViewById(inflate, R.id.top_collect);
			shopCollect.setOnClickListener(this);
			shopTitle = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_title);
			topView2 = (RelativeLayout) ViewUtils.findViewById(inflate, R.id.content_view);
			shopWrite = (LinearLayout) ViewUtils.findViewById(inflate, R.id.shop_details_write_comment);
			shopWrite.setOnClickListener(this);
			shoptList = (LinearLayoutForListView) ViewUtils.findViewById(inflate, R.id.shop_details_list);
        	shoptList.setonclickLinstener(this);
			shopMoreImg = (ImageView) ViewUtils.findViewById(inflate, R.id.shop_details_text_more);
			shopMoreImg.setOnClickListener(this);
			evaluationProduct = (LinearLayout) ViewUtils.findViewById(inflate, R.id.evaluation_product);
			evaluationShop = (LinearLayout) ViewUtils.findViewById(inflate, R.id.evaluation_shop);
			evaluationShopRecevory= (LinearLayout) ViewUtils.findViewById(inflate,R.id.ll_reply);
			evaluationCount = (TextView) ViewUtils.findViewById(inflate, R.id.evaluation_count);
			productName = (TextView) ViewUtils.findViewById(inflate, R.id.text_view_evaluatio_product_name);
			ProductNickName = (TextView) ViewUtils.findViewById(inflate, R.id.text_view_evaluation_name);
			ProductComment = (TextView) ViewUtils.findViewById(inflate, R.id.text_view_evaluation_comment);
			ProductTime = (TextView) ViewUtils.findViewById(inflate, R.id.text_view_evaluation_time);
			ShopNickName = (TextView) ViewUtils.findViewById(inflate, R.id.tw_comment_name);
			ShopTime = (TextView) ViewUtils.findViewById(inflate, R.id.tw_comment_time);
			ShopComment = (TextView) ViewUtils.findViewById(inflate, R.id.tw_comment_content);
			ShopRecevory =(TextView) ViewUtils.findViewById(inflate, R.id.tv_reply);
			star1 = (ImageView) ViewUtils.findViewById(inflate, R.id.image_view_star_one);
			star2 = (ImageView) ViewUtils.findViewById(inflate, R.id.image_view_star_two);
			star3 = (ImageView) ViewUtils.findViewById(inflate, R.id.image_view_star_three);
			star4 = (ImageView) ViewUtils.findViewById(inflate, R.id.image_view_star_four);
			star5 = (ImageView) ViewUtils.findViewById(inflate, R.id.image_view_star_five);
			ShopUserImg = (ImageView) ViewUtils.findViewById(inflate, R.id.tw_comment_img);
			shopProgessBar = (ProgressBar) ViewUtils.findViewById(inflate, R.id.comment_list_pb);
			shopPb = (ProgressBar) ViewUtils.findViewById(inflate, R.id.shop_list_pb);
			shopCommentCount = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_comments);
			shopCity = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_city);
			shopDistance = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_distance);
			shopProme = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_promo);
			shopOpenTime = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_open_time);
			shopAddress = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_address);
			shopPhone = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_phone_text);
			
			
			brandTextView = (TextView) ViewUtils.findViewById(inflate, R.id.shop_details_brand_text);
			
			ViewUtils.findViewById(inflate, R.id.shop_details_goto_address).setOnClickListener(this);
			ViewUtils.findViewById(inflate, R.id.shop_details_phone).setOnClickListener(this);
			ViewUtils.findViewById(inflate, R.id.shop_details_jiucuo).setOnClickListener(this);
			ViewUtils.findViewById(inflate, R.id.shop_details_more_comment).setOnClickListener(this);
			gv_promolist = (GridView) ViewUtils.findViewById(inflate, R.id.gv_promolist);
			gv_promolist.setFocusable(false);//去掉推广商品上面的焦点
			hs_promolist = (MyHorizontalScrollView)ViewUtils.findViewById(inflate, R.id.hs_promolist);
			hs_promolist.setFocusable(false);//去掉推广商品上面的焦点
			hs_promolist.setArrow(arrow);//修改arrow的显示或隐藏
			//设置过度滚动响应
			MyHorizontalScrollView.OverScrollListener mOverScrollListener = new MyHorizontalScrollView.OverScrollListener(){
				@Override
				public void onOverScroll() {
					Intent intent1 = new Intent(getApplicationContext(), ShopGoodsListAct.class);
					intent1.putExtra("fromShopDetailAct", true);
					if (orgId > 0) {
						intent1.putExtra("id", orgId);
						startActivity(intent1);
					}
				}
			};
			hs_promolist.setOverScrollListener(mOverScrollListener);
			ll_shop_details_goin = (LinearLayout) ViewUtils.findViewById(inflate, R.id.shop_details_goin);
			ll_shop_details_goin.setOnClickListener(this);
			ll_shop_details_promo = (LinearLayout) ViewUtils.findViewById(inflate, R.id.ll_shop_details_promo);
			shopStep = (ImageView) ViewUtils.findViewById(inflate, R.id.shop_details_step);
			shopStep.setOnClickListener(this);
			footprintTime = (TextView) ViewUtils.findViewById(inflate, R.id.tv_footprint_time);
			footprintCount = (TextView) ViewUtils.findViewById(inflate, R.id.tv_footprint_count);
			evaluationProduct = (LinearLayout) ViewUtils.findViewById(inflate, R.id.evaluation_product);
			evaluationShop = (LinearLayout) ViewUtils.findViewById(inflate, R.id.evaluation_shop);
		}
		
		private void initData() {
			
			
	        if (mShopComposite != null) {
				// The related-shops list is filled only when the composite carries vender entries;
				// otherwise it keeps its layout default.
				if(!CollectionTool.isEmpty(mShopComposite.venders)){
					adapter = new ShopListAdapter(mShopComposite.venders,this);
					shoptList.setAdapter(adapter);
					shoptList.bindLinearLayout();
				}
				// With products, the grid is built and the empty placeholder hidden; without any,
				// the placeholder shows and the scroll row is hidden.
				if (!CollectionTool.isEmpty(mShopComposite.products)) {
					list = mShopComposite.products;
					setGridView();
					ll_shop_details_promo.setVisibility(View.GONE);
					hs_promolist.setVisibility(View.VISIBLE);
				} else {
					ll_shop_details_promo.setVisibility(View.VISIBLE);
					hs_promolist.setVisibility(View.GONE);
				}
				shopPb.setProgress((int)satisfaction);
				shopCommentCount.setText(mShopComposite.commentCnt + UIUtils.getString(R.string.comment_count));
				shopCity.setText(mShopComposite.city);
				shopProme.setText(mShopComposite.promo);
				shopOpenTime.setText(mShopComposite.shopHours);
				shopAddress.setText(mShopComposite.address);
				shopPhone.setText(mShopComposite.phone);
				shopTitle.setText(mShopComposite.name);
				shopTitle.setHorizontallyScrolling(true);// 名称超出显示
				shopTitle.setFocusable(true);
				shopTitle.setSelected(true);
				// Empty info hides the "more" arrow. Text over 50 characters shows its first 50
				// and keeps the arrow for expanding; for example, an 80-character info shows 50
				// characters. Shorter text is shown whole without the arrow.
				if (TextUtils.isEmpty(mShopComposite.info)) {
					shopMoreImg.setVisibility(View.GONE);
				} else if (mShopComposite.info.length() > 50) {
					brandTextView.setText(mShopComposite.info.substring(0, 50));
				} else {
					brandTextView.setText(mShopComposite.info);
					shopMoreImg.setVisibility(View.GONE);
				}

				double distance = mShopComposite.distance;
				// A positive distance is shown with a km suffix, such as "1.2km". Zero or less
				// hides the label but keeps its space, because INVISIBLE still takes part in
				// layout.
				if (distance > 0) {
					shopDistance.setText(distance + "km");
				} else {
					shopDistance.setVisibility(View.INVISIBLE);
				}
				// Only the collected state is set here; otherwise the icon keeps the one from the
				// layout.
				if(mShopComposite.collect){
					shopCollect.setImageResource(R.drawable.collect_h);
				}
				// When the download completes, animateFirstListener fades the image in and builds
				// the blurred overlay from it.
				ImageManager.getInstance().downloadImage(mShopComposite.background, img,options, animateFirstListener);
				righter.setVisibility(View.VISIBLE);	
			} 
		};
		 /**
			 * 底部按钮点击的事件
			 * 
			 * @param v
			 */
		public void close(View v) {
			finish();
		}
		/**
		 * The clicked grid position indexes straight into the promoted product list that
		 * setGridView gave the adapter.
		 */
		AdapterView.OnItemClickListener galleryClickListener = new AdapterView.OnItemClickListener(){
			@SuppressLint("NewApi")
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				    //将所点击的商品信息传递到详情界面
					Intent intent = new Intent(getApplicationContext(), ProductDetailActivity.class);
					intent.putExtra("id", list.get(position).id);
					startActivity(intent);
				
			}
		};
		/**
		 * 封装用户签到信息
		 */
		private void setFootprintCount() {
			if (mShopComposite != null) {
				// The total check-in count comes from the shop composite as text; after a
				// successful check-in, the count returned by the server replaces it.
				setFootprintCount(mShopComposite.footprint + "");
			}
		}

		private void setFootprintCount(String footprintCount) {
			this.footprintCount.setText(String.format(App.getInstance().getString(R.string.footprint_count), footprintCount));
		}

		private void setFootprintTime(String date) {
			this.footprintTime.setText(UITool.getDateTimeString(date));
		}
		
		/** 设置签到按钮 */
		private void setFootprintButton() {
			// Rainbow means checked in today. Otherwise gray means the shop is more than 3 away or
			// not loaded, and blue means a check-in is possible.
			if (isFootprintCD()) {
				shopStep.setImageResource(R.drawable.footprint_rainbow);
			} else {
				shopStep.setImageResource(isShopTooLong() ? R.drawable.footprint_gray
						: R.drawable.footprint_blue);
			}
		}
		
	/**
	 * 获取并设置评价信息
	 */
	private void getAndSetEvaluation(Long orgId,int commentTag) {
		// The two requests below answer independently and share this array, so each callback can
		// show the combined total whichever finishes last. For example, 3 evaluations and 2
		// comments end at 5. An array is used because anonymous classes can only capture final
		// locals.
		final Integer[] count = {0,0};
		
		ProductRepository.getInstance().getAllEvaluation(orgId, new ILoadListDataListener<ProductEvaluation>() {
			
			@Override
			public void callback(List<ProductEvaluation> list, int errorCode) {
				count[0] = list.size();
				evaluationCount.setText(String.format(App.getInstance().getString(R.string.comment_count_evaluation), count[0]+count[1]));
				if(list.size()==0){
					return;
				}
				// Product evaluations win over shop comments. This hides the shop card if the
				// comment callback already showed it, and the comment callback skips itself once
				// the product card is visible.
				if(evaluationShop.getVisibility()==View.VISIBLE){
					evaluationShop.setVisibility(View.GONE);
				}
				// Example: ratings and texts (3,"ok"), (4,""), (5,"great") choose index 0, track
				// index 1 as the no-text best, then choose index 2 and stop at the 5. With (2,""),
				// (4,"") only, the last step sets number to 1.
				int number = 0;int satisfaction = 0;int number2 = 0;int satisfaction2 = 0;
				// This picks the highest-rated review that has text; a 5 stops the search early.
				// Reviews without text track their own best separately. On the last element,
				// number falls back to that no-text best only when no text review was chosen.
				for (int i = 0; i < list.size(); i++) {
					if(!"".equals(list.get(i).comment) && list.get(i).satisfaction > satisfaction){
						number = i;
						satisfaction = list.get(i).satisfaction;
						if(satisfaction == 5){
							break;
						}
					}else if(list.get(i).satisfaction > satisfaction2){
						number2 = i;
						satisfaction2 = list.get(i).satisfaction;
					}
					if(i == list.size()-1 && satisfaction == 0){
						number = number2;
					}
				}
				productName.setVisibility(View.GONE);
				ProductNickName.setText(list.get(number).nickname);
				if(!"".equals(list.get(number).comment)){
					ProductComment.setText(list.get(number).comment);
				}else{
					ProductComment.setVisibility(View.GONE);
				}
				ProductTime.setText(UITool.getDateTimeString(list.get(number).createTime));
				// Star i is filled when the rating exceeds i, so a rating of 3 fills the first
				// three stars and leaves two empty.
				ImageView[] mStarImages = {star1,star2,star3,star4,star5};
				for (int i = 0; i < mStarImages.length; i++) {
					ImageManager.getInstance().loadImage(getApplication(), list.get(number).satisfaction > i ? R.drawable.icon_star
							: R.drawable.icon_star_empty, mStarImages[i]);
				}
				evaluationProduct.setVisibility(View.VISIBLE);
				return;
			}
			
		});
		CommentRepository.getInstance().get(commentTag,orgId,0, new ILoadListDataListener<Comment>() {
			
			@Override
			public void callback(List<Comment> list, int errorCode) {
				count[1] = list.size();
				evaluationCount.setText(String.format(App.getInstance().getString(R.string.comment_count_evaluation), count[0]+count[1]));
				// Only the first comment is shown, and only when there is one and no product
				// evaluation is already on screen.
				if (list.size() == 0 || evaluationProduct.getVisibility() == View.VISIBLE) {
					return ;
				}
				int number = 0;
				ShopNickName.setText(list.get(number).createUser);
				ShopTime.setText(UITool.getDateTimeString(list.get(number).createTime));
				ShopComment.setText(list.get(number).content);
				// An empty creator logo falls back to the bundled default avatar.
				if(!"".equals(list.get(number).creatorLogo)){
					ImageManager.getInstance().loadImage(getApplication(), list.get(number).creatorLogo, ShopUserImg);
				}else{
					ImageManager.getInstance().loadImage(getApplication(), R.drawable.tx, ShopUserImg);
				}
				shopProgessBar.setProgress(list.get(number).score);
				// The reply row appears only for a non-empty reply and is otherwise left in its
				// layout state.
				if (list.get(number).reply != null && list.get(number).reply.length() > 0) {
					ShopRecevory.setText(ResourceTool.getString(R.string.comment_reply) 
							+ list.get(number).reply);
					evaluationShopRecevory.setVisibility(View.VISIBLE);
				}
				evaluationShop.setVisibility(View.VISIBLE);
			}
		});
	}
	/** 
	 * 检查今天是否已经签到过
	 * 
	 * @return true-今天已签到
	 */
	private boolean isFootprintCD() {
		// updateTime must be epoch milliseconds as a decimal string, since Long.valueOf throws
		// NumberFormatException otherwise. Both times are formatted as yyyyMMdd in the device's
		// default time zone, so the result is true only on the same calendar day, not within 24
		// hours.
		boolean has = false;
		if (footprintBean != null && !TextUtils.isEmpty(footprintBean.updateTime)) {
			Timestamp updateTime = new Timestamp(Long.valueOf(footprintBean.updateTime));
			Timestamp currentTime = new Timestamp(System.currentTimeMillis());
			SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
			has = sf.format(currentTime).equals(sf.format(updateTime));
		}

		return has;
	}
	
	/**
	 * 签到地点是否相隔太远(大于3KM)
	 * @return true-相隔太远
	 */
	private boolean isShopTooLong() {
		// A missing composite counts as too far, which both grays the button and blocks the
		// check-in below.
		return mShopComposite == null || mShopComposite.distance > 3;
	}
	
	/**
	 * 提交签到
	 */
	private void saveShopFootprint() {
		
		// Guests go to login and too-distant shops get a toast; in either case no request is sent.
		if (!AccountRepository.getInstance().isLogin()) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			return;
		}
		
		if(isShopTooLong()){
			App.getInstance().toast(R.string.sign_too_long);
			return;
		}
		
		// Sends mShopComposite.id (not orgId) with the current coordinates. Success needs both
		// status true and a record; the new record then turns the button rainbow, because its time
		// is today, and refreshes the time and total count.
		FootprintRepository.getInstance().saveVender(ShopDetailAct.this, mShopComposite.id, BaiduMapUtil.longitude, BaiduMapUtil.latitude, new ILoadDataListener<VenderFootprintData>() {
			@Override
			public void callback(VenderFootprintData data, int errorCode) {
				if (data == null) {
					App.getInstance().toast(R.string.save_failed);
				} else if(data.status && data.data != null){
					footprintBean = data.data;
					App.getInstance().toast(R.string.shop_success_footprint);
					setFootprintButton();
					setFootprintTime(footprintBean.updateTime);
					setFootprintCount(String.valueOf(footprintBean.totalCount));
				}else {
					App.getInstance().toast(R.string.shop_fail_footprint);
				}
			}
		});
		
	}
	
	/**
	 * 查找用户的未签到商店信息
	 */
	private void findUserShopFootprint() {
		// Guests skip the lookup and go straight to SUCCESS with footprintBean left null. For
		// users, a failed lookup still leads to SUCCESS and just leaves the previous record in
		// place.
		if (!AccountRepository.getInstance().isLogin()) {
			loadingPager.changeState(LoadingPager.LoadResult.SUCCESS);// 游客显示加载页面
			return;
		}
		FootprintRepository.getInstance().getVenderOne(mShopComposite.id, new ILoadDataListener<VenderFootprint>() {
			@Override
			public void callback(VenderFootprint dataset, int errorCode) {
				if (dataset != null) {
					footprintBean = dataset;
				}
				loadingPager.changeState(LoadingPager.LoadResult.SUCCESS);
			}
		});
	}
	/*
	 * 显示图片的Listener
	 */
	private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * URIs this listener instance has already faded in; later loads of the same URI appear
		 * without the fade. The list is a synchronized wrapper around a LinkedList.
		 */
		List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
				// The blur is rebuilt on every completed load, not just the first display.
				applyBlur();
			}
		}
	}
}

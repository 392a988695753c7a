/*
 * Feeds a ListView with two kinds of row, chosen per item. An item whose mTopList passes
 * Tools.isListFilled becomes an auto-scrolling banner of images with a page indicator. Every other
 * item becomes a goods row with one picture, a name and a price. Banner images route clicks
 * through TypeClickListener, which opens a screen by the banner's link type. Goods rows either
 * open the goods detail screen or post an add-to-cart request through cartAdd. All images load
 * through App.imageLoader with one set of options, and banner scroll state is reported to the
 * MicroListViewListener passed in.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.TWGoodsDetailsAct;
import com.telmevel.e_carry.activityloadingbase.FindDetailAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.MicroBean;
import com.telmevel.e_carry.bean.MicroBottomBean;
import com.telmevel.e_carry.bean.MicroTopBean;
import com.telmevel.e_carry.listener.MicroListViewListener;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.webview.ArticleDetailsAct;
import com.telmevel.e_carry.webview.FestivalAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MicroAdapter extends BaseAdapter{

	private ArrayList<MicroBean> list;
	private Context context;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
    /**
     * Indicator format: the current page number, then the page count, e.g. "2/5".
     */
    private String percent = "%d/%d";
    private MicroListViewListener listener;
    /**
     * Created once per adapter and handed to HttpTookit.kjPost for every cart request.
     */
    private LoadingDialog loadingDialog;
	
	public MicroAdapter(Context context, ArrayList<MicroBean> list, MicroListViewListener listener) {
		this.context = context;
		this.list = list;
		this.listener = listener;
		loadingDialog = new LoadingDialog(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		
		// Every image falls back to shop_img while loading, for an empty URI and on failure.
		// RGB_565 stores two bytes per pixel instead of the four of ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new SimpleBitmapDisplayer()) // 设置图片显示样式
				.build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

    @Override 
    public MicroBean getItem(int position) {  
        return list.get(position);  
    }   
  
    @Override  
    public long getItemId(int position) {  
        return position;  
    }   
      
    /**
     * Type 0 is a banner row and 1 a goods row. Both values must stay below getViewTypeCount, or
     * ListView cannot recycle views by type.
     */
    @Override  
    public int getItemViewType(int position) {  
        return Tools.isListFilled(list.get(position).mTopList)?0:1;  
    }   
  
    @Override  
    public int getViewTypeCount() {  
        return 2;  
    }   
    

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    // ListView only passes a convertView that was built for the same view type. So the tag
	    // cast in each branch meets the holder that branch created.
	    int type = getItemViewType(position);  
		switch (type) {    
		case 0:  
            TopHolder mTopHolder;  
            if(convertView==null){  
                mTopHolder = new TopHolder();  
                convertView = LayoutInflater.from(context).inflate(R.layout.item_head_viewpager, null);  
                mTopHolder.vpBanner = (AutoScrollViewPager)convertView.findViewById(R.id.vp_banner);  
                mTopHolder.tvIndicator = (TextView)convertView.findViewById(R.id.tv_indicator);  
                convertView.setTag(mTopHolder);  
            }else{  
                mTopHolder = (TopHolder)convertView.getTag();  
            }  
            setTopData(mTopHolder, position, convertView, parent);
            break;
		case 1:
			BottomHolder mBottomHolder;  
			if (convertView == null) {
				mBottomHolder = new BottomHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_micro, null);
				mBottomHolder.ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
				mBottomHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				mBottomHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
				mBottomHolder.tvAddCart = (TextView) convertView.findViewById(R.id.tv_add_cart);
				mBottomHolder.llRight = (LinearLayout) convertView.findViewById(R.id.ll_right);
				
				// The holder itself is the listener for all four views, so a click acts on
				// whichever bean was stored at the last bind.
				mBottomHolder.ivImage.setOnClickListener(mBottomHolder);
				mBottomHolder.tvName.setOnClickListener(mBottomHolder);
				mBottomHolder.tvPrice.setOnClickListener(mBottomHolder);
				mBottomHolder.tvAddCart.setOnClickListener(mBottomHolder);
				
				convertView.setTag(mBottomHolder);
			} else {
				mBottomHolder = (BottomHolder) convertView.getTag();
			}
			// Set on every bind, not only when the row is created, because a recycled row must
			// click through to the item it now shows.
			mBottomHolder.bean = getItem(position).bean;
			setBottomData(mBottomHolder, position, convertView, parent);
			break;
		}
		return convertView;
	}
	
	/**
	 * Rebuilds the banner pages on every bind and replaces the row's page-change listener, so a
	 * recycled banner row keeps only the listener for its current data.
	 */
	private void setTopData(final TopHolder mTopHolder, int position, View convertView, final ViewGroup parent){
        // The page count feeds the indicator. With three banner entries, size is 3 and the text
        // reads "1/3" to "3/3".
        final int size = getItem(position).mTopList.size();
        ArrayList<View> viewsTop = new ArrayList<View>();
        for(MicroTopBean topBean : getItem(position).mTopList)
        {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page image gets its own listener holding that entry's link, so a tap opens that
            // banner's target.
            View.OnClickListener l = new TypeClickListener(topBean.id, topBean.title, topBean.image, topBean.linkType, topBean.linkValue);
            imageView.setOnClickListener(l);
            // Only the first of the comma-separated image paths is shown.
            App.imageLoader.displayImage(Tools.getFullPic(Tools.strSplitFirst(topBean.image, ",")), imageView, options, animateFirstListener);
            viewsTop.add(imageView);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewsTop);
        ViewGroup.LayoutParams params = mTopHolder.vpBanner.getLayoutParams();
        // The banner height is half the screen width, e.g. 1080 px wide gives 540 px, a 2:1
        // banner.
        params.height = App.widthPixels/2;
        mTopHolder.vpBanner.setLayoutParams(params);
        mTopHolder.vpBanner.setAdapter(viewPagerAdapter);
        mTopHolder.vpBanner.setStopScrollWhenTouch(true);
        // The pager advances every 4000 ms, and startAutoScroll runs again on each bind.
        mTopHolder.vpBanner.setInterval(4000l);
        mTopHolder.vpBanner.setVisibility(View.VISIBLE);
        mTopHolder.vpBanner.startAutoScroll();
        // The listener from a previous bind must be removed first, or a recycled banner would
        // stack listeners and update with a stale page count.
        if (mTopHolder.pageListener != null) {
            mTopHolder.vpBanner.removeOnPageChangeListener(mTopHolder.pageListener);
        }
        mTopHolder.pageListener = new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // The modulo folds a position past the last page back into range. With size 3,
                // position 4 gives 4 % 3 + 1 = 2, so the text reads "2/3".
                mTopHolder.tvIndicator.setText(String.format(percent, (position % size) + 1, size));
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {    
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Passes true only when the pager is idle, and false while it is being dragged or
                // is settling.
                listener.onChangeListViewState(state == ViewPager.SCROLL_STATE_IDLE);
            }
        };
        mTopHolder.vpBanner.addOnPageChangeListener(mTopHolder.pageListener);
        // Before any page event, the indicator starts on page 1.
        mTopHolder.tvIndicator.setText(String.format(percent, (0%size)+1, size));
        mTopHolder.tvIndicator.setVisibility(View.VISIBLE);
	}
	
	private void setBottomData(BottomHolder mBottomHolder, int position, View convertView, ViewGroup parent) {
		MicroBottomBean bean = mBottomHolder.bean;
		ViewGroup.LayoutParams params = mBottomHolder.ivImage.getLayoutParams();
		// The image is 60% of the screen width, and its height is 60% of that. On a 1080 px screen
		// that gives 648 px by 388 px, since (int) truncates 388.8.
		params.width = (int) (App.widthPixels * 0.6);
		params.height = (int) (params.width * 0.6);
		ViewGroup.LayoutParams paramsRight = mBottomHolder.llRight.getLayoutParams();
		// The right-hand column gets the same height as the image so both sides line up.
		paramsRight.height = params.height;
		App.imageLoader.displayImage(Tools.getFullPic(Tools.strSplitFirst(bean.images, ",")), mBottomHolder.ivImage, options, animateFirstListener);
		mBottomHolder.tvName.setText(bean.skuName);
		new DecimalFormat("#.0");
		mBottomHolder.tvPrice.setText(Tools.getPriceDisplay(bean.price, bean.priceLocal, bean.currency));
	}
	
	private class BottomHolder implements View.OnClickListener{
		MicroBottomBean bean;
		ImageView ivImage;
		TextView tvName, tvPrice, tvAddCart;
		LinearLayout llRight;
		@Override
		public void onClick(View v) {
			Intent intent;
			// The add-to-cart text posts a cart request. The image, name and price all fall to the
			// default case and open the goods detail screen.
			switch (v.getId()) {
				case R.id.tv_add_cart:{
					cartAdd(bean.id);
					break;
				}
				default:{
					intent = new Intent(context, TWGoodsDetailsAct.class);
					intent.putExtra("goodsId", bean.id);
					context.startActivity(intent);
					break;
				}
			}
		}
	}
	
	private void cartAdd(String skuId){
		// Each request adds exactly one unit and always sends the country CHN.
		Map<String,Object> map = Tools.getHashMap2("skuId",skuId,"qty",1,"country","CHN");
    	HttpTookit.kjPost(UrlAddr.cartAdd(), map, context, loadingDialog, new HttpInterface() {
			@Override
			public void onSuccess(String str) {
				HttpBean bean = Parse.parseHttpBean(str);
				// On success, data carries the new cart count. It is cached in App.shopCarCount
				// and committed under the key shopCarCount. Integer.parseInt throws if data is not
				// an integer.
				if(bean.state)
        		{
					App.shopCarCount = Integer.parseInt(bean.data);
					App.getApp().userEditor.putInt("shopCarCount", App.shopCarCount);
                	App.getApp().userEditor.commit();
					App.getApp().toastMy(R.string.already_in_shopcart);
        		}
        		else
        		{
        			// On a failure state, the toast text is looked up in App.msgMap by the
        			// response code.
        			App.getApp().toastMy(App.msgMap.get(bean.code));
        		}
			}
			@Override public void onPreStart() {}
			@Override public void onFinish() {}
			@Override public void onFailure(int errorNo, String strMsg) {}
		});
	}
	
    private class TopHolder {
        AutoScrollViewPager vpBanner;
        TextView tvIndicator;
        /**
         * Kept on the holder so the next bind can remove it before adding its own.
         */
        ViewPager.OnPageChangeListener pageListener;
    }
    
    /**
     * Holds one banner entry's link, fixed when it is built. Each bind creates a new listener for
     * every page image.
     */
    private class TypeClickListener implements View.OnClickListener
    {
    	private String id;
        private String title;
        private String image;
        private String linkType;
        private String linkValue;
        private String series;
        public TypeClickListener(String id, String title, String image, String linkType, String linkValue) {
        	this.id = id;
			this.title = title;
			this.image = image;
			this.linkType = linkType;
			this.linkValue = linkValue;
		}
		@Override
		public void onClick(View v) {
            Intent intent = null;
            ArticleYouwuBean articleBeanL;
            ArticleYouwuBean articleBeanT;
			// A switch on a String throws NullPointerException when linkType is null. A link type
			// not listed below does nothing on click.
			switch (linkType) {
				// LINK and TICKET build the same article bean, using linkValue as its id, page URL
				// and share URL.
				case "LINK":
		            intent = new Intent(context, ArticleDetailsAct.class);
		            articleBeanL = new ArticleYouwuBean();
		            articleBeanL.id = linkValue;
		            articleBeanL.pUrl = linkValue;
		            articleBeanL.shareUrl = linkValue;
		            articleBeanL.image = image;
		            articleBeanL.title = title;
		            intent.putExtra("articleBean", articleBeanL);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
				case "TICKET":
		            intent = new Intent(context, ArticleDetailsAct.class);
		            articleBeanT = new ArticleYouwuBean();
		            articleBeanT.id = linkValue;
		            articleBeanT.pUrl = linkValue;
		            articleBeanT.shareUrl = linkValue;
		            articleBeanT.image = image;
		            articleBeanT.title = title;
		            intent.putExtra("articleBean", articleBeanT);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
				case "PARTNER":
		            intent = new Intent(context, ShopDetailAct.class);
		            intent.putExtra("orgId", linkValue);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
				case "PRODUCT":
		            intent = new Intent(context, TWGoodsDetailsAct.class);
		            intent.putExtra("goodsId", linkValue);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
				case "ARTICLE":
		            intent = new Intent(context, FindDetailAct.class);
		            intent.putExtra("cId", linkValue);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
				case "ACTIVITY":
		            intent = new Intent(context, FestivalAct.class);
		            intent.putExtra("id", linkValue);
                	intent.putExtra("shareType", linkType);
		            context.startActivity(intent);
					break;
			}
		}
    }
    
	/**
	 * The URI list is static, so it is shared by every MicroAdapter instance. A URI fades in over
	 * 300 ms only the first time it finishes loading in the process; later loads of the same URI
	 * appear without animation.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}

/*
 * Fills a list where each row shows article entries as images with titles, and opens the article
 * page for whichever image is tapped. Row 0 is a single full-width square banner built from the
 * bean itself. Every later row shows the bean's firstBean and, if present, its twoBean side by
 * side. getView stores the row position in a reused ViewHolder, which is also the click listener,
 * so a tap finds the bean at that position and starts ArticleDetailsAct with its id. Images load
 * through the shared App.imageLoader and fade in only the first time each URL completes.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.bean.WorthBuyingBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.web.ArticleDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WorthBuyingAdapter extends BaseAdapter{

	private  Context context;
	
	private  DisplayImageOptions options;
	
	private  LayoutInflater layoutInflater;
	
	/**
	 * Held by reference, not copied; notif swaps it, and getCount, getItem and clicks all read
	 * whatever list is current.
	 */
	private  ArrayList<WorthBuyingBean> beans;
	
	/**
	 * One listener instance serves every image load this adapter starts.
	 */
	private  ImageLoadingListener animateFirstListener;
	
	public WorthBuyingAdapter(Context context,ArrayList<WorthBuyingBean> beans) {
		super();
		this.context = context;
		this.animateFirstListener = new AnimateFirstDisplayListener();
		// One drawable covers loading, empty URI and failure; RGB_565 drops alpha and uses two
		// bytes per pixel, half of ARGB_8888.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(
				R.drawable.good_details_img)
		.showImageForEmptyUri(
				R.drawable.good_details_img)
		.showImageOnFail(
				R.drawable.good_details_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(
				new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		this.layoutInflater = LayoutInflater.from(context);
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return  beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they shift when notif replaces the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the root's XML layout params are not applied; the
			// branches below set the row height in code.
			convertView = layoutInflater.inflate(R.layout.worth_buying_item, null);
			//第一个
			holder.firstImg = (ImageView)convertView.findViewById(R.id.wroth_buying_first_img);
			holder.firstTitle = (TextView)convertView.findViewById(R.id.wroth_buying_first_title);
			holder.firstFrame = (FrameLayout)convertView.findViewById(R.id.wroth_buying_first_frame);
			//第二个
			holder.twoFrame = (FrameLayout)convertView.findViewById(R.id.wroth_buying_two_frame);
			holder.twoImg = (ImageView)convertView.findViewById(R.id.wroth_buying_two_img);
			holder.twoTitle = (TextView)convertView.findViewById(R.id.wroth_buying_two_title);
			
			holder.brandFrame = (FrameLayout)convertView.findViewById(R.id.wroth_buying_brand_frame);
			holder.brandImg = (ImageView)convertView.findViewById(R.id.wroth_buying_brand_img);
			holder.brandTitle = (TextView)convertView.findViewById(R.id.wroth_buying_brand_title);
				
			holder.firstTwoLinear = (LinearLayout)convertView.findViewById(R.id.wroth_buying_linear);
			convertView.setTag(holder);
		} else {
			// A recycled row keeps the visibility and size left by its previous position, so both
			// branches below reset them.
			holder = (ViewHolder) convertView.getTag();
		}
		WorthBuyingBean bean = (WorthBuyingBean) getItem(position);
		// Position and listeners are rewritten on every bind because a recycled holder may have
		// served another row; onClick reads this position.
		holder.position = position;
		holder.firstImg.setOnClickListener(holder);
		holder.twoImg.setOnClickListener(holder);
		holder.brandImg.setOnClickListener(holder);
	
		// Banner row: its height is set to the window width, giving a square image across the row.
		if(position == 0){		
			holder.firstTwoLinear.setVisibility(View.GONE);
			holder.brandFrame.setVisibility(View.VISIBLE);
			 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.MATCH_PARENT,
					 E_CarryMain.windowsWith
	        );
			 holder.brandFrame.setLayoutParams(params);	
			if(bean != null){
				App.imageLoader.displayImage(bean.pic, holder.brandImg, options,animateFirstListener);
				holder.brandTitle.setText(bean.title);
			}
		}else{
			 // Two-up rows are 1.25 times as tall as half the width; a width of 720 gives 720 / 2
			 // * 1.25 = 450 pixels.
			 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.MATCH_PARENT,
				 (int)(E_CarryMain.windowsWith / 2 *1.25)
	        );
			 holder.firstTwoLinear.setLayoutParams(params);
			holder.firstTwoLinear.setVisibility(View.VISIBLE);
			holder.brandFrame.setVisibility(View.GONE);
			// Reset to visible first, so a row recycled from one without a second item shows it
			// again.
			holder.twoFrame.setVisibility(View.VISIBLE);
			//一第的里值的情况
		   holder.firstTitle.setText(bean.firstBean.title);
		   App.imageLoader.displayImage(bean.firstBean.pic, holder.firstImg, options,animateFirstListener);
		   //第二个的显示状态
		   if(bean != null && bean.twoBean != null){
			   holder.twoTitle.setText(bean.twoBean.title);
			   App.imageLoader.displayImage(bean.twoBean.pic, holder.twoImg, options,animateFirstListener);
		   }else{
			    //设置为不见但是占位置
			   holder.twoFrame.setVisibility(View.INVISIBLE);
		   }
		}
		
		
		return convertView;
		
	}
	
	/**
	 * Holds a row's views and is the click listener for its three images, so the row's position
	 * reaches onClick directly.
	 */
	private class ViewHolder implements android.view.View.OnClickListener{
		//////////////////////////一第模块//////////////////////
		public ImageView firstImg;
		public TextView firstTitle;
		//////////////////////////第二模块////////////////////////
		public FrameLayout twoFrame;
		public ImageView twoImg;
		public TextView twoTitle;
		//////////////////////////品牌模块/////////////////////////
		public FrameLayout brandFrame;
		public ImageView brandImg;
		public TextView brandTitle;
		
		public FrameLayout firstFrame;
		
		public LinearLayout firstTwoLinear;
		
		public int position;

		@Override
		public void onClick(View v) {
			// Looks the bean up afresh in the current list, using the position stored at the last
			// bind.
			WorthBuyingBean bean = (WorthBuyingBean) (WorthBuyingAdapter.this.getItem(position));
			// Each image opens ArticleDetailsAct with the id of the entry it shows: firstBean,
			// twoBean, or the row bean itself for the banner.
			switch (v.getId()) {
			case R.id.wroth_buying_first_img:
				Intent intent = new Intent(context,ArticleDetailsAct.class);
				intent.putExtra("id", bean.firstBean.id);
				context.startActivity(intent);
				break;
			case R.id.wroth_buying_two_img:
				Intent intent2 = new Intent(context,ArticleDetailsAct.class);
				intent2.putExtra("id", bean.twoBean.id);
				context.startActivity(intent2);
				break;
			case R.id.wroth_buying_brand_img:
				Intent intent3 = new Intent(context,ArticleDetailsAct.class);
				intent3.putExtra("id", bean.id);
				context.startActivity(intent3);
				break;
			default:
				break;
			}
		}
	}
	
	public void notif(ArrayList<WorthBuyingBean> beans){
		this.beans = beans;
		notifyDataSetChanged();		
	}
	
	
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the URLs already faded are shared by all adapters and kept while the class is
		 * loaded; this class never clears it.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A URL fades in over 300 ms only on its first completed load; later loads, such
				// as when rows are recycled, appear at once.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
}

/*
 * Shows PlayWhatArticalBean items as rows of up to two article tiles, each with a picture and
 * title, and opens ArticleDetailsAct with the tapped tile's article id. getView fills the first
 * tile from firstBean and the second from twoBean. It hides the second slot when twoBean is null
 * and always hides the brand frame. The recycled ViewHolder stores the row position and serves as
 * the click listener for both pictures, looking the bean up again by that position on a tap.
 * Images come from App.imageLoader with the good_details_img placeholder and fade in the first
 * time each URI loads.
 */
package com.telmevel.e_carry.adapter;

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
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.PlayWhatArticalBean;
import com.telmevel.e_carry.webview.ArticleDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayWhatAdapter extends BaseAdapter {
	
	private ArrayList<PlayWhatArticalBean> beans;
	private LayoutInflater layoutInflater;
	/**
	 * Used both to inflate rows and to start the detail activity from tile taps.
	 */
	private Context context;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	public PlayWhatAdapter(Context context,ArrayList<PlayWhatArticalBean> beans){
		super();
		this.context=context;
		animateFirstListener = new AnimateFirstDisplayListener();
		
		// good_details_img is shown while loading, for an empty URI, and when a load fails.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_details_img)
		.showImageForEmptyUri(R.drawable.good_details_img)
		.showImageOnFail(R.drawable.good_details_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
		layoutInflater=LayoutInflater.from(context);
		this.beans=beans;
	}
	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// Views are found only on inflation, and recycled rows reuse the holder from their tag.
		if (convertView==null) {
			holder =new ViewHolder();
			convertView=layoutInflater.inflate(R.layout.worth_buying_item, null);
			holder.firstImg=(ImageView) convertView.findViewById(R.id.wroth_buying_first_img);
			holder.firstTitle=(TextView) convertView.findViewById(R.id.wroth_buying_first_title);
			holder.firstFrame=(FrameLayout) convertView.findViewById(R.id.wroth_buying_first_frame);
			holder.twoFrame=(FrameLayout) convertView.findViewById(R.id.wroth_buying_two_frame);
			holder.twoImg=(ImageView) convertView.findViewById(R.id.wroth_buying_two_img);
			holder.twoTitle=(TextView) convertView.findViewById(R.id.wroth_buying_two_title);
			holder.brandFrame=(FrameLayout) convertView.findViewById(R.id.wroth_buying_brand_frame);
			holder.brandImg=(ImageView) convertView.findViewById(R.id.wroth_buying_brand_img);
			holder.brandTitle=(TextView) convertView.findViewById(R.id.wroth_buying_brand_title);
			holder.firstTwoLinear=(LinearLayout) convertView.findViewById(R.id.wroth_buying_linear);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		PlayWhatArticalBean bean=(PlayWhatArticalBean) getItem(position);
		// The position is stored on each bind, so taps on a recycled row resolve to the item it
		// now shows.
		holder.position=position;
		holder.firstImg.setOnClickListener(holder);
		holder.twoImg.setOnClickListener(holder);
		LayoutParams layoutParams;
		holder.brandFrame.setVisibility(View.GONE);
		// The two-tile strip is half the screen width times 1.25 tall, e.g. 675 px on a 1080 px
		// wide screen.
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((E_CarryMain.windowsWidth/2)*1.25));
		holder.firstTwoLinear.setLayoutParams(layoutParams);
		// firstBean is read without a null check, so every item must carry one.
		holder.firstTitle.setText(bean.firstBean.title);
		App.imageLoader.displayImage(bean.firstBean.pic, holder.firstImg, options, animateFirstListener);
			
		if (bean!=null && bean.twoBean!=null) {
			holder.twoFrame.setVisibility(View.VISIBLE);
			holder.twoTitle.setText(bean.twoBean.title);
			App.imageLoader.displayImage(bean.twoBean.pic, holder.twoImg, options, animateFirstListener);
		}else {
			// INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
			holder.twoFrame.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	private class ViewHolder implements View.OnClickListener {
		public FrameLayout firstFrame;
		public ImageView firstImg;
		public TextView firstTitle;
		public FrameLayout twoFrame;
		public ImageView twoImg;
		public TextView twoTitle;
		public FrameLayout brandFrame;
		public ImageView brandImg;
		public TextView brandTitle;
		public int position;
		public LinearLayout firstTwoLinear;
		@Override
		public void onClick(View v) {
			Intent intent;
			// The bean is fetched by the stored position at tap time, from whichever list notif
			// set last.
			PlayWhatArticalBean bean=(PlayWhatArticalBean) getItem(position);
			// Only the two pictures get this listener in getView, so the id tells which tile's
			// article to open.
			switch (v.getId()) {
			case R.id.wroth_buying_first_img:
				intent=new Intent(context,ArticleDetailsAct.class);
				intent.putExtra("id", bean.firstBean.id);
				context.startActivity(intent);
			break;
			case R.id.wroth_buying_two_img:
				intent=new Intent(context,ArticleDetailsAct.class);
				intent.putExtra("id", bean.twoBean.id);
				context.startActivity(intent);
			break;

			default:
				break;
			}
		}
		
	}
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * This list is static, so every instance of this adapter shares it. It records each URI
		 * after its first fade and only grows.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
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
	/**
	 * Swaps the backing list and redraws, and visible holders get fresh positions as getView
	 * rebinds them.
	 */
	public void notif(ArrayList<PlayWhatArticalBean> arrayList) {
		this.beans=arrayList;
		notifyDataSetChanged();
	}
}

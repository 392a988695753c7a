/*
 * Shows a list of TWCityMsgListBean rows, each with a title, a picture and an optional badge
 * chosen by the bean's tag. getView reuses rows through ViewHolder. It loads the picture through
 * App.imageLoader with a placeholder and sets the badge on every bind. notif swaps in a new list
 * and redraws, and getCount and getItem read whatever list is current.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.telmevel.bean.TWCityMsgListBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, as passed in; notif replaces it.
     */
    private ArrayList<TWCityMsgListBean> shop;
    /**
     * One listener for all rows, so the fade-in record below is shared by every picture this
     * adapter loads.
     */
    private ImageLoadingListener animateFirstListener=new AnimateFirstDisplayListener();
     /**
      * Built once per adapter. shop_img shows while loading, for a null URI and on failure.
      * Bitmaps are cached in memory and on disk and decoded as RGB_565.
      */
     private DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_img)
		.showImageForEmptyUri(R.drawable.shop_img)
		.showImageOnFail(R.drawable.shop_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	
	/**
	 * The context is used only to get the inflater and is not kept.
	 */
	public PlayListAdapter(ArrayList<TWCityMsgListBean> shop,Context context){
		inflater=LayoutInflater.from(context);
		this.shop=shop;
	}
	@Override
	public int getCount() {
		return shop.size();
	}
	@Override
	public TWCityMsgListBean getItem(int position) {
		return shop.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hodel;
		if (convertView==null) {
			hodel=new ViewHolder();
			convertView=inflater.inflate(R.layout.tw_play_list_item,null);
			hodel.name=(TextView) convertView.findViewById(R.id.tw_play_list_name);
			hodel.img=(ImageView) convertView.findViewById(R.id.tw_play_list_img);
			hodel.tagImg=(ImageView) convertView.findViewById(R.id.tw_play_list_tag_img);
			// CENTER_CROP fills the box and trims what overflows. The box is as wide as its parent
			// and 0.4 × E_CarryMain.windowsWith high, so 1080 gives 432.
			hodel.img.setScaleType(ScaleType.CENTER_CROP);
			LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,(int)(E_CarryMain.windowsWith*0.4));
			hodel.img.setLayoutParams(layoutParams);
			convertView.setTag(hodel);
		}else{
			hodel=(ViewHolder) convertView.getTag();
		}
		TWCityMsgListBean bean=getBean(position);
		hodel.name.setText(bean.title);
		// Setting the placeholder directly also replaces a picture left from the row's previous
		// item.
		if (bean.pic!=null) {
			App.imageLoader.displayImage(bean.pic,hodel.img, options, animateFirstListener);
		}else{
			hodel.img.setImageResource(R.drawable.shop_img);
		}
		// 0 hides the badge, while 1 and 2 show it with tw_tieshi or tw_zhinan. Any other value
		// matches no case, so tagImg keeps whatever visibility and image the reused row last had.
		switch (bean.tag) {
		case 0:
			hodel.tagImg.setVisibility(View.GONE);
			break;
		case 1:
			hodel.tagImg.setVisibility(View.VISIBLE);
			hodel.tagImg.setImageResource(R.drawable.tw_tieshi);
			break;
		case 2:
			hodel.tagImg.setVisibility(View.VISIBLE);
			hodel.tagImg.setImageResource(R.drawable.tw_zhinan);
			break;
		}
		return convertView;
	}
	private class ViewHolder{
		public TextView name;
		public ImageView img;
		public ImageView tagImg;
	}
	private TWCityMsgListBean getBean(int position){
		return shop.get(position);
	}
	/**
	 * Swaps the backing list and asks the list view to redraw every visible row.
	 */
	public void notif(ArrayList<TWCityMsgListBean> shop){
		this.shop=shop;
		notifyDataSetChanged();
	}
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so it remembers URIs across every PlayListAdapter in the process. A picture
		 * fades in over 300 ms only the first time its URI finishes loading with a non-null
		 * bitmap.
		 */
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

/*
 * Fills item_user_vender_footprint rows with a VenderFootprint's name, formatted update time and
 * total count, and loads its image through ImageManager. getView inflates a row only when none is
 * recycled and caches its child views in a ViewHolder tag. The options built in the constructor
 * give a placeholder image and caching. The listener fades each image URI in on its first load.
 * notifyDataSetChanged(List) replaces the backing list before refreshing.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.tool.UITool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 我的足迹中的商家足迹列表适配器
 */
public class UserVenderFootprintAdapter extends BaseAdapter {
	/**
	 * Held by reference, so the caller's list is the data source until notifyDataSetChanged(List)
	 * replaces it.
	 */
	List<VenderFootprint> beans;
	private Context context;
	private ImageLoadingListener animateFirstListener ;
	private DisplayImageOptions options;
	
	public UserVenderFootprintAdapter(List<VenderFootprint> list,Context context) {
		this.context = context;
		this.beans = list;
		
		// The listener and options are built once per adapter and passed with every image request
		// in getView.
		animateFirstListener  = new AnimateFirstDisplayListener();
		// goods_list_img covers loading, an empty URI and failure; images are cached in memory and
		// on disk and decoded as RGB_565.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.goods_list_img)
				.showImageForEmptyUri(R.drawable.goods_list_img)
				.showImageOnFail(R.drawable.goods_list_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	public int getCount() {
		return beans.size();
	}

	public VenderFootprint getItem(int position) {
		return beans.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	private class ViewHolder{
		ImageView venderImage;
		TextView venderName;
		TextView updateTime;
		TextView footprint;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are looked up only for a freshly inflated row; a recycled row hands back its
		// holder through the tag.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_user_vender_footprint, null);
			holder = new ViewHolder();
			holder.venderImage = (ImageView) convertView.findViewById(R.id.iv_vender);
			holder.venderName = (TextView) convertView.findViewById(R.id.tv_vender_name);
			holder.updateTime = (TextView) convertView.findViewById(R.id.tv_update_time);
			holder.footprint = (TextView) convertView.findViewById(R.id.tv_footprint_count);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// getItem does no bounds check, so an out-of-range position throws from the list.
		VenderFootprint bean = getItem(position);
		holder.venderName.setText(bean.venderName);
		holder.updateTime.setText(UITool.getDateTimeString(bean.updateTime));
		holder.footprint.setText(String.valueOf(bean.totalCount));
		ImageManager.getInstance().downloadImage(bean.venderImage,holder.venderImage,options,animateFirstListener);
		
		return convertView;
	}

	/**
	 * Overloads BaseAdapter's notifyDataSetChanged: swaps the list first, then calls the
	 * no-argument version so attached views re-query.
	 */
	public void notifyDataSetChanged(List<VenderFootprint> list) {
		this.beans = list;
		this.notifyDataSetChanged();
	}
	
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static, so every instance of this adapter shares one record of faded-in URIs, and it
		 * only grows.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				// Only the first successful display of a URI fades in, over 300 ms.
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	
	}

}

/*
 * Lists shops, showing each one's name, area, a star rating as progress and a logo loaded through
 * the app's shared image loader. Only the first row shows the top divider line. Logos fade in the
 * first time a URL is displayed and appear at once after that, because the URLs already shown are
 * kept in a static list shared by every instance. notif swaps in a new list and redraws.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ShakeBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ShakeListAdapter extends BaseAdapter {
	ArrayList<ShakeBean> shop;
	private LayoutInflater inflater;
	private DisplayImageOptions options;
	private AnimateFirstDisplayListener animateFirstListener;

	public ShakeListAdapter(ArrayList<ShakeBean> shop, Context context) {
		inflater = LayoutInflater.from(context);
		this.shop = shop;

		animateFirstListener = new AnimateFirstDisplayListener();

		// The same placeholder is shown while loading, for an empty URI and on failure; images are
		// cached in memory and on disk and decoded as RGB_565, two bytes per pixel.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img).showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();

	}

	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public ShakeBean getItem(int position) {
		return shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		public TextView shopName;
		public TextView city;
		public ImageView img;
		public ProgressBar pb;
		public View topLine;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shake_list_item, null);
			holder.shopName = (TextView) convertView.findViewById(R.id.shake_list_shopname);
			holder.city = (TextView) convertView.findViewById(R.id.shake_list_city);
			holder.img = (ImageView) convertView.findViewById(R.id.shake_list_img);
			holder.pb = (ProgressBar) convertView.findViewById(R.id.shake_list_pb);
			holder.topLine = convertView.findViewById(R.id.shake_top_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShakeBean bean = getBean(position);
		holder.shopName.setText(bean.shopName);
		holder.city.setText(bean.areaName);
		// The value is scaled by ten, so a star of "4" gives progress 40. An empty, missing or
		// non-numeric star shows as zero.
		int star = 0;
		try {
			star = Integer.parseInt(bean.star);
		} catch (NumberFormatException e) {
			star = 0;
		}
		holder.pb.setProgress(star * 10);
		// Set in both branches because recycled rows keep their old visibility.
		if (position == 0) {
			holder.topLine.setVisibility(View.VISIBLE);
		} else {
			holder.topLine.setVisibility(View.GONE);
		}
		App.imageLoader.displayImage(bean.logo, holder.img, options, animateFirstListener);
		return convertView;
	}

	private ShakeBean getBean(int position) {
		return shop.get(position);
	}

	public void notif(ArrayList<ShakeBean> shop2) {
		shop = shop2;
		notifyDataSetChanged();
	}

	/**
	 * Fades in a logo only the first time its URI finishes loading; later loads of that URI show
	 * without animation.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so every instance and image-loader callback thread shares one
		 * record of URIs shown; this class only ever adds entries.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A failed load passes no bitmap and is not recorded, so the image can still fade
				// in once a later load succeeds.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}

/*
 * Binds TWCityMsgListBean items to list rows that show a title, a picture cropped to a box 40% of
 * the screen width tall, and an optional corner tag icon. Rows are recycled through a ViewHolder
 * kept in each row's tag. notif swaps in a new list and redraws. Pictures load through the shared
 * App.imageLoader with a placeholder, and each URI fades in only on its first successful display.
 */
package com.telmevel.e_carry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.TWCityMsgListBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 城市频道适配器
 */
@SuppressLint("InflateParams")
public class PlayListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<TWCityMsgListBean> shop; // 城市频道数据列表
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;

	public PlayListAdapter(ArrayList<TWCityMsgListBean> shop2, Context context) {
		super();
		animateFirstListener = new AnimateFirstDisplayListener();
		// All three placeholder cases use shop_img, and memory and disk caching let recycled rows
		// show images again without fetching them.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		shop = shop2;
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
		ViewHolder holder = null;

		// Views are looked up only when a row is inflated. A recycled row reuses the holder from
		// its tag and has only its contents rebound.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_play_list_item, null);

			holder.name = (TextView) convertView
					.findViewById(R.id.tw_play_list_name);
			holder.img = (ImageView) convertView
					.findViewById(R.id.tw_play_list_img);
			holder.tagImg = (ImageView) convertView
					.findViewById(R.id.tw_play_list_tag_img);

			// CENTER_CROP fills the fixed-height box and trims the overflow rather than
			// stretching; the height is e.g. 432 px on a 1080 px wide screen.
			holder.img.setScaleType(ScaleType.CENTER_CROP);
			FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (E_CarryMain.windowsWidth * 0.4)); // 宽,高
			holder.img.setLayoutParams(para);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TWCityMsgListBean bean = getBean(position);
		holder.name.setText(bean.title);
		// 城市频道
		if (bean.pic != null) {
			// A null pic skips the loader and shows the placeholder at once, while an empty string
			// gets the loader's empty-URI placeholder.
			App.imageLoader.displayImage(bean.pic, holder.img, options,
					animateFirstListener);
		} else {
			holder.img.setImageResource(R.drawable.shop_img);
		}
		// Tag 0 hides the icon, and tags 1 and 2 show one of two icons, with visibility set each
		// time because the row may be recycled. Any other value changes nothing and leaves the
		// row's earlier icon state.
		switch (bean.tag) {
		case 0:
			holder.tagImg.setVisibility(View.GONE);
			break;
		// 解析为提示
		case 1:
			holder.tagImg.setVisibility(View.VISIBLE);
			holder.tagImg.setImageResource(R.drawable.tw_tieshi);
			break;
		case 2:
			holder.tagImg.setVisibility(View.VISIBLE);
			holder.tagImg.setImageResource(R.drawable.tw_zhinan);
			break;
		}

		return convertView;
	}

	private TWCityMsgListBean getBean(int position) {
		return shop.get(position);
	}

	/**
	 * Keeps the given list reference rather than a copy and redraws every visible row from it.
	 */
	public void notif(ArrayList<TWCityMsgListBean> msg) {
		shop = msg;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		public TextView name; // 名称
		public ImageView img; // 图片
		public ImageView tagImg;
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
}

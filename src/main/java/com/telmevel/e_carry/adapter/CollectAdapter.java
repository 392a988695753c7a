/*
 * Shows collected items in the shop list row layout. Each bind fills only the name and picture:
 * the address, recommend and comment texts are blanked, the arrow and distance are hidden and the
 * buy text is shown. A divider appears only above the first row. The picture is the first entry of
 * the bean's comma-separated image field, loaded through the shared image loader with a
 * placeholder. notif swaps in a new list and redraws.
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
import com.telmevel.e_carry.bean.CollectBean;
import com.telmevel.e_carry.util.Tools;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CollectAdapter extends BaseAdapter {
	private ArrayList<CollectBean> list;
	private Context context;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Every item uses good_img while loading and for empty or failed URIs. Images are cached in
	 * memory and on disk, decoded with RGB_565 to use 2 bytes per pixel instead of 4.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.good_img)
			.showImageForEmptyUri(R.drawable.good_img)
			.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(true)
			.displayer(new SimpleBitmapDisplayer())
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	public CollectAdapter(ArrayList<CollectBean> list, Context context) {
		this.list = list;
		this.context = context;
	}

	/**
	 * A single view type means any recycled row can serve any position.
	 */
	@Override
	public int getViewTypeCount() {

		return 1;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;

	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public CollectBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_list_item,
					null);
			holder.arrow = convertView.findViewById(R.id.shop_list_arrow);
			holder.address = (TextView) convertView.findViewById(R.id.shop_list_city);
			holder.name = (TextView) convertView.findViewById(R.id.shop_list_shopname);
			holder.commentText = (TextView) convertView
					.findViewById(R.id.shop_list_comment);
			holder.recommendText = (TextView) convertView
					.findViewById(R.id.shop_list_recommend);
			holder.buyText = (TextView) convertView
					.findViewById(R.id.shop_list_shopname_buy);
			holder.distance = (TextView) convertView
					.findViewById(R.id.shop_list_distance);
			holder.img = (ImageView) convertView.findViewById(R.id.shop_list_img);
			holder.topLine = convertView.findViewById(R.id.shop_list_top_line);
			holder.pb = (ProgressBar) convertView.findViewById(R.id.shop_list_pb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CollectBean bean = getItem(position);
		holder.name.setText(bean.name);
		// These fields of the shared layout have no data here, so they are cleared on every bind
		// to remove text left by a recycled row.
		holder.address.setText("");
		holder.recommendText.setText("");
		holder.commentText.setText("");
		holder.arrow.setVisibility(View.INVISIBLE);
		holder.distance.setVisibility(View.GONE);
		holder.buyText.setVisibility(View.VISIBLE);

		// The top line is set in both branches so a row recycled from position 0 does not keep its
		// divider.
		if (position == 0) {
			holder.topLine.setVisibility(View.VISIBLE);
		} else {
			holder.topLine.setVisibility(View.GONE);
		}

		// For an image field "a.jpg,b.jpg" only "a.jpg" is turned into a full address. If the
		// split gives null, the empty address makes the loader show the placeholder.
		List<String> list=Tools.strSplit(bean.image,",");
		
		String img = list == null ? "" : Tools.getFullPic(list.get(0));
		App.imageLoader.displayImage(img, holder.img, options);

		return convertView;
	}

	public void notif(ArrayList<CollectBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private class ViewHolder implements View.OnClickListener {
		public TextView name;
		public ImageView img;
		public TextView commentText;
		public TextView recommendText;
		public View arrow;
		public View topLine;
		public TextView address;
		public ProgressBar pb;
		public TextView distance;
		public TextView buyText;

		@Override
		public void onClick(View v) {
		}
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so every listener of this class shares the record of URIs already faded in.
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

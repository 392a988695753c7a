/*
 * Binds a list of TWComment entries to comment rows showing nickname, text, creation time, an
 * optional star bar and an avatar. getView reuses rows through a ViewHolder stored as the row's
 * tag and reads the entry at that position from the list. It hands the avatar URL to the app-wide
 * image loader with placeholder options built in the constructor. The list is held by reference,
 * so callers that change it must call notif or notifyDataSetChanged before the rows update.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmevel.bean.TWComment;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TWCommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Defaults to true, so the two-argument constructor always shows the star bar.
	 */
	private boolean showStar=true;
	/**
	 * Passed with each avatar load so that a URI fades in only the first time it finishes loading.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private DisplayImageOptions options;

	ArrayList<TWComment> shop;

	public TWCommentAdapter(ArrayList<TWComment> list, Context context) {
		// One drawable covers loading, an empty URI and failure. RGB_565 stores two bytes per
		// pixel instead of the four of ARGB_8888, but drops alpha.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tx)
				.showImageForEmptyUri(R.drawable.tx)
				.showImageOnFail(R.drawable.tx).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		shop = list;
	}
	/**
	 * Same setup as the other constructor, except that showStar can be turned off.
	 */
	public TWCommentAdapter(ArrayList<TWComment> list, Context context,boolean showStar) {
		this.showStar=showStar;
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tx)
				.showImageForEmptyUri(R.drawable.tx)
				.showImageOnFail(R.drawable.tx).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		shop = list;
	}


	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public TWComment getItem(int position) {
		return shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when entries before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_citydetails_list_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.tw_comment_name);
			holder.time = (TextView) convertView.findViewById(R.id.tw_comment_time);
			holder.content = (TextView) convertView.findViewById(R.id.tw_comment_content);
			holder.img = (ImageView) convertView.findViewById(R.id.tw_comment_img);
			holder.pb = (ProgressBar) convertView.findViewById(R.id.comment_list_pb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TWComment bean = getBean(position);
		holder.name.setText(bean.nickName);
		holder.content.setText(bean.content);
		holder.time.setText(bean.createDatetime);
		//展示星星
		if (showStar) {
			// The star count is scaled by ten, so a star value of 3 sets progress 30 on the bar
			// defined in the layout.
			holder.pb.setProgress(bean.star * 10);
			holder.pb.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the bar's space, so row layout is the same whether
			// or not stars are shown.
			holder.pb.setVisibility(View.INVISIBLE);
		}
		// With no avatar URL the loader is skipped and the default drawable is set directly.
		if (bean.headPic != null) {
			App.imageLoader.displayImage(bean.headPic, holder.img, options, animateFirstListener);
		} else {
			holder.img.setImageResource(R.drawable.tx);
		}
		return convertView;
	}

	private TWComment getBean(int position) {
		return shop.get(position);
	}

	/**
	 * Replaces the list reference rather than copying it, then asks the attached view to redraw.
	 */
	public void notif(ArrayList<TWComment> arrayList) {
		this.shop = arrayList;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		public ProgressBar pb;
		public TextView time, name, content;
		public ImageView img;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so the record of URIs that have already faded in is shared by every instance of
		 * this adapter. The synchronized wrapper guards each single call on the list.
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
					// Fades in over 300 ms. Later completions for the same URI, such as on a
					// recycled row, show without animation.
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}

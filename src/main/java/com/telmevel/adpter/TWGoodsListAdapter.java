/*
 * Fills goods rows with a picture, a name and, outside type 1, two price fields, plus a marker for
 * goods whose isMainland is 0. The constructor chosen sets type and the image options. The
 * two-argument form leaves type at 0, decodes images unscaled and waits 100 ms before loading. The
 * three-argument form samples images down and honours EXIF orientation. getView reuses rows
 * through a tagged ViewHolder and passes each item's first picture URL to the app-wide loader with
 * a first-display fade listener.
 */
package com.telmevel.adpter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.TWGoodsBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.view.MyCircle;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TWGoodsListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<TWGoodsBean> beans;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Fixed per adapter. A value of 1 fills only the image and name; any other value also fills
	 * both price fields.
	 */
	private int type;

	public TWGoodsListAdapter(ArrayList<TWGoodsBean> houseBeans,
			Activity activity) {
		// ImageScaleType.NONE decodes each picture at full size, and delayBeforeLoading postpones
		// the start of every load by 100 ms.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
				.build();
		beans = houseBeans;
		inflater = LayoutInflater.from(activity);
	}

	public TWGoodsListAdapter(ArrayList<TWGoodsBean> houseBeans,
			Activity activity, int type) {
		// IN_SAMPLE_INT lets the decoder shrink a picture by an integer sample factor toward the
		// target size.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		beans = houseBeans;
		inflater = LayoutInflater.from(activity);
		this.type = type;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_goods_list_item, null);
			// The holder's img is passed to the loader as an ImageView, which requires MyCircle to
			// be an ImageView subclass.
			viewHolder.img = (MyCircle) convertView
					.findViewById(R.id.tw_goods_img);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.tw_goods_name);
			viewHolder.price = (TextView) convertView
					.findViewById(R.id.tw_goods_price);
			viewHolder.priceCNY = (TextView) convertView
					.findViewById(R.id.tw_goods_price_CNY);
			viewHolder.iv_limit_dn = (ImageView) convertView
					.findViewById(R.id.limit_dn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TWGoodsBean goods = beans.get(position);
		if (type == 1) {
			// Rows with no pictures show the empty-URI placeholder; pics must not be null.
			if (goods.pics.length > 0) {
				App.imageLoader.displayImage(goods.pics[0], viewHolder.img,
						options, animateFirstListener);
			} else {
				App.imageLoader.displayImage(null, viewHolder.img, options,
						animateFirstListener);
			}
			viewHolder.name.setText(goods.name);
		} else {
			if (goods.pics.length > 0) {
				// The false argument tells the wrapper not to read the view's measured size when
				// the loader works out the target size. The loader falls back on layout parameters
				// and the view's maximum size instead.
				ImageAware imageAware = new ImageViewAware(viewHolder.img,
						false);
				App.imageLoader.displayImage(goods.pics[0], imageAware, options,
						animateFirstListener);
			} else {
				// As in the type 1 branch, a null URI makes the loader show the empty-URI
				// placeholder.
				App.imageLoader.displayImage(null, viewHolder.img, options,
						animateFirstListener);
			}
			viewHolder.name.setText(goods.name);
			// Prefixes the price with a currency label. For example, price 500 and priceCNY 110
			// show the label then 500, and "(110)" in the next view.
			viewHolder.price.setText("台币" + goods.price);
			viewHolder.priceCNY.setText("(" + goods.priceCNY + ")");
		}
		// Only 0 shows the marker. Every other value hides it with GONE, which also frees its
		// space in the row.
		if (goods.isMainland == 0) {
			viewHolder.iv_limit_dn.setVisibility(View.VISIBLE);
		} else {
			viewHolder.iv_limit_dn.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Swaps in the caller's list without copying and refreshes. Later changes to that list need
	 * another refresh to appear.
	 */
	public void notifyDataSetChanged(ArrayList<TWGoodsBean> houseBeans) {
		beans = houseBeans;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		MyCircle img;
		TextView name, price, priceCNY;
		ImageView iv_limit_dn;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and separate from the comment adapter's list, so each URI fades in once across
		 * all goods adapters.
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

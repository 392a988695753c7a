/*
 * Binds a list of Vender records to rows of the shop_list_item layout for an AdapterView. Row
 * views are recycled through a ViewHolder stored as each view's tag. getView copies each Vender's
 * name, city, promo, comment count, distance, state, totalStore and images into the cached
 * widgets. Two constructor flags choose whether the distance text and the arrow appear. notif
 * swaps in a new list and triggers a redraw, so one adapter can be reused as the data changes.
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
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ShopListAdapter extends BaseAdapter{
	/**
	 * Backing list held by reference rather than copied; getCount and getView read it directly,
	 * and notif replaces it.
	 */
	private List<Vender> shop;
	private LayoutInflater inflater;
	/**
	 * When false, every row's distance view is set GONE; only the four-argument constructor can
	 * change it, so it stays fixed for the adapter's life.
	 */
	private boolean showDistance=true;
	/**
	 * When true the arrow view is VISIBLE in every row, otherwise INVISIBLE, which keeps its space
	 * in the layout.
	 */
	private boolean isShowArrow=false;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private DisplayImageOptions options;
	
	public ShopListAdapter(List<Vender> list,Context context){
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		// The inflater is obtained once from the context so getView can reuse it for each new row.
		inflater = LayoutInflater.from(context);
		shop=list;
	}
	
	/**
	 * Same setup as the two-argument constructor, but lets the caller choose whether distance and
	 * arrow are shown.
	 */
	public ShopListAdapter(List<Vender> list,Context context,boolean showDistance,boolean isShowArrow){
		this.showDistance=showDistance;
		this.isShowArrow=isShowArrow;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		shop=list;
	}
	
	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public Vender getItem(int position) {
		// Returns null rather than throwing when position is at or past the end, e.g. size 3 and
		// position 3; a negative position still reaches shop.get and throws.
		return shop.size()<=position?null:shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// child views are looked up once and cached in a ViewHolder set as the tag; recycled rows
		// reuse that holder.
		if(convertView==null){
			holder=new ViewHolder();
			convertView=inflater.inflate(R.layout.shop_list_item, null);
			holder.arrow=convertView.findViewById(R.id.shop_list_arrow);
			holder.address=(TextView) convertView.findViewById(R.id.shop_list_city);
			holder.name=(TextView) convertView.findViewById(R.id.shop_list_shopname);
			holder.commentText=(TextView) convertView.findViewById(R.id.shop_list_comment);
			holder.recommendText=(TextView) convertView.findViewById(R.id.shop_list_recommend);
			holder.buyText=(TextView) convertView.findViewById(R.id.shop_list_shopname_buy);
			holder.distance=(TextView) convertView.findViewById(R.id.shop_list_distance);
			holder.img=(ImageView) convertView.findViewById(R.id.shop_list_img);
			holder.topLine=convertView.findViewById(R.id.shop_list_top_line);
			holder.pb=(ProgressBar) convertView.findViewById(R.id.shop_list_pb);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		// getBean skips getItem's bounds guard, so an out-of-range position throws here.
		Vender bean=getBean(position);
		holder.name.setText(bean.name);
		holder.address.setText(bean.city);
		holder.recommendText.setText(bean.promo);
		// The count is prefixed to the localized comment_count string, e.g. 12 followed by that
		// string.
		holder.commentText.setText(bean.commentCnt + UIUtils.getString(R.string.comment_count));
		// Both branches set visibility because a recycled row keeps whatever state its previous
		// item left behind.
		if(isShowArrow){
			holder.arrow.setVisibility(View.VISIBLE);
		}else{
			holder.arrow.setVisibility(View.INVISIBLE);
		}
		// Because showDistance never changes after construction, a row hidden here never needs to
		// be switched back to VISIBLE.
		if(showDistance){
			holder.distance.setText(Tools.meter2Km(bean.distance));
		}else{
			holder.distance.setVisibility(View.GONE);
		}
		// Only the first row shows the top divider line; the else branch resets recycled rows that
		// were once at position 0.
		if(position==0){
			holder.topLine.setVisibility(View.VISIBLE);
		}else{
			holder.topLine.setVisibility(View.GONE);
		}
		// The buy label shows only when Tools.isAble accepts the vender's state.
		holder.buyText.setVisibility(Tools.isAble(bean.state)?View.VISIBLE:View.GONE);
		// totalStore is scaled by ten for the progress bar, e.g. 4 gives progress 40.
		holder.pb.setProgress(bean.totalStore*10);
		ImageManager.getInstance().downloadImage(bean.images,holder.img);
		return convertView;
	}
	
	private Vender getBean(int position){
		return shop.get(position);
	}
	/**
	 * Swaps the backing list, then tells attached views to re-query the count and rows.
	 */
	public void notif(List<Vender> arrayList) {
		shop=arrayList;
		this.notifyDataSetChanged();
		
	}
	
	private  static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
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
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	private class ViewHolder{
		public ProgressBar pb;
		public TextView buyText;
		public TextView recommendText;
		public View topLine;
		public ImageView img;
		public View arrow;
		public TextView name;
		public TextView commentText;
		public TextView distance;
		public TextView address;
	}
}

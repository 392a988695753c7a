/*
 * Adapts shake result beans into shake_list_item rows showing shop name, area, a star-based
 * progress bar and a logo. The logo is fetched through the app's shared Universal Image Loader
 * instance. Display options are built once in the constructor. They cache logos in memory and on
 * disk, and show a placeholder while loading, for an empty URI and on failure.
 * AnimateFirstDisplayListener fades a logo in only the first time its URI finishes loading,
 * tracked in a static list shared by all instances of this adapter.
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

import com.telmevel.bean.ShakeBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ShakeListAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	/**
	 * Read by getCount and getView; notif replaces it.
	 */
	ArrayList<ShakeBean> shop;
	private DisplayImageOptions options;
	private AnimateFirstDisplayListener animateFirstListener ;
	public ShakeListAdapter(ArrayList<ShakeBean> list,Context context) {
		inflater = LayoutInflater.from(context);
		shop = list;
		animateFirstListener = new AnimateFirstDisplayListener();
		// RGB_565 stores two bytes per pixel instead of four and has no alpha channel;
		// SimpleBitmapDisplayer shows images without animation, leaving the fade to the listener.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img) // resource or
				// drawable
				.showImageForEmptyUri(R.drawable.good_img) // resource or
				// drawable
				.showImageOnFail(R.drawable.good_img) // resource or drawable
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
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
	private ShakeBean getBean(int position){
		return shop.get(position);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shake_list_item, null);
			holder.shopName = (TextView)convertView.findViewById(R.id.shake_list_shopname);
			holder.city = (TextView)convertView.findViewById(R.id.shake_list_city);
			holder.img = (ImageView)convertView.findViewById(R.id.shake_list_img);
			holder.pb = (ProgressBar)convertView.findViewById(R.id.shake_list_pb);
			holder.topLine = convertView.findViewById(R.id.shake_top_line);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		ShakeBean bean = getBean(position);
		holder.shopName.setText(bean.shopName);
		holder.city.setText(bean.areaName);
		// Scales star by 10, e.g. star 4 sets progress 40.
		holder.pb.setProgress(bean.star*10);
		// Only row 0 shows the top line; the else branch hides it again on a recycled row that was
		// once row 0.
		if(position == 0){
			holder.topLine.setVisibility(View.VISIBLE);
		}else{
			holder.topLine.setVisibility(View.GONE);
		}
		// Requests the logo on every bind, using the options and first-display listener shared by
		// all rows.
		App.imageLoader.displayImage(bean.logo,holder.img, options,animateFirstListener);
		return convertView;
	}
	private class ViewHolder{
		public TextView shopName;
		public TextView city;
		public ImageView img;
		public ProgressBar pb;
		public View topLine;
	}
	public void notif(ArrayList<ShakeBean> arrayList){
		shop = arrayList;
		notifyDataSetChanged();
	}
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		 
        /**
         * Static and wrapped in a synchronized list, so the record of faded URIs outlives each
         * adapter and is guarded against concurrent access; the shown code only adds to it.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
 
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap is neither faded nor recorded, so a later successful load of that URI
            // still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // Fades over 300 ms, and recording the URI makes later displays of it appear
                    // without the fade.
                    FadeInBitmapDisplayer.animate(imageView, 300);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}

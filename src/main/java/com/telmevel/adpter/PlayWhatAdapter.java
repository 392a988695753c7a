/*
 * Shows PlayWhatArticalBean items as rows of a first and an optional second article, each with a
 * picture and title. Tapping a picture opens ArticleDetailsAct. getView binds a reused row through
 * ViewHolder, stores the row's position in it and makes it the click listener for both pictures.
 * onClick reads the item at that position through getItem and picks firstBean or twoBean by the
 * clicked view's id. It passes that bean's id as the "id" extra. The brand frame is hidden on
 * every bind.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.telmevel.bean.PlayWhatArticalBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.web.ArticleDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayWhatAdapter extends BaseAdapter{
	/**
	 * Kept so that picture taps can build intents and start ArticleDetailsAct.
	 */
	private Context context;
	private LayoutInflater layoutInflater;
	private ArrayList<PlayWhatArticalBean> beans;
	private ImageLoadingListener animateFirstListener;
	private DisplayImageOptions options;
	
	public PlayWhatAdapter(Context context,ArrayList<PlayWhatArticalBean> beans){
		this.context=context;
		animateFirstListener = new AnimateFirstDisplayListener();
		// Same cache and decode settings as the other list adapters, but good_details_img is the
		// placeholder while loading, for a null URI and on failure.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_details_img)
		.showImageForEmptyUri(R.drawable.good_details_img)
		.showImageOnFail(R.drawable.good_details_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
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
		ViewHolder holder;
		if (convertView==null) {
			holder=new ViewHolder();
			convertView=layoutInflater.inflate(R.layout.worth_buying_item,null);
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
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		// The position is written into the holder on every bind, so a recycled row's taps open the
		// item it shows now.
		PlayWhatArticalBean bean=(PlayWhatArticalBean) getItem(position);
		holder.position=position;
		holder.firstImg.setOnClickListener(holder);
		holder.twoImg.setOnClickListener(holder);
		holder.brandFrame.setVisibility(View.GONE);//品牌
		// Row height is (windowsWith / 2) × 1.25, so 1080 gives 540 × 1.25 = 675. It is applied on
		// every bind.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,(int)((E_CarryMain.windowsWith/2)*1.25));
		holder.firstTwoLinear.setLayoutParams(layoutParams);
		holder.firstTitle.setText(bean.firstBean.title);
		// The first article is always bound.
		App.imageLoader.displayImage(bean.firstBean.pic,holder.firstImg, options, animateFirstListener);
		// Without a second article the frame is made INVISIBLE rather than GONE, so it keeps its
		// space in the row.
		if (bean!=null&&bean.twoBean!=null) {
			holder.twoFrame.setVisibility(View.VISIBLE);
			holder.twoTitle.setText(bean.twoBean.title);
			App.imageLoader.displayImage(bean.twoBean.pic,holder.twoImg, options, animateFirstListener);
		}else {
			holder.twoFrame.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Holds the views found at inflate time and the position last bound. As click listener for
	 * both pictures, it tells them apart by view id.
	 */
	private class ViewHolder implements OnClickListener{
		public ImageView firstImg;
		public TextView firstTitle;
		public FrameLayout firstFrame;
		
		public FrameLayout twoFrame;
		public ImageView twoImg;
		public TextView twoTitle;
		
		public FrameLayout brandFrame;
		public ImageView brandImg;
		public TextView brandTitle;
		public LinearLayout firstTwoLinear;
		public int position;//该项position
		@Override
		public void onClick(View v) {
			// The item is looked up at tap time from the stored position rather than held, so it
			// matches whatever the row currently shows.
			PlayWhatArticalBean bean=(PlayWhatArticalBean) getItem(position);
			switch (v.getId()) {
			case R.id.wroth_buying_first_img://第一张图片
				Intent intent=new Intent(context,ArticleDetailsAct.class);
				intent.putExtra("id", bean.firstBean.id);
				context.startActivity(intent);
				break;
			// twoFrame is visible only when twoBean was non-null at the last bind, and an
			// INVISIBLE frame passes no taps to its children. So this case is reached only for
			// rows with a second article.
			case R.id.wroth_buying_two_img://第二张图片
				intent=new Intent(context,ArticleDetailsAct.class);
				intent.putExtra("id", bean.twoBean.id);
				context.startActivity(intent);
				break;
			default:
				break;
			}
		}
		
	}
	/**
	 * Replaces the list and redraws. Positions already stored in holders are refreshed as rows
	 * rebind.
	 */
	public void notif(ArrayList<PlayWhatArticalBean> beans){
		this.beans=beans;
		notifyDataSetChanged();
	}	
	
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
    	
        /**
         * Static, so a URI that loaded once in any PlayWhatAdapter is not faded in again. The
         * first successful load fades over 300 ms.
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

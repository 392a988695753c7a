/*
 * Lists city messages with a picture, a name and a like count, and sends likes. A tap on a row's
 * like area runs the holder's onClick, which raises the count on screen, parks the bean in
 * pendingZan and starts DingCaiTask. When the request answers, a success stores the city id in the
 * "zan" preferences. getView and onClick read that entry to treat the city as liked. A null result
 * rolls the count back and shows a timeout toast. Pictures go through the shared image loader,
 * fading in only the first time each URI loads.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWCityMsgBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.MyAnimations;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class CityMsgAdapter extends BaseAdapter {

	ArrayList<TWCityMsgBean> shop;
	private LayoutInflater inflater;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	private Context context;

	private Animation zanAnim;
	/**
	 * Maps a city id to its bean while a like request is in flight; it blocks repeat taps and
	 * hands the bean back to onPostExecute.
	 */
	private final HashMap<String, TWCityMsgBean> pendingZan = new HashMap<String, TWCityMsgBean>();

	public CityMsgAdapter(ArrayList<TWCityMsgBean> list, Context context) {
		this.context = context;
		shop = list;
		animateFirstListener = new AnimateFirstDisplayListener();
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img).showImageOnFail(R.drawable.shop_img)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		inflater = LayoutInflater.from(context);

		// One 800 ms animation instance is shared by every row's like icon.
		zanAnim = MyAnimations.getMaxAnimation(800);
	}

	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public TWCityMsgBean getItem(int position) {
		return shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_city_msg_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.city_msg_name);
			holder.img = (ImageView) convertView.findViewById(R.id.tw_city_img);
			holder.zanLin = (LinearLayout) convertView.findViewById(R.id.city_zan);
			holder.zanImg = (ImageView) convertView.findViewById(R.id.city_zan_img);
			holder.zanText = (TextView) convertView.findViewById(R.id.city_zan_text);

			holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);

			// The image height is 70% of the window width and is set only when the row is
			// inflated, e.g. a 1080-pixel-wide window gives a 756-pixel-tall image.
			android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
					android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
					(int) (E_CarryMain.windowsWidth * 0.7));
			holder.img.setLayoutParams(params);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final TWCityMsgBean bean = getItem(position);
		holder.position = position;
		holder.name.setText(bean.name);
		holder.zanText.setText(bean.up);
		// The holder itself listens for clicks; the bean stored as the tag is what onClick reads,
		// so the click always acts on the item currently bound to the row.
		holder.zanLin.setOnClickListener(holder);
		holder.zanLin.setTag(bean);

		if (bean.pic != null) {
			App.imageLoader.displayImage(bean.pic, holder.img, options, animateFirstListener);
		} else {
			holder.img.setImageResource(R.drawable.shop_img);
		}

		SharedPreferences pref = context
				.getSharedPreferences("zan", Context.MODE_PRIVATE);
		// A city counts as liked only when its preference entry holds its own id, which happens
		// after a successful request; the default "0" never matches a real id.
		if (pref.getString(bean.id, "0").equals(bean.id)) {
			holder.zanImg.setImageResource(R.drawable.city_is_love);
		} else {
			holder.zanImg.setImageResource(R.drawable.city_is_normal);
		}

		return convertView;
	}

	private TWCityMsgBean getBean(int position) {
		return shop.get(position);
	}

	public void notif(ArrayList<TWCityMsgBean> arrayList) {
		shop = arrayList;
		notifyDataSetChanged();
	}

	private class ViewHolder implements View.OnClickListener {
		public TextView name;
		public ImageView img;
		public int position;

		public LinearLayout zanLin;
		public ImageView zanImg;
		public TextView zanText;

		@Override
		public void onClick(View v) {

			TWCityMsgBean bean = (TWCityMsgBean) v.getTag();

			SharedPreferences pref = context
					.getSharedPreferences("zan", Context.MODE_PRIVATE);

			// A tap proceeds only if the city has not been liked before and no like for it is
			// still pending.
			if (!pref.getString(bean.id, "0").equals(bean.id) && !pendingZan.containsKey(bean.id)) {

				zanImg.startAnimation(zanAnim);

				// bean.up must be a decimal string or this throws; the count is shown incremented
				// before the server answers, and bean.up is raised with it (lowered again if the
				// request fails). A like still being sent ignores further taps.
				int t = Integer.valueOf(bean.up);
				t++;
				bean.up = t + "";
				pendingZan.put(bean.id, bean);

				zanText.setText(t + "");
				zanImg.setImageResource(R.drawable.city_is_love);

				DingCaiTask task = new DingCaiTask(bean.id, 1);
				task.execute();

			}

		}
	}

	/**
	 * Posts the city id and a type (1 from onClick) to the city remark address in the background,
	 * then handles the outcome on the UI thread.
	 */
	private class DingCaiTask extends AsyncTask<String, Integer, ResultBean> {

		private String id;
		private int type;

		public DingCaiTask(String id, int type) {
			this.id = id;
			this.type = type;
		}

		@Override
		protected ResultBean doInBackground(String... params) {
			HashMap<String, Object> pairs = Tools.getHashMap("cityId", id, "type", type);

			String result = HttpTookit.doPost(UrlAddr.getCityRemark(),
					pairs, true, context, null);
			// No response text means null is returned without parsing, which onPostExecute treats
			// as a failure.
			if (result != null) {
				return Parse.parseResultBean(result);
			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// The pending entry is removed whatever the outcome, so after a failure the city can
			// be tapped again.
			TWCityMsgBean bean = pendingZan.remove(id);
			if (result != null) {
				SharedPreferences pref = context
						.getSharedPreferences("zan", Context.MODE_PRIVATE);

				// Storing the id under its own key is the marker that getView and onClick test;
				// commit writes it at once.
				pref.edit().putString(id, id).commit();

			} else {
				// A null result covers both a failed request and a missing response; the bean's
				// count is rolled back, the row shows it when it is next drawn.
				bean.up = (Integer.valueOf(bean.up) - 1) + "";
				App.getApp().toastMy(Configure.TIMEOUT);
			}

		}

	}

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the record of already shown URIs is shared by all listeners of this class and
		 * lasts as long as the class is loaded.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Only a URI's first successful load fades in over 300 ms; later loads of the
					// same URI appear at once.
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}

/*
 * Binds a list of TWPlayLineBean items to rows that show a title, a picture sized to the screen
 * width, and a like count with a heart icon, and sends likes to the server. Rows are reused
 * through a ViewHolder that also handles taps on the like area. getView stores each row's bean in
 * that area's tag so the tap handler can find it. Liked state lives in the private "zan"
 * SharedPreferences, keyed and valued by the item id, and pendingZan holds the ids whose like
 * request is still running. A tap raises the count at once and starts DingCaiTask, whose result
 * either records the like in preferences or lowers the count again.
 */
package com.telmevel.e_carry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWPlayLineBean;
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

/**
 * 城市频道适配器 顶 详情页面
 */
@SuppressLint("InflateParams")
public class PlayLineAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<TWPlayLineBean> shop; // 城市频道数据列表
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	private Context context;
	private Animation zanAnim;
	/**
	 * Ids of items whose like request is in flight, mapped to the bean whose count was raised. It
	 * is touched only by click handling and onPostExecute, which both run on the main thread.
	 */
	private HashMap<String, TWPlayLineBean> pendingZan = new HashMap<String, TWPlayLineBean>();

	public PlayLineAdapter(ArrayList<TWPlayLineBean> shop2, Context context) {
		super();
		this.context=context;
		animateFirstListener = new AnimateFirstDisplayListener();
		// Loading, an empty URI and a failed load all show the shop_img placeholder. RGB_565 uses
		// two bytes per pixel, which keeps decoded bitmaps small.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_img)
		.showImageForEmptyUri(R.drawable.shop_img)
		.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(android.graphics.Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		shop = shop2;
		// One animation object is shared by every row's heart icon.
		zanAnim = MyAnimations.getMaxAnimation(800);
	}

	@Override
	public int getCount() {
		return shop.size();
	}

	@Override
	public TWPlayLineBean getItem(int position) {
		return shop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// A row is inflated only when the list has no recycled view to give. Otherwise the holder
		// saved in the view's tag is reused, and every field below is rebound.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_city_msg_item, null);

			holder.name = (TextView) convertView.findViewById(R.id.city_msg_name);
			holder.img = (ImageView) convertView.findViewById(R.id.tw_city_img);
			holder.zanLin = (LinearLayout) convertView.findViewById(R.id.city_zan);
			holder.zanImg = (ImageView) convertView.findViewById(R.id.city_zan_img);
			holder.zanText = (TextView) convertView.findViewById(R.id.city_zan_text);
			holder.img.setScaleType(ScaleType.FIT_XY);  
			// The picture height is 40% of the screen width, e.g. 432 px on a 1080 px wide screen,
			// and FIT_XY stretches the bitmap to fill that box.
			FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, (int) (E_CarryMain.windowsWidth * 0.4)); // 宽,高
			holder.img.setLayoutParams(para);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TWPlayLineBean bean = getBean(position);
		holder.name.setText(bean.title);
		holder.zanText.setText(bean.up);
		// The holder is the click listener and the bean rides in the like area's tag, so a tap on
		// a recycled row acts on the item last bound to it.
		holder.zanLin.setOnClickListener(holder);
		holder.zanLin.setTag(bean);
		// 城市频道
		if (bean.pic != null) {
			// A null pic shows the placeholder directly, while an empty string goes to the loader,
			// which shows its empty-URI placeholder.
			App.imageLoader.displayImage(bean.pic, holder.img, options,
					animateFirstListener);
		} else {
			holder.img.setImageResource(R.drawable.shop_img);
		}
		SharedPreferences preferences=context.getSharedPreferences("zan", Context.MODE_PRIVATE);
		// An item counts as liked when its stored value equals its own id. With no entry, the
		// default "0" is compared instead.
		String zan=preferences.getString(bean.id, "0");
		if (zan.equals(bean.id)) {
			holder.zanImg.setImageResource(R.drawable.city_is_love);
		}else {
			holder.zanImg.setImageResource(R.drawable.city_is_normal);
		}

		return convertView;
	}
	private class ViewHolder implements View.OnClickListener {
		public TextView name; // 名称
		public ImageView img; // 图片
		public LinearLayout zanLin;	
		public ImageView zanImg;
		public TextView zanText;
		@Override
		public void onClick(View v) {
			// The bean comes from the tapped view's tag set in getView, not from a position.
			TWPlayLineBean bean=(TWPlayLineBean) v.getTag();
			SharedPreferences preferences=context.getSharedPreferences("zan", Context.MODE_PRIVATE);
			String zan=preferences.getString(bean.id, "0");
			// A like only counts once it is stored in preferences, which happens after the server
			// replies; until then, repeated taps are ignored.
			if (!zan.equals(bean.id) && !pendingZan.containsKey(bean.id)) {
				zanImg.startAnimation(zanAnim);
				// bean.up must hold a decimal integer or Integer.valueOf throws; e.g. "12" becomes
				// 13.
				int up=Integer.valueOf(bean.up);
				up++;
				// bean.up is raised with the on-screen count, so scrolling away and back shows this
				// like; a failed request rolls it back.
				bean.up=up+"";
				pendingZan.put(bean.id, bean);
				zanText.setText(up+"");
				zanImg.setImageResource(R.drawable.city_is_love);
				// The id is passed through the constructor and execute gets no arguments, so
				// doInBackground ignores params.
				new DingCaiTask(bean.id).execute();
			}
		}
		
	}
	private TWPlayLineBean getBean(int position) {
		return shop.get(position);
	}
	public void notif(ArrayList<TWPlayLineBean> msg) {
		shop = msg;
		notifyDataSetChanged();
	}
	private static class AnimateFirstDisplayListener extends
	SimpleImageLoadingListener {

		/**
		 * This list is static, so every instance of this adapter shares it. Each URI fades in only
		 * on its first successful load in the process, and the list only grows.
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
	/**
	 * 加+1
	 */
	private class DingCaiTask extends AsyncTask<String, Integer, ResultBean> {
		private String id;
		 public DingCaiTask(String lineId) {
		 super();
		 this.id=lineId;
		 }
		@Override
		protected ResultBean doInBackground(String... params) {

			// The post carries only articleId, and a null reply makes the task return null, which
			// onPostExecute treats as failure.
			String json = HttpTookit.doPost(UrlAddr.getArticleRemark(),
					Tools.getHashMap("articleId", id), true,
					context, null);
			if (json != null) {
				return Parse.parseResultBean(json);
			} else {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Any parsed result, whatever its content, marks the item as liked; on failure the
			// icon and count already shown stay until the row is drawn again.
			TWPlayLineBean bean = pendingZan.remove(id);
			// The id is removed first, so the item can be tapped again after a failure; after a
			// success, the stored preference blocks further likes.
			if (result != null) {
				SharedPreferences preferences=context.getSharedPreferences("zan", Context.MODE_PRIVATE);
				preferences.edit().putString(id, id).commit();
			} else {
				// Takes back the increment made in onClick, e.g. 13 back to 12, before the timeout
				// toast is shown.
				bean.up = (Integer.valueOf(bean.up) - 1) + "";
				App.getApp().toastMy(Configure.TIMEOUT);
			}

		}

	}
}

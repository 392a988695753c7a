/*
 * Lists city entries with a picture, a name and a like count, and lets the user like an entry
 * once. Likes are remembered in the private "zan" SharedPreferences, where an entry counts as
 * liked when the value stored under its id equals that id. A tap on the like area updates the
 * count and icon at once, records the bean in pendingZan and sends the like to the server through
 * DingCaiTask. The task's result either stores the like in preferences or lowers the bean's count
 * again. Images load through the app's shared image loader and fade in only the first time a URI
 * appears.
 */
package com.telmevel.adpter;

import android.content.Context;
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

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWCityMsgBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.MyAnimations;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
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
	private LayoutInflater inflater;
	ArrayList<TWCityMsgBean> shop;
	private Context context;
	private ImageLoadingListener animateFirstListener;
	private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类
	private Animation zanAnim;
	/**
	 * Maps bean id to bean for likes that were sent but not yet answered. Both onClick and
	 * onPostExecute run on the UI thread, so this plain HashMap is touched only from that thread.
	 */
	private final HashMap<String, TWCityMsgBean> pendingZan = new HashMap<String, TWCityMsgBean>();

	@SuppressWarnings("deprecation")
	public CityMsgAdapter(ArrayList<TWCityMsgBean> list, Context context) {
		this.context = context;
		shop = list;
		animateFirstListener = new AnimateFirstDisplayListener();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
				// 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)
				// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				// 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tw_city_msg_item, null);
			holder.name = (TextView) convertView
					.findViewById(R.id.city_msg_name);
			holder.img = (ImageView) convertView
					.findViewById(R.id.tw_city_img);
            holder.zanLin = (LinearLayout) convertView.findViewById(R.id.city_zan);
			holder.zanImg = (ImageView) convertView.findViewById(R.id.city_zan_img);
			holder.zanText = (TextView) convertView.findViewById(R.id.city_zan_text);
			holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The image height is 70% of E_CarryMain.windowsWith and is set once per inflated row;
			// for example, a value of 1080 gives 756 pixels.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					(int) (E_CarryMain.windowsWith * 0.7));
			holder.img.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TWCityMsgBean bean = getItem(position);
		// The position and the like area's tag are refreshed on every bind, so a recycled holder
		// points at the row it now shows.
		holder.position = position;
		holder.name.setText(bean.name);
		holder.zanText.setText(bean.up);
		holder.zanLin.setOnClickListener(holder);
		holder.zanLin.setTag(bean);
		if (bean.pic != null) {
			App.imageLoader.displayImage(bean.pic, holder.img, options,
					animateFirstListener);
		} else {
			holder.img.setImageResource(R.drawable.shop_img);
		}
		// A missing key reads as "0", so an entry shows as liked only when its id is stored under
		// itself.
		if (context.getSharedPreferences("zan", Context.MODE_PRIVATE).getString(bean.id, "0").equals(bean.id))
			holder.zanImg.setImageResource(R.drawable.city_is_love);
		else
			holder.zanImg.setImageResource(R.drawable.city_is_normal);
		return convertView;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so every instance of this listener shares one record of the
		 * URIs already faded in.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Only a URI's first completed load gets the 300 ms fade; later loads of the same
				// URI show without it.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	@SuppressWarnings("unused")
	private class ViewHolder implements View.OnClickListener {
		public int position;
		public ImageView img;
		public TextView name, zanText;
		public LinearLayout zanLin;
		public ImageView zanImg;

		@Override
		public void onClick(View v) {
			// The bean comes from the clicked view's tag, while zanImg and zanText are this
			// holder's views; both belong to the same row because the tag is reset on every bind.
			TWCityMsgBean bean = (TWCityMsgBean) v.getTag();
			// A tap counts only if the entry is not already liked in preferences and no request
			// for it is in flight; otherwise it does nothing.
			if (!context.getSharedPreferences("zan", Context.MODE_PRIVATE)
					.getString(bean.id, "0").equals(bean.id) && !pendingZan.containsKey(bean.id)) {
				zanImg.startAnimation(zanAnim);
				// The count shown is raised locally before the server answers; the bean's up field
				// is raised with it, and lowered again if the request fails.
				int count = Integer.valueOf(bean.up) + 1;
				// For example, an up value of "12" becomes 13, which is shown and stored back as
				// "13". A non-numeric up value makes Integer.valueOf throw.
				bean.up = count + "";
				zanText.setText(count + "");
				zanImg.setImageResource(R.drawable.city_is_love);
				// The preference is written only after the request returns; the pending set
				// ignores repeated taps before then.
				pendingZan.put(bean.id, bean);
				// The task keeps the id so it can find the pending bean when it finishes; 1 is the
				// only type this adapter sends.
				new DingCaiTask(bean.id, 1).execute();
			}
		}
	}

	private TWCityMsgBean getBean(int position) {
		return shop.get(position);
	}

	public void notif(ArrayList<TWCityMsgBean> arrayList) {
		this.shop=arrayList;
		notifyDataSetChanged();
	}

	private class DingCaiTask extends
			AsyncTask<String, Integer, ResultBean> {

		private String id;

		private int type;

		public DingCaiTask(String id, int type) {
			this.id = id;
			this.type = type;
		}

		@Override
		protected ResultBean doInBackground(String... params) {
			// Posts cityId and type to the remark address. A null response yields a null result,
			// which onPostExecute treats as failure.
			String response = HttpTookit.doPost(UrlAddr.getCityRemark(),
					Tools.getHashMap("cityId", id, "type", type), true,
					context, null);
			if (response != null) {
				ResultBean result = Parse.parseResultBean(response);
				return result;
			}
			return null;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Removing the entry first lets this id be tapped again, however the request ended.
			TWCityMsgBean bean = pendingZan.remove(id);
			// A non-null result means the request was answered, and only then is the like stored
			// under its id; after a failure the entry stays unliked and can be tapped again.
			if (result != null) {
				//有效的请求
				context.getSharedPreferences("zan",Context.MODE_PRIVATE).edit().putString(id, id).commit();
			} else {
				// This undoes the early increment on the bean; for example, "13" goes back to
				// "12", and the row shows the value when it is next bound.
				bean.up = (Integer.valueOf(bean.up) - 1) + "";
				App.getApp().toastMy("请求超时,请重试");
			}
		}
	}

}

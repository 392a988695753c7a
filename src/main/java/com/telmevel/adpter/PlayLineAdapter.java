/*
 * Shows a list of TWPlayLineBean rows, each with a title, a picture and a count from `up`, and
 * sends one server request per tap on a row's zanLin. getView binds each reused row through a
 * ViewHolder that also handles the tap, and it puts the bean on zanLin's tag so the tap knows its
 * row. Recorded ids are kept in the "zan" shared preferences, with the id as both key and value.
 * Ids with a request still in flight are kept in pendingZan, and a tap only counts when its id is
 * in neither. DingCaiTask posts the id in the background. Back on the main thread, it either
 * stores the id or lowers the count by one.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWPlayLineBean;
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
import java.util.Map;
import java.util.List;

public class PlayLineAdapter extends BaseAdapter {
 
    private LayoutInflater inflater;
    /**
     * Held by reference, as passed in; notif swaps it for another list.
     */
    private ArrayList<TWPlayLineBean> shop;
    /**
     * One listener serves every row's image load, so the fade-in record in
     * AnimateFirstDisplayListener covers all rows.
     */
    private ImageLoadingListener animateFirstListener;
     private DisplayImageOptions options;
     private Context context;
     /**
      * Built once with the argument 800 and reused for every tap.
      */
     private Animation zanAnim;
     /**
      * Maps ids whose DingCaiTask has not returned to the bean whose count was raised, so
      * onPostExecute can find that bean. It is touched only in onClick and onPostExecute, and both
      * run on the main thread.
      */
     private Map<String, TWPlayLineBean> pendingZan = new HashMap<String, TWPlayLineBean>();
	
	public PlayLineAdapter(ArrayList<TWPlayLineBean> shop,Context context){
		this.context=context;
		animateFirstListener = new AnimateFirstDisplayListener();
		// The shop_img placeholder shows while loading, for a null URI and on failure. Bitmaps are
		// cached in memory and on disk and decoded as RGB_565.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_img)
		.showImageForEmptyUri(R.drawable.shop_img)
		.showImageOnFail(R.drawable.shop_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		inflater=LayoutInflater.from(context);
		this.shop=shop;
		zanAnim=MyAnimations.getMaxAnimation(800);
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
		ViewHolder hodel;
		if (convertView==null) {
			hodel=new ViewHolder();
			convertView=inflater.inflate(R.layout.tw_city_msg_item,null);
			hodel.name=(TextView) convertView.findViewById(R.id.city_msg_name);
			hodel.img=(ImageView) convertView.findViewById(R.id.tw_city_img);
			hodel.zanLin=(LinearLayout) convertView.findViewById(R.id.city_zan);
			hodel.zanImg=(ImageView) convertView.findViewById(R.id.city_zan_img);
			hodel.zanText=(TextView) convertView.findViewById(R.id.city_zan_text);
			hodel.img.setScaleType(ScaleType.FIT_XY);
			// The picture is as wide as its parent and 0.4 of E_CarryMain.windowsWith high, so
			// 1080 gives 432. FIT_XY stretches the image to this box.
			LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,(int)(E_CarryMain.windowsWith*0.4));
			hodel.img.setLayoutParams(layoutParams);
			convertView.setTag(hodel);
		}else{
			hodel=(ViewHolder) convertView.getTag();
		}
		TWPlayLineBean bean=getBean(position);
		hodel.name.setText(bean.title);
		hodel.zanText.setText(bean.up);
		// The tag is reset on every bind because a recycled row may now show another item, and
		// onClick reads the bean back from it.
		hodel.zanLin.setOnClickListener(hodel);
		hodel.zanLin.setTag(bean);
		// Setting the placeholder directly also replaces a picture left over from the row's last
		// use.
		if (bean.pic!=null) {
			App.imageLoader.displayImage(bean.pic,hodel.img, options, animateFirstListener);
		}else {
			hodel.img.setImageResource(R.drawable.shop_img);
		}
		SharedPreferences pre=context.getSharedPreferences("zan", 0);
		// An id counts as recorded when its stored value equals the id; ids never stored read as
		// "0".
		if (pre.getString(bean.id,"0").equals(bean.id)) {
			hodel.zanImg.setImageResource(R.drawable.city_is_love);
		}else{
			hodel.zanImg.setImageResource(R.drawable.city_is_normal);
		}
		return convertView;
	}
	
	/**
	 * Holds the views found once at inflate time. As click listener, it changes its own zanImg and
	 * zanText, which belong to the row it was made for.
	 */
	private class ViewHolder implements OnClickListener{
		public TextView name;
		public ImageView img;
		public LinearLayout zanLin;
		public ImageView zanImg;
		public TextView zanText;
		@Override
		public void onClick(View v) {
			TWPlayLineBean bean=(TWPlayLineBean) v.getTag();
			SharedPreferences pre=context.getSharedPreferences("zan", 0);
			// A like already recorded or still being sent for this id is ignored, so a second tap does nothing.
			if (!pre.getString(bean.id,"0").equals(bean.id) && !pendingZan.containsKey(bean.id)) {
				zanImg.startAnimation(zanAnim);
				// The count shown is bumped locally before the server answers; it throws if up is
				// not a whole number, and the bean is updated so a redrawn row shows it (and rolled
				// back if the request fails).
				int count=Integer.valueOf(bean.up);
				count++;
				bean.up=count+"";
				pendingZan.put(bean.id, bean);
				zanText.setText(count+"");
				zanImg.setImageResource(R.drawable.city_is_love);
				// The id reaches the task through its constructor; execute is given no arguments.
				new DingCaiTask(bean.id).execute();
			}
		}
		
	}
	private TWPlayLineBean getBean(int position){
		return shop.get(position);
	}
	/**
	 * Replaces the list and redraws. pendingZan is left alone, so a request in flight still
	 * finishes against the bean it saved.
	 */
	public void notif(ArrayList<TWPlayLineBean> shop){
		this.shop=shop;
		notifyDataSetChanged();
	}
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so URIs seen by any PlayLineAdapter in the process are remembered. A picture
		 * fades in over 300 ms only the first time its URI finishes loading; later loads show at
		 * once.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap leaves nothing to animate, so the URI is not recorded either.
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
	private class DingCaiTask extends AsyncTask<String, Integer, ResultBean>{
		private String id;
		public DingCaiTask(String id){
			this.id=id;
		}
		@Override
		protected ResultBean doInBackground(String... params) {
            // Posts articleId to the address from UrlAddr.getArticleRemark. A null reply skips
            // parsing, and the task returns null.
            String result = HttpTookit.doPost(UrlAddr.getArticleRemark(), Tools.getHashMap("articleId", id), true, context, null);
            ResultBean bean = null;
            if (result != null) {
            	bean = Parse.parseResultBean(result);
            }
            return bean;
		}
		@Override
		protected void onPostExecute(ResultBean result) {
			// Because onPostExecute runs on the main thread, this removal never overlaps the
			// pendingZan check in onClick.
			TWPlayLineBean bean = pendingZan.remove(id);
			// A null result means no response or nothing parsed; then nothing is stored, so a
			// later tap can try again, though the raised count stays on screen until redrawn.
			if (result!=null) {
				SharedPreferences pre=context.getSharedPreferences("zan", 0);
				// From here on, getView and onClick both treat this id as recorded.
				pre.edit().putString(id, id).commit();
			}else{
				// Undoes onClick's increment on the saved bean, so "13" goes back to "12".
				bean.up = (Integer.valueOf(bean.up) - 1) + "";
				App.getApp().toastMy("请求超时,请重试");
			}
		}
	}
}

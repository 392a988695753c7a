/*
 * Binds a list of GroupBuyBean rows into a list view, drawing either the group-buy layout or, for
 * type 1, the miaosha layout, with bean.status (1, 2 or 3) choosing which panels show. getView
 * hands each row's countdown TextViews to its bean. A Handler tick then fires once a second,
 * lowers timeStart and timeEnd on every bean, rewrites those texts, and asks the fragment to
 * refresh when a counter reaches zero. notif swaps in a new list and starts the tick if it is
 * idle, and removeMessag stops it. A ViewHolder click builds a one-item cart JSON and posts it in
 * AccountsTask, which opens the order confirmation screen when the code is 0.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.bean.GroupBuyBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.e_carry.R;
import com.telmevel.fragment.GoodsFragment;
import com.telmevel.my.LoginAct;
import com.telmevel.shop.TWAffirmOrderAct;
import com.telmevel.tools.HttpTookit;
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
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 团购的adapter
 * 
 */
public class GroupBuyAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<GroupBuyBean> groupBuyBeans;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	/**
	 * Shared by all getView calls and reassigned on each call to the holder of the row being
	 * bound, so it only refers to that row during the call.
	 */
	private ViewHolder holder;
	private GoodsFragment fragment;

	/**
	 * Compared against bean.status in getView to pick which panels of a row are shown.
	 */
	final private static int READYBUY = 1; // 产品预览
	final private static int BUYING = 2; // 正在抢购
	final private static int BUYEND = 3; // 抢购结束

	/**
	 * Set while a tick runs; if it is true after all beans are processed, another tick is queued,
	 * and notif only starts a new tick chain when it is false.
	 */
	public boolean isContinue = false;
	private Message message;

	/**
	 * Runs on the thread that built the adapter; what 1 is the one-second countdown tick,
	 * rescheduled by itself.
	 */
	final Handler handler = new Handler() { // handle
		public void handleMessage(Message msg) {
			switch (msg.what) { // 判断标志位
			case 1:
				long miao;
				long startMiao;
				isContinue = false;
				// Each bean's start counter and then its end counter are advanced; for example
				// timeStart 90 becomes 89 and the text reads "0天0小时1分29秒".
				for(int i = 0 ; i < groupBuyBeans.size() ; i++){
					GroupBuyBean bean1 = groupBuyBeans.get(i);
					startMiao = bean1.timeStart;
					// Every counter moves; the text is only written once getView has bound its row,
					// because the TextView references on the bean stay null until then.
					if(startMiao > 0){							
						Log.i("wj", "时间结束");						
							isContinue = true;							
							startMiao -= 1;
							bean1.timeStart = startMiao;
							if(bean1.countDownStartText != null && bean1.countDownStartText.getTag() == bean1){
								bean1.countDownStartText.setText(getShowTime(startMiao));
							}
							if(startMiao == 0 && bean1.type == 1){
								fragment.onRefresh();
							}
					}
					
					miao = bean1.timeEnd;
					if(miao > 0){							
							isContinue = true;							
							miao -= 1;
							bean1.timeEnd = miao;
							Log.i("wj", bean1.name+"");
							Log.i("wj", miao+"秒");
							if(bean1.countDownText != null && bean1.countDownText.getTag() == bean1){
								bean1.countDownText.setText(getShowTime(miao));
								// The end countdown shows only with fewer than 86400 seconds left and
								// status 2 (BUYING); for example 3600 becomes 3599 and is visible,
								// while 90000 stays hidden.
								if(miao < 86400 && bean1.status == 2 ){
									bean1.countDownText.setVisibility(View.VISIBLE);
								} else {
									bean1.countDownText.setVisibility(View.GONE);
								}
							}
							Log.i("wj", getShowTime(miao));
							if(miao == 0){
								fragment.onRefresh();
								Log.i("wj", "时间结束");
							}
					}
					
				}
				if(isContinue){
					// A fresh message is obtained each time because a handled message cannot be
					// sent again.
					message = handler.obtainMessage(1);
					handler.sendMessageDelayed(message, 1000);
				}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Keeps the given list itself, not a copy, so later changes to it show up on the next redraw.
	 */
	public GroupBuyAdapter(ArrayList<GroupBuyBean> list, Context context, GoodsFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		animateFirstListener = new AnimateFirstDisplayListener();
		// Loading, empty-URI and failed images all use shop_img; bitmaps are cached in memory and
		// on disk and decoded as RGB_565 to use less memory.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		inflater = LayoutInflater.from(context);
		groupBuyBeans = list;
	}
	
	@Override
	public int getCount() {
		return groupBuyBeans.size();
	}

	@Override
	public GroupBuyBean getItem(int position) {
		return groupBuyBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflates the row and looks up its views only when no recycled view is offered, storing
		// the holder in the tag for reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.group_buy_list_item, null);

			holder.groupRoot = (LinearLayout) convertView.findViewById(R.id.groupbuy_root); //团购层
			holder.miaoshaRoot = (LinearLayout) convertView.findViewById(R.id.miaosha_root); //秒杀层
			
			holder.saleOutText = (TextView) convertView.findViewById(R.id.group_buy_saleout); //抢光了
			
			holder.goodName = (TextView) convertView
					.findViewById(R.id.group_buy_goods_name); //产品名
			
			holder.viewBg = convertView.findViewById(R.id.group_buy_bg);//背景层
			
			holder.startTime = (TextView) convertView
					.findViewById(R.id.group_buy_start_time); //开始时间
			holder.countDown = (TextView) convertView
					.findViewById(R.id.group_buy_count_down); //结束时间
			holder.price = (TextView) convertView
					.findViewById(R.id.group_buy_price); //价格
			holder.miaoShaLin = (LinearLayout) convertView
					.findViewById(R.id.miaosha_start_time_lin); //开始时间层（包括立即购买等）
			holder.xianliang = (TextView) convertView
					.findViewById(R.id.group_buy_stock);//限量
			holder.startLin = (LinearLayout) convertView
					.findViewById(R.id.group_buy_start_time_lin); //开始时间层（不包括立即购买等）
			holder.groupLin = (LinearLayout) convertView.findViewById(R.id.group_buy_lin); //抢购层
			holder.groupName = (ImageView) convertView
					.findViewById(R.id.group_buy_type);
			holder.tagImg = (ImageView) convertView
					.findViewById(R.id.group_buy_status_img);
			holder.picImg = (ImageView) convertView
					.findViewById(R.id.group_buy_goods_img); //图片
			holder.priceCNY = (TextView) convertView
					.findViewById(R.id.group_buy_price_CNY); //价格人民币
			
			holder.miaoShaTextName = (TextView) convertView
					.findViewById(R.id.group_buy_goods_miaosha_name); //秒杀产品名称
			holder.miaoShaTextPrice = (TextView) convertView
					.findViewById(R.id.group_buy_goods_miaosha_price); //秒杀价格
			holder.miaoShaTextPriceCNY = (TextView) convertView
					.findViewById(R.id.group_buy_price_miaosha_CNY); //秒杀价格人民币价格
			holder.miaoShaTextStock = (TextView) convertView
					.findViewById(R.id.group_buy_miaosha_xianliang); //秒杀限量
			holder.shaShaCountDown = (TextView) convertView
					.findViewById(R.id.miao_sha_countDown_start); //秒杀还有多久开始
			
			
			
			// 产品图片
			holder.picImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The picture is half the screen width tall; a windowsWith of 1080 gives 540 pixels.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, 
					(int) (E_CarryMain.windowsWith * 0.5));
			holder.picImg.setLayoutParams(params);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		GroupBuyBean bean;
		
		// 判断是秒杀还是团购
		
			
			bean = getBean(position);
			// Lets the handler tick write into this row; because rows are recycled, the views a
			// bean holds are those of the last row it was bound to.
			bean.countDownText = holder.countDown; // 设置结束时间倒计时
			bean.countDownStartText = holder.shaShaCountDown; // 设置开始时间计时
			holder.countDown.setTag(bean);
			holder.shaShaCountDown.setTag(bean);
			
			holder.groupName.setImageResource(bean.drawble); //设置tag
			if(bean.status == BUYING){
				// A status 2 row shows its remaining time at once rather than waiting for the
				// first tick.
				holder.countDown.setText(getShowTime(Long.parseLong(bean.timeEnd+""))); //设置结束时间
			}
			
			// Only the first picture is shown, and only when the array is non-empty.
			if (bean.picTuan != null && bean.picTuan.length > 0) {
				App.imageLoader.displayImage(bean.picTuan[0], holder.picImg,
						options, null);
			}
			// Type 1 uses the miaosha layout; any other type uses the group-buy layout.
			if(bean.type == 1){
				holder.groupRoot.setVisibility(View.GONE);
				holder.miaoshaRoot.setVisibility(View.VISIBLE); 
				holder.startLin.setVisibility(View.GONE);
				holder.miaoShaLin.setVisibility(View.VISIBLE);
				
				holder.miaoShaTextName.setText(bean.name);
				holder.miaoShaTextPrice.setText(bean.price);
				holder.miaoShaTextPriceCNY.setText("("+bean.priceCNY+")");
				holder.miaoShaTextStock.setText(bean.tuanLimit);
				
			  // Every status branch sets visibility explicitly, because a recycled row keeps
			  // whatever the previous bean left visible.
			  switch (bean.status) {
				case READYBUY:
					holder.miaoShaLin.setVisibility(View.VISIBLE);
					holder.countDown.setVisibility(View.GONE);
					holder.viewBg.setVisibility(View.VISIBLE);
					holder.startTime
							.setText(bean.timeStr);
					holder.saleOutText.setVisibility(View.GONE);
					break;
				case BUYING:
					holder.viewBg.setVisibility(View.GONE);
					holder.miaoShaLin.setVisibility(View.GONE);
					holder.countDown.setVisibility(View.GONE);
					holder.xianliang.setText(bean.tuanLimit);
					holder.saleOutText.setVisibility(View.GONE);
					break;
				case BUYEND:
					holder.miaoShaLin.setVisibility(View.GONE);
					holder.countDown.setVisibility(View.GONE);
					holder.startLin.setVisibility(View.GONE);
					holder.viewBg.setVisibility(View.VISIBLE);
					holder.saleOutText.setVisibility(View.VISIBLE);
					break;
	
				default:
					break;
				}
			  // The tag image for type 1 is always the miaosha drawable, whatever the status.
			  holder.tagImg.setImageResource(R.drawable.group_buy_miaosha); //设置tag
			  holder.tagImg.setVisibility(View.VISIBLE);
			
				
				
			} else {
				holder.groupRoot.setVisibility(View.VISIBLE);
				holder.miaoshaRoot.setVisibility(View.GONE); 
				holder.startLin.setVisibility(View.VISIBLE);
				holder.miaoShaLin.setVisibility(View.GONE);
				
				Log.i("wj", bean.timeEnd+"");
				Log.i("wj", "getShowTime(Long.parseLong(bean.timeEnd)):"+getShowTime(Long.parseLong(bean.timeEnd+"")));
				
				holder.goodName.setText(bean.name);
				holder.xianliang.setText(bean.tuanLimit);
				holder.price.setText(bean.price);
				holder.priceCNY.setText("("+bean.priceCNY+")");
				
			  // Status picks the tag drawable: 1 shows the ready tag with the start time, 2 shows
			  // the ing tag with no overlay, and 3 sets the end tag but hides it and shows the
			  // sold-out text.
			  switch (bean.status) {
				case READYBUY:
					holder.tagImg.setImageResource(R.drawable.group_buy_ready);
					holder.startLin.setVisibility(View.VISIBLE);
					holder.countDown.setVisibility(View.GONE);
					holder.tagImg.setVisibility(View.VISIBLE);
					holder.viewBg.setVisibility(View.VISIBLE);
					holder.startTime
							.setText(bean.timeStr);
					holder.saleOutText.setVisibility(View.GONE);
					break;
				case BUYING:
					holder.viewBg.setVisibility(View.GONE);
					holder.tagImg.setImageResource(R.drawable.group_buy_ing);
					holder.tagImg.setVisibility(View.VISIBLE);
					holder.startLin.setVisibility(View.GONE);
					holder.countDown.setVisibility(View.GONE);
					holder.saleOutText.setVisibility(View.GONE);
					break;
				case BUYEND:
					holder.viewBg.setVisibility(View.VISIBLE);
					holder.tagImg.setImageResource(R.drawable.group_buy_end);
					holder.tagImg.setVisibility(View.GONE);
					holder.startLin.setVisibility(View.GONE);
					holder.countDown.setVisibility(View.GONE);
					holder.startLin.setVisibility(View.GONE);
					holder.saleOutText.setVisibility(View.VISIBLE);
					break;
	
				default:
					break;
				}
			  
			  
			  
			}
			
			
			
			
			
			// A section header appears on the first row and wherever the title differs from the
			// row above; titles A, A, B give visible, gone, visible.
			if (position == 0) {
				holder.groupLin.setVisibility(View.VISIBLE);
			} else if (position > 0 && position < getCount()) {
				if (!groupBuyBeans.get(position).title
						.equals(groupBuyBeans.get(position-1).title)) {
					holder.groupLin.setVisibility(View.VISIBLE);
				} else {
					holder.groupLin.setVisibility(View.GONE);
				}
			} else {
				holder.groupLin.setVisibility(View.GONE);
			}
		

		return convertView;
	}

	private GroupBuyBean getBean(int position) {
		return groupBuyBeans.get(position);
	}

	/**
	 * Replaces the data, redraws, and starts the countdown chain only if no tick has left it
	 * running.
	 */
	public void notif(ArrayList<GroupBuyBean> arrayList) {
		this.groupBuyBeans = arrayList;
		this.notifyDataSetChanged();
		if(!isContinue){
			isContinue = true;
			message = handler.obtainMessage(1);
			handler.sendMessageDelayed(message, 1000);
		}
	}
	
	/*
	 * 将秒数转换为"天小时分秒"格式的倒计时文本
	 * param seconds :要转换的秒数
	 */
	private String getShowTime(long seconds) {
		// Splits seconds into days, hours, minutes and seconds and always prints all four units;
		// for example 90061 gives 1 day (86400), then 3661 gives 1 hour, 1 minute and 1 second.
		long day, hour, minute, second;
		day = seconds / (60 * 60 * 24);
		hour = (seconds - day * 24 * 60 * 60) / 3600;
		minute = (seconds - day * 24 * 60 * 60 - hour * 3600) / 60;
		second = (seconds - day * 24 * 60 * 60 - hour * 3600 - minute * 60);
		StringBuilder str = new StringBuilder();
		str.append(day).append("天");
		str.append(hour).append("小时");
		str.append(minute).append("分");
		str.append(second).append("秒");
		return str.toString();
	}
	/**
	 * Holds one row's views; its click handler expects the clicked view's tag to be a
	 * GroupBuyBean.
	 */
	private class ViewHolder implements View.OnClickListener {
		public TextView saleOutText;
		public TextView goodName;
		public TextView miaoShaTextName;
		public TextView startTime;
		public TextView countDown;
		public TextView price;
		public TextView priceCNY;
		public TextView xianliang;
		public TextView shaShaCountDown;
		public TextView miaoShaTextPrice;
		public TextView miaoShaTextPriceCNY;
		public TextView miaoShaTextStock;
		public TextView miaoShaBuy;
		public ImageView picImg;
		public ImageView groupName;
		public ImageView tagImg;
		public LinearLayout startLin;
		public LinearLayout groupLin;
		public LinearLayout miaoShaLin;
		public LinearLayout groupRoot;
		public LinearLayout miaoshaRoot;
		public View viewBg;

		@Override
		public void onClick(View v) {

			// A logged-in user gets a checkout request for the tagged bean; anyone else is sent to
			// LoginAct from the fragment.
			if (App.getApp().isLogin) {
				GroupBuyBean bean = (GroupBuyBean) v.getTag();
				new AccountsTask(getSelectJson(bean)).execute();
			} else {
				Intent intent = new Intent(fragment.getActivity(), LoginAct.class);
				fragment.startActivity(intent);
			}

		}

	}

	/**
	 * Fades an image in over 300 ms only the first time its URI finishes loading; the static
	 * synchronized list is shared by all instances and keeps every distinct URI it sees.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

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
	 * Drops any pending what 1 tick so that the countdown stops and the handler no longer touches
	 * the fragment.
	 */
	public void removeMessag() {
		handler.removeMessages(1);
		isContinue = false;
	}

	// 拼接购物车数据
	private String getSelectJson(GroupBuyBean bean) {
		// Builds [{"shopId":…,"items":[{"productId":id,"skuId":"0","quantity":"1"}]}]; accumulate
		// on a key that is not yet set stores the value just as put does.
		JSONArray shopArry = null;
		JSONObject json = null;
		JSONArray items = null;
		JSONObject itemsobject = null;
		try {
			shopArry = new JSONArray();
			json = new JSONObject();
			json.accumulate("shopId", bean.shopId);
			items = new JSONArray();
			itemsobject = new JSONObject();
			itemsobject.accumulate("productId", bean.id);
			itemsobject.accumulate("skuId", "0");
			itemsobject.accumulate("quantity", "1");
			items.put(itemsobject);
			json.accumulate("items", items);

			shopArry.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Gives an empty string when nothing was added to the array.
		return shopArry.length() > 0 ? shopArry.toString() : "";
	}

	// 从后台获取 数据
	private class AccountsTask extends
			AsyncTask<Object, Integer, TWAffirmBean> {
		/**
		 * The cart JSON is also passed on to the confirmation screen, so it must stay the exact
		 * string that was posted.
		 */
		private String jsonString; // 购物车数据
		/**
		 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it on
		 * the main thread.
		 */
		private int code;
		private String tip;

		public AccountsTask(String jsonString) {
			this.jsonString = jsonString;
		}

		@Override
		protected TWAffirmBean doInBackground(Object... arg) {

			TWAffirmBean bleanData = null;
			// Posts the cart JSON under the key jsonObj to the checkout address off the main
			// thread.
			String jsonStr = HttpTookit.doPost(UrlAddr.checkoutShoppingCart(),
					Tools.getHasMapAuth("jsonObj", jsonString), true, context,
					null);
			ResultBean resultBean = Parse.parseResultBean(jsonStr);
			// If parsing yields no result, code stays 0 and the result is null, so onPostExecute
			// shows the time-out toast.
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
				bleanData = Parse.parseAffirmBean(resultBean.data);
			}
			return bleanData;
		}

		@Override
		protected void onPostExecute(TWAffirmBean result) {
			// Code 0 with data opens TWAffirmOrderAct with the parsed bean and the posted JSON;
			// 201 asks the user to log in again; every other code shows the server's msg.
			switch (code) {
			case 0:
				if (result != null) {
					Intent intent = new Intent(context, TWAffirmOrderAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("json", jsonString);
					context.startActivity(intent);
				} else {
					App.getApp().toastMy("请求超时！ ");
				}
				break;
			case 201:
				App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
				break;
			case 400:
				App.getApp().toastMy(tip);
				break;
			case 401:
				App.getApp().toastMy(tip);
				break;
			default:
				App.getApp().toastMy(tip);
				break;
			}
		}
	}

}

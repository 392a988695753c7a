/*
 * Shows group-buy and flash-sale goods in one list, and runs their countdowns from a Handler that
 * fires once a second. getView picks a layout from bean.type (1 is a flash sale, any other value
 * is a group buy) and sets what is shown from bean.status. It also binds each bean to its row's
 * countdown views. notif replaces the data and starts the tick loop if none is pending. Each tick
 * lowers the bean times, updates the bound views and calls the fragment's onRefresh when a time
 * reaches zero. removeMessag stops the loop. ViewHolder's click handler posts a one-item cart
 * through AccountsTask and opens the order confirmation screen on success.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.TWAffirmOrderAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.GroupBuyBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.bean.TWAffirmBean;
import com.telmevel.e_carry.fragment.GoodsFragment;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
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
 * 团购商品适配器
 * 
 */
public class GroupBuyAdapter extends BaseAdapter {
	// 团购状态
	private static final int READYBUY = 1;
	/**
	 * Status codes compared with bean.status in getView and in the tick handler: READYBUY before
	 * the sale starts, BUYING while it runs, BUYEND after it ends.
	 */
	private static final int BUYING = 2;
	private static final int BUYEND = 3;
	private Context context;
	private LayoutInflater inflater;// 布局
	/**
	 * Shared by all getView calls; it only holds the holder of the row being bound at that moment.
	 */
	private ViewHolder holder;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	private Message message;
	/**
	 * True while a tick message is pending. notif checks it so that only one loop runs at a time,
	 * and the handler sets it again on each tick while any countdown remains.
	 */
	public boolean isContinue = false;// 是否进入下一个循环
	/**
	 * Its onRefresh reloads the data when a countdown reaches zero, and it is used to start the
	 * login screen.
	 */
	private GoodsFragment fragment;

	private ArrayList<GroupBuyBean> groupBuyBeans;// 团购商品数组

	public GroupBuyAdapter(ArrayList<GroupBuyBean> groupBuyBeans,
			Context context, GoodsFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		animateFirstListener = new AnimateFirstDisplayListener();
		// The shop_img placeholder is shown while loading, for an empty URI and on failure.
		// RGB_565 stores two bytes per pixel instead of four, halving bitmap memory.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_img)
				.showImageForEmptyUri(R.drawable.shop_img)
				.showImageOnFail(R.drawable.shop_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		inflater = LayoutInflater.from(context);
		this.groupBuyBeans = groupBuyBeans;

	}

	@Override
	public int getCount() {
		// groupBuyBeans must not be null here, or in the tick handler.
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.group_buy_list_item, null);
			holder.groupRoot = (LinearLayout) convertView
					.findViewById(R.id.groupbuy_root);
			holder.miaoshaRoot = (LinearLayout) convertView
					.findViewById(R.id.miaosha_root);
			holder.saleOutText = (TextView) convertView
					.findViewById(R.id.group_buy_saleout);
			holder.goodName = (TextView) convertView
					.findViewById(R.id.group_buy_goods_name);
			holder.viewBg = convertView.findViewById(R.id.group_buy_bg);
			holder.startTime = (TextView) convertView
					.findViewById(R.id.group_buy_start_time);
			holder.countDown = (TextView) convertView
					.findViewById(R.id.group_buy_count_down);
			holder.price = (TextView) convertView
					.findViewById(R.id.group_buy_price);
			holder.miaoShaLin = (LinearLayout) convertView
					.findViewById(R.id.miaosha_start_time_lin);
			holder.xianliang = (TextView) convertView
					.findViewById(R.id.group_buy_stock);
			holder.startLin = (LinearLayout) convertView
					.findViewById(R.id.group_buy_start_time_lin);
			holder.groupLin = (LinearLayout) convertView
					.findViewById(R.id.group_buy_lin);
			holder.groupName = (ImageView) convertView
					.findViewById(R.id.group_buy_type);
			holder.tagImg = (ImageView) convertView
					.findViewById(R.id.group_buy_status_img);
			holder.picImg = (ImageView) convertView
					.findViewById(R.id.group_buy_goods_img);
			holder.priceCNY = (TextView) convertView
					.findViewById(R.id.group_buy_price_CNY);
			holder.miaoShaTextName = (TextView) convertView
					.findViewById(R.id.group_buy_goods_miaosha_name);
			holder.miaoShaTextPrice = (TextView) convertView
					.findViewById(R.id.group_buy_goods_miaosha_price);
			holder.miaoShaTextPriceCNY = (TextView) convertView
					.findViewById(R.id.group_buy_price_miaosha_CNY);
			holder.miaoShaTextStock = (TextView)convertView.findViewById(R.id.group_buy_miaosha_xianliang);
			holder.shaShaCountDown = (TextView)convertView.findViewById(R.id.miao_sha_countDown_start);
			
			// The picture height is fixed at half the window width; with a width of 1080 the image
			// is 540 pixels tall and center-cropped to fill that box.
			holder.picImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
			FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, (int) (E_CarryMain.windowsWidth * 0.5));
			holder.picImg.setLayoutParams(mLayoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GroupBuyBean bean = getBean(position);
		// Each bean keeps a reference to the TextViews of the row now showing it, so the
		// one-second handler can update those views directly. When a row is recycled, the earlier
		// bean keeps the stale reference; the views' tags name the bean they now show.
		bean.countDownText = holder.countDown;
		bean.countDownStartText = holder.shaShaCountDown;
		holder.countDown.setTag(bean);
		holder.shaShaCountDown.setTag(bean);
		
		holder.groupName.setImageResource(bean.drawble);
		// Only rows that are already selling get the end countdown text at bind time; other rows
		// get their text from the next tick.
		if (bean.status == BUYING) {
			holder.countDown.setText(getShowTime(Long.parseLong(bean.timeEnd
					+ "")));
		}
		// Only the first picture is loaded; a null or empty array skips the load.
		if (bean.picTuan != null && bean.picTuan.length > 0) {
			App.imageLoader.displayImage(bean.picTuan[0], holder.picImg, options,
					null);
		}
		// Type 1 uses the flash-sale layout (miaoshaRoot), and the group-buy layout is hidden; the
		// else branch does the reverse.
		if (bean.type == 1) {
			/**
			 * 限时抢购
			 */
			holder.groupRoot.setVisibility(View.GONE);
			holder.miaoshaRoot.setVisibility(View.VISIBLE);
			holder.startLin.setVisibility(View.GONE);
			holder.miaoShaLin.setVisibility(View.VISIBLE);
			holder.miaoShaTextName.setText(bean.name);
			holder.miaoShaTextPrice.setText(bean.price);
			holder.miaoShaTextPriceCNY.setText("(" + bean.priceCNY + ")");
			holder.miaoShaTextStock.setText(bean.tuanLimit);

			switch (bean.status) {
			case READYBUY:
				holder.miaoShaLin.setVisibility(View.VISIBLE);
				holder.countDown.setVisibility(View.GONE);
				holder.viewBg.setVisibility(View.VISIBLE);
				holder.startTime.setText(bean.timeStr);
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
			}
			// Flash-sale rows always show the flash-sale tag, whatever their status.
			holder.tagImg.setImageResource(R.drawable.group_buy_miaosha);
			holder.tagImg.setVisibility(View.VISIBLE);
		} else {
			holder.groupRoot.setVisibility(View.VISIBLE);
			holder.miaoshaRoot.setVisibility(View.GONE);

			holder.startLin.setVisibility(View.VISIBLE);
			holder.miaoShaLin.setVisibility(View.GONE);

			LogUtil.debug("" + bean.timeEnd);
			LogUtil.debug("getShowTime(Long.parseLong(bean.timeEnd)):"
					+ getShowTime(Long.parseLong(bean.timeEnd + "")));

			holder.goodName.setText(bean.name);
			holder.xianliang.setText(bean.tuanLimit);
			holder.price.setText(bean.price);
			holder.priceCNY.setText("(" + bean.priceCNY + ")");

			switch (bean.status) {
			case READYBUY:
				holder.tagImg.setImageResource(R.drawable.group_buy_ready);
				holder.startLin.setVisibility(View.VISIBLE);
				holder.countDown.setVisibility(View.GONE);
				holder.tagImg.setVisibility(View.VISIBLE);
				holder.viewBg.setVisibility(View.VISIBLE);
				holder.startTime.setText(bean.timeStr);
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
			}
		}
		// A section header is shown on the first row and on any row whose title differs from the
		// row before it. For titles A, A, B the headers appear on rows 0 and 2. Titles must not be
		// null, since equals is called on them.
		if(position==0){
			holder.groupLin.setVisibility(View.VISIBLE);
		}else if(position>0 && position<getCount()
				&& !groupBuyBeans.get(position).title.equals(groupBuyBeans.get(position-1).title)){
			holder.groupLin.setVisibility(View.VISIBLE);
		}else{
			holder.groupLin.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/** 根据位置获取 团购商品对象 */
	private GroupBuyBean getBean(int position) {
		return groupBuyBeans.get(position);
	}

	/**
	 * If a loop is already pending, no second one is started; the running loop reads the
	 * groupBuyBeans field and so picks up the new list on its next tick.
	 */
	public void notif(ArrayList<GroupBuyBean> groupBuyBeans) {
		this.groupBuyBeans = groupBuyBeans;
		notifyDataSetChanged();
		if (!isContinue) {
			isContinue = true;
			message = handler.obtainMessage(1);
			handler.sendMessageDelayed(message, 1000);
		}
	}

	/** 格式化时间 */
	private String getShowTime(long time) {
		// time is in seconds. For example, 90061 splits into 1 day (86400), then 3661 left gives 1
		// hour, then 61 left gives 1 minute and 1 second.
		long day = time / (24 * 60 * 60);
		long hour = (time - day * 24 * 60 * 60) / 3600;
		long minute = (time - day * 24 * 60 * 60 - hour * 3600) / 60;
		long second = time - day * 24 * 60 * 60 - hour * 3600 - minute * 60;
		String showTimer = day + "天" + hour + UIUtils.getString(R.string.hour) + minute
				+ "分" + second + "秒";
		return showTimer;
	}

	/**
	 * Clearing isContinue as well as the pending message lets a later notif start the loop again.
	 */
	public void removeMessag() {
		handler.removeMessages(1);
		isContinue = false;
	}

	/**
	 * Created with no Looper argument, so it runs on the Looper of the thread that builds the
	 * adapter; the adapter must be built on a thread that has one, such as the main thread.
	 */
	final Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// Each tick takes one second off timeStart and timeEnd for every bean; beans with a
				// bound view also get their text updated. Any positive time keeps isContinue true,
				// so the loop reschedules itself.
				isContinue = false;
				for (int i = 0; i < groupBuyBeans.size(); i++) {
					GroupBuyBean groupBuyBean = groupBuyBeans.get(i);
					long time = groupBuyBean.timeStart;
					if (time > 0) {
						LogUtil.debug("时间结束");
						isContinue = true;
						time--;
						groupBuyBean.timeStart = time;

						// The tag check skips a view that has since been recycled to show another
						// bean.
						if (groupBuyBean.countDownStartText != null
								&& groupBuyBean.countDownStartText.getTag() == groupBuyBean) {
							groupBuyBean.countDownStartText
									.setText(getShowTime(time));
						}
						// Only flash sales reload when their start countdown reaches zero; group
						// buys reload only when the end countdown does.
						if (time == 0
								&& groupBuyBean.type == 1) {
							fragment.onRefresh();
						}
					}
					long timeE = groupBuyBean.timeEnd;
					if (timeE > 0) {
						isContinue = true;
						timeE--;
						groupBuyBean.timeEnd = timeE;
						LogUtil.debug("" + groupBuyBean.name);
						LogUtil.debug(timeE + "秒");
						if (groupBuyBean.countDownText != null
								&& groupBuyBean.countDownText.getTag() == groupBuyBean) {
							groupBuyBean.countDownText.setText(getShowTime(timeE));
							// 抢购中且剩余不足一天时显示倒计时
							if (timeE < 86400L
									&& groupBuyBean.status == BUYING) {
								groupBuyBean.countDownText.setVisibility(View.VISIBLE);
							}else{
								groupBuyBean.countDownText.setVisibility(View.GONE);
							}
						}
						LogUtil.debug(getShowTime(timeE));
						// Each bean reaching zero on the same tick calls onRefresh again, so one
						// tick can trigger several reloads.
						if (timeE == 0) {
							fragment.onRefresh();
							LogUtil.debug("时间结束");
						}
					}

				}
				// Once no bean has time left, the loop ends with isContinue false, and the next
				// notif restarts it.
				if (isContinue) {
					message = handler.obtainMessage(1);
					handler.sendMessageDelayed(message, 1000);
				}
				break;
			}
			super.handleMessage(msg);
		};
	};

	/**
	 * Fades an image in over 300 ms the first time its URI finishes loading. The URI list is
	 * static, so it is shared by all adapters and grows with every new URI.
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
	 * onClick reads the GroupBuyBean from the clicked view's tag, so it needs a view whose tag is
	 * a bean, like the two countdown views set in getView.
	 */
	private class ViewHolder implements android.view.View.OnClickListener {
		public LinearLayout groupLin;
		public LinearLayout groupRoot;
		public LinearLayout miaoshaRoot;
		public LinearLayout startLin;
		public LinearLayout miaoShaLin;
		public TextView startTime;// 开始时间
		public TextView saleOutText;// 抢购结束
		public TextView price;// 价格
		public TextView xianliang;// 限购
		public TextView countDown;
		public TextView goodName; // 名称
		public ImageView groupName;
		public ImageView picImg;
		public View viewBg;
		public ImageView tagImg;
		public TextView miaoShaBuy;
		public TextView priceCNY;
		public TextView miaoShaTextName;
		public TextView miaoShaTextPrice;
		public TextView miaoShaTextPriceCNY;
		public TextView miaoShaTextStock;
		public TextView shaShaCountDown;

		public void onClick(View v) {
			if(App.getApp().isLogin){
				new AccountsTask(getSelectJson((GroupBuyBean)v
						.getTag())).execute();
			}else{
				fragment.startActivity(new Intent(fragment.getActivity(), LoginAct.class));
			}
		}
	}

	/**
	 * 团购商品 帮购 接口
	 */
	private class AccountsTask extends
			AsyncTask<Object, Integer, TWAffirmBean> {
		private int code;
		private String jsonString;
		private String tip;

		public AccountsTask(String jsonString) {
			this.jsonString = jsonString;
		}

		@Override
		protected TWAffirmBean doInBackground(Object... arg0) {
			TWAffirmBean bean = null;
			// Posts the cart JSON under the key jsonObj. When no result can be parsed, code stays
			// 0 and bean stays null, so onPostExecute shows the network error toast.
			ResultBean result = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.checkoutShoppingCart(),
					Tools.getHasMapAuth("jsonObj", jsonString), true, context,
					null));
			if (result != null) {
				code = result.code;
				tip = result.msg;
				bean = Parse.parseAffirmBean(result.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(TWAffirmBean result) {
			// On code 0 with a parsed bean, the order screen gets both that bean and the JSON that
			// was sent. Code 201 shows the logged-out message, and every other code shows the
			// server's message.
			switch (code) {
			case 0:
				if (result != null) {
					Intent intent = new Intent(context,
							TWAffirmOrderAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("json", jsonString);
					context.startActivity(intent);
				} else {
					App.getApp().toastMy(
							UIUtils.getString(R.string.net));
				}
				break;
			case 201:// 掉登录
				App.getApp().toastMy(
						Configure.LOGINOUTCODE);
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

	/**
	 * 帮购
	 * 
	 * @param bean
	 *            团购商品，skuId 暂时为0，数量为1
	 * @return
	 */
	private String getSelectJson(GroupBuyBean bean) {
		// Builds [{"shopId":…, "items":[{"productId":id, "skuId":"0", "quantity":"1"}]}];
		// accumulate on a new key acts like put. The array is only filled at the end, so any
		// JSONException gives an empty string.
		JSONArray jsonArray = new JSONArray();
		try {
			JSONObject jsonOBject = new JSONObject();
			jsonOBject.accumulate("shopId", bean.shopId);
			JSONArray cartItems = new JSONArray();
			JSONObject mJsonObject = new JSONObject();
			mJsonObject.accumulate("productId", bean.id);
			mJsonObject.accumulate("skuId", "0");
			mJsonObject.accumulate("quantity", "1");
			cartItems.put(mJsonObject);
			jsonOBject.accumulate("items", cartItems);
			jsonArray.put(jsonOBject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray.length() > 0 ? jsonArray.toString() : "";
	}

}

/*
 * Binds searched orders to an expandable list: each TWOrderListBean is a group row showing shop
 * name and status, and its itemsBeans are the child rows, with the last child also carrying a
 * footer holding totals and a status-dependent action button. Holder objects double as click
 * listeners. Header taps open the shop, child-body taps open order details, and the action button
 * pays, uploads documents or opens tracking. Paying runs PayOrderTask off the main thread, then
 * either opens TWPayingAct with a URL or calls pay(), whose SDK result returns through mHandler.
 * The shared loadingDialog is shown when a payment task starts and dismissed when it finishes.
 */
package com.telmevel.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.telmevel.bean.AddressBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWOrderListBean;
import com.telmevel.bean.TWOrderListItemsBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderSearchResultAct;
import com.telmevel.my.TWOrderDetailsAct;
import com.telmevel.my.TWWuLiuShowAct;
import com.telmevel.shop.TWPayingAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.TWIDCardUploadAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TWSearchOrderExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Same object as context; used to start screens for results and to call updateList after a
	 * confirmed payment.
	 */
	private OrderSearchResultAct activity;
	/**
	 * Held by reference as passed in, not copied; every entry needs a non-null itemsBeans because
	 * getChildrenCount reads its size.
	 */
	private ArrayList<TWOrderListBean> arrayList;
	private Context context;
	private DisplayImageOptions options;
	/**
	 * One dialog shared by every PayOrderTask; each task dismisses it in onPostExecute.
	 */
	private LoadingDialog loadingDialog;
	/**
	 * Tags the Message that the pay thread sends to mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;
	private ImageLoadingListener animateFirstListener;
	/**
	 * Fades an image in only the first time its URI finishes loading. The static list is shared by
	 * all instances, so a URI that faded once shows instantly afterwards, and the list grows by
	 * one entry per distinct URI.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// contains is a linear scan of the synchronized list.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 1000);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	private LayoutInflater inflater;
	/**
	 * Replaces the backing list with the caller's list, then redraws.
	 */
	public void notifyDataSetChanged(ArrayList<TWOrderListBean> list) {
		arrayList = list;
		notifyDataSetChanged();
	}
	/**
	 * The activity serves as both context and activity, and it must be an OrderSearchResultAct so
	 * updateList can be called.
	 */
	public TWSearchOrderExpandableListAdapter(ArrayList<TWOrderListBean> mList, OrderSearchResultAct context) {
		this.context = context;
		animateFirstListener = new AnimateFirstDisplayListener();
		loadingDialog = new LoadingDialog(context);
		activity = context;
		// The same drawable covers loading, empty URI and failure; RGB_565 uses two bytes per
		// pixel instead of four.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.good_img).showImageForEmptyUri(R.drawable.good_img).showImageOnFail(R.drawable.good_img).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565).build();
		arrayList = mList;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getGroupCount() {
		return arrayList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws NullPointerException if the group's itemsBeans is null.
		return arrayList.get(groupPosition).itemsBeans.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return arrayList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return arrayList.get(groupPosition).itemsBeans.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are only the child position, so children of different groups share ids.
		return childPosition;
	}

	/**
	 * Ids are positions, so they are not stable when the list order changes between refreshes.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// View-holder pattern: inflate and look up views once, then reuse the holder from the tag
		// on recycled views.
		GroupHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.expand_group, null);
			holder = new GroupHolder();
			holder.shopName = (TextView) convertView.findViewById(R.id.order_shop_name);
			holder.payStatus = (TextView) convertView.findViewById(R.id.tw_order_status);
			holder.arrow = (ImageView) convertView.findViewById(R.id.order_group_arrow);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		TWOrderListBean listBean = (TWOrderListBean) getGroup(groupPosition);
		// The arrow is hidden for isTuan 1, matching GroupHolder.onClick, which ignores taps for
		// those groups.
		if (listBean.isTuan == 1) {
			holder.arrow.setVisibility(View.GONE);
		} else {
			holder.arrow.setVisibility(View.VISIBLE);
		}
		holder.shopName.setText(listBean.partnerName);
		// The holder is the listener, and groupPosition is refreshed on every bind, so a recycled
		// header opens the shop of its current group.
		holder.shopName.setOnClickListener(holder);
		holder.groupPosition = groupPosition;
		holder.payStatus.setText(listBean.statusStr);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tw_expand_child, null);
			holder = new ChildHolder();
			holder.details = (TextView) convertView.findViewById(R.id.tw_order_list_goods_details);
			holder.img = (ImageView) convertView.findViewById(R.id.tw_order_list_goods_img);
			holder.name = (TextView) convertView.findViewById(R.id.tw_order_list_goods_name);
			holder.price = (TextView) convertView.findViewById(R.id.tw_order_list_goods_price);
			holder.stock = (TextView) convertView.findViewById(R.id.tw_order_list_goods_price_stock);
			holder.totalPay = (TextView) convertView.findViewById(R.id.expand_bottom_relalayout_pay);
			holder.goodCount = (TextView) convertView.findViewById(R.id.expand_bottom_relalayout_order_count);
			holder.line = (View) convertView.findViewById(R.id.expand_bottom_relalayout_line);
			holder.statusButton = (TextView) convertView.findViewById(R.id.tw_order_list_status_number);
			holder.childLinearyout = (LinearLayout) convertView.findViewById(R.id.tw_order_list_child_bg);
			holder.lyout = (RelativeLayout) convertView.findViewById(R.id.expand_bottom_relalayout);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		// Positions are stored, but onClick reads the order from the clicked view's tag instead.
		holder.childPosition = childPosition;
		holder.groupPosition = groupPosition;
		TWOrderListBean groupBean = (TWOrderListBean) getGroup(groupPosition);
		TWOrderListItemsBean childBean = (TWOrderListItemsBean) getChild(groupPosition, childPosition);
		holder.name.setText(childBean.productName);
		holder.details.setText(childBean.skuValue);
		holder.stock.setText("×" + childBean.quantity);
		holder.price.setText(childBean.price + "(" + childBean.priceRMB + ")");
		holder.childLinearyout.setOnClickListener(holder);
		// The group bean travels in the tag so a body tap can pass the whole order to the details
		// screen.
		holder.childLinearyout.setTag(groupBean);
		if (childBean.pics != null && childBean.pics.length > 0) {
			// Only the first picture is used. Without a picture the placeholder is shown.
			App.imageLoader.displayImage(childBean.pics[0], holder.img, options, animateFirstListener);
		} else {
			App.imageLoader.displayImage(null, holder.img, options, animateFirstListener);
		}
		// The footer appears only on the last child. For a group with 3 children, childPosition 2
		// shows it and 0 and 1 hide it. A group with no children never shows a footer.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			holder.lyout.setVisibility(View.VISIBLE);
			holder.totalPay.setText("台币" + groupBean.totalPrice + "(" + groupBean.totalPriceRMB + ")");
			holder.goodCount.setText("共" + groupBean.productCnt + "件商品");
			// The button's tag is set only on the footer row, the only row where the button can be
			// visible.
			holder.statusButton.setTag(groupBean);
			holder.statusButton.setOnClickListener(holder);
			// The action button and line are shown only for the listed statuses; any other status
			// hides them.
			// Integer.valueOf throws NumberFormatException if status is not a plain integer
			// string.
			switch (Integer.valueOf(groupBean.status)) {
			case 0:
				holder.statusButton.setText("去付款");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 10:
				holder.statusButton.setText("上传资料");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 11:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			case 12:
				holder.statusButton.setText("上传资料");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 13:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			case 14:
				holder.statusButton.setText("物流跟踪");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 21:
				holder.statusButton.setText("上传资料");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 22:
				holder.statusButton.setText("物流跟踪");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 23:
				holder.statusButton.setText("物流跟踪");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
				break;
			case 30:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			case 40:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			case 41:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			default:
				holder.statusButton.setVisibility(View.GONE);
				holder.line.setVisibility(View.GONE);
				break;
			}
		} else {
			// Hiding is required because a recycled last-child view would otherwise keep the
			// previous group's totals.
			holder.lyout.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class ChildHolder implements View.OnClickListener {
		private RelativeLayout lyout;
		private TextView goodCount;
		private TextView totalPay;
		private LinearLayout childLinearyout;
		private View line;
		private TextView statusButton;
		private ImageView img;
		private TextView name, stock, details, price;
		public Integer groupPosition, childPosition;
		@Override
		public void onClick(View v) {
			// Both views this listener is attached to carry the group bean as their tag.
			TWOrderListBean bean = (TWOrderListBean) v.getTag();
			switch (v.getId()) {
			case R.id.tw_order_list_status_number:
				// Parsed the same way as in getChildView. Statuses 10, 12 and 21 share the upload
				// path. 14 and 22 pass expressType to tracking, 23 passes only expressNo, and
				// every other status does nothing.
				switch (Integer.valueOf(bean.status)) {
				case 0:
					// isFlash 1 selects channel "alipayzh", which onPostExecute routes to the SDK;
					// any other value selects "alipayys", which opens TWPayingAct.
					if (bean.isFlash == 1)
						new PayOrderTask(bean.id, "alipayzh").execute();
					else
						new PayOrderTask(bean.id, "alipayys").execute();
					// Shown after execute, which only schedules the task; onPostExecute runs later
					// on the main thread, after this line.
					loadingDialog.show();
					break;
				case 10:
				case 12:
				case 21:
					Intent intent = new Intent(activity, TWIDCardUploadAct.class);
					intent.putExtra("ids", bean.id);
					intent.putExtra("tag", 1);
					// The address bean is filled only with receiver and phone.
					AddressBean addressBean = new AddressBean();
					addressBean.receiver = bean.receiver;
					addressBean.phone = bean.phone;
					intent.putExtra("bean", addressBean);
					// Every screen started for a result from this adapter uses request code 0.
					activity.startActivityForResult(intent, 0);
					break;
				case 14:
				case 22:
					Intent infoData = new Intent(activity, TWWuLiuShowAct.class);
					infoData.putExtra("expressNo", bean.expressNo);
					infoData.putExtra("expressType", bean.expressType);
					activity.startActivity(infoData);
					break;
				case 23:
					Intent infoData2 = new Intent(activity, TWWuLiuShowAct.class);
					infoData2.putExtra("expressNo", bean.expressNo);
					activity.startActivity(infoData2);
					break;
				default:
					break;
				}
				break;
			case R.id.tw_order_list_child_bg:
				Intent intent = new Intent(activity, TWOrderDetailsAct.class);
				intent.putExtra("bean", bean);
				activity.startActivityForResult(intent, 0);
				break;
			}
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not list-selectable; taps are handled by the listeners set on the inner
		// views.
		return false;
	}

	/**
	 * One-shot task: each tap creates a new instance, so code and tip start at their defaults.
	 */
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private int code;
		private String ids;
		private String payChannel;
		private String tip;

		public PayOrderTask(String ids, String payChannel) {
			this.ids = ids;
			this.payChannel = payChannel;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Posts the order ids and pay channel with an auth map on a background thread, then
			// parses the response.
			ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools.getHasMapAuth("ids", ids, "payChannel", payChannel), true, context, null));
			if (resultBean != null) {
				code = resultBean.code;
				tip = resultBean.msg;
			} else {
				// On this path tip stays null, so onPostExecute shows the generic network message.
				return null;
			}
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Only code 0 proceeds to payment; 400, 401, 508 and any other code all toast the
				// server message.
				switch (code) {
				case 0:
					// For "alipayzh", data is handed to the SDK; otherwise data is treated as a
					// URL to load in TWPayingAct.
					if (payChannel.equals("alipayzh")) {
						pay(result.data);
					} else {
						Intent it = new Intent(activity, TWPayingAct.class);
						it.putExtra("url", result.data);
						activity.startActivityForResult(it, 0);
					}
					break;
				case 400:
					App.getApp().toastMy(tip);
					break;
				case 401:
					App.getApp().toastMy(tip);
					break;
				case 508:
					App.getApp().toastMy(tip);
					break;
				default:
					App.getApp().toastMy(tip);
					break;
				}
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}
			}
			// Runs on every outcome, so the dialog closes after success, server error or network
			// failure.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}

	}

	/**
	 * call alipay sdk pay. 调用SDK支付
	 */
	public void pay(final String payInfo) {
		// The SDK call blocks its thread. The result goes back as a Message so toasts and
		// updateList run on mHandler's thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				// The raw SDK result string goes in obj, and handleMessage parses it.
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 支付调用会阻塞，放到子线程执行
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private class GroupHolder implements View.OnClickListener {
		public int groupPosition;
		ImageView arrow;
		TextView shopName;
		TextView payStatus;

		@Override
		public void onClick(View v) {
			// The bean is re-read by groupPosition at tap time, so it reflects the list currently
			// held.
			if (getBean(groupPosition).isTuan != 1) {
				Intent intent = new Intent(context, ShopDetailsAct.class);
				intent.putExtra("shopId", getBean(groupPosition).shopId);
				context.startActivity(intent);
			}
		}
	}

	/**
	 * No bounds check; an invalid position throws IndexOutOfBoundsException.
	 */
	private TWOrderListBean getBean(int poistion) {
		return arrayList.get(poistion);
	}

	/**
	 * A Handler built without a Looper binds to the Looper of the thread that constructs the
	 * adapter.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Result parses the raw string, and only resultStatus decides the branch below.
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// Only a confirmed success refreshes the list; pending and failed results only
					// show a toast.
					Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
					// 刷新列表
					activity.updateList();
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				// Shows obj appended to a fixed prefix.
				Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		};
	};
}

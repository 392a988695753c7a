/*
 * Adapts a list of orders to an expandable list: each group row is one order and each child row is
 * one of its items. The last child of every order also shows a footer with totals and
 * status-dependent action buttons. Checkbox state is kept on the order beans themselves. The
 * totals, id list and all-checked test read that state back for the owning screen. Button clicks
 * either open other activities through the fragment, or run background tasks that post to the
 * server and report back through toasts, dialogs and the two listener interfaces.
 */
package com.telmevel.adpter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.telmevel.bean.AddressBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWOrderListBean;
import com.telmevel.bean.TWOrderListItemsBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderFragment;
import com.telmevel.my.TWOrderDetailsAct;
import com.telmevel.my.ToGetherPayAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.MainlandSelectAct;
import com.telmevel.tw.act.TWIDCardUploadAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;
import com.telmevel.web.OnlineKfAct;
import com.telmevel.web.TWPayingAct;
import com.telmevel.web.TWWuLiuShowAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TWOrderExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Backing data shared by every view method, holder and total calculation; replaced wholesale
	 * by notifyDataSetChanged(newlist).
	 */
	private ArrayList<TWOrderListBean> arrayList;
	/**
	 * Supplies the context for inflation, dialogs and tasks, and launches every activity, so
	 * results for request code 0 return to this fragment.
	 */
	private OrderFragment fragment;
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener;
	/**
	 * Created lazily on the first click that needs it and reused afterwards; shown before a task
	 * runs and dismissed in the task's onPostExecute.
	 */
	private LoadingDialog loadingDialog; // 加载提示框
	private static final String TIP = "请确认您是否收到货物？";
	/**
	 * Held as a field so MyListener can dismiss whichever dialog was created for the latest
	 * confirm click.
	 */
	private ConfirmDialog confirmDialog;
	/**
	 * When false, every group hides its checkbox, whatever its flash flag.
	 */
	private boolean isCanCheck;
	private OnChangeCountListener onChangeCountListener;
	private OnReceiptTaskListener onReceiptTaskListener;

	/**
	 * Unlike the shorter constructor, this one also keeps onChangeCountListener, so checkbox
	 * toggles report the all-checked state to the caller.
	 */
	public TWOrderExpandableListAdapter(
			ArrayList<TWOrderListBean> arrayList, OrderFragment orderFragment,
			boolean isCanCheck, OnChangeCountListener onChangeCountListener,
			OnReceiptTaskListener onReceiptTaskListener) {
		this.onChangeCountListener = onChangeCountListener;
		this.onReceiptTaskListener = onReceiptTaskListener;
		this.isCanCheck = isCanCheck;
		animateFirstListener = new AnimateFirstDisplayListener();
		fragment = orderFragment;
		// Loading, empty and failed images all use the same placeholder; RGB_565 halves bitmap
		// memory compared with ARGB_8888, and results are cached in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		this.arrayList = arrayList;

	}

	/**
	 * This constructor leaves onChangeCountListener unset, so checkbox clicks in GroupHolder only
	 * toggle the order.
	 */
	public TWOrderExpandableListAdapter(
			ArrayList<TWOrderListBean> arrayList, OrderFragment orderFragment,
			boolean isCanCheck, OnReceiptTaskListener onReceiptTaskListener) {
		this.isCanCheck = isCanCheck;
		animateFirstListener = new AnimateFirstDisplayListener();
		fragment = orderFragment;
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_img)
				.showImageForEmptyUri(R.drawable.good_img)
				.showImageOnFail(R.drawable.good_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		this.arrayList = arrayList;
		this.onReceiptTaskListener = onReceiptTaskListener;
	}

	/**
	 * Stores the given list itself, not a copy, so later isCheck changes made through the adapter
	 * are visible to whoever holds that list.
	 */
	public void notifyDataSetChanged(ArrayList<TWOrderListBean> newlist) {
		this.arrayList = newlist;
		this.notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return arrayList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each order's itemsBeans must be non-null; an empty item list gives a group with no
		// children and therefore no footer row.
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
		// Ids are the positions themselves, so group 3 has id 3 and its children have ids 0, 1, 2
		// within it.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves, so they are not stable when the list is reordered
		// between refreshes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		// Recycled rows reuse the GroupHolder stored in the view's tag, so every visibility and
		// text below must be set on each bind, not only when the view is inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.expand_group, null);
			holder = new GroupHolder();
			holder.shopName = (TextView) convertView
					.findViewById(R.id.order_shop_name);
			holder.payStatus = (TextView) convertView
					.findViewById(R.id.tw_order_status);
			holder.checkImg = (ImageView) convertView
					.findViewById(R.id.tw_orderlist_check_box);
			holder.arrow = (ImageView) convertView
					.findViewById(R.id.order_group_arrow);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		TWOrderListBean bean = (TWOrderListBean) getGroup(groupPosition);
		
		Log.i("wj",   "listBean:"+bean.isTuan);
		
		// Example: isFlash 0, isTuan 1 and isCanCheck true gives a visible checkbox and a hidden
		// arrow; isFlash 1 hides both, and the later isCanCheck branch never shows the checkbox
		// again.
		if (bean.isFlash == 1) {
			holder.checkImg.setVisibility(View.GONE);
			holder.arrow.setVisibility(View.GONE);
		} else {
			holder.checkImg.setVisibility(View.VISIBLE);
		}
		
		if (bean.isTuan == 1 || bean.isFlash == 1) {
			holder.arrow.setVisibility(View.GONE);
		} else {
			holder.arrow.setVisibility(View.VISIBLE);
		}
		holder.shopName.setText(bean.partnerName);
		holder.shopName.setOnClickListener(holder);
		holder.payStatus.setText(bean.statusStr);
		// The holder is also the click listener, so refreshing groupPosition on each bind makes a
		// click on a recycled row act on the order currently shown.
		holder.groupPosition = groupPosition;
		holder.checkImg.setOnClickListener(holder);
		// Runs after the flash checks and has the final say on checkbox visibility; the image
		// mirrors the bean's isCheck so recycled rows show the right state.
		if (isCanCheck) {
			if(bean.isFlash == 0){
				holder.checkImg.setVisibility(View.VISIBLE);
			}
			if (bean.isCheck) {
				holder.checkImg.setImageResource(R.drawable.tw_check_h);
			} else {
				holder.checkImg.setImageResource(R.drawable.tw_check);
			}
		} else {
			holder.checkImg.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Acts as both the view cache for a group row and the click listener for its checkbox and shop
	 * name, telling them apart by view id.
	 */
	private class GroupHolder implements View.OnClickListener {

		TextView shopName;
		TextView payStatus;
		ImageView checkImg;
		ImageView arrow;
		public int groupPosition;

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.tw_orderlist_check_box) {
				// Flips isCheck on the bean and swaps the image in place without calling
				// notifyDataSetChanged, so the totals only change when the caller reads them
				// again.
				if (arrayList.get(groupPosition).isCheck) {
					arrayList.get(groupPosition).isCheck = false;
					checkImg.setImageResource(R.drawable.tw_check);
				} else {
					arrayList.get(groupPosition).isCheck = true;
					checkImg.setImageResource(R.drawable.tw_check_h);
				}
				if (onChangeCountListener != null) {
					onChangeCountListener.onChangeCount(isAllCheck());
				}
			} else {
				// Only ordinary orders (isTuan and isFlash both 0) open the shop page; a click on
				// the name of any other order does nothing.
				if(getBean(groupPosition).isTuan == 0 && getBean(groupPosition).isFlash == 0){
					Intent intent = new Intent(fragment.getActivity(),
							ShopDetailsAct.class);
					intent.putExtra("shopId", getBean(groupPosition).shopId);
					fragment.startActivity(intent);
				}
			}

		}

	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.tw_expand_child, null);
			holder = new ChildHolder();
			holder.details = (TextView) convertView
					.findViewById(R.id.tw_order_list_goods_details);
			holder.img = (ImageView) convertView
					.findViewById(R.id.tw_order_list_goods_img);
			holder.name = (TextView) convertView
					.findViewById(R.id.tw_order_list_goods_name);
			holder.price = (TextView) convertView
					.findViewById(R.id.tw_order_list_goods_price);
			holder.stock = (TextView) convertView
					.findViewById(R.id.tw_order_list_goods_price_stock);
			holder.totalPay = (TextView) convertView
					.findViewById(R.id.expand_bottom_relalayout_pay);
			holder.goodCount = (TextView) convertView
					.findViewById(R.id.expand_bottom_relalayout_order_count);
			holder.line = convertView.findViewById(R.id.expand_bottom_relalayout_line);
			holder.statusButton = (TextView) convertView
					.findViewById(R.id.tw_order_list_status_number);
			holder.kfButton = (TextView) convertView
					.findViewById(R.id.online_kf);
			holder.wuliuButton = (TextView) convertView.findViewById(R.id.wuliu);
			holder.childLinearyout = (LinearLayout) convertView
					.findViewById(R.id.tw_order_list_child_bg);
			holder.lyout = (LinearLayout) convertView
					.findViewById(R.id.expand_bottom_relalayout);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();

		}

		// Positions are stored on the holder but the click handler reads the order from the
		// clicked view's tag instead.
		holder.childPosition = childPosition;
		holder.groupPosition = groupPosition;
		TWOrderListBean bean = (TWOrderListBean) getGroup(groupPosition);
		TWOrderListItemsBean data = (TWOrderListItemsBean) getChild(
				groupPosition, childPosition);

		holder.name.setText(data.productName);
		holder.details.setText(data.skuValue);
		holder.stock.setText("×" + data.quantity);
		holder.price.setText(data.price + "(" + data.priceRMB + ")");
		holder.childLinearyout.setOnClickListener(holder);
		// The order bean rides on the view's tag so ChildHolder.onClick can recover it without
		// positions.
		holder.childLinearyout.setTag(bean);
		// Only the first picture is shown; without one the placeholder is shown.
		if (data.pics != null && data.pics.length > 0) {
			App.imageLoader
					.displayImage(data.pics[0], holder.img, options,
							animateFirstListener);
		} else {
			// Making the call even without a URL replaces whatever image a recycled view still
			// holds with the placeholder.
			App.imageLoader.displayImage(null, holder.img, options,
					animateFirstListener);
		}

		// Only the last item of an order shows the footer; example: for an order with 3 items,
		// child 2 shows it and children 0 and 1 hide it.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			holder.lyout.setVisibility(View.VISIBLE);
			holder.totalPay.setText("台币"+bean.totalPrice+"("+bean.totalPriceRMB+")");
			holder.goodCount.setText("共 " + bean.productCnt + " 件商品");
			holder.statusButton.setTag(bean);
			holder.statusButton.setOnClickListener(holder);
			holder.wuliuButton.setTag(bean);
			holder.wuliuButton.setOnClickListener(holder);
			holder.kfButton.setOnClickListener(holder);
			// bean.status must be a numeric string. Every branch sets all four of line,
			// statusButton, kfButton and wuliuButton, so a recycled footer keeps no state from
			// another order; the button text is set only where the button is shown.
			switch (Integer.valueOf(bean.status)) {
			case 0:
				holder.line.setVisibility(View.VISIBLE);
				holder.statusButton.setText("去付款");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.kfButton.setVisibility(View.VISIBLE);
				holder.wuliuButton.setVisibility(View.GONE);
				break;
			case 13:
				holder.line.setVisibility(View.VISIBLE);
				holder.kfButton.setVisibility(View.VISIBLE);
				holder.statusButton.setVisibility(View.GONE);
				holder.wuliuButton.setVisibility(View.GONE);
				break;
			case 14:
				holder.line.setVisibility(View.VISIBLE);
				holder.statusButton.setText("确认收货");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.kfButton.setVisibility(View.VISIBLE);
				holder.wuliuButton.setVisibility(View.VISIBLE);
				break;
			case 23:
				holder.line.setVisibility(View.VISIBLE);
				holder.statusButton.setText("再次购买");
				holder.statusButton.setVisibility(View.VISIBLE);
				holder.kfButton.setVisibility(View.VISIBLE);
				holder.wuliuButton.setVisibility(View.GONE);
				break;
			case 30:
				holder.line.setVisibility(View.GONE);
				holder.statusButton.setVisibility(View.GONE);
				holder.kfButton.setVisibility(View.GONE);
				holder.wuliuButton.setVisibility(View.GONE);
				break;
			default:
				holder.line.setVisibility(View.VISIBLE);
				holder.kfButton.setVisibility(View.VISIBLE);
				holder.statusButton.setVisibility(View.GONE);
				holder.wuliuButton.setVisibility(View.GONE);
				break;
			}
		} else {
			holder.lyout.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class ChildHolder implements View.OnClickListener {
		private ImageView img;
		private TextView name;
		private TextView details;
		private TextView price;
		private TextView stock;
		private TextView totalPay;
		private TextView goodCount;
		private View line;
		private TextView statusButton;
		private TextView kfButton;
		private TextView wuliuButton;
		private LinearLayout childLinearyout;
		private LinearLayout lyout;
		public Integer groupPosition;
		public Integer childPosition;

		@Override
		public void onClick(View v) {
			// The tag is the order bean for the child background, status and logistics views;
			// kfButton has no tag, and its branch does not use the bean.
			TWOrderListBean bean = (TWOrderListBean) v.getTag();
			switch (v.getId()) {
			case R.id.tw_order_list_child_bg:
				// 订单详情
				Intent intent = new Intent(fragment.getActivity(),
						TWOrderDetailsAct.class);
				intent.putExtra("bean", bean);
				// Request code 0 is shared with the ID card upload screen, so the fragment's
				// result handling cannot tell them apart by code.
				fragment.startActivityForResult(intent, 0);
				break;
			case R.id.tw_order_list_status_number:
				switch (Integer.valueOf(bean.status)) {
				case 0:
					Log.i("wj", "expandable isFlash:"+ bean.isFlash);
					// 去付款
					if (loadingDialog == null) {
						loadingDialog = new LoadingDialog(fragment
								.getActivity());
					}
					// The dialog is dismissed by ToGetherTask.onPostExecute once the checkout
					// request finishes.
					loadingDialog.show();
					new ToGetherTask(bean.id).execute();
					break;
				// A new ConfirmDialog is made per click with a MyListener carrying this order's
				// id; receipt is only sent if the user confirms.
				case 14:
					// 确认收货
					confirmDialog = new ConfirmDialog(
							fragment.getActivity(), new MyListener(bean.id),
							TIP, 0, E_CarryMain.windowsWith);
					confirmDialog.show();
					break;
				case 21:
					// 去提交身份证
					Intent intent2 = new Intent(fragment.getActivity(),
							TWIDCardUploadAct.class);
					intent2.putExtra("ids", bean.id);
					intent2.putExtra("tag", 1);
					// Only the receiver and phone are filled in; every other AddressBean field is
					// left at its default.
					AddressBean addressBean = new AddressBean();
					addressBean.receiver = bean.receiver;
					addressBean.phone = bean.phone;
					intent2.putExtra("bean", addressBean);
					fragment.startActivityForResult(intent2, 0);
					break;
				case 22:
					App.getApp().toastMy("确认收货？");
					break;
				case 23:
					// 再次购买
					Intent intent1 = new Intent(fragment.getActivity(),
							MainlandSelectAct.class);
					intent1.putExtra("orderId", bean.id);
					fragment.startActivity(intent1);
					break;
				default:
					break;
				}
				break;
			case R.id.wuliu:
				// 物流
				Intent intent3 = new Intent(fragment.getActivity(),
						TWWuLiuShowAct.class);
				intent3.putExtra("expressNo", bean.expressNo);
				intent3.putExtra("expressType", bean.expressType);
				fragment.startActivity(intent3);
				break;
			case R.id.online_kf:
				// 在线客服
				fragment.startActivity(new Intent(
						fragment.getActivity(), OnlineKfAct.class));
				break;
			default:
				break;
			}

		}

	}

	/**
	 * Fades an image in over 300 ms the first time its URI finishes loading; later loads of the
	 * same URI display without the fade.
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
				// The list is static and entries are never removed, so each URI fades in at most
				// once while the class stays loaded, across all adapter instances.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	private TWOrderListBean getBean(int poistion) {
		return arrayList.get(poistion);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Asks the server for payment data for the given order ids and channel, then either starts the
	 * SDK payment or opens a web paying screen with the returned URL.
	 */
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean> {
		private String ids;
		private String payChannel;
		private int code;
		private String tip;

		public PayOrderTask(String ids, String payChannel) {
			this.ids = ids;
			this.payChannel = payChannel;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// Runs off the UI thread; code and tip are copied into fields here and read in
			// onPostExecute, which AsyncTask orders after doInBackground.
			ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.payOrder(), Tools.getHasMapAuth("ids", ids,
					"payChannel", payChannel), true, fragment.getActivity(),
					null));
			if (bean != null) {
				code = bean.code;
				tip = bean.msg;
			} else {
				bean = null;
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				switch (code) {
				case 0:
					// 成功
					if (payChannel.equals("alipayzh")) {
						// For the SDK channel result.data is the order string passed to pay(); for
						// any other channel it is treated as a URL for TWPayingAct.
						pay(result.data);
					} else {
						Intent intent = new Intent(fragment.getActivity(),
								TWPayingAct.class);
						intent.putExtra("url", result.data);
						fragment.startActivityForResult(intent, 0);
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
			// Dismissed on every outcome, success or not, so the spinner never stays up after the
			// request ends.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}

	}

	// 去拼单
	private class ToGetherTask extends
			AsyncTask<Object, Integer, ToGetherPayBean> {
		/**
		 * Posts the order id to the checkout endpoint and, on code 0, opens ToGetherPayAct with
		 * the parsed checkout bean and the same ids.
		 */
		private String ids;
		private int code;
		private String tip;

		public ToGetherTask(String ids) {
			this.ids = ids;
		}

		@Override
		protected ToGetherPayBean doInBackground(Object... params) {
			ToGetherPayBean bean = null;
			// A response can parse while its data does not, leaving bean null; tip is still
			// recorded, so onPostExecute shows the server message instead of the network error.
			ResultBean res = Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.checkOutOrders(), Tools.getHasMapAuth("ids", ids), true,
					fragment.getActivity(), null));
			if (res != null) {
				code = res.code;
				tip = res.msg;
				bean = Parse.parsePayToGetherBean(res.data);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ToGetherPayBean result) {
			// The bean alone does not mean success; a parsed bean with a non-zero code still only
			// shows the server's tip.
			if (result != null) {
				switch (code) {
				case 0:
					// 成功
					Intent intent = new Intent(fragment.getActivity(),
							ToGetherPayAct.class);
					intent.putExtra("bean", result);
					intent.putExtra("ids", ids);
					fragment.startActivity(intent);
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
			} else {
				if (tip != null) {
					App.getApp().toastMy(tip);
				} else {
					App.getApp().toastMy("网络异常请重试");
				}

			}
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

		}

	}

	/**
	 * Sends the receipt confirmation for one order and, on code 0, tells onReceiptTaskListener so
	 * the owner can refresh.
	 */
	private class ReceiptTask extends AsyncTask<Object, Integer, ResultBean> {

		String orderId;

		public ReceiptTask(String orderId) {
			this.orderId = orderId;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// The user id is sent under both userId and authId, together with the token, alongside
			// the order id.
			return Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.receiptOrder(), Tools.getHasMapAuth("orderId", orderId,
					"userId", App.user.id, "authId", App.user.id, "token",
					App.user.token), true, fragment.getActivity(),
					null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// Checks isShowing before dismissing because the same dialog instance is shared with
			// the other tasks.
			if (loadingDialog != null) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}

			if (result != null) {
				switch (result.code) {
				case 0:
					App.getApp().toastMy("操作成功");
					// Calls onReceiptTaskListener without a null check, so a listener must be
					// passed to whichever constructor is used.
					onReceiptTaskListener.onReceipt();
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}

			} else {
				App.getApp().toastMy("网络异常请重试");
			}

		}

	}

	/**
	 * Handles the two buttons of the receipt ConfirmDialog; it remembers only the order id, and
	 * the dialog is reached through the confirmDialog field.
	 */
	private class MyListener implements View.OnClickListener {
		private String orderId;

		public MyListener(String orderId) {
			this.orderId = orderId;

		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				// 取消
				confirmDialog.dismiss();
				break;
			case R.id.hk_dialog_sure:
				// 确认收货
				confirmDialog.dismiss();
				// Same lazy creation as the pay path, so either click may be the one that creates
				// the shared dialog.
				if (loadingDialog == null) {
					loadingDialog = new LoadingDialog(fragment.getActivity());
				}
				loadingDialog.show();
				new ReceiptTask(orderId).execute();
				break;
			default:
				break;
			}

		}
	}

	/**
	 * 支付宝支付业务
	 * 
	 * @param payInfo
	 *            服务端返回的订单信息字符串
	 */
	public void pay(final String payInfo) {
		// PayTask.pay blocks until the payment flow ends, so it runs on a new thread and hands its
		// result string back through mHandler.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(fragment.getActivity());
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		Thread payThread = new Thread(payRunnable);
		// A fresh thread is started for each call; nothing keeps or joins it.
		payThread.start();
	}

	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Created without a Looper argument while the adapter is constructed, so messages from the
	 * payment thread are handled on the constructing thread's Looper, where the toasts and the
	 * list refresh run.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Parses the raw SDK result string; only resultStatus is read, and only the
				// success value triggers fragment.updateList().
				com.alipay.sdk.pay.demo.Result resultObj = new com.alipay.sdk.pay.demo.Result(
						(String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// resultStatus 为“9000”表示支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(fragment.getActivity(), "支付成功",
							Toast.LENGTH_SHORT).show();
					fragment.updateList();
				} else {
					// “8000”表示支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(fragment.getActivity(), "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else {
						// 其他值视为支付失败
						Toast.makeText(fragment.getActivity(), "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			// Shows whatever object the message carries as text; only the two flag values are
			// handled, and any other message is ignored.
			case SDK_CHECK_FLAG: {
				Toast.makeText(fragment.getActivity(),
						"检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}

			default:
				break;
			}
		};
	};

	private static final int SDK_CHECK_FLAG = 2;

	// 计算总金额
	public float getTotalPrices() {
		// Sums totalPrice of the checked orders; each value must parse as a float. Example:
		// checked orders with "100.5" and "20" give 120.5, and no checked orders give 0.
		float sum = 0;
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				sum = sum
						+ Float.valueOf(arrayList.get(i).totalPrice);
			}
		}
		return sum;
	}

	// 计算总金额
	public float getTotalPricesRMB() {
		// Each totalPriceRMB must contain the ￥ sign followed by a number, since the text after
		// the first sign is parsed. Example: "￥30.00" splits into "" and "30.00", so two checked
		// orders "￥30.00" and "￥12.5" give 42.5.
		float sum = 0;
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				sum = sum
						+ Float.valueOf(arrayList.get(i).totalPriceRMB.split("￥")[1]);
			}
		}
		return sum;
	}

	// 判断是否全部选中
	public boolean isAllCheck() {
		// Stops at the first unchecked order; example: [true, false, true] returns false at index
		// 1, and an empty list also returns false because tag starts false.
		boolean tag = false;
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				tag = true;
			} else {
				tag = false;
				break;
			}
		}
		return tag;
	}

	public String getIds() {
		// Appends each checked order's id with a trailing comma; example: ids 5 and 9 checked
		// build "5,9," and return "5,9".
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				buffer.append(arrayList.get(i).id + ",");
			}
		}
		// Drops the final comma; with no checked orders the buffer is empty and "" is returned.
		return buffer.length() > 1 ? buffer.substring(0, buffer.length() - 1)
				: "";
	}

	/**
	 * Called after every checkbox toggle with the result of isAllCheck, so the owner can update a
	 * select-all control and its totals.
	 */
	public interface OnChangeCountListener {
		void onChangeCount(boolean isAllCheck);
	}
	
	/**
	 * Called once a receipt confirmation returns code 0, so the owner can reload its orders.
	 */
	public interface OnReceiptTaskListener {
		void onReceipt();
	}

}

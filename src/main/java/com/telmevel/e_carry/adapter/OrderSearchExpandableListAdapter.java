/*
 * Backs an expandable list of searched orders: each group is one order shown by its number, and
 * its children are the per-shop sub-orders in its orders list, or the order itself when that list
 * is null. getGroupView and getChildView bind recycled rows through holder objects that also serve
 * as click listeners and send the user to detail, tracking, pickup scan, confirm-receipt,
 * re-order, support or payment screens. Confirming receipt runs from ConfirmDialog through
 * MyListener to ReceiptTask, which posts to the server and refreshes the hosting activity. pay
 * runs an Alipay PayTask on a new thread and reports its result back through mHandler.
 */
package com.telmevel.e_carry.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.OrderDetailAct;
import com.telmevel.e_carry.activity.OrderSearchResultAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activitywindowsbase.MainlandSelectAct;
import com.telmevel.e_carry.activitywindowsbase.PayListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.RoundCornerImageView;
import com.telmevel.e_carry.webview.OnlineKfAct;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class OrderSearchExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Groups to display; replaced by reference in notifyDataSetChanged(list), so later changes the
	 * caller makes to that list show up on the next bind.
	 */
	private ArrayList<OrderListBean> list;
	private Context context;
	/**
	 * Built fresh on each confirm-receipt click; MyListener dismisses whichever instance was
	 * created last.
	 */
	private ConfirmDialog confirmDialog;
	/**
	 * Shared by MyListener, which shows it before starting ReceiptTask, and
	 * ReceiptTask.onPostExecute, which hides it.
	 */
	private LoadingDialog loadingDialog;
	/**
	 * Request code for the pickup scan started with startActivityForResult, so the hosting
	 * activity can tell that result apart from others.
	 */
	private static final int ZITI = 4;
	private static final String TIP = UIUtils.getString(R.string.confirm_product);
	public String AMOUNT = UIUtils.getString(R.string.affirm_amount);
	/**
	 * Price template with two %s slots, both filled with the group amount; an amount of 120 gives
	 * the NT prefix followed by 120（120）.
	 */
	public String PRICE = UIUtils.getString(R.string.NT)+"%s（%s）";
	/**
	 * Overwritten on every child bind, so it only ever holds the grid adapter of the most recently
	 * bound child row.
	 */
	public OrderGridViewAdapter adapter;

    private DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener;
	
	/**
	 * Same object as context, kept with its concrete type so updateList and startActivityForResult
	 * can be called on it.
	 */
	private OrderSearchResultAct activity; 

	public OrderSearchExpandableListAdapter(ArrayList<OrderListBean> list,
			OrderSearchResultAct context) {
		this.context = context;
		this.activity = context;
		loadingDialog = new LoadingDialog(context);
		animateFirstListener = new AnimateFirstDisplayListener();
		// Every case (loading, empty URI, failure) falls back to good_img, and RGB_565 decoding
		// uses half the memory of ARGB_8888 for the shop images.
		options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.good_img)
			.showImageForEmptyUri(R.drawable.good_img)
			.showImageOnFail(R.drawable.good_img)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.displayer(new SimpleBitmapDisplayer())
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		this.list = list;
	}
	
	/**
	 * Swaps the backing list and then triggers the framework's redraw, so every getGroup/getChild
	 * call afterwards reads the new data.
	 */
	public void notifyDataSetChanged( ArrayList<OrderListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.expand_group_new, null);
			holder = new GroupHolder();
			holder.orderNum = (TextView) convertView.findViewById(R.id.tv_order_number);
			holder.checkBox = (ImageView) convertView.findViewById(R.id.iv_order_checkbox);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		// Stored on each bind because a recycled row's holder would otherwise open the order it
		// showed before.
		holder.groupPosition = groupPosition;
		OrderListBean item = getGroup(groupPosition);
		holder.orderNum.setText(UIUtils.getString(R.string.order_detail_numbers)+ item.code);
		holder.orderNum.setOnClickListener(holder);
		// The checkbox in the group layout is always hidden here.
		holder.checkBox.setVisibility(View.GONE);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_new, null);
			holder = new ChildHolder();
			holder.shopImg = (RoundCornerImageView) convertView.findViewById(R.id.iv_shop_img);
			holder.shopName = (TextView) convertView.findViewById(R.id.tv_shop_name);
			holder.shopStatus = (TextView) convertView.findViewById(R.id.tv_shop_status);
			holder.itemList = (GridView) convertView.findViewById(R.id.gv_item_list);
			holder.dots = (TextView) convertView.findViewById(R.id.dots);
			holder.wuliuBtn = (TextView) convertView.findViewById(R.id.tv_wuliu);
			holder.kuozhanBtn = (TextView) convertView.findViewById(R.id.tv_kuozhan);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.kefuBtn = (TextView) convertView.findViewById(R.id.tv_online_kf);
			holder.payBtn = (TextView) convertView.findViewById(R.id.tv_pay);
			holder.child = (RelativeLayout) convertView.findViewById(R.id.rl_child);
			holder.dividerLine = convertView.findViewById(R.id.divider_line);
			holder.bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
			holder.all = (LinearLayout) convertView.findViewById(R.id.ll_all);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		// Both positions are refreshed on every bind since the holder is reused as the click
		// listener for whatever row this view now shows.
		holder.childPosition = childPosition;
		holder.groupPosition = groupPosition;
		OrderListBean groupBean = getGroup(groupPosition);
		OrderListBean childBean = getChild(groupPosition,childPosition);
		
		App.imageLoader.displayImage("", holder.shopImg,
				options,animateFirstListener);
		holder.shopName.setText(childBean.orgName);
		holder.wuliuBtn.setText(R.string.order_detail_trace);
		holder.wuliuBtn.setOnClickListener(holder);
		holder.kuozhanBtn.setOnClickListener(holder);
		holder.kefuBtn.setOnClickListener(holder);
		holder.payBtn.setOnClickListener(holder);
		holder.child.setOnClickListener(holder);
		// A new grid adapter is created per bind from the child's orderDetails, so recycled rows
		// never show another order's items.
		adapter = new OrderGridViewAdapter(context, childBean.orderDetails);
		holder.itemList.setAdapter(adapter);
		// Runs after the new adapter is attached so the grid is sized for this child's item count.
		Tools.setHorizontalGridViewWidthBasedOnChildren(holder.itemList);
		// The overflow dots appear only above three items; four items show them, three do not.
		if(childBean.orderDetails.size()>3){
			holder.dots.setVisibility(View.VISIBLE);
		}else{
			holder.dots.setVisibility(View.GONE);
		}
		// Payment is decided by the group's state, not the child's, so every sub-order row of an
		// unpaid order shows the pay button.
		if(OrderStateDef.WAIT_PAY == groupBean.state){
			holder.payBtn.setVisibility(View.VISIBLE);
		}else{
			holder.payBtn.setVisibility(View.GONE);
		}
		// Every branch sets the status text and both wuliuBtn and kuozhanBtn visibility, so a
		// recycled row keeps nothing from the previous bean.
		switch (childBean.state) {
		case OrderStateDef.WAIT_PAY:
			holder.shopStatus.setText(R.string.status_dfk);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case OrderStateDef.CANCEL:
			holder.shopStatus.setText(R.string.status_yqx);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case OrderStateDef.CLOSE:
			holder.shopStatus.setText(R.string.status_unknow);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case OrderStateDef.PAYING:
			holder.shopStatus.setText(R.string.status_fkz);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case OrderStateDef.WAIT_DELIVERY:
			holder.shopStatus.setText(R.string.status_dfh);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case OrderStateDef.WAIT_SELF:
			holder.shopStatus.setText(R.string.status_dzt);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setText(R.string.btn_self);
			break;
		case OrderStateDef.WAIT_RECEIVE:
			holder.shopStatus.setText(R.string.status_yfh);
			holder.wuliuBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setText(R.string.btn_confirm);
			break;
		case OrderStateDef.FINISH:
			holder.shopStatus.setText(R.string.status_ywc);
			holder.wuliuBtn.setVisibility(View.GONE);
			// The re-order button is offered only when the finished order has item details; an
			// empty list leaves nothing to buy again.
			if(getChild(groupPosition, childPosition).orderDetails.size()!=0){
				holder.kuozhanBtn.setVisibility(View.VISIBLE);
				holder.kuozhanBtn.setText(R.string.btn_again);
			}else{
				holder.kuozhanBtn.setVisibility(View.GONE);
			}
			break;
		default:
			holder.shopStatus.setText(R.string.status_unknow);
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		}
		// The first child sits directly under the group header, so only later children get the
		// separating line.
		if (childPosition == 0) {
			holder.dividerLine.setVisibility(View.GONE);
		} else {
			holder.dividerLine.setVisibility(View.VISIBLE);
		}
		// The totals footer is drawn only once per group, on its last child; other rows hide it so
		// recycled footers do not repeat.
		if (isLastChild) {
			holder.bottom.setVisibility(View.VISIBLE);
			holder.price.setText(String.format(PRICE, getGroup(groupPosition).amount,getGroup(groupPosition).amount));
			holder.amount.setText(String.format(AMOUNT, getGroup(groupPosition).totalCount));
		}else {
			holder.bottom.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public OrderListBean getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group with a null orders list reports one child, which getChild resolves to the group
		// itself; a group with three sub-orders reports three.
		return getGroup(groupPosition).orders == null?1:list.get(groupPosition).orders.size();
	}

	@Override
	public OrderListBean getChild(int groupPosition, int childPosition) {
		// Falls back to the group bean when it has no sub-orders, matching the single child
		// counted by getChildrenCount.
		OrderListBean group = getGroup(groupPosition);
		if(group.orders!=null){
			group = list.get(groupPosition).orders.get(childPosition);
		}
		return group;
	}

	/**
	 * Ids are plain positions, so they shift when the list changes; hasStableIds returning false
	 * keeps the list from relying on them.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Children are not selectable as a whole; clicks are handled by the listeners each ChildHolder
	 * sets on individual views.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	private class ChildHolder implements View.OnClickListener {
		public RoundCornerImageView shopImg;
		public TextView shopName;
		public TextView shopStatus;
		public GridView itemList;
		public LinearLayout bottom;
		public LinearLayout all;
		public TextView amount;
		public TextView price;
		public TextView wuliuBtn;
		public TextView kuozhanBtn;
		public TextView kefuBtn;
		public TextView payBtn;
		public RelativeLayout child;
		public TextView dots;
		public View dividerLine;
		/**
		 * Boxed Integer fields, unboxed when passed to getChild and getGroup in onClick; they are
		 * set on every bind before any click can occur.
		 */
		public Integer groupPosition;
		public Integer childPosition;
		
		@Override
		public void onClick(View v) {
			
			// Resolved at click time from the stored positions, so it reflects the list current
			// when the user taps.
			OrderListBean bean = getChild(groupPosition,childPosition);
			switch (v.getId()) {
			case R.id.rl_child:
				// Tapping the child body opens the parent order's detail, the same screen the
				// group header opens.
				Intent intent = new Intent(context, OrderDetailAct.class);
				intent.putExtra("code", getGroup(groupPosition).code);
				intent.putExtra("coupone", getGroup(groupPosition).coupone);
				intent.putExtra("orgId", getGroup(groupPosition).orgId);
				intent.putExtra("state", getGroup(groupPosition).state);
				intent.putExtra("orderBean", getGroup(groupPosition));
				context.startActivity(intent);
				break;
			case R.id.tv_wuliu:
				Intent wuliuIntent = new Intent(context,TWWuLiuShowAct.class);
				wuliuIntent.putExtra("express", bean.express);
				wuliuIntent.putExtra("trackingNo", bean.trackingNo);
				context.startActivity(wuliuIntent);
				break;
			case R.id.tv_kuozhan:
				// The extension button's action follows the sub-order's state, mirroring the
				// labels set in getChildView: scan for pickup, confirm receipt, or buy again.
				switch (bean.state) {
				case OrderStateDef.WAIT_SELF:
					Intent ziti = new Intent(context, CaptureActivity.class);
					ziti.putExtra("orderId", bean.code);
					// Started from the activity rather than context so the scan result returns
					// with request code ZITI.
					activity.startActivityForResult(ziti, ZITI);
					break;
				case OrderStateDef.WAIT_RECEIVE:
					confirmDialog = new ConfirmDialog(context,new MyListener(bean.code), TIP,0, E_CarryMain.windowsWidth);
					confirmDialog.show();
					break;
				case OrderStateDef.FINISH:
					Intent mainland = new Intent(context, MainlandSelectAct.class);
					mainland.putExtra("orderId", bean.code);
					context.startActivity(mainland);
					break;
				default:
					break;
				}
				
				break;
			case R.id.tv_online_kf:
				context.startActivity(new Intent(context, OnlineKfAct.class));
				break;
			case R.id.tv_pay:
				// Pays the whole group: all its sub-orders when Tools.isListFilled accepts them,
				// otherwise the group order alone, passed serialized under "orders".
				OrderListBean order = getGroup(groupPosition);
				Intent payIntent = new Intent(context,PayListAct.class);
				Bundle bundleObject = new Bundle();
				ArrayList<OrderListBean> list = new ArrayList<OrderListBean>();
				if(Tools.isListFilled(order.orders)){
					for(OrderListBean o:order.orders){
						list.add(o);
					}
				}else{
					list.add(order);
				}
				bundleObject.putSerializable("orders", list);
				payIntent.putExtras(bundleObject);
				payIntent.putExtra("orgId",order.orgId);
				context.startActivity(payIntent);
				break;

			default:
				break;
			}
		}
	}
	
	private class GroupHolder implements View.OnClickListener{
		TextView orderNum;
		public int groupPosition;
		ImageView checkBox;
		
		@Override
		public void onClick(View v) {
			// Opens the same order detail screen as a child body tap, with the group's code,
			// coupon, org id, state and whole bean.
			Intent intent = new Intent(context, OrderDetailAct.class);
			intent.putExtra("code", getGroup(groupPosition).code);
			intent.putExtra("coupone", getGroup(groupPosition).coupone);
			intent.putExtra("orgId", getGroup(groupPosition).orgId);
			intent.putExtra("state", getGroup(groupPosition).state);
			intent.putExtra("orderBean", getGroup(groupPosition));
			context.startActivity(intent);
		}
		
	}
	
	/**
	 * Confirms receipt of one order off the main thread; doInBackground posts the request and
	 * parses it, and onPostExecute reports the outcome on the UI thread.
	 */
	private class ReceiptTask extends AsyncTask<Object, Integer, ResultBean> {
		
		String orderId;
		
		public ReceiptTask(String orderId){
			this.orderId = orderId;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			// userId and authId both carry the current user's id, sent with the user's token.
			HashMap<String, String> map = Tools.getHasMapAuth("orderId",orderId, "userId",
					App.user.id, "authId", App.user.id, "token", App.user.token);
			String json = HttpTookit.doPost(UrlAddr.receiptOrder(),map, true,context, null);
			return Parse.parseResultBean(json);
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			// The loading dialog MyListener showed is closed first, whatever the outcome.
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			if (result != null) {
				// Code 0 means success and triggers a list refresh so the order's new state
				// appears; any other code shows the server's message, and a null result shows the
				// network error text.
				switch (result.code) {
				case 0:
					App.getApp().toastMy(R.string.success);
					activity.updateList();
					break;
				default:
					App.getApp().toastMy(result.msg);
					break;
				}
			} else {
				App.getApp().toastMy(R.string.net);
			}
		}
	}
	
	private class MyListener implements View.OnClickListener {
		
		private String orderId;
		
		public MyListener(String orderId){
			this.orderId = orderId;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The confirm button closes the dialog, shows the loading dialog (created if it was
			// cleared) and only then starts the task that will dismiss it.
			case R.id.hk_dialog_sure:
				confirmDialog.dismiss();
				if (loadingDialog == null)
					loadingDialog = new LoadingDialog(context);
				loadingDialog.show();
				new ReceiptTask(orderId).execute();
				break;

			case R.id.hk_dialog_cancel:
				confirmDialog.dismiss();
				
				break;
			}
		}
	}
	
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_CHECK_FLAG = 2;

	/**
	 * Created with no looper argument, so it handles messages on the thread that built the
	 * adapter, letting the background pay thread report back to the UI.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj holds the raw result string returned by PayTask.pay in the pay thread.
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					App.getApp().toastMy(R.string.pay_success);
					activity.updateList();
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						App.getApp().toastMy(R.string.pay_ing);
					} else {
						// 其他值判断为支付失败
						App.getApp().toastMy(R.string.pay_fail);
					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				App.getApp().toastMy(
						UIUtils.getString(R.string.check_results) + msg.obj);
				break;
			}
			default:
				break;
			}
		};
	};
	
	/**
	 * 支付宝支付
	 */
	public void pay(final String payInfo) {
		// PayTask.pay blocks until the payment flow ends, which is why it runs on its own thread
		// rather than the caller's.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo,true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付接口
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so it is shared by every adapter instance and safe for the
		 * image loader's callbacks; it gains one entry per distinct URI and is never cleared.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Fades an image in over 300 ms only the first time its URI loads; later loads of
				// the same URI appear without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}


}

/*
 * Backs an expandable list of orders on the order search screen. Each group is one order showing
 * its order number, and each child is one shop sub-order with a shop image, name, picture grid,
 * status label and status-driven action buttons. Recycled rows keep holder objects that double as
 * click listeners; they read the positions stored at bind time to find the bean and start the
 * matching screen. Confirming receipt goes through a dialog, then a background post that refreshes
 * the host activity on success. Alipay payment runs on a worker thread and reports back through a
 * main-thread handler.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.telmevel.bean.OrderItemBean;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderDetailAct;
import com.telmevel.my.OrderSearchResultAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.MainlandSelectAct;
import com.telmevel.tw.act.PayListAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.ConfirmDialog;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.RoundCornerImageView;
import com.telmevel.web.OnlineKfAct;
import com.telmevel.web.TWPayingAct;
import com.telmevel.web.TWWuLiuShowAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class OrderSearchExpandableListAdapter extends BaseExpandableListAdapter {
	public static final int GROUP=0;
	public static final int CHILD=1;
	private final int PAY = 3;
	private static final int ZITI = 4;
	/**
	 * Filled with the group's quantity for the footer of an order's last child.
	 */
	public String AMOUNT="共%s件商品";
	/**
	 * Two placeholders: the first takes the group's totalPrice, the second its totalPriceRMB.
	 */
	public String PRICE="台币%s（%s）";
	
	private OrderSearchResultAct activity;
	private Context context;
	private ArrayList<OrderListBean>arrayList;
	public OrderGridViewAdapter adapter;
	private ImageLoadingListener animateFirstListener;
	private LoadingDialog loadingDialog;
	private DisplayImageOptions options;
	private ConfirmDialog confirmDialog;
	private static final String TIP ="请确认您是否收到货物？";
	/**
	 * The activity is kept twice: as a Context for inflating and starting screens, and as the
	 * activity for startActivityForResult, updateList and the Alipay PayTask. The list is held by
	 * reference, so changes made by the caller show on the next redraw.
	 */
	public OrderSearchExpandableListAdapter(ArrayList<OrderListBean> arrayList,OrderSearchResultAct context) {
		this.context=context;
		activity=context;
		animateFirstListener=new AnimateFirstDisplayListener();
		loadingDialog=new LoadingDialog(context);
		// The same placeholder drawable covers loading, an empty URI and a failed load; images are
		// cached in memory and on disk, and RGB_565 uses two bytes per pixel.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		this.arrayList=arrayList;
	}
	/**
	 * Swaps in a new backing list and redraws; rows are rebound purely by position.
	 */
	public void notifyDataSetChanged(ArrayList<OrderListBean> groups) {
		this.arrayList = groups;
		notifyDataSetChanged();
	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.expand_group_new, null);
			holder=new GroupHolder();
			holder.orderNum=(TextView)convertView.findViewById(R.id.tv_order_number);
			holder.checkBox=(ImageView)convertView.findViewById(R.id.iv_order_checkbox);
			convertView.setTag(holder);
		}else{
			holder=(GroupHolder)convertView.getTag();
		}
		OrderListBean list=getGroup(groupPosition);
		// The order number text is the group's click target; the holder's default branch opens the
		// order detail with fromType 0.
		holder.orderNum.setText("订单编号: "+list.fOrderNo);
		holder.orderNum.setOnClickListener(holder);
		// Must be reset on every bind, because a recycled view's holder may last have served
		// another group.
		holder.groupPosition=groupPosition;
		// The checkbox is always hidden in this list.
		holder.checkBox.setVisibility(View.GONE);
		return convertView;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.expand_child_new, null);
			holder=new ChildHolder();
			holder.shopImg=(RoundCornerImageView)convertView.findViewById(R.id.iv_shop_img);
			holder.shopName=(TextView)convertView.findViewById(R.id.tv_shop_name);
			holder.shopStatus=(TextView)convertView.findViewById(R.id.tv_shop_status);
			holder.itemList=(GridView)convertView.findViewById(R.id.gv_item_list);

			holder.dots =(TextView) convertView.findViewById(R.id.dots);

			holder.wuliuBtn=(TextView)convertView.findViewById(R.id.tv_wuliu);
			holder.kuozhanBtn=(TextView)convertView.findViewById(R.id.tv_kuozhan);
			holder.amount=(TextView)convertView.findViewById(R.id.tv_amount);
			holder.price=(TextView)convertView.findViewById(R.id.tv_price);
			holder.kefuBtn=(TextView)convertView.findViewById(R.id.tv_online_kf);
			holder.payBtn=(TextView)convertView.findViewById(R.id.tv_pay);
			holder.child=(RelativeLayout)convertView.findViewById(R.id.rl_child);
			holder.dividerLine=(View)convertView.findViewById(R.id.divider_line);
			holder.bottom=(LinearLayout)convertView.findViewById(R.id.ll_bottom);
			holder.all=(LinearLayout)convertView.findViewById(R.id.ll_all);
			convertView.setTag(holder);
		}else{
			holder=(ChildHolder) convertView.getTag();
		}
		// Positions are refreshed on each bind so a recycled row's listener looks up the bean it
		// now shows.
		holder.childPosition=childPosition;
		holder.groupPosition=groupPosition;
		getGroup(groupPosition);
		OrderItemBean childBean=getChild(groupPosition,childPosition);

		App.imageLoader.displayImage(childBean.shopPic, holder.shopImg, options, animateFirstListener);
		holder.shopName.setText(childBean.shopName);
		holder.wuliuBtn.setText("物流跟踪");
		holder.wuliuBtn.setOnClickListener(holder);
		holder.kuozhanBtn.setOnClickListener(holder);
		holder.kefuBtn.setOnClickListener(holder);
		holder.payBtn.setOnClickListener(holder);
		holder.child.setOnClickListener(holder);

		// A fresh grid adapter is built per bind, so the public adapter field ends up holding the
		// last child bound.
		adapter=new OrderGridViewAdapter(context,childBean.pics);
		holder.itemList.setAdapter(adapter);

		Tools.setHorizontalGridViewWidthBasedOnChildren(holder.itemList);

		// More than three item pictures shows the dots marker: four pictures make it visible,
		// three hide it.
		if(childBean.pics.size()>3){
			holder.dots.setVisibility(View.VISIBLE);
		}else{
			holder.dots.setVisibility(View.GONE);
		}

		// Integer.valueOf throws NumberFormatException on a null or non-numeric status. Every
		// branch sets the status text and all three button visibilities, because a recycled row
		// may still show another status's buttons.
		switch(Integer.valueOf(childBean.status)){
		case 0:
			holder.shopStatus.setText("状态：待付款");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			holder.payBtn.setVisibility(View.VISIBLE);
			break;
		// Status 13 with expressType "4" is a self-pickup order; the same kuozhan button later
		// opens the scanner for 13, the receipt dialog for 14 and the reorder screen for 23.
		case 13:
			if("4".equals(childBean.expressType)){
				holder.shopStatus.setText("状态：待自提");
				holder.wuliuBtn.setVisibility(View.GONE);
				holder.kuozhanBtn.setVisibility(View.VISIBLE);
				holder.kuozhanBtn.setText("去自提");
				holder.payBtn.setVisibility(View.GONE);
			}else{
				holder.shopStatus.setText("状态：待发货");
				holder.wuliuBtn.setVisibility(View.GONE);
				holder.kuozhanBtn.setVisibility(View.GONE);
				holder.payBtn.setVisibility(View.GONE);
			}
			break;
		case 14:
			holder.shopStatus.setText("状态：已发货");
			holder.wuliuBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setText("确认收货");
			holder.payBtn.setVisibility(View.GONE);
			break;
		case 23:
			holder.shopStatus.setText("状态：已完成");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setText("再次购买");
			holder.payBtn.setVisibility(View.GONE);
			break;
		case 30:
			holder.shopStatus.setText("状态：已取消");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			holder.payBtn.setVisibility(View.GONE);
			break;
		default:
			holder.shopStatus.setText("状态：其它");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			holder.payBtn.setVisibility(View.GONE);
			break;
		}
		// No divider above the first shop of an order.
		if(childPosition==0){
			holder.dividerLine.setVisibility(View.GONE);
		}else{
			holder.dividerLine.setVisibility(View.VISIBLE);
		}

		// The order totals appear once per order, on its last child; a group with three children
		// shows them only under child index 2.
		if(isLastChild){
			holder.bottom.setVisibility(View.VISIBLE);
			holder.amount.setText(String.format(AMOUNT, getGroup(groupPosition).quantity));
			holder.price.setText(String.format(PRICE, getGroup(groupPosition).totalPrice,getGroup(groupPosition).totalPriceRMB));
		}else{
			holder.bottom.setVisibility(View.GONE);
		}

		return convertView;
	}
	private class GroupHolder implements View.OnClickListener{
		TextView orderNum;
		ImageView checkBox;
		public int groupPosition;
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.iv_order_checkbox:
				if(arrayList.get(groupPosition).isCheck){
					arrayList.get(groupPosition).isCheck=false;
					checkBox.setImageResource(R.drawable.tw_check);
				}
				else{
					arrayList.get(groupPosition).isCheck=true;
					checkBox.setImageResource(R.drawable.tw_check_h);
				}
				break;
			
			default:
				Intent intent=new Intent(context,OrderDetailAct.class);
				intent.putExtra("orderId", getGroup(groupPosition).fOrderId);
				intent.putExtra("fromType", 0);	
				context.startActivity(intent);
				break;
			}
		}
	}
	/**
	 * Positions are boxed Integers, unboxed by getChild when a click arrives; they are set in
	 * getChildView before any click can reach this holder.
	 */
	private class ChildHolder implements View.OnClickListener{
		public Integer groupPosition;
		public Integer childPosition;
		public RoundCornerImageView shopImg;
		public TextView shopName;
		public TextView shopStatus;
		public GridView itemList;
		public TextView amount;
		public TextView price;

		public TextView dots;

		public TextView kuozhanBtn;
		public TextView wuliuBtn;
		public TextView payBtn;
		public TextView kefuBtn;
		public RelativeLayout child;
		public LinearLayout bottom;
		public LinearLayout all;
		public View dividerLine;
		@Override
		public void onClick(View v) {
			// The bean is looked up at click time, so it reflects the list as it is now, not when
			// the row was bound.
			OrderItemBean bean=getChild(groupPosition, childPosition);
			switch(v.getId()){
			case R.id.tv_wuliu:
				Intent intent4=new Intent(context,TWWuLiuShowAct.class);
				intent4.putExtra("expressNo", bean.expressNo);
				intent4.putExtra("expressType", bean.expressType);
				context.startActivity(intent4);
				break;
			case R.id.tv_kuozhan:
				if(Integer.valueOf(bean.status)==14){
					// The dialog is kept in the adapter field so MyListener can dismiss it;
					// MyListener carries the sub-order id for the receipt request.
					confirmDialog=new ConfirmDialog(context, new MyListener(bean.id), TIP, 0, E_CarryMain.windowsWith);
					confirmDialog.show();
				}else if(Integer.valueOf(bean.status)==13){
					// 自提订单跳转二维码扫描
					Intent intent=new Intent(context, CaptureActivity.class);
					intent.putExtra("orderId",bean.id);
					// Started through the activity so the scan result returns to
					// OrderSearchResultAct's onActivityResult under request code ZITI.
					activity.startActivityForResult(intent,ZITI);
				}else if(Integer.valueOf(bean.status)==23){
					Intent intent=new Intent(context,MainlandSelectAct.class);
					intent.putExtra("orderId", bean.id);
					context.startActivity(intent);
				}
				break;
			case R.id.tv_pay:
				Intent intent2=new Intent(context,PayListAct.class);
				// Payment is made for the whole order's fOrderId, not the single shop sub-order.
				intent2.putExtra("ids", getGroup(groupPosition).fOrderId);
				context.startActivity(intent2);
				break;
			case R.id.tv_online_kf:
				Intent intent3=new Intent(context, OnlineKfAct.class);
				context.startActivity(intent3);
				break;
			case R.id.rl_child:
				// Unlike the group click, this opens the detail for the sub-order id with fromType
				// 1.
				Intent intent=new Intent(context, OrderDetailAct.class);
				intent.putExtra("orderId", getChild(groupPosition, childPosition).id);
				intent.putExtra("fromType", 1);					
				context.startActivity(intent);
				break;
			}
		}
	}
	@Override
	public int getGroupCount() {
		return arrayList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return arrayList.get(groupPosition).orderList.size();
	}

	@Override
	public OrderListBean getGroup(int groupPosition) {
		return arrayList.get(groupPosition);
	}

	@Override
	public OrderItemBean getChild(int groupPosition, int childPosition) {
		return arrayList.get(groupPosition).orderList.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Only the child position is returned, so children at the same index in different groups
		// share an id.
		return childPosition;
	}

	/**
	 * Ids are plain positions, so they are not stable: a new list passed to notifyDataSetChanged
	 * shifts them.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable; taps are handled by the listeners set on the row's own
		// views.
		return false;
	}
	/**
	 * Fades an image in over 300 ms only the first time its URI finishes loading; later loads of
	 * the same URI, as rows are recycled, appear without animation. The list is static and
	 * synchronized, so every adapter instance shares it, including across threads.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap means nothing was loaded, so neither the animation nor the record
			// happens.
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
	 * Handles the two buttons of the receipt confirmation dialog; both dismiss it, and only the
	 * confirm button starts the request.
	 */
	private class MyListener implements View.OnClickListener{
		private String orderId;
		public MyListener(String orderId){
			this.orderId=orderId;
		}
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_sure:
				confirmDialog.dismiss();
				if(loadingDialog==null)
					loadingDialog=new LoadingDialog(context);
				loadingDialog.show();
				// The loading dialog is shown before the task starts and is dismissed in
				// onPostExecute.
				new ReceiptTask(orderId).execute();
				break;

			case R.id.hk_dialog_cancel:
				confirmDialog.dismiss();
				break;
			}
		}
		
	}
	/**
	 * Posts the receipt confirmation off the main thread with the order id, the user's id (sent as
	 * both userId and authId) and the token, then reports on the main thread.
	 */
	private class ReceiptTask extends AsyncTask<Object, Integer, ResultBean>{
		String orderId;
		public ReceiptTask(String orderId){
			this.orderId=orderId;
		}
		@Override
		protected ResultBean doInBackground(Object... params) {
			return Parse.parseResultBean(HttpTookit.doPost(UrlAddr.receiptOrder(), 
					Tools.getHasMapAuth("orderId", orderId,"userId",App.user.id,"authId",App.user.id,"token",App.user.token), true, context, null));
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {
			// The loading dialog is closed first, whatever the outcome.
			if(loadingDialog!=null&&loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			if(result!=null){
				switch(result.code){
				// Code 0 means success, so the host activity reloads the list to show the new
				// status; any other code shows the server's message.
				case 0:
					App.getApp().toastMy("操作成功");
					activity.updateList();
					break;
				default:
					App.getApp().toastMy(result.msg);
				}
			}else{
				// A null result means the request or parse produced nothing, reported as a network
				// error.
				App.getApp().toastMy("网络异常请重试");
			}
		}
		
	}
	private class PayOrderTask extends AsyncTask<Object, Integer, ResultBean>{
		private String ids;
		private String payChannel;
		private int code;
		private String tip;
		public PayOrderTask(String ids,String payChannel){
			this.ids=ids;
			this.payChannel=payChannel;
		}
		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean resultBean=Parse.parseResultBean(HttpTookit.doPost(UrlAddr.payOrder(), Tools.getHasMapAuth("ids", ids,"payChannel",payChannel), true, context, null));
			if(resultBean!=null){
				code=resultBean.code;
				tip=resultBean.msg;
			}else{
				return null;
			}
			return resultBean;
		}
		@Override
		protected void onPostExecute(ResultBean result) {
			if(result!=null){
				switch(code){
				case 0:
					if(payChannel.equals("alipayzh")){
						pay(result.data);
					}else{
						Intent intent=new Intent(context, TWPayingAct.class);
						intent.putExtra("url", result.data);
						activity.startActivityForResult(intent,0);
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
				}
			}else{
				if(tip!=null){
					App.getApp().toastMy(tip);
				}else{
					App.getApp().toastMy("网络异常请重试");
				}
			}
			if(loadingDialog!=null)
				loadingDialog.dismiss();
		}
	}
	/**
	 * The Alipay PayTask.pay call blocks until the user finishes paying, so it runs on a new
	 * thread and hands the raw result string to mHandler under SDK_PAY_FLAG.
	 */
	public void pay(final String payInfo){
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				
				Message msg=new Message();
				msg.what=SDK_PAY_FLAG;
				msg.obj=result;
				mHandler.sendMessage(msg);
			}
		};
		
		Thread payThread=new Thread(payRunnable);
		payThread.start();
	}
	private static final int SDK_PAY_FLAG = 1;

	private static final int SDK_CHECK_FLAG = 2;

	/**
	 * A Handler built without a Looper binds to the thread that creates the adapter, so the
	 * adapter must be created on the main thread for these toasts and updateList to run there.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG:
				// The raw result string is parsed to pull out resultStatus.
				com.alipay.sdk.pay.demo.Result resultObj = new com.alipay.sdk.pay.demo.Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT)
							.show();
					// Only a confirmed payment reloads the list; a pending or failed result just
					// shows a toast.
					activity.updateList();
				} else {
					// "8000"代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT)
								.show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT)
								.show();

					}
				}
				break;
			case SDK_CHECK_FLAG:
				Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};
}

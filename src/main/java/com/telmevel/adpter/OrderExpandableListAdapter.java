/*
 * Backs an expandable list of orders: each group is an OrderListBean (order number, check flag,
 * totals and status) and each child is an OrderItemBean (one shop's part, with its status and item
 * pictures). getGroupView and getChildView bind rows through holder objects that also act as click
 * listeners, so a tap reads the holder's stored positions and opens the detail, logistics, pickup
 * scan, receipt confirm, rebuy, pay or customer service screen. The isCheck flags on the group
 * beans are shared state, read by getTotalPrices, getTotalPricesRMB, isAllCheck and getIds.
 * Network work runs in AsyncTasks that report through toasts, the shared loading dialog and
 * listener callbacks. Alipay payment runs on its own thread and posts its result to mHandler.
 */
package com.telmevel.adpter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.telmevel.bean.OrderItemBean;
import com.telmevel.bean.OrderListBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ToGetherPayBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderDetailAct;
import com.telmevel.my.OrderFragment;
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

public class OrderExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Sent as the "fromType" extra to OrderDetailAct, telling it whether "orderId" holds a group
	 * fOrderId (GROUP) or a child id (CHILD).
	 */
	public static final int GROUP = 0;
	public static final int CHILD = 1;

	private ArrayList<OrderListBean> arrayList;
	private OrderFragment fragment;
	/**
	 * Replaced on every getChildView call, so it always refers to the grid adapter of the child
	 * row bound most recently.
	 */
	public OrderGridViewAdapter adapter;
	private OnChangeCountListener onChangeCountListener;
	/**
	 * Kept in a field so MyListener can dismiss the dialog it answers; opening another confirm
	 * replaces it.
	 */
	private ConfirmDialog confirmDialog;
	private final int PAY = 3;
	/**
	 * Request code for the QR scan pickup screen started from the kuozhan button; the fragment
	 * receives the result.
	 */
	private static final int ZITI = 4;
	/**
	 * One %s for the group quantity, e.g. "3" gives 共3件商品.
	 */
	public String AMOUNT = "共%s件商品";
	/**
	 * Filled with the group's totalPrice first and totalPriceRMB second.
	 */
	public String PRICE = "台币%s（%s）";
	private static final String TIP = "请确认您是否收到货物？";
	/**
	 * Created on the first receipt confirmation and reused after that; the tasks dismiss it when
	 * they finish.
	 */
	private LoadingDialog loadingDialog;
	private OnReceiptTaskListener onReceiptTaskListener;
	/**
	 * When false, getGroupView hides every group checkbox.
	 */
	private boolean isCanCheck;
	
	private ImageLoadingListener animateFirstListener;
	private DisplayImageOptions options;
	
	/**
	 * The change-count listener receives isAllCheck() after each checkbox toggle. The image
	 * options show good_img while loading, for empty URIs and on failure, cache in memory and on
	 * disk, and decode as RGB_565, which uses half the memory per pixel of ARGB_8888. The list is
	 * kept by reference, so isCheck changes made here show in the caller's beans.
	 */
	public OrderExpandableListAdapter(ArrayList<OrderListBean> arrayList,OrderFragment context,
			boolean isCanCheck,OnChangeCountListener onChangeCountListener,OnReceiptTaskListener onReceiptTaskListener) {
		super();
		this.onChangeCountListener=onChangeCountListener;
		this.onReceiptTaskListener = onReceiptTaskListener;
		this.isCanCheck=isCanCheck;
		this.fragment=context;
		
		animateFirstListener = new AnimateFirstDisplayListener();
		
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())// 可省略，默认SimpleBitmapDisplayer
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		this.arrayList = arrayList;
	}

	/**
	 * Same setup as the other constructor, but it takes no change-count listener.
	 */
	public OrderExpandableListAdapter(ArrayList<OrderListBean> arrayList,OrderFragment context,
			boolean isCanCheck,OnReceiptTaskListener listener) {
		super();
		this.isCanCheck=isCanCheck;
		animateFirstListener = new AnimateFirstDisplayListener();
		this.fragment=context;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.good_img)
		.showImageForEmptyUri(R.drawable.good_img)
		.showImageOnFail(R.drawable.good_img)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new SimpleBitmapDisplayer())// 可省略，默认SimpleBitmapDisplayer
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		this.arrayList = arrayList;
		this.onReceiptTaskListener=listener;
	}

	/**
	 * Replaces the group list and redraws; check state lives on the beans, so it carries over only
	 * when the new list holds the same bean objects.
	 */
	public void notifyDataSetChanged(ArrayList<OrderListBean> groups) {
		this.arrayList = groups;
		this.notifyDataSetChanged();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder=null;
		// A recycled row already has its GroupHolder in the tag, so inflation and view lookups run
		// only for new rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.expand_group_new, null);
			holder=new GroupHolder();
			holder.orderNum=(TextView) convertView.findViewById(R.id.tv_order_number);
			holder.checkBox=(ImageView) convertView.findViewById(R.id.iv_order_checkbox);
			
			convertView.setTag(holder);
		}else{
			holder=(GroupHolder) convertView.getTag();
		}
		
		OrderListBean list=getGroup(groupPosition);
		
		holder.orderNum.setText("订单编号: "+list.fOrderNo);
		// The holder is the listener; a tap on the order number falls to the default branch of
		// GroupHolder.onClick and opens the order detail.
		holder.orderNum.setOnClickListener(holder);
		
		// Recycled rows move between groups, so the position is rewritten on each bind and read
		// again at click time.
		holder.groupPosition=groupPosition;
		
		holder.checkBox.setOnClickListener(holder);
		// Set from isCheck on every bind so a recycled row never keeps the icon of the group it
		// showed before.
		holder.checkBox.setImageResource(list.isCheck ? R.drawable.tw_check_h : R.drawable.tw_check);
		
		if (!isCanCheck) {
			holder.checkBox.setVisibility(View.GONE);
		}else {
			holder.checkBox.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder=null;
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.expand_child_new, null);
			holder = new ChildHolder();
			holder.shopImg = (RoundCornerImageView) convertView
					.findViewById(R.id.iv_shop_img);
			holder.shopName = (TextView) convertView
					.findViewById(R.id.tv_shop_name);
			holder.shopStatus = (TextView) convertView
					.findViewById(R.id.tv_shop_status);
			holder.itemList = (GridView) convertView
					.findViewById(R.id.gv_item_list);
			holder.dots = (TextView) convertView.findViewById(R.id.dots);
			holder.wuliuBtn = (TextView) convertView
					.findViewById(R.id.tv_wuliu);
			holder.kuozhanBtn = (TextView) convertView
					.findViewById(R.id.tv_kuozhan);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
			holder.price = ((TextView) convertView.findViewById(R.id.tv_price));
			holder.kefuBtn = ((TextView) convertView
					.findViewById(R.id.tv_online_kf));
			holder.payBtn = ((TextView) convertView.findViewById(R.id.tv_pay));
			holder.child=((RelativeLayout) convertView.findViewById(R.id.rl_child));
			holder.dividerLine = convertView.findViewById(R.id.divider_line);
			holder.bottom=((LinearLayout) convertView.findViewById(R.id.ll_bottom));
			holder.all=((LinearLayout) convertView.findViewById(R.id.ll_all));
			
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		
		holder.childPosition = childPosition;
		holder.groupPosition=groupPosition;
		
		OrderListBean groupBean=getGroup(groupPosition);
		OrderItemBean childBean=getChild(groupPosition, childPosition);
		
		// AnimateFirstDisplayListener fades an image in only the first time its URI is shown.
		App.imageLoader.displayImage(childBean.shopPic, holder.shopImg, options, animateFirstListener);
		holder.shopName.setText(childBean.shopName);
		//设置物流按钮
		holder.wuliuBtn.setText("物流跟踪");
		holder.wuliuBtn.setOnClickListener(holder);
		//设置拓展按钮事件
		holder.kuozhanBtn.setOnClickListener(holder);
		//设置在线客服事件
		holder.kefuBtn.setOnClickListener(holder);
		//支付事件
		holder.payBtn.setOnClickListener(holder);
		//条目详情跳转事件
		holder.child.setOnClickListener(holder);
		// 设置商品列表
		adapter = new OrderGridViewAdapter(fragment.getActivity(),childBean.pics);
		holder.itemList.setAdapter(adapter);
		Tools.setHorizontalGridViewWidthBasedOnChildren(holder.itemList);
		
		// 商品长度
		if (childBean.pics.size() > 3) {
			holder.dots.setVisibility(View.VISIBLE);
		} else {
			holder.dots.setVisibility(View.GONE);
		}
		
		// Follows the group status, not the child's, so every child of a group with status "0"
		// shows the pay button.
		if ("0".equals(groupBean.status)) {
			holder.payBtn.setVisibility(View.VISIBLE);
		}else{
			holder.payBtn.setVisibility(View.GONE);
		}
		
		// Integer.valueOf throws NumberFormatException when status is null or not numeric. Each
		// case sets the status text and the visibility of both buttons, so a recycled row keeps
		// nothing from its last bind.
		switch (Integer.valueOf(childBean.status)) {
		case 0:// 待付款
			holder.shopStatus.setText("状态：待付款");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		case 13:// 待发货
			// expressType "4" turns a 13 (awaiting shipment) into self-pickup, where kuozhan
			// starts the QR scan.
			if ("4".equals(childBean.expressType)) {
				holder.shopStatus.setText("状态：待自提");
				holder.wuliuBtn.setVisibility(View.GONE);
				holder.kuozhanBtn.setVisibility(View.VISIBLE);
				holder.kuozhanBtn.setText("去自提");
			}else {
				holder.shopStatus.setText("状态：待发货");
				holder.wuliuBtn.setVisibility(View.GONE);
				holder.kuozhanBtn.setVisibility(View.GONE);
			}
			break;
		case 14:// 已发货
			holder.shopStatus.setText("状态：已发货");
			holder.wuliuBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setVisibility(View.VISIBLE);
			holder.kuozhanBtn.setText("确认收货");
			break;
		case 23:// 已完成
			holder.shopStatus.setText("状态：已完成");
			holder.wuliuBtn.setVisibility(View.GONE);
			// Rebuy is offered only when the item has pictures; with zero pictures the button is
			// hidden.
			if (getChild(groupPosition, childPosition).pics.size()==0) {
				holder.kuozhanBtn.setVisibility(View.GONE);
			}else {
				holder.kuozhanBtn.setVisibility(View.VISIBLE);
				holder.kuozhanBtn.setText("再次购买");
			}
			break;
		case 30:// 已取消
			holder.shopStatus.setText("状态：已取消");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
		default:
			holder.shopStatus.setText("状态：其它");
			holder.wuliuBtn.setVisibility(View.GONE);
			holder.kuozhanBtn.setVisibility(View.GONE);
			break;
	}
		
		// Hidden on the first child so no divider sits between the group header and its first
		// shop.
		if (childPosition==0) {
			holder.dividerLine.setVisibility(View.GONE);
		}else {
			holder.dividerLine.setVisibility(View.VISIBLE);
		}
		
		// The totals footer is shown only under a group's last child, so each group's totals
		// appear once.
		if (isLastChild) {
			holder.bottom.setVisibility(View.VISIBLE);
			
			holder.price.setText(String.format(PRICE, getGroup(groupPosition).totalPrice,
					getGroup(groupPosition).totalPriceRMB));
			
			// The quantity line is hidden when quantity is empty or "0"; otherwise it shows e.g.
			// 共5件商品 for "5".
			if (!Tools.checkString(getGroup(groupPosition).quantity).equals("")&&!"0".equals(getGroup(groupPosition).quantity)) {
				holder.amount.setVisibility(View.VISIBLE);
				holder.amount.setText(String.format(AMOUNT,
						getGroup(groupPosition).quantity));
			}else {
				holder.amount.setVisibility(View.GONE);
			}
			
		}else {
			holder.bottom.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return arrayList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Requires a non-null orderList on every group bean.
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
		// Ids are plain positions, which is why hasStableIds returns false.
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

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows are not selectable as a whole; clicks are handled by the listeners set on the inner
		// views.
		return false;
	}

	/**
	 * 支付宝支付
	 */
	public void pay(final String payInfo) {
		// PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and the raw
		// result string is posted to mHandler as an SDK_PAY_FLAG message.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(fragment.getActivity());
				// 调用支付接口
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private static final int SDK_PAY_FLAG = 1;

	private static final int SDK_CHECK_FLAG = 2;

	/**
	 * Built with no Looper argument, so it is bound to the looper of the thread that creates the
	 * adapter; messages are handled there, which lets Toast and updateList run on that thread.
	 */
	private Handler mHandler = new Handler()		{
		@SuppressWarnings("unused")
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Result parses the raw string from PayTask; only resultStatus is checked.
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// 判断resultStatus 为“9000”则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(fragment.getActivity(), "支付成功",
							Toast.LENGTH_SHORT).show();
					// The list is refreshed only on success; "8000" and failures just show a
					// toast.
					fragment.updateList();
				} else {
					// "8000"代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(fragment.getActivity(), "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(fragment.getActivity(), "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				// Shows msg.obj appended to the prefix text.
				Toast.makeText(fragment.getActivity(), "检查结果为：" + msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			}
			default:
				break;
			}
		};
	};

	
	/**
	 * Caches the group row's views and handles clicks for both the checkbox and the order number;
	 * groupPosition picks the bean at click time.
	 */
	private class GroupHolder implements OnClickListener{
		TextView orderNum;
		ImageView checkBox;
		
		public int groupPosition;
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_order_checkbox:
				
				// Toggles the bean's flag and swaps the icon at once, without
				// notifyDataSetChanged.
				if (arrayList.get(groupPosition).isCheck) {
					arrayList.get(groupPosition).isCheck=false;
					
					// tw_check is the unchecked image and tw_check_h the checked one. getGroupView
					// sets the icon from isCheck on each bind.
					checkBox.setImageResource(R.drawable.tw_check);
				} else {
					arrayList.get(groupPosition).isCheck=true;
					checkBox.setImageResource(R.drawable.tw_check_h);
				}
				// Reports whether every group is now checked, e.g. with two groups and the first
				// already checked, checking the second reports true.
				onChangeCountListener.onChangeCount(isAllCheck());
				
				break;

			default:
				
				// Any other view, i.e. the order number, opens the detail with the group's
				// fOrderId and fromType GROUP.
				Intent in=new Intent(fragment.getActivity(),OrderDetailAct.class);
				in.putExtra("orderId", getGroup(groupPosition).fOrderId);
				in.putExtra("fromType", GROUP);
				fragment.startActivity(in);
				break;
			}
			
		}
	}
	@SuppressWarnings("unused")
	private class ChildHolder implements OnClickListener {

		public RoundCornerImageView shopImg;

		public TextView shopName;
		public TextView shopStatus;
		public TextView wuliuBtn;
		public TextView price;
		public TextView kuozhanBtn;
		public TextView kefuBtn;
		public TextView dots;
		public TextView amount;
		public TextView payBtn;
		public RelativeLayout child;
		public View dividerLine;
		public GridView itemList;
		public Integer childPosition;
		public Integer groupPosition;
		public LinearLayout bottom;
		public LinearLayout all;
		
		@Override
		public void onClick(View v) {
			
			// Looked up once, before the switch, so every branch reads the same child bean.
			OrderItemBean bean=getChild(groupPosition, childPosition);
			switch (v.getId()) {
			//跳转到详情
			case R.id.rl_child:
				Intent in=new Intent(fragment.getActivity(),OrderDetailAct.class);
				in.putExtra("orderId", getChild(groupPosition,childPosition).id);
				in.putExtra("fromType", CHILD);
				fragment.startActivity(in);
				break;
			//操作1：物流跟踪
			case R.id.tv_wuliu:

				Intent intent=new Intent(fragment.getActivity(),TWWuLiuShowAct.class);
				intent.putExtra("expressNo", bean.expressNo);
				intent.putExtra("expressType", bean.expressType);
				fragment.startActivity(intent);
				
				break;
				//操作2：拓展按钮
			case R.id.tv_kuozhan:	
				// Branches on child status, matching the label getChildView set: 13 scans a pickup
				// code, 14 confirms receipt, 23 buys again.
				switch (Integer.valueOf(bean.status)) {
				case 13:// 待发货
					
					//扫描二维码自提
					Intent intentZiTi=new Intent(fragment.getActivity(),CaptureActivity.class);
					intentZiTi.putExtra("orderId", bean.id);
					fragment.startActivityForResult(intentZiTi, ZITI);
					
					break;
				case 14:// 已发货
					// The receipt request starts only if the user taps the sure button, which
					// MyListener handles with this item's id.
					confirmDialog=new ConfirmDialog(fragment.getActivity(),new MyListener(bean.id), TIP,0,E_CarryMain.windowsWith);
					confirmDialog.show();
					break;
				case 23:// 已完成
				
					Intent intentZai=new Intent(fragment.getActivity(),MainlandSelectAct.class);
					
					intentZai.putExtra("orderId", bean.id);
					fragment.startActivity(intentZai);
					
					break;
				default:
					break;
				}
				break;
				//支付事件
			case R.id.tv_pay:
				Intent intentPay=new Intent(fragment.getActivity(),PayListAct.class);
				// Pays for the whole group, by its fOrderId and isFlash, not just this shop's
				// part.
				intentPay.putExtra("ids", getGroup(groupPosition).fOrderId);
				intentPay.putExtra("isFlash", getGroup(groupPosition).isFlash);
				fragment.startActivity(intentPay);
				break;
				
			case R.id.tv_online_kf:
				//在线客服
				Intent intent2=new Intent(fragment.getActivity(), OnlineKfAct.class);
				fragment.startActivity(intent2);
				break;
				
			default:
				break;
			}
			
		}
		
	}

	public interface OnChangeCountListener{
		public void onChangeCount(boolean bl);
	}
	
	public interface OnReceiptTaskListener{
		public void onReceipt();
	}
	/**图片加载监听*/
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so it is shared by all listener instances and a URI fades in only once per
		 * process; the list grows by one entry for each new URI shown.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
	 /**计算选中订单的台币总价*/
	 public float getTotalPrices(){
		 
		 // Sums totalPrice over checked groups, e.g. checked "100" and "50.5" give 150.5;
		 // Float.valueOf throws on a non-numeric price.
		 float  totalPrices = 0;
		 for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				totalPrices+=Float.valueOf(arrayList.get(i).totalPrice);
			}
		}
		 
		 return totalPrices;
	 }
	 
	 public float getTotalPricesRMB(){
		 
		 float  totalPricesRmb=0;
		 
		 for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				// Takes the text after the first "￥", e.g. "￥20.5" gives 20.5; a value with no "￥"
				// has no index 1 and throws ArrayIndexOutOfBoundsException.
				totalPricesRmb+=Float.valueOf(arrayList.get(i).totalPriceRMB.split("￥")[1]);
			}
		}
		 return totalPricesRmb;
	 }
	 /**判断列表是否全部被选中*/
	 public boolean isAllCheck(){
		 	
		 	// An empty list returns false; the loop stops at the first unchecked group, so true
		 	// needs every group checked.
		 	boolean tag=false;
		 
		 	for (int i = 0; i < arrayList.size(); i++) {
				if (arrayList.get(i).isCheck) {
					tag=true;
				}else {
					tag=false;
					break;
				}
			}
		 	
		 	return tag;
	 }

	 /**拼接选中订单的ID，以逗号分隔*/
	 public String getIds(){
		 
		 // Joins the checked fOrderIds with commas, e.g. 12 and 34 give "12,34"; no checked group
		 // gives "".
		 StringBuffer idString=new StringBuffer();
		 
		 for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isCheck) {
				idString.append(String.valueOf(arrayList.get(i).fOrderId)+",");
			}
		}
		 // Drops the trailing comma; the length test keeps an empty buffer from being cut.
		 return idString.length()>1?idString.substring(0, idString.length()-1):"";
	 }

	/**
	 * Answers the receipt confirm dialog and carries the child id the request needs.
	 */
	private class MyListener implements OnClickListener {
		
		private String orderId;
		
		public MyListener(String orderId) {
			this.orderId=orderId;
		}
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hk_dialog_cancel:
				confirmDialog.dismiss();
				break;
			case R.id.hk_dialog_sure:
				confirmDialog.dismiss();
				
				// Reuses one loading dialog across confirmations.
				if (loadingDialog==null) {
					loadingDialog=new LoadingDialog(fragment.getActivity());
				}
				
				loadingDialog.show();
				new ReceiptTask(orderId).execute();
				break;
			}
		}
	}
		
	/**
     * 功能：去支付异步任务
     *
     */
    private class ToGetherTask extends
            AsyncTask<Object, Integer, ToGetherPayBean> {

        private String ids;
        private int code;
        private String tip;

        public ToGetherTask(String ids) {
            this.ids = ids;
        }

        @Override
        protected ToGetherPayBean doInBackground(Object... params) {
            ToGetherPayBean bean = null;
            ResultBean objBean = Parse.parseResultBean(HttpTookit.doPost(
                    UrlAddr.checkOutOrders(),
                    Tools.getHasMapAuth("ids", ids), true, fragment.getActivity(), null));
            if (objBean != null) {
                code = objBean.code;
                tip = objBean.msg;
                bean = Parse.parsePayToGetherBean(objBean.data);

            }

            return bean;
        }

        @Override
        protected void onPostExecute(ToGetherPayBean result) {

            // A null result with tip set means the server replied but its data gave no bean; with
            // no tip the network message is shown.
            if (result != null) {

                switch (code) {
                case 0:
                    // 操作成功
                    Intent intent = new Intent(fragment.getActivity(),
                            PayListAct.class);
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
            
            // Dismissed on every outcome, success or error.
            if (loadingDialog!=null) {
            	loadingDialog.dismiss();
            }
            
        }

    }
    
    /**
     * 功能：去支付异步任务
     *
     */
    private class PayOrderTask extends
            AsyncTask<Object, Integer, ResultBean> {

        private String ids;
        private String payChannel;
        private int code;
        private String tip;

        public PayOrderTask(String ids,String payChannel) {
            this.ids = ids;
            this.payChannel =payChannel;
        }

        @Override
        protected ResultBean doInBackground(Object... params) {
            
            ResultBean objBean = Parse.parseResultBean(HttpTookit.doPost(
                    UrlAddr.payOrder(),
                    Tools.getHasMapAuth("ids", ids,"payChannel",payChannel), true, fragment.getActivity(), null));
            if (objBean != null) {
                code = objBean.code;
                tip = objBean.msg;
            }
            else {
            	objBean=null;
            }

            return objBean;
        }

        @Override
        protected void onPostExecute(ResultBean result) {

            if (result != null) {

                switch (code) {
                case 0:
                    // 操作成功
                	if (payChannel.equals("alipayzh")) {
                		pay(result.data);
					}else {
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
            
            if (loadingDialog!=null) {
            	loadingDialog.dismiss();
            }
            
        }

    }

	/**
	 * Posts the order id with App.user's id, sent as both userId and authId, and its token, to
	 * mark the order as received.
	 */
	private class ReceiptTask extends AsyncTask<Object, Integer, ResultBean> {

		String orderId;

		public ReceiptTask(String orderId) {
			this.orderId = orderId;
		}

		@Override
		protected ResultBean doInBackground(Object... params) {
			return Parse.parseResultBean(HttpTookit.doPost(
					UrlAddr.receiptOrder(),
					Tools.getHasMapAuth("orderId", orderId,"userId",
							App.user.id, "authId", App.user.id,
							"token", App.user.token), true, fragment.getActivity(), null));
		}

		@Override
		protected void onPostExecute(ResultBean result) {

			// Dismissed before the result is checked so the dialog closes on success, error and
			// network failure alike.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			if (result != null) {
				switch (result.code) {
				case 0:

					App.getApp().toastMy("操作成功");
					// Lets the owner reload the list after the status change.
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

}

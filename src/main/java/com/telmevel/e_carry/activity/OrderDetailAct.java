/*
 * Shows the detail of one order taken from the launching Intent's "data" extra. The order's code
 * is used to fetch its full detail from OrderRepository, and the views are filled when the
 * callback returns. setData branches on whether the order is in a refund state. A refund order
 * shows only the header and the refund reason. Any other order gets its status, times, discounts,
 * an expandable list of its sub-orders and the action buttons that showByStatus picks for its
 * state. Cancel and delete go through a SureDialog whose confirm button comes back to onClick; pay
 * opens PayListAct, and a RESULT_OK from it closes this screen.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activitywindowsbase.PayListAct;
import com.telmevel.e_carry.adapter.OrderDetailExpandableAdapter;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.view.SureDialog;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderDetailAct extends Activity implements View.OnClickListener{
	/**
	 * Replaced with a new adapter each time setData runs for a non-refund order.
	 */
	private OrderDetailExpandableAdapter adapter;
	private ExpandableListView listView;
	/**
	 * Full detail from the server, set in the detail callback and left null when the load fails;
	 * the express-trace click reads its express and trackingNo.
	 */
	private Order mData;
	
	private TextView cancelOrder;
	private TextView delOrder;
	private TextView expressTrace;
	private TextView orderNo;
	private TextView address;
	private TextView phone;
	private TextView receiver;
	private TextView statusStr;
	private TextView createDatetime;
	private TextView dealDatetime;
	private RelativeLayout dealLayout;
	private TextView discount;
	private LinearLayout message;
	private TextView pay;
	private TextView total;
	private TextView freightDiscountText;
	private RelativeLayout payLayout;
	private RelativeLayout discountLayout;
	private RelativeLayout freightDiscountLayout;
	private TextView selfDateTime;
	private RelativeLayout selfDateTimeLayout;
	/**
	 * Order passed in by the caller; its code keys every repository call here, and it is the
	 * object handed to the pay list.
	 */
	private HierarchyOrder mOrder;
	private TextView refundText;
	private LinearLayout bottomLayout;
	
	private String DISCOUNT = ResourceTool.getString(R.string.NT) + "%s(%s)";
	private String TOTAL  = ResourceTool.getString(R.string.total_nt);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_order_detail);
		// If the extra is missing, mOrder stays null, no detail request is made and the screen
		// keeps its layout defaults.
		mOrder = (HierarchyOrder) getIntent().getSerializableExtra("data");
		// Views must be bound before initData, because its callback writes into them.
		initView();
		initData();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is not checked, so any child returning RESULT_OK finishes this screen; the
		// pay list started with code 0 is the only child launched for a result here.
		if(resultCode == Activity.RESULT_OK){
			finish();
		}
	};
	
	public final static int GROUP = 0;
	public final static int CHILD = 1;

	/**
	 * Both dialogs are kept as fields so the shared confirm and cancel branches in onClick can
	 * dismiss whichever one was shown.
	 */
	private SureDialog sureDialog;
	private SureDialog delDialog;

	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.order_detail);
		// 取消订单
		cancelOrder = (TextView)findViewById(R.id.cancel_order);
		cancelOrder.setOnClickListener(this);
		// 删除订单
		delOrder = (TextView)findViewById(R.id.del_order);
		delOrder.setOnClickListener(this);
		// 物流信息
		expressTrace = (TextView)findViewById(R.id.tv_express_trace);
		expressTrace.setOnClickListener(this);
		
		listView = (ExpandableListView)findViewById(R.id.lv_order_detail);
		
		orderNo = (TextView)findViewById(R.id.tv_order_no);
		
		address = (TextView)findViewById(R.id.tv_address);
		
		phone = (TextView)findViewById(R.id.tv_phone);
		
		receiver = (TextView)findViewById(R.id.tv_receiver);
		
		statusStr = (TextView)findViewById(R.id.tv_statusStr);
		
		createDatetime = (TextView)findViewById(R.id.tv_createDatetime);
		
		dealDatetime = (TextView)findViewById(R.id.tv_dealDatetime);
		
		discount = (TextView)findViewById(R.id.tv_discount);
		freightDiscountText = (TextView)findViewById(R.id.tv_freight_discount);
		
		dealLayout = (RelativeLayout)findViewById(R.id.rl_dealDatetime);
		discountLayout = (RelativeLayout)findViewById(R.id.rl_discount);
		
		message = (LinearLayout)findViewById(R.id.ll_message);
		
		pay = (TextView)findViewById(R.id.order_detail_bottom_pay);
		total = (TextView)findViewById(R.id.order_detail_bottom_total);
		payLayout = (RelativeLayout)findViewById(R.id.rl_order_detail_bottom);
		freightDiscountLayout = (RelativeLayout)findViewById(R.id.rl_freight_discount);
		
		selfDateTimeLayout = (RelativeLayout)findViewById(R.id.rl_selfDatetime);
		selfDateTime = (TextView)findViewById(R.id.tv_selfDatetime);
		
		refundText = (TextView)findViewById(R.id.tv_refund);
		bottomLayout = (LinearLayout)findViewById(R.id.ll_bottom);
	}
	
	private void initData() {
		// The pay bar stays hidden until the detail loads; showByStatus shows it again only for
		// WAIT_PAY.
		payLayout.setVisibility(View.GONE);
		orderFindDetail();
	}

	// 订单详情
	private void orderFindDetail() {
		if(mOrder != null) {
			OrderRepository.getInstance().getDetail(this, mOrder.code, new ILoadDataListener<Order>(){

				@Override
				public void callback(Order data, int code) {
					mData = data;
					// On failure the response code picks the toast text, and nothing else on the
					// screen is updated.
					if(data == null){
						App.getInstance().toastByCode(code);
					}else{
						setData(mData);
					}
				}});
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.hk_back:
			finish();
			break;
		// 取消订单
		case R.id.cancel_order:
			// Passing this as listener routes the dialog's buttons back to onClick; the trailing 0
			// pairs with case 0 of the dialog_sure branch, which calls orderCancel.
			sureDialog = new SureDialog(OrderDetailAct.this, this, ResourceTool.getString(R.string.confirm_order_cancel), 0);
			sureDialog.show();
			break;
		// 立即支付
		case R.id.order_detail_bottom_pay:
			// The single order is stored in the repository singleton for PayListAct to read, and
			// its orgId travels as an extra.
			List<Order> list = new ArrayList<Order>();
			list.add(mOrder);
			OrderRepository.getInstance().setPayList(list);
			Intent payIntent = new Intent(OrderDetailAct.this, PayListAct.class);
			payIntent.putExtra("orgId", mOrder.orgId);
			startActivityForResult(payIntent, 0);
			break;
		// 删除订单
		case R.id.del_order:
			// The trailing 1 pairs with case 1 of the dialog_sure branch, which calls orderDelete.
			delDialog = new SureDialog(OrderDetailAct.this, this, ResourceTool.getString(R.string.confirm_order_delete), 1);
			delDialog.show();
			break;
		// 物流信息
		case R.id.tv_express_trace:
			Intent intent = new Intent(OrderDetailAct.this, TWWuLiuShowAct.class);
			intent.putExtra("express", mData.express);
			intent.putExtra("trackingNo", mData.trackingNo);
			startActivity(intent);
			break;
		// 确定
		case R.id.dialog_sure:{
			// The clicked button's tag is read as text and parsed to an int; 0 cancels, 1 deletes,
			// and any other value does nothing before the dialogs close.
			switch(Integer.valueOf(v.getTag().toString())){
			case 0: orderCancel(); break;
			case 1: orderDelete(); break;
			default: break;
			}
			// Either dialog may never have been created, hence the null checks; both are dismissed
			// because the shared handler does not track which one is open.
			if(sureDialog != null){
				sureDialog.dismiss();
			}
			if(delDialog != null){
				delDialog.dismiss();
			}
		}break;
		// 取消
		case R.id.dialog_cancel: {
			if(sureDialog != null){
				sureDialog.dismiss();
			}
			if(delDialog != null){
				delDialog.dismiss();
			}
		}break;
		}
	}
	
	private void orderCancel() {
		if(mOrder != null) {
			OrderRepository.getInstance().cancel(this, mOrder.code, new ILoadDataListener<Boolean>(){

				@Override
				public void callback(Boolean data, int code) {
					// The Boolean may be null, so only an explicit true counts as success and
					// closes the screen.
					if(data != null && data){
						OrderDetailAct.this.finish();
					}else{
						App.getInstance().toastByCode(code);
					}
					// The "orderReceiver" broadcast goes out after success and failure alike, so
					// listeners are told on every result.
					Intent intent = new Intent("orderReceiver");
					sendBroadcast(intent);
				}});
		}
	}
	
	private void orderDelete() {
		if(mOrder != null) {
			OrderRepository.getInstance().delete(this, mOrder.code, new ILoadDataListener<Boolean>(){

				@Override
				public void callback(Boolean data, int code) {
					if(data != null && data){
						App.getInstance().toast(R.string.delete_success);
						OrderDetailAct.this.finish();
					}else{
						// 删除失败
						App.getInstance().toast(R.string.delete_failed);
					}
					Intent intent = new Intent("orderReceiver");
					sendBroadcast(intent);
				}});
		}
	}
	
	/**
	 * Sets the same five views for each state: WAIT_PAY shows the pay bar and cancel, CANCEL shows
	 * only delete, WAIT_DELIVERY shows the deal time, and WAIT_RECEIVE adds the express trace; any
	 * other state hides all five.
	 */
	private void showByStatus(int status){
		switch(status){
		case OrderStateDef.WAIT_PAY:
			dealLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.VISIBLE);
			cancelOrder.setVisibility(View.VISIBLE);
			delOrder.setVisibility(View.GONE);
			break;
		case OrderStateDef.CANCEL:
			dealLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			delOrder.setVisibility(View.VISIBLE);
			break;
		case OrderStateDef.WAIT_DELIVERY:
			dealLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			delOrder.setVisibility(View.GONE);
			break;
		case OrderStateDef.WAIT_RECEIVE:
			dealLayout.setVisibility(View.VISIBLE);
			expressTrace.setVisibility(View.VISIBLE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			delOrder.setVisibility(View.GONE);
			break;
		default:
			dealLayout.setVisibility(View.GONE);
			expressTrace.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
			cancelOrder.setVisibility(View.GONE);
			delOrder.setVisibility(View.GONE);
			break;
		}
	}
	
	private void setData(Order order){
		if(order != null){
			// A refund order hides the list, cancel, trace and bottom bar below; for other orders
			// they are shown here and then narrowed by the state checks that follow.
			boolean show = OrderStateDef.isRefund(order.state);
			setTop(order, show);
			setRefund(order, show);
			UITool.showViewOrGone(cancelOrder, !show);
			UITool.showViewOrGone(listView, !show);
			UITool.showViewOrGone(expressTrace, !show);
			UITool.showViewOrGone(bottomLayout, !show);
				
			if(!show){
				setFreightDiscount(order);
				setSelfDateTime(order);
				
				UITool.showViewOrGone(expressTrace, order.state == OrderStateDef.WAIT_RECEIVE);
				
				// When there are no sub-orders, the order itself becomes the single group; for
				// example, 3 sub-orders give 3 groups, and none gives 1 group.
				boolean flag = CollectionTool.isEmpty(order.orders);
				
				statusStr.setText(Tools.getOrderState(order.state));
				
				createDatetime.setText(UITool.getDateTimeString(order.createTime));
				
				dealDatetime.setText(UITool.getDateTimeString(order.payTime));
				
				discount.setText(UITool.getDisplayPrice(order.coupon, order.currency));
				discountLayout.setVisibility(View.VISIBLE);
				
				listView.setFocusable(false);
				
				int size = flag ? 1 : order.orders.size();
				adapter = new OrderDetailExpandableAdapter(this, flag ? Arrays.asList(new Order[]{order}): order.orders);
				listView.setAdapter(adapter);
				// Every group is expanded so that all items show without the user tapping.
				for (int i = 0; i < size; i++) {
					listView.expandGroup(i);
				}
				// Runs after the groups are expanded so that the computed height takes in their
				// children.
				Tools.setListViewHeightBasedOnChildren(listView);
				showByStatus(order.state);
				// The same amount is passed as both price arguments of getPriceDisplay.
				double price = order.amount;
				total.setText(Tools.getPriceDisplay(price, price, order.currency));
				
				pay.setOnClickListener(this);
				
				// A long press copies the displayed order number to the clipboard; returning false
				// leaves the event unconsumed.
				orderNo.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						ClipboardManager cbm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
						cbm.setText(orderNo.getText().toString());
						App.getInstance().toast(R.string.copy);
						return false;
					}
				});
			}
		}
	}

	private void setTop(Order order, boolean show) {
		orderNo.setText(order.code);
		
		// Receiver, address and phone each appear with their label prefix only when the field is
		// non-empty.
		boolean receiverShow = !TextUtils.isEmpty(order.consignee);
		if(receiverShow){
			receiver.setText(ResourceTool.getString(R.string.order_detail_receivers) + order.consignee);
		}
		UITool.showViewOrGone(receiver, receiverShow);
		
		boolean addrShow = !TextUtils.isEmpty(order.address);
		if(addrShow){
			address.setText(ResourceTool.getString(R.string.order_detail_addresses) + order.address);
		}
		UITool.showViewOrGone(address, addrShow);
		
		boolean phoneShow = !TextUtils.isEmpty(order.phone);
		if(phoneShow){
			phone.setText(ResourceTool.getString(R.string.business_phone) + order.phone);
		}
		UITool.showViewOrGone(phone, phoneShow);
		
		// The message block stays visible if any of the three lines is shown, or if the order is
		// in refund.
		UITool.showViewOrGone(message, receiverShow || addrShow || phoneShow || show);
	}

	private void setRefund(Order order, boolean show){
		UITool.showViewOrGone(refundText, show);
		if(show){
			// The reason label is always written; the remark is appended only when it is
			// non-empty.
			StringBuilder sb = new StringBuilder();
			sb.append(ResourceTool.getString(R.string.order_refund_reason));
			if(!TextUtils.isEmpty(order.remark)){
				sb.append(order.remark);
			}
			refundText.setText(sb.toString());
		}
	}
	
	/**
	 * 檢查是否有免運，有則設置顯示
	 * @param order
	 */
	private void setFreightDiscount(Order order){
		// Adds up realShip minus feeShip over the sub-orders, skipping nulls and non-positive
		// gaps; for example, 120/60 gives 60 and 50/80 is skipped, so 60 is shown. The top-level
		// order's own fields are not read.
		List<Order> orders = order.orders;
		
		double compute = 0;
		if(orders != null){
			for (Order next : orders) {
				if(next.realShip != null && next.feeShip != null
						&& !next.realShip.equals(next.feeShip)){
					double result = next.realShip - next.feeShip;
					if(result > 0){
						compute += result;
					}
				}
			}
		}
		
		if(compute > 0){
			// The currency is fixed to "TWD" here, whatever order.currency holds.
			freightDiscountText.setText(Tools.getPriceDisplay(compute, 0, "TWD"));
		}
		
		freightDiscountLayout.setVisibility(compute > 0 ? View.VISIBLE: View.GONE);
	}
	
	private void setSelfDateTime(Order order) {
		// Reuses remark as the self time, shown only for type 1 orders with a non-empty remark;
		// the same field holds the refund reason in setRefund.
		boolean show = order.type == 1 
				&& !OrderStateDef.isRefund(order.state) 
				&& !TextUtils.isEmpty(order.remark);

		UITool.showViewOrGone(selfDateTimeLayout, show);
		
		if(show){
			selfDateTime.setText(order.remark);
		}
	}
	
}

/*
 * Sends payment requests for orders through a shared repository created on first use, and passes
 * each parsed reply to a listener. The list overload of save wraps the orders and a pay model into
 * an OrderComposite with a Payment, then delegates to the composite overload. That overload
 * serialises the composite to JSON and posts it as the content field. checkPayState posts a pay
 * number and reports the Boolean the reply holds.
 */
package com.lanlenex.client.repository;

import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.model.json.pay.PaymentData;
import com.lanlenex.client.model.json.value.BoolData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class PaymentRepository extends RepositoryBase {

	private static PaymentRepository mInstance = null;

	/**
	 * Synchronized so that concurrent first calls end up sharing one instance.
	 */
	synchronized public static PaymentRepository getInstance() {

		if (mInstance == null) {

			mInstance = new PaymentRepository();
		}

		return mInstance;
	}


	/**
	 *  保存支付
	 * 
	 * @param context 上下文
	 * @param orders 需要支付的订单列表
	 * @param payModel 支付方式
	 * @param listener 保存监听器
	 */
	public void save(Context context, List<Order> orders, String payModel, 
			final ILoadDataListener<Payment> listener) {
		
		// An empty order list returns without a request or a callback.
		if (CollectionTool.isEmpty(orders))
			return;
		
		OrderComposite orderComposite = new OrderComposite();
		orderComposite.orders = orders;
		
		Payment payment = new Payment();
		payment.model = payModel;
		
		orderComposite.payment = payment;
		
		// Note that payModel is sent as Payment.model.
		save(context, orderComposite, listener);
		
	}
	
	
	/**
	 *  保存支付
	 * 
	 * @param context 上下文
	 * @param orderComposite 订单组件
	 * @param listener 保存监听器
	 */
	public void save(Context context, OrderComposite orderComposite, 
			final ILoadDataListener<Payment> listener) {
		
		// A null composite returns without a request and without notifying the listener.
		if (orderComposite == null)
			return;

		String orderComposite_str = JsonTool.parseToJson(orderComposite);

		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {

			@Override
			public void onSuccess(String result) {

				PaymentData paymentData = JsonTool.parseToClass(result,
						PaymentData.class);

				if (isFail(paymentData))
					listener.callback(null, getCode(paymentData));

				else
					listener.callback(paymentData.data, getCode(paymentData));

			}

			@Override
			public void onFailure(int code, String error) {
				// Only the base failure handling runs, so the listener is not called when the
				// request fails.
				super.onFailure(code, error);
				
			}
		};

		// 请求
		postString(UrlManager.Action.SAVE_PAYMENT, handler, true, 
				"content", orderComposite_str);
	}

	
	
	/**
	 * 查看支付情况
	 * @param context
	 * @param payNo
	 * @param listener
	 */
	public void checkPayState(Context context, String payNo, final ILoadDataListener<Boolean> listener) {
		

		// 请求处理
		ResponseHandlerBase handler = new ResponseHandlerBase(context) {

			@Override
			public void onSuccess(String result) {

				BoolData commonData = JsonTool.parseToClass(result,
						BoolData.class);

				// On a rejected reply the listener receives a null Boolean rather than false, so
				// it must handle null.
				if (isFail(commonData))
					listener.callback(null, getCode(commonData));

				else
					listener.callback(commonData.data, getCode(commonData));
			}
		};

		// 请求
		postString(UrlManager.Action.CHECK_PAYMENT_STATE, handler, true, 
				"code", payNo);
	}
	
	
	
	
}

/*
 * Handles the confirm step of payment: it checks that a pay type was chosen, loads the cached
 * order, writes the type into its payment and saves it through PaymentRepository. The returned
 * Payment decides the next screen: Alipay runs in place through AlipayHandler and then opens the
 * result screen or closes, while union, WeChat and card build an intent for their own pay
 * activities.
 */
package com.lanlenex.client.ui.module.pay.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.AlipayHandler;
import com.telmevel.e_carry.webview.TWPayingMaster;
import com.telmevel.e_carry.webview.TWPayingWechatAct;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.PaymentRepository;
import com.lanlenex.client.ui.base.PresenterBase;
import com.lanlenex.client.ui.module.pay.UnionPayActivity;
import com.lanlenex.client.ui.module.pay.result.PayResultActivity;

public class SelectPayTypePresenter extends PresenterBase implements ISelectPayTypeContract.IPresenter{

	private ISelectPayTypeContract.IView mView;


	/**
	 * Registers itself with the view, which stores it as its presenter.
	 */
	public SelectPayTypePresenter(ISelectPayTypeContract.IView mView) {
		this.mView = mView;
		this.mView.setPresenter(this);
	}

	@Override
	public void refresh(int cacheKey) {

	}

	@Override
	public void start() {

	}

	@Override
	public void payOrder(String payType, int cacheKey) {
		// A null or empty type shows the choose-channel message; this also keeps the later switch
		// from receiving null.
		if (TextUtils.isEmpty(payType)) {
			mView.showMessage(R.string.pay_channel);
			return;
		}
		
		final OrderComposite order = OrderRepository.getInstance().getOrder(cacheKey);
		if (order == null) {
			// An unknown cache key ends the call with no message.
			return;
		}
		
		final Context context = mView.getViewContext();
		
		final int orderType = order.payment.orderType;
		// Mutates the cached order itself, so the chosen type stays on it even if the save fails.
		order.payment.model = payType;
		PaymentRepository.getInstance().save(context, order, new ILoadDataListener<Payment>() {
			@Override
			public void callback(Payment t, int num) {
				// No payment comes back when the server refuses it; its message is shown.
				if (t == null) {
					mView.showMessageByCode(num);
					return;
				}
				final String data = t.data;
				final String orderCodes = t.orders;
				final String id = t.code;
				
				Intent intent = null;
				final String model = payType;
				// A code outside the four cases leaves intent null, which goNextActivity ignores.
				switch (model) {
					case "antAlipay":
						//支付宝
						startAlipay(data, orderCodes, orderType, id);
						break;
					case "unionWeb":
						//银联
						intent = new Intent(context, UnionPayActivity.class);
						intent.putExtra("data", data);
						intent.putExtra("id", id);
						intent.putExtra("type", orderType);
						intent.putExtra("orderCodes", orderCodes);
						break;
					case "wxJS":
						//微信支付
						intent = new Intent(context, TWPayingWechatAct.class);
						intent.putExtra("data", data);
						intent.putExtra("type", orderType);
						intent.putExtra("orderCodes", orderCodes);
						break;
					case "masterCard":
						//信用卡
						intent = new Intent(context, TWPayingMaster.class);
						// The card screen reads the server data under "url", not "data".
						intent.putExtra("url", data);
						intent.putExtra("type", orderType);
						intent.putExtra("orderCodes", orderCodes);
						break;
				}
				
				mView.goNextActivity(intent);
			}
		});
	}
	
	private void startAlipay(final String data, final String orderCodes, 
			final int orderType, final String id) {
		// The cast needs the view context to be an Activity, which holds for
		// SelectPayTypeActivity.
		final Activity activity = (Activity) mView.getViewContext();
		AlipayHandler handler = new AlipayHandler();
		handler.execute(activity, data, orderCodes, id, new ILoadDataListener<Boolean>() {
			@Override
			public void callback(Boolean t, int num) {
				// A null result counts as failure, as does false, and closes the screen.
				if (t == null || !t) {
					mView.close();
					return;
				}
				
				// PayResultActivity reads "type" and "orderCodes" to show the scan controls and
				// pick the first order code.
				Intent intent = new Intent(activity, PayResultActivity.class);
				intent.putExtra("type", orderType);
				intent.putExtra("orderCodes", orderCodes);
				mView.goNextActivity(intent);
			}
		});
	}

}

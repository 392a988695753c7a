/*
 * Lets the user pick a payment method and confirm it for the order cached under the "id" extra.
 * Tapping a method's layout stores its code and marks only that check image; confirm hands the
 * code and cache key to the presenter, which may call back goNextActivity or close. The presenter
 * is created in initPresenter and registers itself through setPresenter, so initPresenter must run
 * before startPresenter.
 */
package com.lanlenex.client.ui.module.pay.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.ui.base.ActivityBase;

public class SelectPayTypeActivity extends ActivityBase implements ISelectPayTypeContract.IView {

	@BindView(R.id.layout_wechat)
	ViewGroup mWechatLayout;
	@BindView(R.id.layout_alipay)
	ViewGroup mAlipayLayout;
	@BindView(R.id.layout_credit)
	ViewGroup mCreditLayout;
	@BindView(R.id.layout_union)
	ViewGroup mUnionLayout;
	@BindView(R.id.image_view_wechat_check)
	ImageView mWechatCheckImage;
	@BindView(R.id.image_view_alipay_check)
	ImageView mAlipayCheckImage;
	@BindView(R.id.image_view_credit_check)
	ImageView mCreditCheckImage;
	@BindView(R.id.image_view_union_check)
	ImageView mUnionCheckImage;
	// BAR
	@BindView(R.id.text_view_title)
	TextView mTitleText;
	//PRESENTER
	private ISelectPayTypeContract.IPresenter mPresenter;
	//DATA
	private int mCacheKey;
	/**
	 * Null until a method is tapped; confirming while null makes the presenter show a message
	 * instead of paying.
	 */
	private String mPayType = null; //选择的支付方式

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_pay_type);
		ButterKnife.bind(this);

		initData();
		initView();
		initPresenter();
		startPresenter();
	}

	private void initData() {
		// The key of the order in OrderRepository; a missing extra gives 0.
		mCacheKey = getIntent().getIntExtra("id", 0);
	}

	private void initView() {
		initTopBar();

		/*  Google Play版本没有微信  */
		mWechatLayout.setVisibility(App.getInstance().isGooglePlay() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setPresenter(ISelectPayTypeContract.IPresenter presenter) {
		mPresenter = presenter;
	}

	private void initPresenter() {
		// Keeps a presenter that was already set through setPresenter.
		if (mPresenter != null) {
			return;
		}
		final ISelectPayTypeContract.IView view = this;
		// The constructor calls setPresenter, which is how mPresenter gets set.
		new SelectPayTypePresenter(view);
	}

	private void startPresenter() {
		mPresenter.refresh(mCacheKey);
	}

	protected void initTopBar() {
		mTitleText.setText(R.string.pay_pay);
	}

	public void setPayType(String payType) {
		mPayType = payType;

		// Compares against each known code, so one image is checked per call; any other string
		// unchecks all four.
		checkPayType(mWechatCheckImage, "wxJS".equals(payType));
		checkPayType(mAlipayCheckImage, "antAlipay".equals(payType));
		checkPayType(mCreditCheckImage, "masterCard".equals(payType));
		checkPayType(mUnionCheckImage, "unionWeb".equals(payType));
	}

	private void checkPayType(ImageView view, boolean checked) {
		final int resId = checked ? R.drawable.icon_circle_checked : R.drawable.icon_circle_check;
		view.setImageResource(resId);
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void goNextActivity(Intent intent) {
		// The Alipay path passes null, so this screen stays open while that payment runs.
		if (intent == null) { return; }

		startActivity(intent);
		finish();
	}

	@OnClick({R.id.layout_wechat, R.id.layout_alipay, R.id.layout_credit, R.id.layout_union,
			R.id.image_view_bar_back, R.id.text_view_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_wechat:
				setPayType("wxJS");
				break;
			case R.id.layout_alipay:
				setPayType("antAlipay");
				break;
			case R.id.layout_credit:
				setPayType("masterCard");
				break;
			case R.id.layout_union:
				setPayType("unionWeb");
				break;
			case R.id.image_view_bar_back:
				finish();
				break;
			case R.id.text_view_confirm:
				mPresenter.payOrder(mPayType, mCacheKey);
				break;
		}
	}
}

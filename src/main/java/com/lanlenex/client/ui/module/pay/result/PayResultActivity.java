/*
 * Shows the payment success screen: it reads the order type and comma-separated order codes from
 * the launching intent, shows the scan image and button only for SELF orders, and routes taps to
 * close, open the order list, or open the scan screen with the first order code. onCreate binds
 * views before initData and initView because initView writes to the bound fields.
 */
package com.lanlenex.client.ui.module.pay.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;

/**
 * 支付成功
 */
public class PayResultActivity extends ActivityBase {

	
	@BindView(R.id.text_view_title)
	TextView textViewTitle;
	
	@BindView(R.id.scan_image)
	ImageView scanImage;

	@BindView(R.id.scan_button)
	Button scanButton;
	
	private int type;
	private String orderCodes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		ButterKnife.bind(this);
		
		initData();
		
		initView();
	}

	private void initData() {

		// The presenter and the Alipay success path both put these two extras; a missing "type"
		// gives 0 and a missing "orderCodes" gives null.
		type = getIntent().getIntExtra("type", 0);
		orderCodes = getIntent().getStringExtra("orderCodes");
	}
	
	private void initView() {
		
		textViewTitle.setText(R.string.pay_success);
		
		final boolean show = type == OrderTypeDef.SELF;
		UITool.showViewOrGone(scanImage, show);
		UITool.showViewOrGone(scanButton, show);
	}

	@OnClick({R.id.image_view_bar_back, R.id.order_button, R.id.scan_button})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.image_view_bar_back:
				finish();
				break;
			case R.id.order_button:
				goActivity(OrderListActivity.class);
				// Finishing after opening the list keeps this screen off the back stack.
				finish();
				break;
			case R.id.scan_button:
				
				// When checkPermission returns false the scan screen is not opened.
				if(!checkPermission(new String[]{"android.permission.CAMERA",
						"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
					break;
				}
				
				final Intent intent = new Intent(this, ScanActivity.class);
				final String id = getOrderCode();
				intent.putExtra("id", id);
				startActivity(intent);
				break;
		}
	}

	private String getOrderCode() {

		if (TextUtils.isEmpty(orderCodes)) {
			return null;
		}
		
		final String[] array = orderCodes.split(",");
		// Guards input made only of commas: "," splits to an empty array, so array[0] would throw;
		// "A1,B2" yields "A1".
		if (CollectionTool.isEmpty(array)) {
			return null;
		}
		
		return array[0];
	}
	
}

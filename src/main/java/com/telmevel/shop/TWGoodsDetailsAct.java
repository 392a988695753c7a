/*
 * Shows one product's details in a PullToNextLayout that holds two fragments,
 * TWGoodsDetailsFragmentA first and TWGoodsDetailsFragmentB second, with both given the same
 * goodId, orderType and shareType arguments. The activity adds itself to the shared
 * E_CarryMain.activities list on create and removes itself on destroy. This lets the home button
 * close every activity in that list at once.
 */
package com.telmevel.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.ShopBean;
import com.telmevel.bean.TWGoodsBean;
import com.telmevel.e_carry.R;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.web.TWGoodsDetailsFragmentB;
import com.mingle.pulltonextlayout.PullToNextAdapter;
import com.mingle.pulltonextlayout.PullToNextLayout;

import java.util.ArrayList;
import java.util.List;

public class TWGoodsDetailsAct extends FragmentActivity implements
		OnClickListener {

	private PullToNextLayout pullToNextLayout;
	private int goodType;
	private String goodId;
	private String orderType="";
	private String productId, shareType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_details_act);
		E_CarryMain.activities.add(this);
		goodType = getIntent().getIntExtra("goodType", -1);
		// The product id is taken from the first source present: the "goods" bean, then the
		// "gallery_goods" bean, then "productId", and finally the plain "goodId" extra.
		TWGoodsBean bean = (TWGoodsBean) getIntent()
				.getSerializableExtra("goods");
		ShopBean shopbean = (ShopBean) getIntent().getSerializableExtra("gallery_goods");
		orderType=getIntent().getStringExtra("orderType");
		productId = getIntent().getStringExtra("productId");
		shareType = getIntent().getStringExtra("shareType");
		Log.i("zhu", "orderType2: "+orderType);
		if (bean != null) {
			goodId = bean.id;
		} else if(shopbean != null){
			goodId = shopbean.id;
		} else if (productId != null) {
			goodId = productId;
		}else{
			goodId=getIntent().getStringExtra("goodId");	
		}
		initTop();
		List<Fragment> list = new ArrayList<Fragment>();
		pullToNextLayout = (PullToNextLayout) findViewById(R.id.pullToNextLayout);
		TWGoodsDetailsFragmentA goodsFragmentA = new TWGoodsDetailsFragmentA();
		TWGoodsDetailsFragmentB goodsFragmentB = new TWGoodsDetailsFragmentB();
		Bundle bundleB = new Bundle();
		bundleB.putString("goodId", goodId);
		bundleB.putString("orderType", orderType);
		bundleB.putString("shareType", shareType);
		// Both fragments get the same Bundle instance, so they read identical arguments.
		goodsFragmentA.setArguments(bundleB);
		goodsFragmentB.setArguments(bundleB);
		list.add(goodsFragmentA);
		list.add(goodsFragmentB);
		pullToNextLayout
				.setAdapter(new PullToNextAdapter(getSupportFragmentManager(),
						list));

	}

	private void initTop() {
		findViewById(R.id.tw_back).setOnClickListener(this);
		ImageView tw_top_back_hone = (ImageView) findViewById(R.id.tw_top_back_hone);
		tw_top_back_hone.setVisibility(View.VISIBLE);
		tw_top_back_hone.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.tw_top_title);
		title.setVisibility(View.VISIBLE);
		title.setText("\u5546\u54c1\u8be6\u60c5");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_back:
			finish();
			break;
		case R.id.tw_top_back_hone:
			// Calls finish() on every activity in the shared list and sets E_CarryMain.discover to
			// 1; each activity removes itself in its own onDestroy.
			for (int i = 0; i < E_CarryMain.activities.size(); i++) {
				E_CarryMain.activities.get(i).finish();
				E_CarryMain.discover = 1;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();

	}

}

/*
 * Shows the items of an order being confirmed, grouped in an expandable list, from the
 * TWAffirmBean passed in the affirmBean extra. The bottom pay bar is hidden and the product count
 * is shown in the title area, so the screen is only a list with a back button.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.adpter.AffirmOrderItemAdapter;
import com.telmevel.bean.AffirmListBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.e_carry.R;

import java.util.ArrayList;

public class AffirmOrderItemAct extends Activity implements OnClickListener {
	private ExpandableListView listView;
	private AffirmOrderItemAdapter adapter;
	private  ArrayList<AffirmListBean> list;
	private TWAffirmBean affirmBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_affirm_order_item);
		// The affirmBean extra and its shopList must be present, since initView and initData read
		// them without null checks.
		affirmBean=(TWAffirmBean) getIntent().getSerializableExtra("affirmBean");
		initView();
		// initData must run after initView, because initView assigns listView.
		initData();
	}
	
	private void  initView(){
		((TextView)findViewById(R.id.hk_top_title)).setText("商品清单");
		findViewById(R.id.hk_back).setOnClickListener(this);
		TextView tv_allCount=(TextView) findViewById(R.id.my_order);
		RelativeLayout rl_bottom_pay=(RelativeLayout) findViewById(R.id.rl_bottom_pay);
		rl_bottom_pay.setVisibility(View.GONE);
		tv_allCount.setText(affirmBean.productCount);
		tv_allCount.setVisibility(View.VISIBLE);
		listView=(ExpandableListView) findViewById(R.id.lv_item_list);
	}
	
	private void  initData(){
		list=affirmBean.shopList;
		int size=list.size();
		adapter=new AffirmOrderItemAdapter(this,list);
		listView.setAdapter(adapter);
		// Expanding each group shows every item at once; with three shops, groups 0, 1 and 2 are
		// opened.
		for(int i=0;i<size;i++){
			listView.expandGroup(i);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hk_back:
			finish();
			break;
		default:
			break;
		}
		
	}
	
}

/*
 * Builds a two-page product detail screen. onCreate adds the activity to E_CarryMain.activities
 * and reads the "groupBuyBean" and "type" extras. It then gives both fragments the same argument
 * bundle, and a PullToNextLayout moves between the two pages. onDestroy removes the activity from
 * that shared list again, so the list holds only screens that have not been destroyed.
 */
package com.telmevel.e_carry.activityfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.fragment.TwoTWGoodsFragmentA;
import com.telmevel.e_carry.webview.TwoTWGoodsFragmentB;
import com.mingle.pulltonextlayout.PullToNextLayout;
import com.mingle.pulltonextlayout.adapter.PullToNextFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购商品详情: the product of extra "groupBuyBean" in TwoTWGoodsFragmentA, pulled up to its
 * description page TwoTWGoodsFragmentB.
 */
public class TwoTWGoodsDetailsAct extends FragmentActivity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_goods_details_act);
		E_CarryMain.activities.add(this);
		findViewById(R.id.tw_back).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.tw_top_title);
		title.setVisibility(View.VISIBLE);
		title.setText(R.string.product_detail2);

		// The extra is read as a plain Object and turned into a string, so a numeric or a text id
		// reaches the fragments as text under "goodId"; with no extras at all it stays null.
		Object goodId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("groupBuyBean");
		Bundle bundle = new Bundle();
		bundle.putString("goodId", goodId == null ? null : String.valueOf(goodId));
		// A missing "type" extra becomes "0".
		bundle.putString("orderType", String.valueOf(getIntent().getIntExtra("type", 0)));
		List<Fragment> list = new ArrayList<Fragment>();
		Fragment fragmentA = new TwoTWGoodsFragmentA();
		Fragment fragmentB = new TwoTWGoodsFragmentB();
		// Both fragments get the same Bundle, so they see the same goodId and orderType.
		fragmentA.setArguments(bundle);
		fragmentB.setArguments(bundle);
		list.add(fragmentA);
		list.add(fragmentB);
		PullToNextLayout pullToNextLayout = (PullToNextLayout) findViewById(R.id.pullToNextLayout);
		pullToNextLayout.setAdapter(new PullToNextFragmentAdapter(getSupportFragmentManager(), list));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tw_back) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		E_CarryMain.activities.remove(this);
		super.onDestroy();
	}
}

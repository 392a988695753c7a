/*
 * Loads the list of activity coupons once when the screen is created and shows it through
 * CouPonActivityAdapter. The coupon_activity_no view is made visible when the list is empty or
 * when no list comes back.
 */
package com.telmevel.my;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.CouPonActivityAdapter;
import com.telmevel.bean.CouPonActivityBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;

import java.util.ArrayList;

public class CouPonActivityAct extends Activity {
/*
 * 
 * 获取活动优惠码列表
 * 
 */
	private ListView couPonList;
	private TextView activtyCoupon;
	private String tip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_activity_act);
		initView();
	}

	private void initView() {
		activtyCoupon = (TextView) findViewById(R.id.coupon_activity_no);
		couPonList = (ListView) findViewById(R.id.coupon_activity_list);
		// The request starts as soon as the views are found, and nothing retries it.
		new MyTask().execute();
	}

	private class MyTask extends
			AsyncTask<String, Integer, ArrayList<CouPonActivityBean>> {

		@Override
		protected ArrayList<CouPonActivityBean> doInBackground(
				String... params) {
			ArrayList<CouPonActivityBean> couponList = null;
			String rs = HttpTookit.doPost(UrlAddr.getCouponsList(),
					Tools.getHashMap(), true, CouPonActivityAct.this, null);
			// The data is parsed whenever a ResultBean comes back, whatever its code; a null bean
			// leaves couponList null.
			ResultBean resultBean = Parse.parseResultBean(rs);
			if (resultBean != null) {
				couponList = Parse.parseCouPonActivityList(resultBean.data);
			}
			return couponList;
		}

		@Override
		protected void onPostExecute(ArrayList<CouPonActivityBean> result) {
			if (result != null) {
				// An empty list still gets an adapter, so the ListView is empty and the notice
				// view shows above it.
				if (result.size() == 0) {
					activtyCoupon.setVisibility(View.VISIBLE);
				}
				CouPonActivityAdapter adapter = new CouPonActivityAdapter(
						result, CouPonActivityAct.this);
				couPonList.setAdapter(adapter);
			} else {
				// A null list covers both a failed request and a failed parse, and both are
				// reported as a timeout.
				App.getApp().toastMy("请求超时!");
				activtyCoupon.setVisibility(View.VISIBLE);
			}
		}
	}

}

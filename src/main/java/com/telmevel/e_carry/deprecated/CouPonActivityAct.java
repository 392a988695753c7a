/*
 * Loads one unpaged list of coupon activities when the screen opens and shows it in a plain
 * ListView. MyTask posts an empty parameter map, unwraps the result envelope and parses its data
 * field in the background. The empty-state label is shown both when the list comes back empty and
 * when the request fails, and a failure also shows a network toast.
 */
package com.telmevel.e_carry.deprecated;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.CouPonActivityAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.CouPonActivityBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;

import java.util.ArrayList;

public class CouPonActivityAct extends Activity {

	private TextView activtyCoupon;
	private ListView couPonList;
	private String tip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_activity_act);
		initView();
	}

	private void initView(){
		activtyCoupon = (TextView)findViewById(R.id.coupon_activity_no);
		couPonList = (ListView)findViewById(R.id.coupon_activity_list);
		new MyTask().execute();
	}
	
	private class MyTask extends AsyncTask<String, Integer, ArrayList<CouPonActivityBean>>{
		@Override
		protected ArrayList<CouPonActivityBean> doInBackground(
				String... params) {
			String result = HttpTookit.doPost(UrlAddr.getCouponsList(), Tools.getHashMap(), true, CouPonActivityAct.this, null);
			ArrayList<CouPonActivityBean> couPonActivityList = null;
			// The raw reply goes straight to parseResultBean; a null envelope leaves the list
			// null, which onPostExecute treats as a failure.
			ResultBean resultBean = Parse.parseResultBean(result);
			if(resultBean != null){
				couPonActivityList = Parse.parseCouPonActivityList(resultBean.data);
			}
			return couPonActivityList;
		}

		@Override
		protected void onPostExecute(ArrayList<CouPonActivityBean> result) {
			if(result != null){
				// An empty list still gets an adapter, so the label appears above an empty list
				// rather than replacing it.
				if(result.size() == 0){
					activtyCoupon.setVisibility(View.VISIBLE);
				}
				CouPonActivityAdapter adapter = new CouPonActivityAdapter(result, CouPonActivityAct.this);
				couPonList.setAdapter(adapter);
			}else{
				App.getApp().toastMy(R.string.net);
				activtyCoupon.setVisibility(View.VISIBLE);
			}
		}
	}
}

/*
 * Shows the user's coupons from one unpaged request, with a header, a back button and a link to
 * the usage-rules screen. A loading dialog covers the first load. Every completed request with a
 * non-empty result replaces the whole list. An empty result hides the list and shows the coupon_no
 * text. Refresh and load-more both repeat the same full request.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.adpter.CouponAdapter;
import com.telmevel.bean.CouPonBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

/**
 * 优惠券
 */
public class CouponListNewAct extends Activity implements OnClickListener, IXListViewListener{
	
	private XListView listView;
	private CouponAdapter adapter;
	private ArrayList<CouPonBean> list;
	private TextView couPonNo;
	private LoadingDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_coupon_list_new);
		initView();
	}
	
	private void initView(){
		((TextView)findViewById(R.id.hk_top_title)).setText("优惠券");
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.tv_use_rule).setOnClickListener(this);
		
		listView = new XListView(this.getApplicationContext());
		list = new ArrayList<CouPonBean>();
		couPonNo = (TextView) findViewById(R.id.coupon_no);
		
		adapter=new CouponAdapter(this,list);
		listView = (XListView) findViewById(R.id.coupon_list);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		// Load-more stays off because the request carries no page number, so every run returns the
		// whole list.
		listView.setPullLoadEnable(false);
		// The dialog is shown only for the first load; refreshes run without it.
		dialog = new LoadingDialog(this,"加载中...");
		dialog.show();
		new MyTask().execute();
	}
	
	private class MyTask extends AsyncTask<String, Integer, ArrayList<CouPonBean>> {
		private int pageIndex;
		
		public MyTask() {}

		public MyTask(int pageIndex) {
			this.pageIndex=pageIndex;
		}

		@Override
		protected ArrayList<CouPonBean> doInBackground(String... params) {
			// Only the auth map from Tools.getHasMapAuth() is posted, with no paging fields.
			String str = HttpTookit.doPost(UrlAddr.getUserCouponsList(),
					Tools.getHasMapAuth(), true, CouponListNewAct.this, null);
			ArrayList<CouPonBean> beans = null;
			if (str != null) {
				beans = Parse.parseCouPonList(str);
			}
			return beans;
		}

		@Override
		protected void onPostExecute(ArrayList<CouPonBean> result) {
			// The check lets later refreshes finish without touching a dialog that was already
			// dismissed.
			if(dialog!=null&&dialog.isShowing()){
        		  dialog.dismiss();
        	  }
			if (result != null) {
				// A non-empty result replaces the list. An empty one keeps the old items in list
				// but hides the list view, so only the coupon_no text is visible.
				if(result.size()>0){
					list.clear();
					list.addAll(result);
					adapter.notif(list);
					couPonNo.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}else{
					couPonNo.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
			} else {
				// On a failed request, the list and both views keep their current state.
				App.getApp().toastMy("请求超时!");
			}
			// Ends the refresh header after every request, whatever its outcome.
			listView.stopRefresh();
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.tv_use_rule:
			// Opens the usage-rules screen on top of this one; this screen stays on the back
			// stack.
			intent = new Intent(CouponListNewAct.this, CouponRuleAct.class);
			this.startActivity(intent);
			break;
		case R.id.hk_back:
			this.finish();
		default:
			break;
		}
		
	}

	@Override
	public void onRefresh() {
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		// Repeats the full request the same way onRefresh does.
		new MyTask().execute();
	}

}

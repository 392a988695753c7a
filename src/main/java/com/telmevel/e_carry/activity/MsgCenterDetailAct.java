/*
 * Shows one of three message lists, chosen by the "content_type" intent extra (1, 2 or 3,
 * defaulting to 3), and loads each page with an AsyncTask. initView sets the title and starts the
 * first request at page 1. Pull-to-refresh resets pageIndex to 1 and onLoadMore increments it, and
 * both start a new task of the same kind. The activity and system tasks post a push-message type
 * code and swap in a fresh adapter for each result. The logistics task queries orders by status 7,
 * keeps the groups in listBeans and shows only items with status "14". Every task closes the
 * shared loading dialog and stops the list's refresh and load-more indicators.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.LatestActivityAdapter;
import com.telmevel.e_carry.adapter.MsgCenterWuliuAdapter;
import com.telmevel.e_carry.adapter.NotificationAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.OrderItemBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.PushMessageBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;

public class MsgCenterDetailAct extends Activity implements View.OnClickListener,XListView.IXListViewListener{
	/** 个人通知信 */
	public static final int PRIVATE_MESSAGE = 200;
	/** 自定义通知信 */
	public static final int CUSTOM_MESSAGE = 210;
	/** 系统通知信 */
	public static final int SYSTEM_MESSAGE = 220;
	/** 活动通知信 */
	public static final int ACTIVITY_MESSAGE = 250;

	/** Content_type 1=通知 2=物流 3=活动*/
	private int content_type;
	private LoadingDialog dialog;
	private XListView mListView;
	/**
	 * Page last requested, starting at 1; each task copies it in its constructor, so later changes
	 * do not affect a task already running.
	 */
	public int pageIndex;
	public LatestActivityAdapter activityAdapter;
	public NotificationAdapter notificationAdapter;
	public MsgCenterWuliuAdapter wuliuAdapter;
	/**
	 * Order groups gathered across logistics pages; emptied when a page-1 result arrives.
	 */
	private ArrayList<OrderListBean> listBeans = new ArrayList<OrderListBean>();
	/**
	 * Items with status "14" taken from listBeans; this is the list behind wuliuAdapter and is
	 * emptied together with listBeans.
	 */
	private ArrayList<OrderItemBean> itemBeans = new ArrayList<OrderItemBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, so this check comes first.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
		setContentView(R.layout.act_msg_center_detail);
		// A missing extra falls back to 3, which opens the activity list.
		content_type = this.getIntent().getIntExtra("content_type",3);
		initView();
	}

	private void initView(){
	    dialog = new LoadingDialog(this);
	    // The dialog is shown before any task starts, and each task's onPostExecute dismisses it.
	    dialog.show();
	    pageIndex=1;
		switch(content_type){
		case 1:
			((TextView)findViewById(R.id.hk_top_title)).setText(R.string.center_notification);
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			((TextView)findViewById(R.id.hk_top_title)).setText(R.string.center_express_helper);
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			((TextView)findViewById(R.id.hk_top_title)).setText(R.string.center_latest_activity);
			new HuodongTask(pageIndex).execute();
			break;
		// No task runs for an unknown type, so the dialog is closed here or it would stay up.
		default:
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
			break;
		}
		findViewById(R.id.hk_back).setOnClickListener(this);
		// The list is looked up after the task has started; this is fine because onPostExecute
		// runs on the UI thread only after initView returns.
		mListView= (XListView)findViewById(R.id.xListView);
        mListView.setXListViewListener(this);
        mListView.setPullRefreshEnable(true);
        // Loading more by pulling starts off disabled, and nothing in this class turns it on.
        mListView.setPullLoadEnable(false);
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.hk_back:
			finish();
			break;
		}

	}
	@Override
	public void onRefresh() {
		pageIndex = 1;
		switch(content_type){
		case 1:
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			new HuodongTask(pageIndex).execute();
			break;
			default:
				break;
		}
		
	}
	@Override
	public void onLoadMore() {
		// Incremented before the task starts, so going from 1 to 2 requests page 2; a failed load
		// does not undo it.
		pageIndex++;
		switch(content_type){
		case 1:
			new XitongTask(pageIndex).execute();
			break;
		case 2:
			new WuliuTask(pageIndex).execute();
			break;
		case 3:
			new HuodongTask(pageIndex).execute();
			break;
			default:
				break;
		}
		
	}
	/**活动通知*/
	private class HuodongTask extends AsyncTask<String, Integer, ArrayList<PushMessageBean>>{
		private int pageIndex;
		public HuodongTask(int pageIndex){
			this.pageIndex=pageIndex;
		}
		@Override
		protected ArrayList<PushMessageBean> doInBackground(String... params) {
			// Posts pageIndex, pageSize 10 and type 250; if no ResultBean can be parsed, the
			// result is null and shows up as the network toast.
			ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.pushMessageList(),
					Tools.getHashMap("pageIndex",pageIndex,"pageSize",10,"type",ACTIVITY_MESSAGE),true,MsgCenterDetailAct.this,null));
			if(bean!=null){
				return Parse.parsePushMessageList(bean.data);
			}else{
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<PushMessageBean> result) {
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
			if(result!=null){
				if(result.size()==0){

				}
				// A new adapter is built for every result, so a later page replaces the rows
				// instead of adding to them; an empty list still gets set.
				activityAdapter = new LatestActivityAdapter(result, MsgCenterDetailAct.this);
				mListView.setAdapter(activityAdapter);
			}else{
			    App.getApp().toastMy(R.string.net);
			}
			mListView.stopRefresh();
	    	mListView.stopLoadMore();
		}

	}
	/**系统消息通知*/
	private class XitongTask extends AsyncTask<String, Integer, ArrayList<PushMessageBean>>{
		private int pageIndex;
		public XitongTask(int pageIndex){
			this.pageIndex=pageIndex;
		}
		@Override
		protected ArrayList<PushMessageBean> doInBackground(String... params) {
			// Same request as the activity task, but with type 220.
			ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.pushMessageList(),
					Tools.getHashMap("pageIndex",pageIndex,"pageSize",10,"type",SYSTEM_MESSAGE),true,MsgCenterDetailAct.this,null));
			if(bean!=null){
				return Parse.parsePushMessageList(bean.data);
			}else{
				return null;
			}
		}

		@Override
		protected void onPostExecute(ArrayList<PushMessageBean> result) {
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
			if(result!=null){
				if(result.size()==0){

				}
				notificationAdapter = new NotificationAdapter(result, MsgCenterDetailAct.this);
				mListView.setAdapter(notificationAdapter);
			}else{
			    App.getApp().toastMy(R.string.net);
			}
			mListView.stopRefresh();
	    	mListView.stopLoadMore();
		}
	}

	/**物流消息通知*/
	private class WuliuTask extends AsyncTask<Object,Integer,ArrayList<OrderListBean>>{
		private int pageIndex;
        /**
         * Server message kept when the response code is not 0; it stays null when the response
         * could not be parsed at all.
         */
        private String tip;
		public WuliuTask(int pageIndex){
			this.pageIndex=pageIndex;
		}
		@Override
		protected ArrayList<OrderListBean> doInBackground(Object... params) {
			ArrayList<OrderListBean> orderListBeans = null;
            ResultBean bean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.searchOrderBystatus(),
                    Tools.getHasMapAuth("status", 7, "pageIndex",pageIndex, "pageSize", 10),
                    true, getApplicationContext(), null));
            if (bean != null) {
                // Only code 0 produces a list; any other code returns null and keeps bean.msg for
                // the toast.
                if (bean.code == 0) {
                    orderListBeans = Parse.parseOrderList2(bean.data);
                } else if (bean.code == 1) {
                    tip = bean.msg;
                } else {
                    tip = bean.msg;
                }
            }
			return orderListBeans;
		}
		@Override
        protected void onPostExecute(final ArrayList<OrderListBean> result) {
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            if (result != null) {
            	// Page 1 clears both lists so a refresh replaces the data, while later pages
            	// append.
            	if (pageIndex == 1) {
                    if (listBeans != null && itemBeans != null) {
                    	listBeans.clear();
                    	itemBeans.clear();
                    }
                }
            	listBeans.addAll(result);
            	int groupLen = listBeans.size();
    			// Goes over every group now in listBeans, not just the new page, and adds each
    			// item whose status is "14" to itemBeans.
    			for (int i = 0; i < groupLen; i++) {
    				// 获取子项
    				ArrayList<OrderItemBean> childBeans = listBeans.get(i).orderList;
    				int cLen = childBeans.size();
    				for (int j = 0; j < cLen; j++) {
    					OrderItemBean itemBean = childBeans.get(j);
    					if("14".equals(itemBean.status)){
    						itemBeans.add(itemBean);
    					}
    				}
    			}
    			// The adapter is built once; after that the same itemBeans list is handed back
    			// through notifyDataSetChanged.
    			if (wuliuAdapter == null) {
    				wuliuAdapter = new MsgCenterWuliuAdapter(itemBeans,MsgCenterDetailAct.this);
        			mListView.setAdapter(wuliuAdapter);
                }else{
                	wuliuAdapter.notifyDataSetChanged(itemBeans);
                }
            } else {
                // Shows the server message if there is one, otherwise the generic network string.
                if (tip != null) {
                    App.getApp().toastMy(tip);
                } else {
                    App.getApp().toastMy(R.string.net);
                }
            }
            mListView.stopRefresh();
            mListView.stopLoadMore();
        }
	}
}

/*
 * Shows the orders matching the "searchKey" intent extra in an expandable list, with every group
 * kept open and pages of 20 rows. Requests go through HttpTookit.kjPost. On success, setData
 * clears the list for page 1 and appends for later pages. On failure, pageIndex is stepped back.
 * Scrolling to the last row while threadTag is true fetches the next page. A result for request
 * code 4 stores shopId and orderId and shows a ConfirmDialog. Confirming posts saveSelfState and
 * then reloads from page 1.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.adapter.OrderExpandableListAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.ResultBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.Map;

public class OrderSearchResultAct extends Activity implements View.OnClickListener {
	private PullToRefreshExpandableListView listView;
	private int pageIndex = 1;
	private ArrayList<OrderListBean> beans;
	private OrderExpandableListAdapter mAdapter;
	private LoadingDialog loadingDialog;
    /**
     * True when another page may be requested. It is cleared when a scroll starts a request or
     * when a page has fewer than 10 groups. It is set again after a full page or a failed request.
     */
    private boolean threadTag = true;
    private ConfirmDialog confirmDialog;
    /**
     * Request code whose result carries the shop and order ids.
     */
    private static final int ZITI = 4;
	
	/**
	 * Once this is non-empty, setData also shows the confirm dialog after a load, provided none
	 * exists yet.
	 */
	private String shopId = "";
	private String orderId = "";
	private String ZITIMESSAGE = UIUtils.getString(R.string.confirm_self);
	
	private String searchKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_search_order_list_act);
		searchKey=getIntent().getStringExtra("searchKey");
		// Created before initView because the first orderSearch hands it to kjPost.
		loadingDialog = new LoadingDialog(this);
		initView();
		initTop();
	}

	private void initTop(){
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView)findViewById(R.id.hk_top_title)).setText(R.string.search_result);
	}
	
	private void initView() {
	    listView = (PullToRefreshExpandableListView) findViewById(R.id.tw_order_expandablelist);
	    listView.setPullLoadEnable(false);
        // Both pull gestures are off; paging comes only from the scroll listener below.
        listView.setPullRefreshEnable(false);
	    listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the tap, so groups are never collapsed by clicking.
                return true;
            }
        });
	    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check runs only after scrolling stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The last visible position equals count minus 1 only when the final row is on
                    // screen.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        if (threadTag) {
                            pageIndex++;
                            orderSearch(pageIndex,searchKey);
                            // 防止多次加载数据
                            threadTag = false;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
	    orderSearch(pageIndex,searchKey);
	}
	
	private void orderSearch(final int page,String key){
		// Sends the page number, the search key and a row count of 20.
		Map map = Tools.getHashMap2("page",page,"key",key,"rows",20);
		HttpTookit.kjPost(UrlAddr.orderSearch(), map, this, loadingDialog,new HttpInterface() {
			
			@Override
			public void onSuccess(String str) {
				HttpBean bean = Parse.parseHttpBean(str);
				if(bean.state){
					ArrayList<OrderListBean> beans = Parse.parseOrderList2(bean.list);
					setData(beans);
				}else{
					// When the request fails at the server, the toast text is looked up in
					// App.msgMap by bean.code.
					App.getApp().toastMy(App.msgMap.get(bean.code));
				}
			}
			
			@Override
			public void onPreStart() {
				
			}
			
			@Override
			public void onFinish() {
				
			}
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				// Rolls the page back: if page 3 fails, pageIndex returns to 2 and threadTag is
				// reopened, so the next scroll retries page 3.
				if (page > 1) {
					pageIndex = page - 1;
					threadTag = true;
				}
				App.getApp().toastMy(R.string.net);
			}
		});
	}
	
	private void setData(ArrayList<OrderListBean> result) {
		if(result!=null){
			// A page of 7 groups stops further paging; a page of 12 allows it.
			if(result.size()<10){
				threadTag = false;
			}else{
				threadTag = true;
			}
			 // beans is null until the first adapter exists, so page 1 only clears an existing
			 // list.
			 if (pageIndex == 1 && beans != null) {
	                beans.clear();
	        }
			 // The first result creates both the list and the adapter; later results append to the
			 // same list and pass it back to the adapter.
			 if (mAdapter == null) {
	            	beans = new ArrayList<OrderListBean>();
	                beans.addAll(result);
		            mAdapter = new OrderExpandableListAdapter(beans, this,null,false,null,null);
	                listView.setAdapter(mAdapter);
	         } else {
	                beans.addAll(result);
	                mAdapter.notifyDataSetChanged(beans);
	          }
			 // Expands every group after each load, since taps cannot expand them.
			 for (int i = 0; i < mAdapter.getGroupCount(); i++) {
		            listView.expandGroup(i);
		        }
		}
		listView.stopRefresh();
		// 自提弹框确定
    	if (!TextUtils.isEmpty(shopId) && confirmDialog == null) {
    		confirmDialog = new ConfirmDialog(this,new MyListener(shopId,orderId), ZITIMESSAGE, 0, E_CarryMain.windowsWidth);
    		confirmDialog.show();
    	}
	}
	
    /**
     * Keeps the shop and order ids that were current when the dialog was built.
     */
    private class MyListener implements View.OnClickListener{
    	
        private String shopId;
        private String orderId;
    	
		public MyListener(String shopId ,String orderId) {
			super();
			this.shopId = shopId;
			this.orderId = orderId;
		}

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.hk_dialog_cancel://取消
            	confirmDialog.dismiss();
                break;
            case R.id.hk_dialog_sure://确定
            	confirmDialog.dismiss();
            	saveSelfState(shopId,orderId);
                break;
            default:
                break;
            }
        }
    }
    
	/**
	 * Posts shopId as orgId and orderId as code. On success it toasts and reloads from page 1, and
	 * on a failed request it shows nothing.
	 */
	private void saveSelfState(String orgId,String code){
		Map<String,String> map = Tools.getHashMap2("orgId",orgId,"code",code);
		HttpTookit.kjPost(UrlAddr.saveSelfState(), map, this,loadingDialog, new HttpInterface() {
			
			@Override
			public void onSuccess(String str) {
				HttpBean bean = Parse.parseHttpBean(str);
				if(bean.state){
					App.getApp().toastMy(R.string.already_self);
					pageIndex=1;
					orderSearch(pageIndex,searchKey);
				}else{
					App.getApp().toastMy(R.string.scan_failed);
				}
			}
			
			@Override
			public void onPreStart() {
				
			}
			
			@Override
			public void onFinish() {
				
			}
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				
			}
		});
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: code 4 opens the confirm dialog and any other request code
        // reloads page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case ZITI:// 自提
                shopId = data.getStringExtra("shopId");
                orderId = data.getStringExtra("orderId");
                if (!TextUtils.isEmpty(shopId)) {
                    confirmDialog = new ConfirmDialog(this,new MyListener(shopId,orderId), ZITIMESSAGE, 0, E_CarryMain.windowsWidth);
                    confirmDialog.show();
                }
                break;
            default:
                pageIndex = 1;
                orderSearch(pageIndex,searchKey);
                break;
            }
        }
    }


    /**
     * Posts the shop and order ids with auth parameters; code 0 toasts success and reloads the
     * list, and any other code toasts the server message.
     */
    private class SelfTask extends AsyncTask<Object, Integer, ResultBean> {
        private String shopId;
        private String orderId;

        public SelfTask(String shopId, String orderId) {
            this.shopId = shopId;
            this.orderId = orderId;
        }

        @Override
        protected ResultBean doInBackground(Object... params) {
            ResultBean bean = Parse.parseResultBean(HttpTookit.doPost
                    (UrlAddr.extractionSelfOrders(), Tools.getHasMapAuth("shopId", shopId, "orderId", orderId), false, OrderSearchResultAct.this, null));
            return bean;
        }

        @Override
        protected void onPostExecute(ResultBean result) {
        	if(loadingDialog!=null&&loadingDialog.isShowing()){
        		loadingDialog.dismiss();
        	}
            if (result != null) {
                switch (result.code) {
                    case 0:
                        App.getApp().toastMy(R.string.success);
                        updateList();
                        break;
                    default:
                        App.getApp().toastMy(result.msg);
                        break;
                }
            } else {
                App.getApp().toastMy(R.string.net);
            }
        }
    }
	
	public void updateList(){
		pageIndex=1;
		orderSearch(pageIndex,searchKey);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is given this listener here, so every click closes the screen.
		finish();
	}

}

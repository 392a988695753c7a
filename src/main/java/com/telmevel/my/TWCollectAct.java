/*
 * Shows the user's saved shops in a pull-to-refresh list that loads 10 shops per page. Each MyTask
 * first posts to the order-list URL as a gate; only when it returns code 0 does the task fetch one
 * page of saved shops, and other codes set a message shown on failure. The pageIndex field drives
 * paging: refresh and returning RESULT_OK from a shop detail reset it to 1, load-more raises it,
 * and page 1 clears the list first. If page 1 comes back empty, the placeholder layout is shown
 * instead of the list.
 */
package com.telmevel.my;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.adpter.ShopListAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShopBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.view.XListView;

import java.util.ArrayList;

/**
 * 我的收藏列表
 * 
 * 
 */

public class TWCollectAct extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        XListView.IXListViewListener {

    private XListView xListView;
    /**
     * Backs the adapter; pages are appended here in order.
     */
    private ArrayList<ShopBean> arrayList = new ArrayList<ShopBean>();
    private ShopListAdapter adapter;
    private LinearLayout collectLinear;
    /**
     * Starts at 1. MyTask copies it at construction, so a later change does not alter a request
     * already started.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        E_CarryMain.activities.add(this);
        setContentView(R.layout.act_collect);
        init();
    }

    private void init() {
        ((TextView) findViewById(R.id.hk_top_title)).setText("收藏的店铺");
        findViewById(R.id.hk_back).setOnClickListener(this);
        collectLinear = (LinearLayout) findViewById(R.id.no_collect_linear);
        findViewById(R.id.tw_collect_gotosee).setOnClickListener(this);
        xListView = (XListView) findViewById(R.id.xListView);
        xListView.setXListViewListener(this);
        // Load-more stays off until a full page of 10 arrives.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
        xListView.setOnItemClickListener(this);
        adapter = new ShopListAdapter(arrayList, this);
        xListView.setAdapter(adapter);
        // Hidden until page 1 is known to be empty.
        collectLinear.setVisibility(View.GONE);
        new MyTask(pageIndex).execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hk_back) {
            finish();
        } else if (v.getId() == R.id.tw_collect_gotosee) {
            // Sets the flag, then finishes every activity registered in E_CarryMain.activities,
            // this one included.
            E_CarryMain.discover = 1;
            for (int i = 0; i < E_CarryMain.activities.size(); i++) {
                E_CarryMain.activities.get(i).finish();
            }
            finish();
            return;
        }
    }

    private class MyTask extends AsyncTask<Object, Integer, ArrayList<ShopBean>> {
        private int index;
        /**
         * Written in doInBackground for error codes and read in onPostExecute when the result is
         * null.
         */
        private String tip;

        public MyTask(int index) {
            this.index = index;
        }

        @Override
        protected ArrayList<ShopBean> doInBackground(Object... params) {
            ArrayList<ShopBean> shopBeans = null;
            // The gate request's code decides whether the saved-shop page is fetched at all.
            ResultBean result = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.orderList(),
                    Tools.getHasMapAuth("pageIndex", pageIndex, "pageSize", 10), true, TWCollectAct.this, null));
            if (result != null) {
                // Code 0 fetches the page. Code 1 leaves both values null, which gives the timeout
                // toast. Code 201 gives a fixed re-login message, and any other code gives the
                // server's message.
                if (result.code == 0) {
                    String string = HttpTookit.doPost(UrlAddr.collectListsUrl(),
                            Tools.getHasMapAuth("pageIndex", index, "pageSize", 10), true, TWCollectAct.this, null);
                    shopBeans = Parse.parseShopList(string);
                } else if (result.code == 1) {
                    
                } else if (result.code == 201) {
                    tip="您的账户在其他设备登录，请重新登录！";
                }else{
                    tip=result.msg;
                }
            }
            return shopBeans;
        }

        @Override
        protected void onPostExecute(ArrayList<ShopBean> result) {
            // Page 1 clears before adding, so a refresh replaces the list instead of growing it.
            if (index == 1) {
                arrayList.clear();
            }
            if (result != null) {
                arrayList.addAll(result);
                adapter.notif(arrayList);
                // A short page marks the end: 7 shops turns load-more off, while exactly 10 turns
                // it on even if nothing follows.
                if (result.size() < 10) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }
                // The empty placeholder appears only for an empty first page; an empty later page
                // keeps the list visible.
                if (index == 1 && result.size() == 0) {
                    collectLinear.setVisibility(View.VISIBLE);
                    xListView.setVisibility(View.GONE);
                } else {
                    collectLinear.setVisibility(View.GONE);
                    xListView.setVisibility(View.VISIBLE);
                }
            } else if (result == null) {
                if(tip!=null){
                    App.getApp().toastMy(tip);
                }else{
                    App.getApp().toastMy("请求超时!");
                }
                // On failure load-more is turned off and the list stays visible with whatever it
                // already held.
                xListView.setPullLoadEnable(false);
                collectLinear.setVisibility(View.GONE);
                xListView.setVisibility(View.VISIBLE);
            }
            // Both are called whichever gesture started the task, so neither indicator is left
            // spinning.
            xListView.stopRefresh();
            xListView.stopLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        new MyTask(pageIndex).execute();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so the task asks for the next page.
        pageIndex++;
        new MyTask(pageIndex).execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(TWCollectAct.this, ShopDetailsAct.class);
        // Subtracts one because the list's first row (position 0) is not a shop: position 1 maps
        // to arrayList index 0.
        intent.putExtra("shop", arrayList.get(position - 1));
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK reloads from page 1, clearing the adapter first so stale
        // rows are not shown meanwhile.
        if (resultCode == Activity.RESULT_OK) {
            pageIndex=1;
            arrayList.clear();
            adapter.notif(arrayList);
            new MyTask(pageIndex).execute();
        }
    }

}

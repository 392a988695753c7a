/*
 * Shows the user's collected shops as a pull-to-refresh list loaded 20 rows per page, with a
 * placeholder in place of the list when the first page is empty. Refreshing, or returning from a
 * shop detail with RESULT_OK, reloads page 1, which clears the list, while load-more increments
 * pageIndex and appends. Each request's onFinish stops both list indicators. The placeholder's
 * button sets E_CarryMain.discover to 1 and finishes every activity registered in
 * E_CarryMain.activities.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.CollectAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.CollectBean;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.XListView;

import java.util.ArrayList;
import java.util.Map;

public class TWCollectAct extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,XListView.IXListViewListener{
    private XListView xListView;
    private ArrayList<CollectBean> arrayList = new ArrayList<CollectBean>();
    private CollectAdapter adapter;
    /**
     * Page last requested, starting at 1; only a page-1 response clears the list.
     */
    private int pageIndex = 1;
    private LinearLayout collectLinear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        E_CarryMain.activities.add(this);
        setContentView(R.layout.act_collect);
        init();
    }
    private void init(){
       TextView textView = (TextView) findViewById(R.id.hk_top_title);
       textView.setText(R.string.shop_collection);
        findViewById(R.id.hk_back).setOnClickListener(this);
        
        collectLinear = (LinearLayout) findViewById(R.id.no_collect_linear);
        findViewById(R.id.tw_collect_gotosee).setOnClickListener(this);
        
        xListView = (XListView) findViewById(R.id.xListView);
        xListView.setXListViewListener(this);
        // Load-more starts disabled and is enabled only after a page returns at least 10 items.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
        xListView.setOnItemClickListener(this);
        adapter = new CollectAdapter(arrayList, this);
        xListView.setAdapter(adapter);
        // Placeholder stays hidden until the first page comes back empty.
        collectLinear.setVisibility(View.GONE);
        // Every call in this screen passes type 1 and 20 rows.
        findCollects(1,pageIndex,20);
    }
    private void findCollects(int type,int page,int rows){
        Map<String, String> params = Tools.getHashMap2("type",type, "page", page, "rows", rows);
        HttpTookit.kjPost(UrlAddr.findCollects(), params, this, null, new HttpInterface() {

            @Override
            public void onPreStart() {

            }

            @Override
            public void onSuccess(String t) {
                HttpBean httpBean = Parse.parseHttpBean(t);

                if (httpBean.state) {
                    // Page 1 replaces the list and later pages append, so a refresh does not
                    // duplicate rows.
                    if (page == 1) {
                        arrayList.clear();
                    }
                    ArrayList<CollectBean> list = Parse.parseCollectList(httpBean.list);
                    arrayList.addAll(list);
                    adapter.notif(arrayList);
                    // Load-more stays on for 10 or more items although 20 rows are requested: a
                    // page of 20 or 12 allows another load, a page of 7 ends it.
                    xListView.setPullLoadEnable(list.size() >= 10);
                    // Placeholder only when page 1 is empty; an empty later page keeps the
                    // existing rows visible.
                    if (page == 1 && list.size() == 0) {
                        collectLinear.setVisibility(View.VISIBLE);
                        xListView.setVisibility(View.GONE);
                    } else {
                        collectLinear.setVisibility(View.GONE);
                        xListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On an error state the list stays visible with load-more off, and the message
                    // for the response code is toasted.
                    xListView.setPullLoadEnable(false);
                    collectLinear.setVisibility(View.GONE);
                    xListView.setVisibility(View.VISIBLE);
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onFinish() {
                // Stops both indicators, whichever gesture started the request.
                xListView.stopRefresh();
                xListView.stopLoadMore();
            }
        });
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.hk_back){
            finish();
        }else if(v.getId() == R.id.tw_collect_gotosee){
            E_CarryMain.discover = 1;
            // Finishes every registered activity, this one included since onCreate added it, then
            // finishes itself.
            for (int i = 0; i < E_CarryMain.activities.size(); i++) {
                E_CarryMain.activities.get(i).finish();
               
            }
            finish();
        }
        
    }
    
    @Override
    public void onRefresh() {
        pageIndex = 1;
        findCollects(1, pageIndex, 20);
    }
    @Override
    public void onLoadMore() {
        // Increments before requesting; after pages 1 and 2 have loaded, the next pull asks for
        // page 3.
        pageIndex++;
        findCollects(1, pageIndex, 20);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(TWCollectAct.this,ShopDetailAct.class);
        // position is offset by the list header
        intent.putExtra("orgId", arrayList.get(position - 1).cId + "");
        // Request code 0; the detail screen's result is handled in onActivityResult.
        startActivityForResult(intent, 0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK empties the list at once and reloads from page 1; any other result leaves the
        // list as it is.
        if(resultCode == RESULT_OK){
            pageIndex = 1;
            arrayList.clear();
            adapter.notif(arrayList);
            findCollects(1,pageIndex,20);
        }
    }
}

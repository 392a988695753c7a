/*
 * Shows the signed-in user's footprint list of shops, with pull-to-refresh, an empty-state image,
 * and a tap that opens the shop's detail page. onCreate wires the adapter and the XListView
 * listeners and loads once. Refresh and load-more both call findUserFootprint, whose reply
 * replaces mList and refreshes the adapter. When the user is not logged in, no request is made and
 * only the pull indicators are stopped.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.adapter.UserVenderFootprintAdapter;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.view.XListView;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.FootprintRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;

import java.util.ArrayList;
import java.util.List;

public class UserVenderFootprintListAct extends Activity implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private UserVenderFootprintAdapter mAdapter;
    private XListView mListView;
    private ImageView mEmptyView;
    private View mLayout;
    private TextView mTitleText;
    private List<VenderFootprint> mList = new ArrayList<>();
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_vender_footprint_list);

        mLayout = findViewById(R.id.is_going_linear);
        findViewById(R.id.hk_back).setOnClickListener(this);
        mAdapter = new UserVenderFootprintAdapter(mList, this);
        mListView = (XListView)findViewById(R.id.is_going_list);
        mEmptyView = (ImageView)findViewById(R.id.image_view_empty);

        mListView.setAdapter(mAdapter);
        Tools.setListViewAnimation(mListView, mAdapter, "scale");
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setPullRefreshEnable(true);

        mTitleText = (TextView)findViewById(R.id.hk_top_title);
        mTitleText.setText(R.string.footprint);

        findUserFootprint();
    }

    private void findUserFootprint() {
        if(AccountRepository.getInstance().isLogin()) {
            // The request carries no page number and the reply holds every footprint, so each
            // reply replaces the list, on a load-more as on a refresh.
            FootprintRepository.getInstance().get(this, new ILoadListDataListener<VenderFootprint>() {
                @Override
                public void callback(List<VenderFootprint> list, int code) {
                    // An empty or null reply leaves the previous items on screen rather than
                    // clearing them.
                    if (!CollectionTool.isEmpty(list)) {
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged(mList);
                    }
                    // Load-more is offered only once the list holds at least 20 items: 19 disables
                    // it and 20 enables it.
                    mListView.setPullLoadEnable(mList.size() < 20 ? false : true);
                    // Both indicators are stopped because the same callback serves a refresh and a
                    // load-more.
                    mListView.stopRefresh();
                    mListView.stopLoadMore();

                    setEmptyView();
                }
            });
        } else {
            // When logged out the empty view is not updated, so the screen keeps whatever it
            // showed before.
            mListView.stopRefresh();
            mListView.stopLoadMore();
        }
    }

    private void setEmptyView() {
        boolean isEmpty = CollectionTool.isEmpty(mList);
        // Exactly one of the list and the empty image is visible at a time.
        UITool.showViewOrGone(mListView, !isEmpty);
        UITool.showViewOrGone(mEmptyView, isEmpty);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.hk_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mLayout.setBackgroundResource(0);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Taps are ignored while mList is empty. The row position is one ahead of mList, so
        // position 1 opens mList.get(0), and the shop is passed to ShopDetailAct by its orgId
        // under the key id.
        if (Tools.isListFilled(mList)) {
            VenderFootprint bean = mList.get(pos - 1);
            Intent intent = new Intent(this, ShopDetailAct.class);
            intent.putExtra("id", bean.orgId);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        Tools.resetAnimation();
        mPage = 1;
        findUserFootprint();
    }

    @Override
    public void onLoadMore() {
        ++mPage;
        findUserFootprint();
    }
}

/*
 * Shows two three-column grids behind two tabs: the user's own shared pictures and their collected
 * items. The activity is the View half of a presenter pair. The presenter fetches both lists, and
 * the activity copies the results into the lists its adapters were built on, then refreshes them.
 * Removing a collected item goes through the presenter and back into setCollectResult, with a
 * loading dialog shown in between. Opening a detail screen uses request code 1 or 8, and a
 * RESULT_OK on return refetches only the matching list.
 */
package com.lanlenex.client.ui.module.mine.share.pictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesCollectAdapter;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesEditAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SharePicturesEditActivity extends ActivityBase implements SharePicturesEditContract.View {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler_view_edit)
    RecyclerView recyclerViewEdit;
    @BindView(R.id.recycler_view_collection)
    RecyclerView recyclerViewCollection;

    /**
     * Both lists are shared with their adapters and are changed only in place (clear, addAll,
     * remove). Reassigning them would leave the adapters showing stale data.
     */
    private List<Question> questionList = new ArrayList<>();
    private List<Collect> collectList = new ArrayList<>();
    private SharePicturesEditAdapter sharePicturesEditAdapter;
    private SharePicturesCollectAdapter sharePicturesCollectAdapter;
    private SharePicturesEditContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_mine_share_pictures);
        ButterKnife.bind(this);
        initView();
        initPresenter();

        // Both fetches start after initView, so the adapters already exist when the presenter
        // calls setData or setCollect.
        mPresenter.getData();
        mPresenter.getCollect();
    }

    private void initView() {
        //设置tablayout
        tab.addTab(tab.newTab().setText(R.string.ecarry_my));
        tab.addTab(tab.newTab().setText(R.string.collect));
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabInfo) {

                // Tab 0 shows the user's own shares and hides the collection grid; any other tab
                // does the reverse. For example, selecting position 1 gives show = false, so
                // recyclerViewEdit is gone and recyclerViewCollection is visible.
                boolean show = tabInfo.getPosition() == 0;//显示编辑分享
                UITool.showViewOrGone(recyclerViewEdit, show);
                UITool.showViewOrGone(recyclerViewCollection, !show);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置recyclerview
        recyclerViewEdit.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        sharePicturesEditAdapter = new SharePicturesEditAdapter(questionList);
        sharePicturesEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_view:
                        Intent it = new Intent(getViewContext(), DetailActivity.class);
                        // "type" is true for the user's own share and false, in the collection
                        // handler, for a collected item.
                        it.putExtra("type", true);
                        it.putExtra("id", questionList.get(position).id);
                        // Request code 1 marks a return from one of the user's own shares.
                        // onActivityResult uses it to refetch only this list.
                        startActivityForResult(it, CodeDef.REFRESH_UI);
                        break;
                }
            }
        });
        recyclerViewEdit.setAdapter(sharePicturesEditAdapter);

        recyclerViewCollection.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        sharePicturesCollectAdapter = new SharePicturesCollectAdapter(collectList);
        sharePicturesCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // The collected item's infoId is passed as the id, and position travels
                        // with the request so setCollectResult knows which row to drop.
                        mPresenter.updateCollect(collectList.get(position).infoId, position);
                        // The dialog stays open until setCollectResult closes it, whether the
                        // update succeeds or fails.
                        showLoadingDialog();
                        break;
                    case R.id.image_view:
                        Intent it = new Intent(getViewContext(), DetailActivity.class);
                        it.putExtra("type", false);
                        it.putExtra("id", collectList.get(position).infoId);
                        // Request code 8 marks a return from a collected item, so only the
                        // collection is refetched.
                        startActivityForResult(it, CodeDef.REFRESH_UI_2);
                        break;
                }
            }
        });
        recyclerViewCollection.setAdapter(sharePicturesCollectAdapter);
    }

    private void initPresenter() {
        // Constructing the presenter has the side effect of calling setPresenter, which fills
        // mPresenter. The object itself is not kept here.
        if (mPresenter == null) {
            new SharePicturesEditPresenter(this);
        }
    }

    @Override
    public void setPresenter(SharePicturesEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(List<Question> data) {
        // Clearing first means a null or empty result shows an empty grid instead of keeping old
        // items.
        questionList.clear();
        if (!CollectionTool.isEmpty(data)) {
            questionList.addAll(data);
        }
        sharePicturesEditAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCollect(List<Collect> data) {
        collectList.clear();
        if (!CollectionTool.isEmpty(data)) {
            collectList.addAll(data);
        }
        sharePicturesCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCollectResult(boolean result, int position) {
        // On success, the row at the position captured when delete was tapped is removed. On
        // failure, the list stays as it was and a toast is shown.
        if (result) {
            collectList.remove(position);
            sharePicturesCollectAdapter.notifyDataSetChanged();
        } else {
            App.getInstance().toast(R.string.fail);
        }
        closeLoadingDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave both lists untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes match those used in initView: 1 refetches the user's own shares, and 8
        // refetches the collection.
        switch (requestCode) {
            case CodeDef.REFRESH_UI:
                mPresenter.getData();
                break;
            case CodeDef.REFRESH_UI_2:
                mPresenter.getCollect();
                break;
        }
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a two-pane category screen: a tab list of categories and a main list for the selected tab.
 * onCreate reads the starting category id, builds both adapters, creates the presenter and then
 * asks it for tab data. When the tabs arrive, setTabData requests main data for the id passed in,
 * or for the first tab. Tab clicks request main data for the clicked tab. The presenter reaches
 * this view only through setPresenter, which its constructor calls.
 */
package com.lanlenex.client.ui.module.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.ui.adapter.catrgory.CategoryMainAdapter;
import com.lanlenex.client.ui.adapter.catrgory.CategoryTabAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends ActivityBase implements CategoryContract.View {
    /**
     * Category id from the launching intent; 0 means none was given, and the first tab is loaded
     * instead.
     */
    private long id;

    private List<Category> tabList = new ArrayList<>();
    private List<Category> mainList = new ArrayList<>();

    private CategoryTabAdapter categoryTabAdapter;
    private CategoryMainAdapter categoryMainAdapter;
    private CategoryContract.Presenter mPresenter;

    @BindView(R.id.recycler_view_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recycler_view_main)
    RecyclerView recyclerViewMain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);

        initData();
        initAdapter();
        // Must run before getData, since mPresenter is only assigned when the CategoryPresenter
        // constructor calls setPresenter back.
        initPresenter();
        getData();
    }

    private void initData() {
        id = getIntent().getLongExtra("id",0);
    }

    private void initAdapter() {
        recyclerViewTab.setLayoutManager(new LinearLayoutManager(this));
        categoryTabAdapter = new CategoryTabAdapter(tabList);
        categoryTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes tabList, the same list the tab adapter was built with.
                mPresenter.getMainData(tabList.get(position).id);
            }
        });
        recyclerViewTab.setAdapter(categoryTabAdapter);

        recyclerViewMain.setLayoutManager(new LinearLayoutManager(this));
        categoryMainAdapter = new CategoryMainAdapter(mainList);
        recyclerViewMain.setAdapter(categoryMainAdapter);
    }

    private void initPresenter() {
        if(mPresenter != null) {
            return;
        }
        new CategoryPresenter(this);
    }

    private void getData() {
        mPresenter.getTabData();
    }

    @Override
    public void setTabData(List<Category> list) {
        // Refilled in place so the list instance handed to CategoryTabAdapter stays the one being
        // updated.
        tabList.clear();
        tabList.addAll(list);
        categoryTabAdapter.notifyDataSetChanged();
        if (id == 0){
            // With no tabs, get(0) throws and the catch leaves the main list as it was.
            try{
                mPresenter.getMainData(tabList.get(0).id);
            }catch (Exception e){

            }

        }else {
            mPresenter.getMainData(id);
        }
    }

    @Override
    public void setMainData(List<Category> list) {
        mainList.clear();
        mainList.addAll(list);
        categoryMainAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CategoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Back closes the screen; search opens SearchProductAndShopActivity.
     */
    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(this,SearchProductAndShopActivity.class));
                break;
        }
    }
}

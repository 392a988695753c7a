/*
 * Shows the user's saved items in three tabs (product, shop, shared pictures) and opens the
 * matching detail screen when an item is tapped. A reload happens through changeTab when the tab
 * changes, when the fragment is shown again, or when a detail or login screen returns. changeTab
 * checks for a login and then asks the presenter for the list of the selected kind. The presenter
 * answers through setData, which refills collectList, the list the adapter reads. changeTab needs
 * mPresenter, which is only set once onCreateView has bound the views and created the presenter.
 */
package com.lanlenex.client.ui.module.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.collect.CollectAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment
        extends FragmentBase
        implements ICollectContract.IView {

    private ICollectContract.IPresenter mPresenter;
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place, never
     * replaced; the click handler indexes into it by adapter position.
     */
    private List<Collect> collectList = new ArrayList<>();
    private CollectAdapter collectAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.top_space)
    LinearLayout topSpace;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private static CollectFragment mInstance;
    /**
     * Returns one shared fragment, created lazily on the first call; synchronized so two threads
     * cannot each create their own.
     */
    public synchronized static CollectFragment getInstance() {
        if (mInstance == null) {
            mInstance = new CollectFragment();
        }
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_collect, container, false);
        unbinder = ButterKnife.bind(this, root);
        initTopHeight(topSpace);
        initView();
        initPresenter();
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible, so switching back to this fragment refreshes the
        // current tab.
        if (!hidden) changeTab();
    }

    /**
     * The order the tabs are added fixes the positions changeTab maps: 0 product, 1 shop, 2 shared
     * pictures; changing one requires changing the other.
     */
    private void initView() {
        // 标签
        tabLayout.addTab(tabLayout.newTab().setText(R.string.product_product));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.shop));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.share_pictures));
        // Only a newly selected tab triggers a reload; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 适配器
        collectAdapter = new CollectAdapter(collectList);
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳到页面
                Intent intent = null;
                // The saved item's type picks the screen, and all three pass infoId as "id"; the
                // shared-pictures detail also gets "type" false. A type not listed leaves intent
                // null, so the tap is ignored.
                switch (collectList.get(position).type) {
                    case CollectTypeDef.SHOP:
                        intent = new Intent(getActivity(), ShopActivity.class);
                        intent.putExtra("id", collectList.get(position).infoId);
                        break;
                    case CollectTypeDef.PRODUCT:
                        intent = new Intent(getActivity(), ProductActivity.class);
                        intent.putExtra("id", collectList.get(position).infoId);
                        break;
                    case CollectTypeDef.SHARE_PICTURES:
                        intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("type", false);
                        intent.putExtra("id", collectList.get(position).infoId);
                        break;
                }
                if (intent == null) return;

                // Started for result with REFRESH_UI, so coming back reloads the current tab
                // whatever the result was.
                startActivityForResult(intent, CodeDef.REFRESH_UI);
            }
        });
        // The empty view appears whenever collectList is empty, including after setData(null) when
        // no login exists.
        LinearLayout emptyLayout = (LinearLayout) View.inflate(getActivity(), R.layout.item_empty_collect, null);
        collectAdapter.setEmptyView(emptyLayout);
        recyclerView.setAdapter(collectAdapter);
    }

    private void initPresenter() {
        // A recreated view keeps the existing presenter; the CollectPresenter constructor
        // registers itself by calling setPresenter.
        if (mPresenter != null) return;
        new CollectPresenter(this);
    }

    @Override
    public void setPresenter(ICollectContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(List<Collect> list) {
        // Null and empty input both leave collectList empty, and the notify runs either way so the
        // empty view shows; scrolling to the top happens only when items arrived.
        collectList.clear();
        if (!CollectionTool.isEmpty(list)) {
            collectList.addAll(list);
        }
        collectAdapter.notifyDataSetChanged();
        if (CollectionTool.isEmpty(list)) return;
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REFRESH_UI reloads whatever the result; LOGIN reloads only on RESULT_OK, so a cancelled
        // login leaves the cleared list.
        switch (requestCode) {
            case CodeDef.REFRESH_UI:
                changeTab();
                break;
            case CodeDef.LOGIN:
                if (resultCode != Activity.RESULT_OK) return;
                changeTab();
                break;
        }
    }

    private void changeTab() {
        // 检查登录
        if (!PrefsManager.isExistAccount() && !PrefsManager.isExistToken()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, CodeDef.LOGIN);
            setData(null);
            return;
        }
        // The selected position picks the type, e.g. position 1 requests SHOP; a position outside
        // 0 to 2, such as -1 with no tab selected, requests nothing.
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                mPresenter.getData(CollectTypeDef.PRODUCT);
                break;
            case 1:
                mPresenter.getData(CollectTypeDef.SHOP);
                break;
            case 2:
                mPresenter.getData(CollectTypeDef.SHARE_PICTURES);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}

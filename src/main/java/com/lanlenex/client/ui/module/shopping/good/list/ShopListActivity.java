/*
 * Hosts the shop list screen. It reads a list id, button id and title from the launching Intent,
 * builds the shop list and a horizontal row of filter buttons, and hands loading to a
 * ShopListPresenter. The presenter drives the screen through the IView methods: setData for
 * buttons and title, setShop to append a page, and setHasMore, setRefreshing and showEmptyView for
 * list state. Pull to refresh, a button tap and load-more all call back into the presenter. The
 * first two clear the adapter beforehand, because ShopAdapter only appends.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.model.json.shop.list.ShopListDef;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class ShopListActivity extends ActivityBase implements IShopListContract.IView {
    @BindView(R.id.layout_parent) ViewGroup mRootView;
    @BindView(R.id.top_layout) ConstraintLayout mTopLayout;
    @BindView(R.id.image_view_bar_back) ImageView mBackImage;
    @BindView(R.id.recycler) UltimateRecyclerView mRecycler;
    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;
    @BindView(R.id.button_recycler) RecyclerView mButtonRecycler;
    @BindView(R.id.text_view_title) TextView mTitleText;
    private long mListId;
    private long mButtonId;
    private String mTitle;
    private ShopAdapter mAdapter;
    private IShopListContract.IPresenter mPresenter;
    ShopListButtonAdapter mButtonAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);

        // The order matters. initData must run before initView so the title is known, both
        // adapters must exist before the presenter can push data, and refresh needs mPresenter
        // set.
        initData();
        initView();
        initRecycler();
        initButtonAdapter();

        initPresenter();
        refresh();
    }

    private void initView() {
        initTopBar();
    }

    protected void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to 0 for both ids and null for the title. A null or empty title
        // makes initTopBar show the shop_list string.
        mListId = intent.getLongExtra("id", 0);
        mButtonId = intent.getLongExtra("buttonId", 0);
        mTitle = intent.getStringExtra("title");
    }

    protected void initTopBar() {
        mBackImage.setImageResource(R.drawable.icon_back_white);
        mTopLayout.setBackgroundResource(R.color.pink_2);
        mTitleText.setTextColor(Color.WHITE);
        mTitleText.setText(TextUtils.isEmpty(mTitle) ? getString(R.string.shop_list) : mTitle);
    }

    @Override
    public void setPresenter(IShopListContract.IPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The new presenter is not assigned here. mPresenter is set only if the ShopListPresenter
     * constructor calls setPresenter on this view, and refresh uses it right after. The guard
     * avoids creating a second presenter.
     */
    protected void initPresenter() {
        if (mPresenter != null)
            return;

        new ShopListPresenter(this);
    }

    protected void refresh() {
        mPresenter.refresh(mListId, mButtonId);
    }

    /**
     * 設定標題按鈕、更新 title
     */
    @Override
    public void setData(ShopComposite shopComposite) {
        // A null composite still goes through setButton, which hides the button row, before the
        // early return skips the title update.
        setButton(shopComposite == null ? null : shopComposite.buttons);
        if (shopComposite == null)
            return;
        updateTitle(shopComposite.list);
    }

    @OnClick(R.id.image_view_bar_back)
    public void back() {
        finish();
    }

    private void initButtonAdapter() {
        mButtonRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mButtonAdapter = new ShopListButtonAdapter(null);
        mButtonRecycler.setAdapter(mButtonAdapter);

        // 點擊按鈕
        mButtonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopButton shopButton = (ShopButton) adapter.getItem(position);
                if (shopButton == null) {
                    return;
                }

                // 更新選中狀態
                List<ShopButton> shopButtons = adapter.getData();
                for (ShopButton button : shopButtons) {
                    button.isClick = (shopButton.id == button.id);
                }
                mButtonAdapter.notifyDataSetChanged();

                // Clearing first matters because the next setShop appends. The tapped button's id
                // with page 1 then starts a fresh list.
                clearAdapter();
                mPresenter.loadShop(shopButton.id, 1);
            }
        });
    }


    private void setButton(List<ShopButton> buttons) {
        boolean hasButton = !CollectionTool.isEmpty(buttons);
        UITool.showViewOrGone(mButtonRecycler, hasButton);
        if (!hasButton) {
            return;
        }

        // Each new button set starts with its first entry marked as selected; the other entries
        // keep whatever isClick value they arrived with.
        ShopButton firstButton = buttons.get(0);
        firstButton.isClick = true;

        mButtonAdapter.replaceData(buttons);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Returns quietly when the recycler field is null instead of throwing.
        if (mRecycler == null)
            return;

        mRecycler.setRefreshing(refreshing);
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this));
        mRecycler.setDefaultOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner at once, then clears the rows and asks for page one through
                // the overload that takes no button id.
                setRefreshing(true);

                clearAdapter();
                mPresenter.loadShop(1);
            }
        });

        mRecycler.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // 20 items per page
                final int page = (itemsCount / CountDef.LOAD_COUNT) + 1;
                // With 40 shops loaded, the next request is page 3. A partial last page such as 45
                // items also gives 45 / 20 + 1 = 3.
                mPresenter.loadShop(page);
            }
        });
        mRecycler.enableDefaultSwipeRefresh(true);
        mAdapter = new ShopAdapter(this);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            // Load-more is turned back on only when the presenter reports another page; otherwise
            // scrolling to the end stops calling loadMore.
            mRecycler.reenableLoadmore();
        } else {
            mRecycler.disableLoadmore();
        }
    }

    @Override
    public void showEmptyView(boolean showEmpty) {
        if (showEmpty) {
            mRecycler.showEmptyView();
        } else {
            mRecycler.hideEmptyView();
        }
    }

    @Override
    public void setShop(List<Shop> shops) {
        // Shops that arrive before initRecycler has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        mAdapter.updateData(shops);
    }

    private void clearAdapter() {
        if (mAdapter == null) return;
        mAdapter.clear();
    }


    private void updateTitle(ShopListDef title) {
        // Leaves the current title alone when the list definition or its title is missing or
        // empty.
        if (title == null || TextUtils.isEmpty(title.title)) {
            return;
        }
        setTitle(title.title);
        mTitleText.setText(title.title);
    }
}

/*
 * Lists shops, optionally split into tabs. onCreate reads id, buttonId and title from the intent,
 * builds the views, creates the presenter and asks it to refresh. When the list id is positive,
 * the tab strip is shown and the returned composite supplies the tabs, the adapter banners and
 * possibly a new bar title. Selecting a tab, pulling to refresh and scrolling to the end each ask
 * the presenter for shops. Results come back through setShop, setHasMore and showEmptyView.
 */
package com.lanlenex.client.ui.module.shop.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.model.json.shop.list.ShopListDef;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ShopListInsideRecyclerAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class ShopListActivity extends UltimateRecyclerActivityBase implements IShopListContract.IView {
	private long mListId;
	private long mButtonId;
	private String mTitle;

	@BindView(R.id.layout_parent)
	ViewGroup mRootView;
	@BindView(R.id.text_view_bar_title)
	TextView mTitleText;
	@BindView(R.id.image_view_bar_right_first)
	ImageView mTopBarFirstImage;
	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.recycler_view)
	UltimateRecyclerView mRecycler;

	private ShopListInsideRecyclerAdapter mAdapter;

	private IShopListContract.IPresenter mPresenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_list);

		// The order matters: initData must fill mListId and mTitle before initView reads them, and
		// initPresenter must set mPresenter before refresh uses it.
		initData();
		initView();
		initPresenter();

		refresh();
	}


	@Override
	protected void initView() {
		super.initView();
		initTopBar();
		initTabLayout();
		initRecyclerAndAdapter();
	}


	protected void initData() {
		Intent intent = getIntent();

		// A missing extra defaults to 0, which means no list id: the tabs stay hidden and refresh
		// loads shops by button id instead.
		mListId = intent.getLongExtra("id", 0L);
		mButtonId = intent.getLongExtra("buttonId", 0L);
		mTitle =  intent.getStringExtra("title");
	}

	protected void initTopBar() {
		// Falls back to the shop_list string when the intent carried no title or an empty one.
		String topBarTitle = TextUtils.isEmpty(mTitle) ? getString(R.string.shop_list) : mTitle;
		setTitle(topBarTitle);
	}

	protected void initTabLayout() {
		boolean show = mListId > 0;
		UITool.showViewOrGone(mTabLayout, show);
		if(show) {
			mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.white));

			mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					// The tag is the ShopButton id set in setTab. Only a positive id clears the
					// list and loads page 1 for that button.
					long tagId = (Long) tab.getTag();
					if (tagId > 0) {
						clearAdapter();
						mPresenter.loadShop(tagId, 1);
					}
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {
				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {

				}
			});
		}
	}

	@Override
	public void setPresenter(IShopListContract.IPresenter presenter) {
		mPresenter = presenter;
	}

	/**
	 * The ShopListPresenter constructor calls back into setPresenter, which is how mPresenter gets
	 * assigned; the new object is not kept anywhere else here.
	 */
	private void initPresenter() {
		if (mPresenter == null) {
			new ShopListPresenter(this);
		}
	}

	protected void refresh() {
		mPresenter.refresh(mListId, mButtonId);
	}

	@Override
	public void setRefreshing(boolean state) {
		setRefreshing(mRecycler, state);
	}

	@Override
	public void setData(ShopComposite data) {
		if(data != null) {
			setTab(data.buttons);
			mAdapter.updateBanner(data.banners);
			updateTitle(data.list);
		}
	}

	private void initRecyclerAndAdapter() {
		initRecycler();
		initHeader();

		mAdapter = new ShopListInsideRecyclerAdapter(this);
		mRecycler.setAdapter(mAdapter);
	}

	/**
	 * The tabs are rebuilt for every composite. TabLayout selects the first tab it adds, so
	 * onTabSelected requests page 1 for that button. The presenter then skips its own identical
	 * request as a duplicate.
	 */
	protected void setTab(List<ShopButton> buttons) {
		mTabLayout.removeAllTabs();

		if(!CollectionTool.isEmpty(buttons)) {
			for (ShopButton data : buttons) {
				TabLayout.Tab tab = mTabLayout.newTab();
				tab.setText(data.title);
				tab.setTag(data.id);

				mTabLayout.addTab(tab);
			}
		}
	}

	@Override
	public void setShop(List<Shop> shops) {
		// mAdapter is only created in initView, so this guards calls that arrive before then.
		if(mAdapter != null) {
			mAdapter.updateData(shops);
		}
	}

	private void clearAdapter() {
		if(mAdapter != null) {
			mAdapter.clear();
		}
	}


	private void initHeader() {
		// The recycler is passed only for layout params and the header is not attached here;
		// setNormalHeader adds it.
		View headerView = getLayoutInflater().inflate(R.layout.shop_list_header_banner, mRecycler.mRecyclerView, false);
		mRecycler.setNormalHeader(headerView);
	}

	private void initRecycler() {
		initRecycler(mRecycler);

		mRecycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Reloads from page 1 using the button id the presenter used last.
				setRefreshing(mRecycler, true);
				clearAdapter();
				mPresenter.loadShop(1);
			}
		});

		mRecycler.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
			@Override
			public void loadMore(int itemsCount, int maxLastVisiblePosition) {
				// pages hold 20 shops each
				int pageNum = (itemsCount / CountDef.LOAD_COUNT) + 1;
				mPresenter.loadShop(pageNum);
			}
		});

		mRecycler.enableDefaultSwipeRefresh(true);
	}

	private void updateTitle(ShopListDef def) {
		// A null def or an empty title keeps the current bar title.
		if(def != null && !TextUtils.isEmpty(def.title)) {
			setTitle(def.title);
		}
	}

	private void setTitle(String title) {
        mTitleText.setText(title);
    }


	@OnClick(R.id.image_view_bar_back)
	public void back() {
		finish();
	}

	@Override
	public void setHasMore(boolean hasMore) {
		setHasMore(mRecycler,hasMore);
	}

	@Override
	public void showEmptyView(boolean show) {
		showEmptyView(mRecycler, show);
	}
}

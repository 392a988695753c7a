/*
 * Shows a vertical list of vendors for a tag number taken from the intent, with a title chosen
 * from that tag and an optional area spinner. The presenter registers itself through setPresenter,
 * and every load sends its vendors back through setData. The recycler, its adapter and
 * swipe-to-refresh are set up lazily on the first data delivery. Picking an area sends a load
 * through loadShopList, and a swipe sends one through refresh.
 */
package com.lanlenex.client.ui.module.shop.list.type;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.AreaAdapter;
import com.lanlenex.client.model.definition.ShopTagDef;
import com.lanlenex.client.model.json.area.ShopArea;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ShopTagListRecyclerAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

/** 標籤商家清單 */
public class TypeShopListActivity extends UltimateRecyclerActivityBase
		implements ITypeShopListContract.IView, View.OnClickListener {

	@BindView(R.id.layout_parent)
	ViewGroup mRootView;

	@BindView(R.id.recycler_view)
	UltimateRecyclerView mRecycler;

	@BindView(R.id.text_view_bar_title)
	TextView mTitleText;
	
	@BindView(R.id.spinner_area)
	Spinner mAreaSpinner;
	
	private AreaAdapter mAreaAdapter;

	private int mTag;
	private ITypeShopListContract.IPresenter mPresenter;
	private ShopTagListRecyclerAdapter mAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_shop_list);

		// initData runs before initView because the title is chosen from mTag.
		initData();
		initView();
		initPresenter();
		refresh();
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle( mTag );
	}

	protected void initData() {
		// A missing "tag" extra defaults to 100, which setTitle maps to the nearby-shops title.
		mTag = getIntent().getIntExtra("tag", 100);
	}

	@Override
	public void setPresenter(ITypeShopListContract.IPresenter presenter) {
		mPresenter = presenter;
	}

	private void initPresenter() {
		if (mPresenter == null) {
			new TypeShopListPresenter(this);
		}
	}

	protected void refresh() {
		mPresenter.refresh(mTag);
	}

	@Override
	public void setRefreshing(boolean state) {
		setRefreshing(mRecycler, state);
	}

	@Override
	public void setData(List<Vender> list) {
		// The first delivery builds the layout manager, swipe refresh and adapter; later ones only
		// update the data.
		if (mAdapter == null) {
            initRecycler();
            
            mAdapter = new ShopTagListRecyclerAdapter(this);
            mRecycler.setAdapter(mAdapter);
        }
		
		mAdapter.updateData(list);
	}
	
	@Override
	public void setArea(List<ShopArea> list) {
		// An empty or null area list returns early, leaving the spinner as it was.
		if (CollectionTool.isEmpty(list)) {
			return;
		}
		
		// Only the first non-empty list builds the adapter; later lists only show the spinner and
		// keep the original areas.
		if (mAreaAdapter == null) {
			mAreaAdapter = new AreaAdapter( list, this, mTag);
			mAreaSpinner.setAdapter( mAreaAdapter );
			mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if ( mAreaAdapter != null ){
						
						// Position 0 means no area filter and sends null; for example position 2
						// sends mAreaAdapter.getName(2).
						String area = position == 0 ? null : mAreaAdapter.getName( position );  
						mPresenter.loadShopList(mTag, area);
					}
					
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
		}
		
		UITool.showViewOrGone(mAreaSpinner, true);
		
	}

	private void initRecycler() {
		LinearLayoutManager storeStaggeredGridLayoutManager = new LinearLayoutManager(this);
		storeStaggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecycler.setLayoutManager(storeStaggeredGridLayoutManager);
		// A swipe turns the indicator on and reloads with the same mTag, with no area filter.
		mRecycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				setRefreshing(mRecycler, true);
				refresh();
			}
		} );
		mRecycler.enableDefaultSwipeRefresh(true);
	}

	@Override
	public void setTitle(int tag) {
		String title;
		// Tag 2 gives the hotel title, 3 food and 100 nearby; any other value, such as 7, gives
		// the generic shop list title.
		switch (tag) {
		case ShopTagDef.HOTEL_AND_CAR:
			title = getString(R.string.shop_hotel_tab);
			break;
		case ShopTagDef.FOOD:
			title = getString(R.string.shop_food_tab);
			break;
		case 100:
			title = getString(R.string.shop_near);
			break;
		default:
			title = getString(R.string.shop_list);
			break;
		}
		setTitle(title);
	}

	private void setTitle(String title) {
		mTitleText.setText(title);
	}
	

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
		}
	}

	@OnClick(R.id.image_view_bar_back)
	public void back() {
		finish();
	}
}

/*
 * Shows a grid of products that arrives asynchronously. getLoadListener returns a callback that
 * forwards each received list to setData. setData creates the ProductAdapter on the first
 * non-empty list and afterwards only updates it.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.ProductAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.view.InnerGridView;

import java.util.List;

public class ProductDetailSpecialView extends InjectViewBase {

	private Context mContext;
	private ProductAdapter mAdapter;

	@BindView(R.id.grid_view)
	InnerGridView mGridView;

	public ProductDetailSpecialView(Context context, View parentView) {
		mContext = context;
		super.init(parentView);
	}

	/**
	 * The grid itself is the layout that the tab switcher in ProductDetailTopView shows or hides.
	 */
	public ViewGroup getParentLayout() {
		return mGridView;
	}

	private void setData(List<Product> list) {
		// Null or empty lists are ignored, so a grid that already has items keeps them.
		if (!CollectionTool.isEmpty(list)) {
			if (mAdapter == null) {
				mAdapter = new ProductAdapter(mContext);
				mGridView.setAdapter(mAdapter);
			}
			mAdapter.updateData(list);
		}
	}

	public ILoadListDataListener<Product> getLoadListener() {
		return new ILoadListDataListener<Product>() {
			@Override
			public void callback(List<Product> list, int code) {
				setData(list);
			}
		};
	}

}

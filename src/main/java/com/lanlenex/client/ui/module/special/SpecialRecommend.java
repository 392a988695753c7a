/*
 * Shows a recommended-products section as a vertical recycler list whose height is set to hold
 * every row. It uses its own adapter instead of the base grid adapter and creates it on the first
 * non-empty list. It also sets the height before pushing the new products. The header opens the
 * market's product list.
 */
package com.lanlenex.client.ui.module.special;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.SpecialRecommendMarketProductAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class SpecialRecommend extends SpecialMarketBase {

  /**
   * Separate from the inherited mProductAdapter, which only the grid path uses.
   */
  private SpecialRecommendMarketProductAdapter mRecyclerAdapter;

  @BindView(R.id.layout_special_recommend) LinearLayout mParentLayout;
  @BindView(R.id.recycler_view_special_recommend) UltimateRecyclerView mRecyclerView;

  public SpecialRecommend(){}

  @Override
  public void init(View view, Activity activity) {
    super.init(view, activity);

    this.initRecyclerView(view);

  }

  /**
   * This private overload sets up a vertical linear layout instead of calling the inherited
   * recycler setup.
   */
  private void initRecyclerView(View view) {
    //init LayoutManager
    LinearLayoutManager llm = new LinearLayoutManager(view.getContext());
    llm.setOrientation(LinearLayoutManager.VERTICAL);

    this.mRecyclerView.setLayoutManager(llm);

  }

  @Override
  public void setProduct(List<MarketProduct> products, Activity activity) {

    // An empty list hides the section and leaves the adapter and height from the last list
    // unchanged.
    boolean productEmpty = CollectionTool.isEmpty(products);

    UITool.showViewOrGone(mParentLayout, !productEmpty);

    if (!productEmpty) {

      if (mRecyclerAdapter == null) {
        mRecyclerAdapter = new SpecialRecommendMarketProductAdapter(activity);
        mRecyclerView.setAdapter(mRecyclerAdapter);
      }

      // each row is 120dp high
      int recyclerViewHeight = (int)Math.ceil(UITool.convertDpToPixel(120, activity) * products.size());
      UITool.setViewHeight(mRecyclerView, recyclerViewHeight);

      // The adapter receives the whole list on every call, after the height has been set to fit
      // it.
      mRecyclerAdapter.updateData(products);
    }

  }

  /**
   * Header taps arrive through the binding's debouncing listener and open the product list for
   * mMarketId.
   */
  @OnClick(value= {R.id.layout_special_recommend_header})
  @Override
  public void goInnerMarket() {
    super.goInnerMarket();
  }
}

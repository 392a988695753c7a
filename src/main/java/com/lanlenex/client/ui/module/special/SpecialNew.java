/*
 * Shows a new-products section as a recycler list set up by the inherited initRecyclerView, with a
 * header that opens the market's product list.
 */
package com.lanlenex.client.ui.module.special;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class SpecialNew extends SpecialMarketBase {

  @BindView(R.id.layout_special_new) LinearLayout mParentLayout;
  @BindView(R.id.recycler_view_special_new) UltimateRecyclerView mRecyclerView;

  public SpecialNew(){}

  @Override
  public void init(View view, Activity activity) {
    super.init(view, activity);

    // Runs after super.init and needs mRecyclerView already bound.
    this.initRecyclerView(view, mRecyclerView);

  }

  @Override
  protected void setProduct(List<MarketProduct> products, Activity activity) {

    // mRecyclerAdapter is inherited and is passed with this section's layout and list.
    setProduct(products, activity, mParentLayout, mRecyclerView, mRecyclerAdapter);

  }

  @OnClick(value= {R.id.layout_special_new_header})
  @Override
  public void goInnerMarket() {
    super.goInnerMarket();
  }
}

/*
 * Shared base for the market sections. It holds the activity and the current market id, routes
 * product lists to the subclass, and opens the product-list screen for the market. Callers run
 * init first so mActivity is set. The one-argument setProduct hands the saved activity to the
 * abstract overload. Grid subclasses call the four-argument overload, which builds the adapter on
 * the first non-empty list and updates it afterwards.
 */
package com.lanlenex.client.ui.module.special;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductAdapter;
import com.lanlenex.client.ui.module.base.ProductHorizontalRecyclerViewBase;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;

import java.util.List;

public abstract class SpecialMarketBase extends ProductHorizontalRecyclerViewBase {

  /**
   * Created on the first non-empty list; later lists go through updateData.
   */
  protected MarketProductAdapter mProductAdapter;

  protected Activity mActivity;
  /**
   * Null when no market data arrived, and goInnerMarket then returns without acting.
   */
  protected Long mMarketId;

  public SpecialMarketBase(){
    this.mProductAdapter = null;
  }

  public void init(View view, Activity activity) {
    super.init(view);

    this.mActivity = activity;

  }

  public void setData(MainComposite data) {

    setMarketId(data);
    setProduct(data == null ? null : data.products);
  }

  public void setMarketId(MainComposite data) {
    // Null data and null market both clear the id instead of keeping the previous one.
    boolean dataEmpty = (data == null) || (data.market == null);

    mMarketId = (dataEmpty) ? null : Long.valueOf(data.market.id);

  }

  /**
   * Package-private; subclasses widen it to protected or public.
   */
  abstract void setProduct(List<MarketProduct> products, Activity activity);

  protected void setProduct(List<MarketProduct> products) {
    setProduct(products, mActivity);
  }

  public void setProduct(List<MarketProduct> products, Context context, LinearLayout parentLayout, GridView gridView) {

    boolean productEmpty = CollectionTool.isEmpty(products);
    // An empty list hides the parent layout and leaves the adapter's old data in place.
    UITool.showViewOrGone(parentLayout, !productEmpty);

    if (!productEmpty) {

      // Only the grid passed on the first non-empty call gets the adapter, so a subclass must pass
      // the same grid every time.
      if (mProductAdapter == null) {
        mProductAdapter = new MarketProductAdapter(products, context);
        gridView.setAdapter(mProductAdapter);
      } else {
        mProductAdapter.updateData(products);
      }

    }
  }

  public void goInnerMarket() {
    if (mMarketId == null || mActivity == null) {
      return;
    }

    Intent intent = new Intent(mActivity, ProductListActivity.class);
    // The market id travels as a Long extra under the key "id".
    intent.putExtra("id", mMarketId);

    mActivity.startActivity(intent);
  }

}

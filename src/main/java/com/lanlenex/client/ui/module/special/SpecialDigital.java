/*
 * Shows a digital-products section: one banner image, a grid of market products, and a header that
 * opens the market's product list. init must run before setData. It stores the activity, attaches
 * the shared click listener to the banner and sizes it. setData then records the market id, shows
 * the first banner, and passes the products through the base class to the grid, hiding whichever
 * part has nothing to show.
 */
package com.lanlenex.client.ui.module.special;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class SpecialDigital extends SpecialMarketBase {

  @BindView(R.id.layout_special_digital) LinearLayout mParentLayout;
  @BindView(R.id.image_view_special_digital_banner) ImageView mImage;
  @BindView(R.id.grid_view_special_digital) GridView mGridView;

  public SpecialDigital(){}

  public void init(View view, Activity activity, MainClickListener clickListener) {
    super.init(view, activity);

    this.mImage.setOnClickListener(clickListener);

    // Banner height is 29% of the screen width, truncated: a 1080px-wide screen gives (int)313.2 =
    // 313px.
    int imageViewHeight = (int)(UITool.getScreenWidthPixels()*0.29f);
    UITool.setViewHeight(mImage, imageViewHeight);

  }

  public void setData(MainComposite data, SimpleImageLoadingListener imageLoadingListener) {
    boolean dataNull = data == null;

    // Runs even when data is null, so an empty section clears the old market id and a header tap
    // then does nothing.
    setMarketId(data);
    setBanner(dataNull ? null : data.banners, imageLoadingListener);
    setProduct(dataNull ? null : data.products);

  }

  public void setBanner(List<MainBanner> banners, SimpleImageLoadingListener imageLoadingListener) {
    boolean bannerEmpty = CollectionTool.isEmpty(banners);

    // The banner image is hidden when there is no banner.
    UITool.showViewOrGone(mImage, !bannerEmpty);

    //此区只有一个banner
    if (!bannerEmpty) {
      MainBanner data = banners.get(0);

      // The banner object rides on the view as its tag, and the click listener set in init is the
      // one that receives this view.
      mImage.setTag(data);

      ImageManager.getInstance().downloadImage(data.imageUrl, mImage, imageLoadingListener);
    }

  }

  @Override
  public void setProduct(List<MarketProduct> products, Activity activity) {

    // Routes into the base grid filler with this section's layout and grid.
    setProduct(products, activity, mParentLayout, mGridView);

  }

  /**
   * Header taps arrive through the binding's debouncing listener and open the product list for
   * mMarketId.
   */
  @OnClick(value= {R.id.layout_special_digital_header})
  @Override
  public void goInnerMarket() {
    super.goInnerMarket();
  }
}

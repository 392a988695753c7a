/*
 * Shows a popularity section: one banner image, a grid of market products, and a header that opens
 * the market's product list. init must run before setData. It stores the activity, attaches the
 * click listener to the banner and sizes it. setData records the market id, shows the first banner
 * and sends the products through the base one-argument setProduct to this class's grid override.
 * Each part is hidden when its list is empty.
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

public class SpecialPopularity extends SpecialMarketBase {

  @BindView(R.id.layout_special_popularity) LinearLayout mParentLayout;
  @BindView(R.id.image_view_special_popularity_banner) ImageView mImage;
  @BindView(R.id.grid_view_special_popularity) GridView mGridView;

  public SpecialPopularity(){}

  public void init(View view, Activity activity, MainClickListener clickListener) {
    super.init(view, activity);

    this.mImage.setOnClickListener(clickListener);

    // Banner height is 29% of the screen width, truncated: a 720px-wide screen gives (int)208.8 =
    // 208px.
    int imageViewHeight = (int)(UITool.getScreenWidthPixels()*0.29f);
    UITool.setViewHeight(mImage, imageViewHeight);

  }

  public void setData(MainComposite data, SimpleImageLoadingListener imageLoadingListener) {

    boolean dataNull = (data == null);

    // Runs even when data is null, so a stale market id is cleared.
    setMarketId(data);

    List<MainBanner> banners = (dataNull) ? null : data.banners;
    setBanner(banners, imageLoadingListener);

    List<MarketProduct> products = (dataNull) ? null : data.products;
    setProduct(products);

  }

  public void setBanner(List<MainBanner> banners, SimpleImageLoadingListener imageLoadingListener) {

    boolean bannerEmpty = CollectionTool.isEmpty(banners);

    // The banner image is hidden when there is no banner.
    UITool.showViewOrGone(mImage, !bannerEmpty);

    //此区只有一个banner
    if (!bannerEmpty) {
      MainBanner data = banners.get(0);

      // The banner object is stored as the tag of the view that the click listener set in init
      // receives.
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
  @OnClick(value= {R.id.layout_special_popularity_header})
  @Override
  public void goInnerMarket() {
    super.goInnerMarket();
  }

}

/*
 * Lays out banners two per row inside a section built on GridRecyclerViewBase. setBanner empties
 * the banner container and hides the whole section when there are no banners. Otherwise it
 * inflates one half-banner row for each pair and fills the row's left and right image views. With
 * an odd count, the last row's right image gets null, which the per-image overload passes to
 * showView as false.
 */
package com.lanlenex.client.ui.module.special;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.GridRecyclerViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * 经典GridRecycleView模式
 */
public class SpecialHot extends GridRecyclerViewBase{


  @BindView(R.id.layout_special_hot) LinearLayout mParentLayout;
  @BindView(R.id.layout_special_hot_banner) LinearLayout mBannerLayout;

  public SpecialHot(){
  }

  @Override
  public void init(View view) {
    super.init(view);
  }

  public void setBanner(List<MainBanner> banners, Activity activity, final MainClickListener clickListener, SimpleImageLoadingListener imageLoadingListener) {
    // Clearing first keeps repeated calls from stacking rows left from earlier data.
    mBannerLayout.removeAllViews();

    boolean bannerEmpty = CollectionTool.isEmpty(banners);
    UITool.showViewOrGone(mParentLayout, !bannerEmpty);

    if (!bannerEmpty) {
      int count = banners.size();

      LayoutInflater inflater = LayoutInflater.from(activity);

      // two banners per row
      for (int i = 0 ; i < count ; i+=2) {
        // Inflated with no parent, so layout attributes on the row's root are not applied; addView
        // gives it the container's default params.
        LinearLayout bannerLayout = (LinearLayout)inflater.inflate(R.layout.item_special_half_banner, null);
        ImageView imageViewLeft = (ImageView)bannerLayout.findViewById(R.id.image_view_left);
        ImageView imageViewRight = (ImageView)bannerLayout.findViewById(R.id.image_view_right);

        setBanner(imageViewLeft, banners.get(i), clickListener, imageLoadingListener);
        setBanner(imageViewRight, (i+1 >= banners.size()) ? null : banners.get(i+1), clickListener, imageLoadingListener);

        mBannerLayout.addView(bannerLayout);
      }
    }
  }

  /**
   * Each shown image carries its banner as tag, gets the shared click listener, and starts loading
   * the banner's image URL.
   */
  protected void setBanner(ImageView imageView, MainBanner data, final MainClickListener clickListener, SimpleImageLoadingListener imageLoadingListener) {
    boolean dataEmpty = (data == null);

    UITool.showView(imageView, !dataEmpty);

    if (!dataEmpty) {
      imageView.setTag(data);

      imageView.setOnClickListener(clickListener);

      ImageManager.getInstance().downloadImage(data.imageUrl, imageView, imageLoadingListener);
    }

  }

}

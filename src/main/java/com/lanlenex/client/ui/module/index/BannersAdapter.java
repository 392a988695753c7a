/*
 * Adapts a list of MainBanner items into banner pages. The banner view asks getLayoutId for the
 * page layout. bindData then loads each item's image with Glide into that layout's banners_image
 * view and sends page clicks to the optional OnBannerClickListener.
 */
package com.lanlenex.client.ui.module.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannersAdapter extends BaseBannerAdapter<MainBanner> {

    /**
     * Set once by the constructor and returned for every view type, so the layout must contain an
     * ImageView with id banners_image, which bindData casts to.
     */
    private int layoutResId;
    private OnBannerClickListener onBannerClickListener;

    public BannersAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    protected void bindData(BaseViewHolder holder, MainBanner data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banners_image);
        String imgUrl = UrlManager.getImageUrl(data.imageUrl);
        Glide.with(holder.itemView.getContext())
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(imageView);

        // The listener is read when the click happens, not when the page is bound, so a listener
        // set after binding still takes effect; with none set, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerClickListener != null){
                onBannerClickListener.onBannerClick(data, position);
            }
        });
    }

    public void setOnBannerClickListener(OnBannerClickListener listener){
        this.onBannerClickListener = listener;
    }

    public interface OnBannerClickListener{
        void onBannerClick(MainBanner banner, int position);
    }
}

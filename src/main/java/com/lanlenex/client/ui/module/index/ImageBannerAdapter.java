/*
 * Adapts a list of plain image path strings into banner pages. bindData resolves each path through
 * UrlManager.getImageUrl, loads it with Glide using 30-pixel rounded corners, and passes page
 * clicks to an optional listener along with the path and position.
 */
package com.lanlenex.client.ui.module.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.UrlManager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageBannerAdapter extends BaseBannerAdapter<String> {

    private OnImageClickListener onImageClickListener;

    @Override
    public int getLayoutId(int viewType) {
        // Fixed layout for every view type; bindData casts its banners_image view to ImageView, so
        // item_banner must provide one.
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banners_image);
        String imgUrl = UrlManager.getImageUrl(data);
        Glide.with(holder.itemView.getContext())
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(imageView);

        // The null check runs on each click, so a listener added later also applies to pages that
        // are already bound.
        holder.itemView.setOnClickListener(v -> {
            if (onImageClickListener != null){
                onImageClickListener.onImageClick(data, position);
            }
        });
    }

    public void setOnImageClickListener(OnImageClickListener listener){
        this.onImageClickListener = listener;
    }

    public interface OnImageClickListener{
        void onImageClick(String image, int position);
    }

}

/*
 * Binds Question items to the banner layout, showing only the picture and a like icon, with no
 * title text. Taps on both views are sent to the owner's child click listener.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.question.Question;

import java.util.List;

public class SharePicturesBannerAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    /**
     * The elements of this raw list must be Question objects, because convert casts each one when
     * its row is bound.
     */
    public SharePicturesBannerAdapter(List data) {
        super(R.layout.item_share_pictures_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        ImageManager.getInstance().loadImageCache(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view));

        // The liked drawable is used only when isThumb equals 1. Any other value shows the unliked
        // drawable.
        if (item.isThumb == 1) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_liked, (ImageView) helper.getView(R.id.image_view_thumb));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_like, (ImageView) helper.getView(R.id.image_view_thumb));
        }
        // Both views report taps through the adapter's child click callback, which the owning
        // screen sets.
        helper.addOnClickListener(R.id.image_view);
        helper.addOnClickListener(R.id.image_view_thumb);
    }
}

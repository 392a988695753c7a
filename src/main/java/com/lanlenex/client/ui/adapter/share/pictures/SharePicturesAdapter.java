/*
 * Binds each Question to a list row with its picture, its content as the title and a like icon.
 * The picture and the like icon are registered as child click targets, so the owning screen
 * handles opening the item and toggling the like.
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

public class SharePicturesAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    /**
     * The list is raw, but convert receives each element as a Question. Any other element type
     * fails with a ClassCastException when that row is bound.
     */
    public SharePicturesAdapter(List data) {
        super(R.layout.item_share_pictures, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        // A missing picture is sent to the loader as null, not as an empty string.
        ImageManager.getInstance().loadImageCache(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view));
        helper.setText(R.id.title, item.content);

        // The liked icon appears only when isThumb is exactly 1. Every other value shows the plain
        // like icon.
        if (item.isThumb == 1) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_liked, (ImageView) helper.getView(R.id.image_view_thumb));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_like, (ImageView) helper.getView(R.id.image_view_thumb));
        }

        helper.addOnClickListener(R.id.image_view);
        helper.addOnClickListener(R.id.image_view_thumb);

    }
}

/*
 * Shows each Question as a picture tile with a like icon under it. BaseQuickAdapter calls convert
 * once for each row it binds. The picture and the like icon are both registered as child click
 * targets, so the screen that owns the adapter decides what tapping them does.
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

public class ServiceSharePictureAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    public ServiceSharePictureAdapter(List<Question> data) {
        super(R.layout.item_service_share_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        // An empty imageUrl is passed to ImageManager as null rather than as an empty string, so a
        // missing picture always reaches the loader in the same form.
        ImageManager.getInstance().loadImageCache(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view));

        // Only the value 1 counts as liked. Zero or any other value shows the unliked icon.
        if (item.isThumb == 1) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_liked, (ImageView) helper.getView(R.id.image_view_thumb));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_like, (ImageView) helper.getView(R.id.image_view_thumb));
        }

        helper.addOnClickListener(R.id.image_view);
        helper.addOnClickListener(R.id.image_view_thumb);

    }
}

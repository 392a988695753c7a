/*
 * Shows Collect entries as rows with a picture and a name. The picture and the delete view are
 * child click targets handled by the owning screen.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.collect.Collect;

import java.util.List;

public class SharePicturesCollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {

    public SharePicturesCollectAdapter(List data) {
        super(R.layout.item_share_pictures_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        // Collect uses image and name, not the Question fields. An empty image is loaded as null.
        ImageManager.getInstance().loadImageCache(mContext, TextUtils.isEmpty(item.image) ? null : item.image, (ImageView) helper.getView(R.id.image_view));
        helper.setText(R.id.title, item.name);
        // The delete view is only registered here. Removing the entry is left to whoever listens
        // for child clicks.
        helper.addOnClickListener(R.id.image_view);
        helper.addOnClickListener(R.id.delete);
    }
}

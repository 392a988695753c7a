/*
 * Binds each Discover item to an item_discover row in a BaseQuickAdapter list, showing its image
 * with rounded corners and its title.
 */
package com.lanlenex.client.ui.adapter.discover;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.discover.Discover;

import java.util.List;

public class DiscoverAdapter extends BaseQuickAdapter<Discover, BaseViewHolder> {

    public DiscoverAdapter(List data) {
        super(R.layout.item_discover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Discover item) {
        // An empty imageIndex is turned into null, so the image manager gets one value for every
        // item without an image.
        ImageManager.getInstance().loadImageRoundedCorners(mContext, TextUtils.isEmpty(item.imageIndex) ? null : item.imageIndex, (ImageView) helper.getView(R.id.image_view), 25);
        // If title is a null object reference, String.valueOf shows the literal text null instead
        // of throwing.
        helper.setText(R.id.title, String.valueOf(item.title));

    }
}

/*
 * Shows each MainBanner as a single image in a common_image row. Only the banner's imageUrl is
 * used, and an empty URL is passed to ImageManager.loadImage as null.
 */
package com.lanlenex.client.ui.adapter.special;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;

import java.util.List;

public class HotProductAdapter extends BaseQuickAdapter<MainBanner, BaseViewHolder> {

    public HotProductAdapter(List data) {
        // The shared common_image layout must contain a view with id image, because convert looks
        // it up by that id.
        super(R.layout.common_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBanner item) {
        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadImage(mContext, image, (ImageView) helper.getView(R.id.image));
    }
}

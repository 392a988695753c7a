/*
 * Shows each Integer in the list as an image in the item_member_recommend layout. The integers are
 * handed straight to ImageManager as the image to load.
 */
package com.lanlenex.client.ui.adapter.member;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    public RecommendAdapter(List<Integer> data) {
        super(R.layout.item_member_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer resourceId) {
        // The Integer item is passed as the image source itself, not as a URL string.
        ImageManager.getInstance().loadImage(mContext,resourceId,(ImageView) holder.getView(R.id.image_view));
    }
}

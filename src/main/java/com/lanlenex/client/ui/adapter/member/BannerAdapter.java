package com.lanlenex.client.ui.adapter.member;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.UITool;

import java.util.List;

/**
 * Banner rows whose image height tracks screen width.
 */
public class BannerAdapter extends BaseQuickAdapter<MainBanner,BaseViewHolder> {
    public BannerAdapter(List<MainBanner> data) {
        super(R.layout.item_member_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainBanner banner) {

        // Height is 48% of screen width, e.g. 1080 px wide gives 518 px; set before loading so the
        // image fits the final size.
        holder.getView(R.id.image_view).getLayoutParams().height = (int) (UITool.getScreenWidthPixels()*0.48f);
        // 45 is passed to ImageManager as the rounded corner value.
        ImageManager.getInstance().loadImageRoundedCornersCache(mContext,
                TextUtils.isEmpty(banner.imageUrl)? null : banner.imageUrl,
                (ImageView) holder.getView(R.id.image_view),45);

    }
}

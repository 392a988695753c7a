/*
 * Binds each Collect record to one row of the item_leaderboard_collect layout, showing the product
 * image, product name and total count. The constructor's list is the adapter's data, and convert
 * runs once for each row as it is bound.
 */
package com.lanlenex.client.ui.adapter.leaderboard;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.leaderboard.Collect;

import java.util.List;

public class LeaderboardCollectAdapter extends BaseQuickAdapter<Collect,BaseViewHolder> {

    public LeaderboardCollectAdapter(List<Collect> data) {
        super(R.layout.item_leaderboard_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {

        // An empty image string is passed on as null, so the image loader gets one value for every
        // missing image.
        ImageManager.getInstance().loadImage(mContext,TextUtils.isEmpty(item.image)?null : item.image,
                (ImageView) helper.getView(com.telmevel.e_carry.R.id.image));
        helper.setText(R.id.name, item.productName);
        // The count is turned into a String first, because BaseViewHolder.setText also has an int
        // overload that takes a string resource id.
        helper.setText(R.id.count,String.valueOf(item.totalCount));
    }
}

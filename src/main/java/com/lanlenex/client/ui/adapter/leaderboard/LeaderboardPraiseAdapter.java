/*
 * Binds each Praiser record to one row of the item_leaderboard_praise layout. Each row shows an
 * image, a product name, an optional comment, a total count and a creation time formatted by
 * TimeTool.
 */
package com.lanlenex.client.ui.adapter.leaderboard;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.leaderboard.Praiser;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class LeaderboardPraiseAdapter extends BaseQuickAdapter<Praiser,BaseViewHolder> {

    public LeaderboardPraiseAdapter(List<Praiser> data) {
        super(R.layout.item_leaderboard_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Praiser item) {

        // An empty image string is passed as null.
        ImageManager.getInstance().loadImage(mContext,TextUtils.isEmpty(item.image)?null : item.image,
                (ImageView) helper.getView(com.telmevel.e_carry.R.id.image));
        helper.setText(R.id.name, item.productName);
        // The empty branch still writes "" so that a recycled row does not show the previous
        // item's comment.
        if(!TextUtils.isEmpty(item.comment)) {
            helper.setText(R.id.comment, item.comment);
        }else{
            helper.setText(R.id.comment, "");
        }
        // valueOf is needed because an int passed to setText would be taken as a resource id.
        helper.setText(R.id.totalcount,String.valueOf(item.totalCount));
        helper.setText(R.id.time, TimeTool.getDateTimeString(item.createTime));
    }
}

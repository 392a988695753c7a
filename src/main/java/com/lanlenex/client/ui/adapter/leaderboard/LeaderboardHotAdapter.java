/*
 * Binds each Hot record to one row of the item_leaderboard_hot layout. Each row shows an image, a
 * product name, an optional title and a total count.
 */
package com.lanlenex.client.ui.adapter.leaderboard;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.leaderboard.Hot;

import java.util.List;

public class LeaderboardHotAdapter extends BaseQuickAdapter<Hot,BaseViewHolder> {

    public LeaderboardHotAdapter(List<Hot> data) {
        super(R.layout.item_leaderboard_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hot item) {

        // An empty image string is sent to the loader as null.
        ImageManager.getInstance().loadImage(mContext,TextUtils.isEmpty(item.image)?null : item.image,
                (ImageView) helper.getView(com.telmevel.e_carry.R.id.image));
        helper.setText(R.id.name, item.productName);
        // Both branches set the title, so a recycled row never keeps the title of the item it
        // showed before. A null or empty title becomes "".
        if(!TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.title, String.valueOf(item.title));
        }else{
            helper.setText(R.id.title, "");
        }
        // String.valueOf keeps the number from being read as a string resource id by the int
        // overload of setText.
        helper.setText(R.id.count,String.valueOf(item.totalCount));
    }
}

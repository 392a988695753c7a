/*
 * Binds each Detail record to one earning row of the item_member_coim_detail layout. The row shows
 * an optional order code prefixed by a string resource, an optional name with a share label chosen
 * by type, the update date, and the reward with a leading "+".
 */
package com.lanlenex.client.ui.adapter.member;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.bonboncoin.Detail;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class EarnDetailAdapter extends BaseQuickAdapter<Detail,BaseViewHolder> {
    public EarnDetailAdapter(List<Detail> data) {
        super(R.layout.item_member_coim_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Detail item) {

        // Visibility is set in both branches, so a recycled row that showed a code hides it again
        // when the new item has none.
        if(TextUtils.isEmpty(item.code))
            helper.getView(R.id.order_code).setVisibility(View.GONE);
        else{
            helper.getView(R.id.order_code).setVisibility(View.VISIBLE);
            helper.setText(R.id.order_code,
                    ResourceTool.getString(R.string.order_detail_numbers)+item.code);
        }

        if(TextUtils.isEmpty(item.name)) {
            helper.getView(R.id.name).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            // The share codes "qq", "fb", "wb" and "wx" name the share; any other type shows the name alone.
            if(!TextUtils.isEmpty(item.type)){
                switch (item.type) {
                    case "qq": helper.setText(R.id.name, item.name+" : QQ分享");
                        break;
                    case "fb": helper.setText(R.id.name, item.name+" : 臉書分享");
                        break;
                    case "wb": helper.setText(R.id.name, item.name+" : 微博分享");
                        break;
                    case "wx": helper.setText(R.id.name, item.name+" : 微信分享");
                        break;
                    default: helper.setText(R.id.name, item.name);
                }
            }else{
                helper.setText(R.id.name, item.name);
            }
        }

        // Only the date part is shown, through TimeTool.getDateString, while other lists use the
        // date-time form.
        helper.setText(R.id.time, TimeTool.getDateString(item.updateDate));

        // The reward is always prefixed with "+". For example, reward 20 shows "+20".
        helper.setText(R.id.number,"+"+String.valueOf(item.reward));
    }
}

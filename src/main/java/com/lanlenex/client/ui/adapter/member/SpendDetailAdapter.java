/*
 * Binds each Detail record to one spending row, using the same item_member_coim_detail layout as
 * earnings. It shows an optional order code and name, the update date, and the reward as a
 * negative amount in black.
 */
package com.lanlenex.client.ui.adapter.member;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.bonboncoin.Detail;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class SpendDetailAdapter extends BaseQuickAdapter<Detail,BaseViewHolder> {
    public SpendDetailAdapter(List<Detail> data) {
        super(R.layout.item_member_coim_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Detail item) {

        // Both visibility states are set on each bind, so a recycled row does not keep an order
        // code from its previous item.
        if(TextUtils.isEmpty(item.code))
            helper.getView(R.id.order_code).setVisibility(View.GONE);
        else{
            helper.getView(R.id.order_code).setVisibility(View.VISIBLE);
            helper.setText(R.id.order_code,
                    ResourceTool.getString(R.string.order_detail_numbers)+item.code);
        }

        if(TextUtils.isEmpty(item.name))
            helper.getView(R.id.name).setVisibility(View.GONE);
        else{
            helper.getView(R.id.name).setVisibility(View.VISIBLE);
            helper.setText(R.id.name,item.name);
        }

        helper.setText(R.id.time, TimeTool.getDateString(item.updateDate));

        // The reward is always shown with a leading "-". For example, reward 30 becomes "-30".
        helper.setText(R.id.number,"-"+String.valueOf(item.reward));
        // The colour is set to black on every bind, so the amount is always drawn in black
        // whatever the layout defines.
        helper.setTextColor(R.id.number, Color.BLACK);

    }
}

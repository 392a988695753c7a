/*
 * Shows each ShopButton as a Button whose look follows its isClick flag. When the flag is set it
 * uses white text on the click background, and otherwise the shop_button colour and background.
 * Taps are not handled here but passed on through the adapter's child-click mechanism.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;

import java.util.List;

public class ShopListButtonAdapter extends BaseQuickAdapter<ShopButton, BaseViewHolder> {
    ShopListButtonAdapter(List<ShopButton> data) {
        super(R.layout.item_shop_list_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopButton button) {
        Button buttun = helper.getView(R.id.button);

        buttun.setTextColor(ContextCompat.getColor(this.mContext,
                button.isClick ? R.color.white : R.color.shop_button));
        buttun.setBackground(ContextCompat.getDrawable(this.mContext,
                button.isClick ? R.drawable.shop_button_click : R.drawable.shop_button));
        buttun.setText(button.title);

        // Registers the button id so a tap reaches the adapter's item-child click listener with
        // this row's position.
        helper.addOnClickListener(R.id.button);
    }
}

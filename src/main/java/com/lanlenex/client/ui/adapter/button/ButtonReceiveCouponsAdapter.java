/*
 * Binds each MainButton to an item_shopping_go_button cell, sizing the cell to a quarter of the
 * screen width and loading the button image into it.
 */
package com.lanlenex.client.ui.adapter.button;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ButtonReceiveCouponsAdapter extends BaseQuickAdapter<MainButton, BaseViewHolder> {

    public ButtonReceiveCouponsAdapter(List<MainButton> data) {
        super(R.layout.item_shopping_go_button, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainButton item) {
        // Logs the layout position under the tag "Position" on every bind.
        Log.d("Position", String.valueOf(holder.getLayoutPosition()));
        // 获取当前 item 在列表中的 position (从0开始)
        int position = holder.getLayoutPosition();


        // The width is worked out again on each bind. A 1080 px screen gives 270 px, and the int
        // cast truncates, so 1082 px (270.5) also gives 270.
        UITool.setViewWidth(holder.getView(R.id.receiveCouponLayout),
                (int) (UITool.getScreenWidthPixels() * 0.25));






        // An empty imageUrl is passed as null.
        ImageManager.getInstance().loadImage(mContext,
                TextUtils.isEmpty(item.imageUrl) ? null :item.imageUrl,
                holder.getView(R.id.image_view_button));
    }
}

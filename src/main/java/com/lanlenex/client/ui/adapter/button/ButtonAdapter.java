/*
 * Binds main-screen buttons into item_button cells, each with an icon loaded from its image URL
 * and a white title.
 */
package com.lanlenex.client.ui.adapter.button;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ButtonAdapter extends BaseQuickAdapter<MainButton, BaseViewHolder> {


    public ButtonAdapter(List data) {
        super(R.layout.item_button, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainButton item) {
        View layoutButton = helper.getView(R.id.layout_button);
        // Layouts without a layout_button view skip the width step and keep their own width.
        if(layoutButton != null) {
            // Each cell is set to a fifth of the screen width, so five fit across; a 1080-pixel
            // screen gives 216 pixels, and the int cast drops any fraction.
            UITool.setViewWidth(layoutButton, (int)(UITool.getScreenWidthPixels()/5f));
        }

        ImageView imageView = helper.getView(R.id.image_view_button);
        String urlString = TextUtils.isEmpty(item.imageUrl) ? null: item.imageUrl;
        ImageManager.getInstance().loadImage(mContext, urlString, imageView);
        // White is set again on every bind, with the color read through the text view's own
        // context.
        helper.setTextColor(R.id.text_view_button, helper.getView(R.id.text_view_button).getContext().getResources().getColor(R.color.white));
        helper.setText(R.id.text_view_button, item.title);
    }
}

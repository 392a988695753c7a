/*
 * Binds each MarketTab to an item_button row: the row is sized to a fifth of the screen width, the
 * tab's image is loaded through ImageManager's cached loader, and its title fills the text view.
 */
package com.lanlenex.client.ui.adapter.shopping;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.market.MarketTab;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ButtonAdapter extends BaseQuickAdapter<MarketTab, BaseViewHolder> {


    public ButtonAdapter(List data) {
        super(R.layout.item_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketTab item) {
        View layoutButton = helper.getView(R.id.layout_button);
        if(layoutButton != null) {
            // The width is the screen width divided by five, truncated to int. On a 1080 px screen
            // each button is 216 px wide, so five fit across.
            UITool.setViewWidth(layoutButton, (int)(UITool.getScreenWidthPixels()/5.0f));
        }

        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadImageCache(mContext, image, (ImageView) helper.getView(R.id.image_view_button));
        helper.setText(R.id.text_view_button, item.title);
    }
}

/*
 * Binds Order items into item_order_detail_photo rows: a title with the shop name and a fixed
 * caption on a second line, and up to three photos. Each slot loads its URL when non-empty and
 * otherwise clears the ImageView with resource 0. This way a recycled row does not keep a photo
 * from another order. All three image views report clicks, including empty ones.
 */
package com.lanlenex.client.ui.adapter.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.tool.ResourceTool;

import java.util.List;

public class OrderDetailPhotoAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * The caption is read once in the constructor and reused for every row.
     */
    private String text;

    public OrderDetailPhotoAdapter(List data) {
        super(R.layout.item_order_detail_photo, data);
        text = ResourceTool.getString(R.string.order_detail_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Builds the title from the shop name, a line break and the caption, giving two lines.
        helper.setText(R.id.title, item.orgName + "\n" + text);
        ImageView imageView1 = helper.getView(R.id.image1);
        ImageView imageView2 = helper.getView(R.id.image2);
        ImageView imageView3 = helper.getView(R.id.image3);

        if (TextUtils.isEmpty(item.image1)) {
            helper.setImageResource(R.id.image1, 0);
        } else {
            ImageManager.getInstance().loadImage(mContext, item.image1, imageView1);
        }

        if (TextUtils.isEmpty(item.image2)) {
            helper.setImageResource(R.id.image2, 0);
        } else {
            ImageManager.getInstance().loadImage(mContext, item.image2, imageView2);
        }

        if (TextUtils.isEmpty(item.image3)) {
            helper.setImageResource(R.id.image3, 0);
        } else {
            ImageManager.getInstance().loadImage(mContext, item.image3, imageView3);
        }

        helper.addOnClickListener(R.id.image1);
        helper.addOnClickListener(R.id.image2);
        helper.addOnClickListener(R.id.image3);

    }
}

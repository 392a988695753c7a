/*
 * Binds the nested rows inside an order card: the shop logo and name, then up to four product
 * thumbnails taken from orderDetails, plus a "more" view when there are further details. The
 * constructor is package-private, and CartOrderViewHolder creates this adapter and refills its
 * list.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class CartOrderChildAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    CartOrderChildAdapter(List<Order> data) {
        super(R.layout.item_cart_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        ImageManager.getInstance().loadImage(mContext, item.orgLogo , (ImageView) helper.getView(R.id.image_view_shop));
        helper.setText(R.id.text_view_name, item.orgName);
        // size() is called directly, so orderDetails must be non-null for every row bound here.
        int size = item.orderDetails.size();
        // Slots follow the detail count. With size 6 all four slots and the more view show; with
        // size 2 only the first two slots show and the rest are GONE.
        UITool.showViewOrGone(helper.getView(R.id.image_view_product1), size > 0);
        UITool.showViewOrGone(helper.getView(R.id.image_view_product2), size > 1);
        UITool.showViewOrGone(helper.getView(R.id.image_view_product3), size > 2);
        UITool.showViewOrGone(helper.getView(R.id.image_view_product4), size > 3);
        UITool.showViewOrGone(helper.getView(R.id.image_view_product_more), size > 4);
        // An exception while loading skips the remaining thumbnails of this row and is swallowed.
        // Visibility has already been set above, so the slots stay shown without an image.
        try {
            if (size > 0) {
                ImageManager.getInstance().loadImage(mContext, item.orderDetails.get(0).images, (ImageView) helper.getView(R.id.image_view_product1));
            }
            if (size > 1) {
                ImageManager.getInstance().loadImage(mContext, item.orderDetails.get(1).images, (ImageView) helper.getView(R.id.image_view_product2));
            }
            if (size > 2) {
                ImageManager.getInstance().loadImage(mContext, item.orderDetails.get(2).images, (ImageView) helper.getView(R.id.image_view_product3));
            }
            if (size > 3) {
                ImageManager.getInstance().loadImage(mContext, item.orderDetails.get(3).images, (ImageView) helper.getView(R.id.image_view_product4));
            }
        } catch (Exception ignored) {
        }
    }

}

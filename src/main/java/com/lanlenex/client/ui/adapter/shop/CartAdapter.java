/*
 * Binds shopping-cart rows into a list, one Cart per row, in either a display mode or a
 * quantity-editing mode chosen through setType. A row flagged firstItem carries a shop header with
 * an all-select checkbox. In display mode a row flagged lastItem carries the shop total and
 * selected count. The data is therefore a flat list whose flags mark the edges of each shop group.
 * Clicks on the checkboxes, title, product image, quantity buttons and fold arrow are registered
 * here, but the adapter's click listener handles them.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CartDef;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<Cart, BaseViewHolder> {
    /**
     * The mode is read on every bind. Only CartDef.SHOW and CartDef.EDIT have cases, so any other
     * value leaves both mode layouts as the recycled row last had them.
     */
    private int type = CartDef.SHOW;

    /**
     * Only stores the mode. Rows already on screen keep their old layout until the adapter binds
     * them again, for example after notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CartAdapter(List<Cart> data) {
        super(R.layout.item_shop_cart, data);
    }

    /**
     * Each view's visibility is set in both branches because holders are recycled and would
     * otherwise keep the state of a previous row.
     */
    @Override
    protected void convert(BaseViewHolder helper, Cart item) {
        if (item.firstItem) {
            if (item.firstIsSelect) {
                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_circle_checked, ((ImageView) helper.getView(R.id.all_checked_img)));
            } else {
                ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_circle_check, ((ImageView) helper.getView(R.id.all_checked_img)));
            }
            helper.getView(R.id.all_checked).setVisibility(View.VISIBLE);
            helper.setText(R.id.title, item.orgName);
            helper.addOnClickListener(R.id.title);
        } else {
            helper.getView(R.id.all_checked).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.all_checked_img);
        if (item.isSelect) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_circle_checked, ((ImageView) helper.getView(R.id.checked_img)));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_circle_check, ((ImageView) helper.getView(R.id.checked_img)));
        }
        helper.addOnClickListener(R.id.checked_img);

        ImageManager.getInstance().loadImageCache(mContext, item.images, (ImageView) helper.getView(R.id.product_img));
        helper.addOnClickListener(R.id.product_img);
        helper.setText(R.id.name, item.skuName);

        switch (type) {
            case CartDef.SHOW: {
                helper.getView(R.id.layout_show).setVisibility(View.VISIBLE);
                helper.getView(R.id.layout_edit).setVisibility(View.GONE);
                // The attribute line is hidden when productModel is null or empty; otherwise it is
                // prefixed with the product_sku string.
                if (TextUtils.isEmpty(item.productModel)) {
                    helper.getView(R.id.attribute).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.attribute).setVisibility(View.VISIBLE);
                    helper.setText(R.id.attribute, ResourceTool.getString(R.string.product_sku) + item.productModel);
                }
                // A null or empty selfTime hides the time line in the same way; otherwise the
                // value is formatted through TimeTool after the self_time label.
                if (TextUtils.isEmpty(item.selfTime)) {
                    helper.getView(R.id.time).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.time, ResourceTool.getString(R.string.self_time) + " : " + TimeTool.getDateTimeString(item.selfTime));
                }
                helper.setText(R.id.price, CurrencyTool.getPriceDisplay(item.price, item.currency));
                helper.setText(R.id.count, "X " + item.qty);
            }
            break;
            // Edit mode swaps in the quantity stepper and the stock line. Subtract and add taps
            // are only reported to the listener, and this adapter never changes qty itself.
            case CartDef.EDIT: {
                helper.getView(R.id.layout_show).setVisibility(View.GONE);
                helper.getView(R.id.layout_edit).setVisibility(View.VISIBLE);
                helper.setText(R.id.text_buy_count, String.valueOf(item.qty));
                helper.addOnClickListener(R.id.image_view_subtract_count);
                helper.addOnClickListener(R.id.image_view_add_count);
                helper.setText(R.id.stock, ResourceTool.getString(R.string.product_counts) + item.stock);
            }
            break;
        }
        // The totals footer appears only in display mode and only on a lastItem row. For a shop
        // with three rows it shows under the third, and edit mode always hides it.
        if (type == CartDef.SHOW) {
            if (item.lastItem) {
                helper.getView(R.id.layout_total).setVisibility(View.VISIBLE);
                helper.setText(R.id.shop_total, CurrencyTool.getPriceDisplay(item.orgTotalPrice, item.currency));
                // affirm_amount is used as a format string with selectCount as its single
                // argument.
                helper.setText(R.id.shop_select, String.format(ResourceTool.getString(R.string.affirm_amount), item.selectCount));
            } else {
                helper.getView(R.id.layout_total).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.layout_total).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.fold);
        // isFold collapses product_area while the header stays visible, and the arrow drawable is
        // switched to match.
        if (item.isFold) {
            helper.getView(R.id.product_area).setVisibility(View.GONE);
            helper.setImageResource(R.id.fold, R.drawable.icon_arrow_up_black);
        } else {
            helper.getView(R.id.product_area).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.fold, R.drawable.icon_arrow_down_black );
        }
    }
}

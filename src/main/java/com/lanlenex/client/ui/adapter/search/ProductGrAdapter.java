/*
 * Binds a Product to an item_product_grlid cell with the same fields and logic as the search
 * ProductAdapter: image, limit badge, SKU name, price, total sales and a favourite heart. Only the
 * layout differs. Cart and favourite taps leave as child clicks for the host to handle.
 */
package com.lanlenex.client.ui.adapter.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class ProductGrAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductGrAdapter(List<Product> data) {
        super(R.layout.item_product_grlid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {

        // Empty and null imageUrl values both reach ImageManager as null.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view_product));
        // When the area is not limited, setVisible(false) hides the badge but keeps its space, so
        // cells keep a steady shape.
        helper.setVisible(R.id.image_view_limit_express, AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.text_view_name, item.skuName);
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPrice(item));
        // The sales count fills the search_product_totalsells pattern as text; for example, 0
        // shows as "0".
        helper.setText(R.id.product_sales, String.format(helper.itemView.getContext().getString(R.string.search_product_totalsells),String.valueOf(item.sales)));

        // Both states are written on every bind, because a recycled cell could otherwise keep the
        // previous product's heart.
        if(item.collect){
            helper.setImageResource(R.id.toCollect, R.drawable.heart_orange);
        }else{
            helper.setImageResource(R.id.toCollect, R.drawable.heart_orange_line);
        }
        // These taps go to the item-child click listener. The heart reflects item.collect only
        // after the cell is bound again.
        helper.addOnClickListener(R.id.toCart);
        helper.addOnClickListener(R.id.toCollect);
    }
}

/*
 * Binds a Product to an item_product row: image, limit badge, SKU name, price, a total-sales line
 * and a favourite heart. Cart and favourite taps are passed out as child clicks. Every bind sets
 * each view from the current item, because rows are recycled between products.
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

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductAdapter(List data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {


        // An empty imageUrl is passed as null, so empty and missing URLs reach ImageManager in the
        // same form.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view_product));
        // In this adapter library, setVisible(false) makes the badge invisible while it keeps its
        // space in the row.
        helper.setVisible(R.id.image_view_limit_express, AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.text_view_name, item.skuName);
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPrice(item));
        // sales is converted to a string before formatting, so the search_product_totalsells
        // pattern gets its text form; for example, 120 becomes "120".
        helper.setText(R.id.product_sales, String.format(helper.itemView.getContext().getString(R.string.search_product_totalsells),String.valueOf(item.sales)));

        // Both branches set an icon, so a recycled row never keeps the filled heart of a product
        // that was collected earlier.
        if(item.collect){
            helper.setImageResource(R.id.toCollect, R.drawable.heart_orange);
        }else{
            helper.setImageResource(R.id.toCollect, R.drawable.heart_orange_line);
        }
        // The heart only changes after item.collect changes and the row is bound again; these
        // listeners just report the tap.
        helper.addOnClickListener(R.id.toCart);
        helper.addOnClickListener(R.id.toCollect);
    }
}

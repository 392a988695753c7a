/*
 * Binds products into category detail rows with an image, a limited marker, the SKU name,
 * ingredient text, a price formatted with its currency and a stock line.
 */
package com.lanlenex.client.ui.adapter.catrgory;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class CategoryDetailAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public CategoryDetailAdapter(List data) {
        super(R.layout.item_catrgory_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {

        // Only the product with this id hides catrgoryview. Every other product shows it again, so a
        // recycled holder does not keep that state.
        if(item.id == 11549){
            helper.setGone(R.id.catrgoryview,false);
        }else{
            helper.setGone(R.id.catrgoryview,true);
        }

        // An empty or missing URL loads the good_img drawable instead, so every row gets an image.
        if(!TextUtils.isEmpty(item.imageUrl)){

            ImageManager.getInstance().loadImage(mContext, item.imageUrl,(ImageView) helper.getView(R.id.image));

        }else{

            ImageManager.getInstance().loadImage(mContext, R.drawable.good_img,(ImageView) helper.getView(R.id.image));

        }

        // The limited view is shown only when AreaDef.isLimitTaiwan returns true for the product's
        // area.
        helper.setVisible(R.id.limited, AreaDef.isLimitTaiwan(item.area));

        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.description, item.ingredient);
        helper.setText(R.id.description, item.ingredient);

        helper.setText(R.id.price, CurrencyTool.getPriceDisplay(item.price, item.currency));

        // The stock is appended straight after the product_counts string, so a stock of 12 gives
        // that string followed by 12.
        helper.setText(R.id.stock, App.getInstance().getString(R.string.product_counts)+item.stock);

    }
}

/*
 * Binds each MarketProduct to the same item_member_market layout used for exclusive products. It
 * shows the image, SKU name, an integer original price, and a discount label with special price
 * chosen by the decimal digits of multiples. The time view is always hidden.
 */
package com.lanlenex.client.ui.adapter.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;

import java.util.List;

public class MemberMarketAdapter extends BaseQuickAdapter<MarketProduct,BaseViewHolder> {
    public MemberMarketAdapter(List<MarketProduct> data) {
        super(R.layout.item_member_market, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketProduct product) {

        ImageManager.getInstance().loadImage(mContext,
                TextUtils.isEmpty(product.imageUrl)?
                        null : product.imageUrl,(ImageView) holder.getView(R.id.image));

        holder.setText(R.id.name, product.skuName);

        // The price is cast to int, which truncates it. For example, 199.9 shows "NT$199".
        holder.setText(R.id.original_price, "NT$"+ (int)product.price);

        // With 0 decimal digits the discount area is hidden. With 1 digit, multiples is multiplied
        // by 10 and truncated. With more digits it is multiplied by 100 and rounded. For example,
        // 0.9 gives "9折" and 0.88 gives "88折".
        int digitCount = getDecimalBits2(product.multiples);
        if(digitCount == 0){
            holder.getView(R.id.discount).setVisibility(View.GONE);
            holder.getView(R.id.special_price_area).setVisibility(View.GONE);
        }else if(digitCount == 1){
            holder.getView(R.id.discount).setVisibility(View.VISIBLE);
            holder.getView(R.id.special_price_area).setVisibility(View.VISIBLE);
            holder.setText(R.id.discount, String.valueOf((int) (product.multiples * 10)) +"折");
            holder.setText(R.id.special_price, "NT$"+product.discountPrice);
        }else{
            holder.getView(R.id.discount).setVisibility(View.VISIBLE);
            holder.getView(R.id.special_price_area).setVisibility(View.VISIBLE);
            // Math.round of a double returns a long, so no int cast is needed before
            // String.valueOf.
            holder.setText(R.id.discount, String.valueOf(Math.round(product.multiples * 100)) +"折");
            holder.setText(R.id.special_price, "NT$"+product.discountPrice);
        }

        // The layout's time view is hidden on every bind, because this list has no end time to
        // show.
        holder.getView(R.id.time).setVisibility(View.GONE);
    }

    /**
     * Returns 0 for whole numbers. Otherwise it counts the characters after the decimal point in
     * Double.toString. For example, 0.75 gives 2.
     */
    private static int getDecimalBits2(double number){
        if((0.0 == number%1))
            return 0;
        else
            return Double.toString(number).split("\\.")[1].length();
    }

}

/*
 * Binds each Product to one row of the item_member_market layout. The row shows the image, SKU
 * name, original price, a discount label with special price, and an end time for the limited
 * offer. The discount label and special price appear only when multiples has a fractional part.
 * getDecimalBits2 counts the decimal digits of multiples to choose between a one-digit and a
 * two-digit label.
 */
package com.lanlenex.client.ui.adapter.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class MemberExclusiveMarketAdapter extends BaseQuickAdapter<Product,BaseViewHolder> {
    public MemberExclusiveMarketAdapter(List<Product> data) {
        super(R.layout.item_member_market, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Product product) {

        ImageManager.getInstance().loadImage(mContext,
                TextUtils.isEmpty(product.imageUrl)?
                        null : product.imageUrl,(ImageView) holder.getView(R.id.image));
        holder.setText(R.id.name, product.skuName);
        // productPrice is joined to the text exactly as stored, with no rounding or cast.
        holder.setText(R.id.original_price, "NT$"+ product.productPrice);

        // The digit count chooses the discount label. For 1.0 it is 0 and the discount is hidden.
        // For 0.8 it is 1 and the label is "8折". For 0.85 it is 2 and the label is "85折".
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
            holder.setText(R.id.discount, String.valueOf((int) Math.round(product.multiples * 100)) +"折");
            holder.setText(R.id.special_price, "NT$"+product.discountPrice);
        }

        holder.setText(R.id.time, "限時優惠 : " +
                TimeTool.getDateTimeDotString(product.endTime)+"止");
    }

    /**
     * A whole number has number % 1 equal to 0.0 and returns 0. Otherwise the length of the text
     * after the "." in Double.toString is returned. For example, 0.85 gives "85", so the result is
     * 2.
     */
    private static int getDecimalBits2(double number){
        if((0.0 == number%1))
            return 0;
        else
            return Double.toString(number).split("\\.")[1].length();
    }

}

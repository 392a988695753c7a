/*
 * Binds MarketProduct items to the horizontal product row layout, in one of two modes fixed when
 * the adapter is built. The mode flag decides whether the limit-express icon or the low-stock tag
 * may appear; image, name and display price are filled the same way in both modes.
 */
package com.lanlenex.client.ui.adapter.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;

import java.util.List;

public class CommonProductAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {
    /**
     * Fixed at construction. When true, the limit-express icon is always hidden and the stock tag
     * may show; when false, the tag is always hidden and the icon follows the item's area.
     */
    private boolean isSecondKill;

    /**
     * The raw list must hold MarketProduct objects, since BaseQuickAdapter hands each element to
     * convert as that type.
     */
    public CommonProductAdapter(List list, boolean isSecondKill) {
        super(R.layout.item_main_product_recycler_horizontal, list);

        this.isSecondKill = isSecondKill;
    }

    /**
     * 显示产品
     */
    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        helper.setBackgroundColor(R.id.layout_parent, ResourceTool.getColor(R.color.white));

        //产品图片
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl,
            (ImageView) helper.getView(R.id.image_view_product)
        );

        //限送台湾
        helper.getView(R.id.image_view_limit_express).setVisibility(!isSecondKill && AreaDef.isLimitTaiwan(item.area) ? View.VISIBLE : View.GONE);

        //库存标记
        TextView tvTag = helper.getView(R.id.text_view_tag);
        // The tag shows only in this mode and below 5 units. For example, stock 3 shows the
        // last-count text formatted with 3, stock 0 or below shows sold out, and stock 5 hides it.
        // Both branches set visibility, so a recycled row never keeps a stale tag.
        if (isSecondKill && item.stock < 5) {
            tvTag.setVisibility(View.VISIBLE);
            if (item.stock <= 0)
                helper.setText(R.id.text_view_tag, R.string.sold_out);
            else
                helper.setText(R.id.text_view_tag, String.format(mContext.getString(R.string.last_count_format), item.stock));
        }
        else
            tvTag.setVisibility(View.GONE);

        //产品名称
        helper.setText(R.id.text_view_name, item.skuName);

        //产品目前价格
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPrice(item));
    }



}

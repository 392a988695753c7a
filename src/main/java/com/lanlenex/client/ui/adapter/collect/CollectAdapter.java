/*
 * Binds each Collect record to one row of the item_collect layout; BaseQuickAdapter calls convert
 * once per displayed row with a recycled holder. Image, name, content and formatted creation time
 * are set on every bind, then a type badge gets its text, text color and outline drawable from the
 * record's collect type.
 */
package com.lanlenex.client.ui.adapter.collect;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {


    /**
     * The list goes straight to BaseQuickAdapter with the row layout; it is a raw List, so callers
     * must fill it with Collect objects or convert will fail on the cast.
     */
    public CollectAdapter(List list) {
        super(R.layout.item_collect, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        // An empty image string becomes null before loading, so empty and missing URLs reach
        // ImageManager in the same form.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.image) ? null : item.image, (ImageView) helper.getView(R.id.image_view));

        helper.setText(R.id.text_view_name, item.name);

        helper.setText(R.id.text_view_content, item.content);

        helper.setText(R.id.text_view_time, TimeTool.getDateTimeString(item.createTime));

        // Each of the three known types sets all three badge properties together; a type outside
        // these cases leaves the badge views untouched by this method.
        switch (item.type) {
            case CollectTypeDef.PRODUCT:
                helper.setText(R.id.text_view_type, R.string.product_product);
                helper.setTextColor(R.id.text_view_type, ResourceTool.getColor(R.color.type_orange));
                helper.setBackgroundRes(R.id.text_view_type, R.drawable.shape_rect_orange_line_corner_5);
                break;

            case CollectTypeDef.SHOP:
                helper.setText(R.id.text_view_type,  R.string.shop);
                helper.setTextColor(R.id.text_view_type, ResourceTool.getColor(R.color.type_pink));
                helper.setBackgroundRes(R.id.text_view_type, R.drawable.shape_rect_pink_line_corner);
                break;

            case CollectTypeDef.SHARE_PICTURES:
                helper.setText(R.id.text_view_type,  R.string.share_pictures);
                helper.setTextColor(R.id.text_view_type, ResourceTool.getColor(R.color.type_green));
                helper.setBackgroundRes(R.id.text_view_type, R.drawable.shape_rect_green_line_corner);
                break;
        }
    }
}

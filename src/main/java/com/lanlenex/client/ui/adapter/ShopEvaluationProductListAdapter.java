/*
 * Fills each item_product_evaluation row from a ProductEvaluation, showing product name, reviewer
 * nickname, optional comment, formatted time and five star icons. BaseQuickAdapter calls convert
 * for every bound row and passes the row's item.
 */
package com.lanlenex.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ShopEvaluationProductListAdapter extends BaseQuickAdapter<ProductEvaluation, BaseViewHolder>{

    /**
     * Holds the view ids of the five stars, in order. Index 0 is the first star.
     */
    Integer[] mStarImages = {R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three, R.id.image_view_star_four, R.id.image_view_star_five};
    public ShopEvaluationProductListAdapter(List data) {
        super(R.layout.item_product_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluation item) {

        helper.setText(R.id.text_view_evaluatio_product_name, item.productName);
        helper.setText(R.id.text_view_evaluation_name ,item.nickname);

        // Only an exact empty string hides the comment. A null comment takes the visible branch.
        if (!"".equals(item.comment)){
            helper.setText(R.id.text_view_evaluation_comment, item.comment);
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.GONE);
        }

        helper.setText(R.id.text_view_evaluation_time, UITool.getDateTimeString(item.createTime));

        for(int index = 0; index < mStarImages.length; index++){
            // Star index i is filled when satisfaction is greater than i. For example,
            // satisfaction 3 fills stars 0 to 2 and leaves stars 3 and 4 empty.
            ImageManager.getInstance().loadImage(mContext, item.satisfaction>index ? R.drawable.icon_star : R.drawable.icon_star_empty, (ImageView) helper.getView(mStarImages[index]));

        }

    }
}

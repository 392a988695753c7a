/*
 * Binds product review rows: product name, reviewer nickname, optional comment, time, a five-star
 * rating, an optional shop reply and up to three photos. Star views are looked up through
 * mStarImages in order, and taps on the three photo views go to the adapter's listener.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class ShopEvaluationProductListAdapter extends BaseQuickAdapter<ProductEvaluation, BaseViewHolder> {
    /**
     * Star view ids in display order. Index i gets the filled icon when satisfaction is greater
     * than i.
     */
    Integer[] mStarImages = new Integer[]{
            R.id.image_view_star_one, R.id.image_view_star_two,
            R.id.image_view_star_three, R.id.image_view_star_four,
            R.id.image_view_star_five,
    };

    public ShopEvaluationProductListAdapter(List<ProductEvaluation> data) {
        super(R.layout.item_product_evaluation_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluation item) {
        helper.setText(R.id.text_view_evaluatio_product_name, item.productName);
        helper.setText(R.id.text_view_evaluation_name, item.nickname);
        if (!TextUtils.isEmpty(item.comment)) {
            helper.setText(R.id.text_view_evaluation_comment, item.comment);
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.GONE);
        }
        helper.setText(R.id.text_view_evaluation_time, TimeTool.getDateTimeString(item.createTime));

        // With satisfaction 3, stars 0 to 2 are filled and stars 3 and 4 are empty. A value of 0
        // or less leaves all five empty, and 5 or more fills all five.
        for (int i = 0; i < mStarImages.length; i++) {
            ImageManager.getInstance().loadImage(mContext, (item.satisfaction > i ? R.drawable.icon_new_star : R.drawable.icon_new_star_empty), ((ImageView) helper.getView(mStarImages[i])));
        }

        // The reply area is keyed on null only, so an empty reply string still shows the area.
        if (item.reply != null) {
            helper.setText(R.id.text_view_reply_comment, item.reply);
            helper.setText(R.id.text_view_reply_time, TimeTool.getDateTimeString(item.replyTime));
            helper.getView(R.id.reply_area).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.reply_area).setVisibility(View.GONE);
        }

        // Each photo slot is shown and loaded when its URL is non-empty; setGone with false hides
        // it as GONE.
        if (!TextUtils.isEmpty(item.image1)) {
            helper.setVisible(R.id.photo1, true);
            ImageManager.getInstance().loadImage(mContext, item.image1, ((ImageView) helper.getView(R.id.photo1)));
        } else {
            helper.setGone(R.id.photo1, false);
        }

        if (!TextUtils.isEmpty(item.image2)) {
            helper.setVisible(R.id.photo2, true);
            ImageManager.getInstance().loadImage(mContext, item.image2, ((ImageView) helper.getView(R.id.photo2)));
        } else {
            helper.setGone(R.id.photo2, false);
        }

        if (!TextUtils.isEmpty(item.image3)) {
            helper.setVisible(R.id.photo3, true);
            ImageManager.getInstance().loadImage(mContext, item.image3, ((ImageView) helper.getView(R.id.photo3)));
        } else {
            helper.setGone(R.id.photo3, false);
        }

        // Listeners are added to all three photos, but a GONE photo cannot be tapped, so only
        // shown photos report clicks.
        helper.addOnClickListener(R.id.photo1);
        helper.addOnClickListener(R.id.photo2);
        helper.addOnClickListener(R.id.photo3);
    }
}

/*
 * Binds each ProductEvaluation to an item_product_evaluation_more row, showing the product name
 * with the reviewer, comment, time, star rating, an optional seller reply and up to three photos.
 * Each optional part is switched on or off on every bind, so a recycled row never shows state left
 * from an earlier review. Photo taps reach the adapter's item-child click listener, keyed by photo
 * view id.
 */
package com.lanlenex.client.ui.adapter.product;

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

public class EvaluationInnerAdapter extends BaseQuickAdapter<ProductEvaluation, BaseViewHolder> {


    public EvaluationInnerAdapter(List data) {
        super(R.layout.item_product_evaluation_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluation item) {

        helper.setText(R.id.text_view_evaluatio_product_name, item.productName);
        helper.setText(R.id.text_view_evaluation_name, item.nickname);

        // An empty or null comment removes its text view instead of leaving a blank line.
        if(!TextUtils.isEmpty(item.comment)){
            helper.setText(R.id.text_view_evaluation_comment, item.comment);
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.text_view_evaluation_comment).setVisibility(View.GONE);
        }
        helper.setText(R.id.text_view_evaluation_time, TimeTool.getDateTimeString(item.createTime));

        // Uses the same rule as the star loop in EvaluationAdapter, so satisfaction 4 gives four
        // filled stars and one empty. This version loads through loadImage rather than
        // loadImageCache.
        for (int i = 0; i < imageViews.length; i++) {
            ImageManager.getInstance().loadImage(mContext,
                    (item.satisfaction > i) ? R.drawable.icon_new_star : R.drawable.icon_new_star_empty,
                    (ImageView) helper.getView(imageViews[i]));
        }

        // Only a null reply hides the reply area. An empty string still shows the area, with blank
        // text and the formatted replyTime.
        if (item.reply != null) {
            helper.setText(R.id.text_view_reply_comment, item.reply);
            helper.setText(R.id.text_view_reply_time, TimeTool.getDateTimeString(item.replyTime));
            helper.getView(R.id.reply_area).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.reply_area).setVisibility(View.GONE);
        }

        // Each photo slot is shown and loaded only when its URL is non-empty. Setting it visible
        // undoes a hide left over from a recycled row.
        if(!TextUtils.isEmpty(item.image1)){
            helper.setVisible(R.id.photo1,true);
            ImageManager.getInstance().loadImage(mContext,item.image1, (ImageView) helper.getView(R.id.photo1));
        }else
            helper.setGone(R.id.photo1,false);


        if(!TextUtils.isEmpty(item.image2)){
            helper.setVisible(R.id.photo2,true);
            ImageManager.getInstance().loadImage(mContext,item.image2, (ImageView) helper.getView(R.id.photo2));
        }else
            helper.setGone(R.id.photo2,false);

        if(!TextUtils.isEmpty(item.image3)){
            helper.setVisible(R.id.photo3,true);
            ImageManager.getInstance().loadImage(mContext,item.image3, (ImageView) helper.getView(R.id.photo3));
        }else
            helper.setGone(R.id.photo3,false);
        // Taps on any of the three photo ids are reported as child clicks, whether or not that
        // slot is currently shown.
        helper.addOnClickListener(R.id.photo1);
        helper.addOnClickListener(R.id.photo2);
        helper.addOnClickListener(R.id.photo3);
    }

    /**
     * Star view ids in display order. Their count sets how many stars the loop paints.
     */
    private int[] imageViews = {
            R.id.image_view_star_one,
            R.id.image_view_star_two,
            R.id.image_view_star_three,
            R.id.image_view_star_four,
            R.id.image_view_star_five
    };



}

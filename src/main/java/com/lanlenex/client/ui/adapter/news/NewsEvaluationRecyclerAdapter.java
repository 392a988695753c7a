/*
 * Binds Evaluation items into item_news_evaluation rows and picks one of three layouts from the
 * item's type. Types 1 and 2 share setData for the stars, content, reply and time. After that they
 * differ only in the type label, its background, the image source and the name field. Type 3 hides
 * the top area and shows the order-notice views instead. Every row ends with a visible close view
 * whose clicks go to the adapter's child-click listener.
 */
package com.lanlenex.client.ui.adapter.news;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class NewsEvaluationRecyclerAdapter extends BaseQuickAdapter<Evaluation, BaseViewHolder> {

    /**
     * View ids of the five star ImageViews in display order; setData compares each index i with
     * the star count.
     */
    private Integer[] mStarImages;

    public NewsEvaluationRecyclerAdapter(List data) {
        super(R.layout.item_news_evaluation, data);
        mStarImages = new Integer[]{
                R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three,
                R.id.image_view_star_four, R.id.image_view_star_five
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, Evaluation evaluation) {
        // Any type other than 1, 2 or 3 matches no case, so only the close view is set up for that
        // row.
        switch (evaluation.type) {
            // shop evaluation
            case 1:
                setData(helper, evaluation);
                helper.setText(R.id.type, R.string.ecarry_shop);
                helper.getView(R.id.type).setBackgroundResource(R.drawable.shape_rect_corner_sky_blue_bg);
                ImageManager.getInstance().loadImage(mContext, evaluation.logo, (ImageView) helper.getView(R.id.image));
                helper.setText(R.id.name, evaluation.orgName);
                break;
            // product evaluation
            case 2:
                setData(helper, evaluation);
                helper.setText(R.id.type, R.string.product_product);
                helper.getView(R.id.type).setBackgroundResource(R.drawable.shape_rect_corner_green_bg);
                ImageManager.getInstance().loadImage(mContext, evaluation.images, (ImageView) helper.getView(R.id.image));
                helper.setText(R.id.name, evaluation.productName);
                break;
            // order notice
            case 3:
                helper.getView(R.id.top).setVisibility(View.GONE);
                // images holds a comma-separated list here and only the first entry is shown, so
                // "a.jpg,b.jpg" loads "a.jpg".
                String[] images = evaluation.images.split(",");
                ImageManager.getInstance().loadImage(mContext, images[0], (ImageView) helper.getView(R.id.image));
                helper.setText(R.id.name, evaluation.products);
                helper.setText(R.id.content, evaluation.orderCode);
                // Each visibility in this branch is the reverse of what setData sets, because a
                // recycled row may last have been bound as a shop or product evaluation.
                helper.getView(R.id.order_code).setVisibility(View.VISIBLE);
                helper.getView(R.id.reply_area).setVisibility(View.GONE);
                helper.getView(R.id.order_notices).setVisibility(View.VISIBLE);
                helper.setText(R.id.time, TimeTool.getDateTimeString(evaluation.sentTime));
                break;

        }
        helper.getView(R.id.close).setVisibility(View.VISIBLE);
        // Registers the close view so its click reaches the listener set through
        // setOnItemChildClickListener, together with the row position.
        helper.addOnClickListener(R.id.close);
    }

    /**
     * Fills the parts shared by shop and product evaluations and resets the views that the
     * order-notice branch changes.
     */
    private void setData(BaseViewHolder helper, Evaluation evaluation) {
        if (evaluation.star != 0) {
            // With star 3, indices 0 to 2 get the filled star and 3 to 4 the empty one; a star of
            // 0 leaves all five star views untouched.
            for (int i = 0; i < mStarImages.length; i++) {
                int image = i < evaluation.star ? R.drawable.icon_new_star : R.drawable.icon_new_star_empty;
                ImageManager.getInstance().loadImage(mContext, image, (ImageView) helper.getView(mStarImages[i]));
            }
        }
        helper.getView(R.id.top).setVisibility(View.VISIBLE);
        // A null content is replaced by an empty string so the text of a previously bound row does
        // not remain.
        if (evaluation.content == null) {
            helper.setText(R.id.content, "");
        } else {
            helper.setText(R.id.content, evaluation.content);
        }
        helper.getView(R.id.order_code).setVisibility(View.GONE);
        helper.getView(R.id.reply_area).setVisibility(View.VISIBLE);
        helper.getView(R.id.order_notices).setVisibility(View.GONE);
        helper.setText(R.id.reply, evaluation.reply);
        helper.setText(R.id.time, TimeTool.getDateTimeString(evaluation.sentTime));
    }
}

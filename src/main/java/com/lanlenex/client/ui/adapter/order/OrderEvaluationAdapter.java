/*
 * Binds ProductEvaluation items into item_order_evaluation rows where each bought product is rated
 * and reviewed. The item holds the whole edit state: isShow opens or folds the rating, comment and
 * photo sections; satisfaction sets the stars; file1 to file3 hold the picked photos. The adapter
 * only draws that state. Taps on the arrow, each star, the comment and each photo go to the
 * child-click listener, so a row changes only after its item is updated and rebound.
 */
package com.lanlenex.client.ui.adapter.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ParseTool;

import java.util.List;

public class OrderEvaluationAdapter extends BaseQuickAdapter<ProductEvaluation, BaseViewHolder> {


    /**
     * Star view ids in order one to five; index i is drawn filled when i is below satisfaction.
     */
    private int[] starImages;

    public OrderEvaluationAdapter(List data) {
        super(R.layout.item_order_evaluation, data);
        starImages = new int[]{
                R.id.image_view_star_one, R.id.image_view_star_two, R.id.image_view_star_three,
                R.id.image_view_star_four, R.id.image_view_star_five
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluation item) {
        String url = TextUtils.isEmpty(item.images) ? null : item.images;
        ImageView imageView = helper.getView(R.id.image_view_product);
        ImageManager.getInstance().loadImageCache(mContext, url, imageView);
        helper.setText(R.id.text_view_name, item.skuName);
        helper.setText(R.id.text_view_price, CurrencyTool.getPriceDisplay(item.price, item.currency));

        // Open rows show the fold arrow and all three edit sections, while folded rows show the
        // expand arrow and hide them.
        if (item.isShow) {
            helper.setText(R.id.text_view_evaluation, R.string.fold_arrow);
            helper.getView(R.id.factiopn_layoutt).setVisibility(View.VISIBLE);
            helper.getView(R.id.edit_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.photo_layoutt).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.text_view_evaluation, R.string.expand_arrow);
            helper.getView(R.id.factiopn_layoutt).setVisibility(View.GONE);
            helper.getView(R.id.edit_layout).setVisibility(View.GONE);
            helper.getView(R.id.photo_layoutt).setVisibility(View.GONE);
        }

        // With satisfaction 4, stars 0 to 3 are filled and 4 is empty; 0 leaves all five empty and
        // any value of 5 or more fills all five.
        int star = item.satisfaction;
        for (int i = 0; i < 5; i++) {
            int image = i < star ? R.drawable.icon_new_star : R.drawable.icon_new_star_empty;
            ImageManager.getInstance().loadImageCache(mContext, image, (ImageView) helper.getView(starImages[i]));
        }

        helper.setText(R.id.text_view_comment, item.comment);

        // A null file shows the add-pictures placeholder; otherwise ParseTool turns the local file
        // into a Uri, which is then loaded.
        ImageView photo1 = helper.getView(R.id.photo1);
        if (item.file1 == null) {
            ImageManager.getInstance().loadImage(mContext, R.drawable.icon_add_pictures, photo1);
        } else {
            ImageManager.getInstance().loadUriImage(mContext, ParseTool.fileToUri(item.file1), photo1);
        }

        ImageView photo2 = helper.getView(R.id.photo2);
        if (item.file2 == null) {
            ImageManager.getInstance().loadImage(mContext, R.drawable.icon_add_pictures, photo2);
        } else {
            ImageManager.getInstance().loadUriImage(mContext, ParseTool.fileToUri(item.file2), photo2);
        }

        ImageView photo3 = helper.getView(R.id.photo3);
        if (item.file3 == null) {
            ImageManager.getInstance().loadImage(mContext, R.drawable.icon_add_pictures, photo3);
        } else {
            ImageManager.getInstance().loadUriImage(mContext, ParseTool.fileToUri(item.file3), photo3);
        }

        helper.addOnClickListener(R.id.text_view_evaluation);
        helper.addOnClickListener(R.id.image_view_star_one);
        helper.addOnClickListener(R.id.image_view_star_two);
        helper.addOnClickListener(R.id.image_view_star_three);
        helper.addOnClickListener(R.id.image_view_star_four);
        helper.addOnClickListener(R.id.image_view_star_five);
        helper.addOnClickListener(R.id.text_view_comment);
        helper.addOnClickListener(R.id.photo1);
        helper.addOnClickListener(R.id.photo2);
        helper.addOnClickListener(R.id.photo3);
    }
}

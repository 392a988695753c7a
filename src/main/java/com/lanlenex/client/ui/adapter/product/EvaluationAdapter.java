/*
 * Binds each ProductEvaluation to one item_product_evaluation row: the reviewer's nickname with a
 * user label, the comment, the formatted creation time, a five-star rating and up to three review
 * photos. convert runs on every bind of a recycled row, so each branch sets view state both ways
 * rather than relying on layout defaults. Photo taps are passed as child clicks to whatever
 * item-child listener the host registers on the adapter.
 */
package com.lanlenex.client.ui.adapter.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<ProductEvaluation, BaseViewHolder> {


    public EvaluationAdapter(List data) {
        super(R.layout.item_product_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEvaluation item) {

        helper.setText(R.id.text_view_evaluation_name, "用戶 : " + item.nickname);
        helper.setText(R.id.text_view_evaluation_comment, item.comment);
        helper.setText(R.id.text_view_evaluation_time, TimeTool.getDateTimeString(item.createTime));

        // Star slot i is filled when i is below satisfaction. A rating of 3 fills slots 0–2 and
        // leaves 3 and 4 empty. A rating of 5 or more fills all five, and zero or less fills none.
        for (int i = 0; i < imageViews.length; i++) {
            if (i < item.satisfaction)
                ImageManager.getInstance().loadImageCache(mContext,R.drawable.icon_new_star,(ImageView) helper.getView(imageViews[i]));
            else
                ImageManager.getInstance().loadImageCache(mContext,R.drawable.icon_new_star_empty,(ImageView) helper.getView(imageViews[i]));
        }

        // An empty or null image1 hides the slot. The explicit visible call is needed because the
        // recycled row may have hidden this slot for an earlier item.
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

        // These are registered on every bind, hidden slots included, so the host tells the photos
        // apart by view id.
        helper.addOnClickListener(R.id.photo1);
        helper.addOnClickListener(R.id.photo2);
        helper.addOnClickListener(R.id.photo3);




    }

    /**
     * Star ImageView ids in display order. The loop's length and the index compared against
     * satisfaction both come from this array.
     */
    private int[] imageViews = {
            R.id.image_view_star_one,
            R.id.image_view_star_two,
            R.id.image_view_star_three,
            R.id.image_view_star_four,
            R.id.image_view_star_five
    };


}

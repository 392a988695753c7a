/*
 * Binds child categories into item_category_main_child cells with their name and a rounded logo,
 * and loads the good_img drawable when the logo is empty.
 */
package com.lanlenex.client.ui.adapter.catrgory;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.category.Category;

import java.util.List;

public class CategoryMainChildAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {


    /**
     * Package-private; CategoryViewHolder creates one for each holder over that holder's own list.
     */
    CategoryMainChildAdapter(List data) {
        super(R.layout.item_category_main_child, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Category item) {

        if(!TextUtils.isEmpty(item.logo)){

            ImageManager.getInstance().loadImageRoundedCorners(mContext, item.logo,(ImageView) helper.getView(R.id.image),45);

        }else {

            ImageManager.getInstance().loadImageRoundedCorners(mContext, R.drawable.good_img,(ImageView) helper.getView(R.id.image),45);

        }

        helper.setText(R.id.name, item.name);

    }
}

/*
 * Binds categories into item_category_tab rows, with each category's name as the button text.
 */
package com.lanlenex.client.ui.adapter.catrgory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.category.Category;

import java.util.List;

public class CategoryTabAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {


    public CategoryTabAdapter(List data) {
        super(R.layout.item_category_tab, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Category item) {

        helper.setText(R.id.button, item.name);

    }
}

/*
 * Shows top-level categories: each row sets its name and passes the category's child list to its
 * CategoryViewHolder, which fills an inner grid.
 */
package com.lanlenex.client.ui.adapter.catrgory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.category.Category;

import java.util.List;

public class CategoryMainAdapter extends BaseQuickAdapter<Category, CategoryViewHolder> {


    public CategoryMainAdapter(List data) {
        super(R.layout.item_category_main, data);
    }


    @Override
    protected void convert(CategoryViewHolder helper, Category item) {

        helper.setText(R.id.name,item.name);

        helper.bindViewHolder(item.categories);

    }

}

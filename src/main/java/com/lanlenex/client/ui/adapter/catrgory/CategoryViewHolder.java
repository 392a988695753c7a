/*
 * Row holder for a top-level category that holds its own vertical staggered grid of child
 * categories in three columns. The constructor wires the grid to a CategoryMainChildAdapter over a
 * list the holder owns. bindViewHolder refills that list and refreshes the grid each time the row
 * is bound. Tapping a child opens DetailActivity with that child's id and name.
 */
package com.lanlenex.client.ui.adapter.catrgory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.ui.module.category.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewHolder extends BaseViewHolder {


    private RecyclerView recyclerView;

    private Context context;

    /**
     * The child adapter is built over this same list object, so new data must be copied into it in
     * place for the grid to show it.
     */
    private List<Category> categoryList = new ArrayList<>();

    private CategoryMainChildAdapter categoryMainChidAdapter;


    public CategoryViewHolder(View view) {

        super(view);

        context = view.getContext();

        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));

        categoryMainChidAdapter = new CategoryMainChildAdapter(categoryList);

        categoryMainChidAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any exception here, such as a position outside the list, is caught and dropped,
                // so the tap does nothing.
                try {
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("id", categoryList.get(position).id);
                    intent.putExtra("title", categoryList.get(position).name);
                    context.startActivity(intent);
                }catch (Exception ex){
                }

            }
        });

        recyclerView.setAdapter(categoryMainChidAdapter);


    }

    /**
     * The old children are cleared first; a null list then throws at addAll and leaves the list
     * empty.
     */
    public void bindViewHolder(List<Category> list) {

        categoryList.clear();

        categoryList.addAll(list);

        categoryMainChidAdapter.notifyDataSetChanged();

    }


}

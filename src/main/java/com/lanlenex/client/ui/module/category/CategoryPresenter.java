/*
 * Loads category lists from CategoryRepository and hands them to the view. getTabData calls the
 * repository with 1 and a null id, drops a fixed set of ids and sends the rest as tabs.
 * getMainData calls it with 2 and the chosen category id. An empty or null result ends either
 * callback without touching the view.
 */
package com.lanlenex.client.ui.module.category;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.repository.CategoryRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter implements CategoryContract.Presenter {

    private CategoryContract.View mView;
    private List<Category> item = new ArrayList<>();

    public CategoryPresenter(CategoryContract.View mView) {
        this.mView = mView;
        // Registers itself with the view during construction, which is how the view gets its
        // mPresenter.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getTabData() {
        CategoryRepository.getInstance().get(1, null , new ILoadListDataListener<Category>() {

            @Override
            public void callback(List<Category> list, int status) {
                if (CollectionTool.isEmpty(list)) {
                    return;
                }

                item = new ArrayList<>();
                // Keeps the repository's order, appending each entry whose id is not excluded to
                // item.
                for(int x = 0 ; x < list.size();x++){
                    int id = (int)list.get(x).id;
                    // these category ids are not shown as tabs
                    if (id != 1 && id != 457 && id != 509 && id != 553 && id != 629){
                        item.add(list.get(x));
                    }

                }

                mView.setTabData(item);
            }
        });
    }

    @Override
    public void getMainData(long id) {
        CategoryRepository.getInstance().get(2, id, new ILoadListDataListener<Category>() {
            @Override
            public void callback(List<Category> list, int status) {
                if (CollectionTool.isEmpty(list)) {
                    return;
                }

                mView.setMainData(list);
            }
        });
    }
}

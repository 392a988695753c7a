/*
 * Pairs the category screen with its presenter: the presenter loads tab and main category lists,
 * and the view receives each list through its own setter.
 */
package com.lanlenex.client.ui.module.category;

import com.lanlenex.client.model.json.category.Category;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface CategoryContract {

    interface View extends IViewBase<Presenter> {
        void setTabData(List<Category> list);
        void setMainData(List<Category> list);
    }

    interface Presenter extends IPresenterBase {
        void getTabData();
        void getMainData(long id);
    }
}

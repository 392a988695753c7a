/*
 * Pairs the search screen's view and presenter. The presenter runs searches, loads keyword
 * suggestions, collects products and looks up products for the cart, and the view gets each
 * outcome through setData, setKeyWord or goCart.
 */
package com.lanlenex.client.ui.module.search;

import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.model.json.search.SearchKeyWord;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ISearchProductAndShopContract {
    interface IView extends IViewBase<IPresenter> {

        void setData(SearchComposite searchComposite);

        void setKeyWord(List<SearchKeyWord> keywords);

        /**
         * The presenter passes -1 as cacheKey when product details could not be loaded.
         */
        void goCart(long productSpcId, int cacheKey);
    }

    interface IPresenter extends IPresenterBase {

        void searchProductAndShop(String searchText);

        void getKeyWord();

        void collectProduct(long id);

        void addCart(long productSpcId);
    }
}

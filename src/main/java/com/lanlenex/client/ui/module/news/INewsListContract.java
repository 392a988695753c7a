/*
 * Defines the two roles for the news screen. The view asks the presenter to load notices,
 * evaluations, bought products and seen products, to delete records, or to add a product to the
 * cart. The presenter answers each request through the matching IView setter.
 */
package com.lanlenex.client.ui.module.news;

import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.model.json.news.NewsNotices;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface INewsListContract {

    interface IPresenter extends IPresenterBase {
        void loadNews();

        void getEvaluation();
        
        void deleteEvaluation(long id);

        void deleteProductBuy(long productId);
        void findProductBuy();
        void getProductSeen();

        void addCart(long id);
    }

    interface IView extends IViewBase<IPresenter> {
        void setNews(List<NewsNotices> noticesList);
        void setEvaluatio(List<Evaluation> evaluationList);
        void setResult(boolean isSuccess);
        void setEvaluatioResult(boolean isSuccess);
        void setProductBuy(List<Product> buyList);

        void setProductSeen(List<ProductDetailComposite> seenList);

        /**
         * NewsListActivity treats a cacheKey of -1 as a failed add-to-cart.
         */
        void goCart(long id, int cacheKey);
    }

}

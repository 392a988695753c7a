/*
 * Defines how the shop screen and its presenter talk to each other. The presenter receives ids and
 * coordinates from the view, starts requests, and reports results back through the View callbacks.
 * IViewBase is parameterized with Presenter so the view can be given its presenter.
 */
package com.lanlenex.client.ui.module.shop;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ShopContract {

    interface View extends IViewBase<Presenter> {

        /**
         * venderComposite is passed along exactly as the request returned it and may be null;
         * errorCode comes with it.
         */
        void setData(VenderComposite venderComposite, int errorCode);

        void setBadgeCart(int count);

        void setCollect(boolean collect);

        void setFoot(VenderFootprint venderFootprint);

        /**
         * Whether the user has a footprint for this shop on the current day.
         */
        void setFootOne(boolean isFoot);

        void setBadgeNews(int unreadCount);

        void toastById(int id);

        void setShopGoods(List<Product> products);

        void setRecommendImage(ProductDetail product);

        void setProductComment(int count);
    }

    interface Presenter extends IPresenterBase {

        void loadData(long venderId, double latitude, double longitude);

        void saveVender(long venderId, double latitude, double longitude, double distanceFactor);

        void getVenderOne(long venderId);

        void collect(long venderId, boolean collect);

        void getShopGoods(long shopId);

        /**
         * Results go to the given listener rather than to View, so the caller can append each page
         * itself.
         */
        void getShopGoodsMore(long shopId,int page,ILoadListDataListener<Product>listener);

        void getRecommendImage(long productId);

        void getProductComment(long productId);

        void getCoupon(long venderId);
    }
}

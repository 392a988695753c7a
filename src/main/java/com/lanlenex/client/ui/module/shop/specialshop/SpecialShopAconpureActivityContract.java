/*
 * Defines the contract between a shop screen and its presenter. The presenter drives loading
 * through IPresenter, and results come back as IView setter calls, one per screen section. Each
 * market setter receives the composite for its own slot. Shop info, goods and hot recommendations
 * each arrive through separate calls.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface SpecialShopAconpureActivityContract {

    interface IView extends IViewBase<IPresenter>{
        void setTopBanner(List<MainBanner> mainBannerList);

        void setMarket(MainComposite marketComposite);

        void setMarket2(MainComposite market2Composite);

        void setMarket3(MainComposite market3Composite);

        void setMarket4(MainComposite market4Composite);

        void setMarket5(MainComposite market5Composite);

        void setMarket6(MainComposite market6Composite);

        void setMarket7(MainComposite market7Composite);

        void setMarket8(MainComposite market8Composite);

        void setMarket9(MainComposite market9Composite);

        /**
         * Only this setter also carries the repository status code, so the view can react to the
         * outcome of the detail load itself.
         */
        void setShopInfo(VenderComposite data, int statusCode);

        void setShopGoods(List<Product> productList);

        void setHotRecomment(List<Product> productList);
    }

    interface IPresenter extends IPresenterBase{
        void refresh();

        void loadShopData(long shopId, double latitude, double longitude);

        void loadShopAllGoods(long shopId);

        void handleShopHotRecomment(List<Product> productList);
    }

}

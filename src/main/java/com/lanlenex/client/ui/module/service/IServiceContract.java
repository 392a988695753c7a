/*
 * Declares the two sides of a presenter and view pairing for a screen of shops, products,
 * articles, shared pictures and discovery items. The presenter takes user actions, such as opening
 * a shop or product list, choosing a button or tag, thumbing a question, refreshing and saving the
 * guide flag. The view takes the lists and composites it shows. IView is typed on IPresenter
 * through IViewBase, which ties each view to this presenter type.
 */
package com.lanlenex.client.ui.module.service;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IServiceContract {
    interface IPresenter extends IPresenterBase {
        /**
         * titleId is a string resource id, as the StringRes annotation marks it, not literal title
         * text.
         */
        void goShopList(Activity activity, String groupId, @StringRes int titleId);
        /**
         * loadShopWeekOrder decides whether the current button's id is sent to the product list.
         */
        void goProductList(Activity activity, String groupId, @StringRes int titleId, boolean loadShopWeekOrder);
        void setCurrentButton(ShopButton shopButton);
        void loadShops(ShopButton shopButton);
        void updateCurrentTag();
        void updataThumb(long questionId);
        void refresh();
        void saveShowGuide(boolean b);
    }

    interface IView extends IViewBase<IPresenter> {
        void setButton(List<MainButton> mainButtons);
        void setAreaText(String text);

        /**
         * These five setters take the same plain list of Shop, so only the method called decides
         * which part of the view gets the list.
         */
        void setLineShop(List<Shop> shopList);
        void setFeatureHostel(List<Shop> shopList);
        void setEatShop(List<Shop> shopList);
        void setDrinkShop(List<Shop> shopList);
        void setDiscountHostel(List<Shop> shopList);

        /**
         * These four setters each take a single MainComposite instead of a list.
         */
        void setFullCharter(MainComposite mainComposite);
        void setFixedCharter(MainComposite mainComposite);
        void setPlayCharter(MainComposite mainComposite);
        void setLanlenexProduct(MainComposite mainComposite);
        void setNearShop(List<Vender> venderList);
        /**
         * seeMoreButtonId is the section the list fills, 0 to 2.
         */
        void setArticleData(List<Article> articleList, int seeMoreButtonId);
        void setSharePictureData(List<Question> questionList);
        void setTagIndex(int i);
        void setTag(List<ShopTag> shopTagList);
        void showGuide(boolean isShow);
        /**
         * Has the same name as the presenter's updataThumb, but takes a QuestionThumb rather than
         * a question id.
         */
        void updataThumb(QuestionThumb thumb);

        void setDisCoveryData(List<Discover> discovers);
        void finishRefresh();
    }
}

/*
 * Drives the service screen: start() reads the guide flag and fires a batch of asynchronous loads,
 * each of which pushes its result into the IView from its own callback, and refresh() repeats most
 * of them. The code starts each load without waiting for another one to finish. The current
 * ShopButton is not held here but in the ShopRepository singleton: loadButtonForService stores the
 * nearest one, and setCurrentButton, loadShops, updateCurrentTag and the two navigation methods
 * read it back. The only local state is the view and the tag list, which updateCurrentTag matches
 * against the current button's tagId, so it does something only once both are present.
 */
package com.lanlenex.client.ui.module.service;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.StringRes;

import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.ArticleDef;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.ShopGroupDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.repository.ButtonRepository;
import com.lanlenex.client.repository.DiscoverRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.repository.VenderRepository;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;
import com.lanlenex.client.ui.module.service.product.list.ServiceShopProductListActivity;
import com.lanlenex.client.ui.module.service.shop.list.ServiceShopListActivity;

import java.util.List;
import java.util.Map;

public class ServicePresenter extends PresenterBase implements IServiceContract.IPresenter {
    private IServiceContract.IView mView;

    /**
     * Null until loadTagList's callback runs, and set back to null if that callback gets no
     * composite; a position in this list is the index handed to setTagIndex.
     */
    private List<ShopTag> mTagList;

    /**
     * Registers itself with the view through setPresenter, so the view can reach start(),
     * refresh() and the navigation methods.
     */
    ServicePresenter(IServiceContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Unlike refresh, start resolves the nearest button first, which goes on to setCurrentButton
     * and loadShops; it also asks the view whether to show the guide.
     */
    @Override
    public void start() {
        checkShowGuide();

        //獲取最近的button,並設爲當前ShopButton
        loadButtonForService();

        loadButton();

        loadPlayCharter();
        loadFixedCharter();
        loadFullCharter();
        loadNearShop();
        loadTagList();
        loadDisCovery();
        loadArticle();
        loadSharePicture();
        loadLanlenexProduct();
    }

    /**
     * Reloads shops for whatever button is already stored instead of looking up the nearest one
     * again; with no stored button, loadShops returns at once.
     */
    @Override
    public void refresh() {
        loadButton();

        loadShops(ShopRepository.getInstance().getCurrentButton());

        loadPlayCharter();
        loadFixedCharter();
        loadFullCharter();

        loadNearShop();
        loadTagList();
        loadDisCovery();
        loadArticle();
        loadSharePicture();
        loadLanlenexProduct();
    }

    @Override
    public void loadShops(ShopButton shopButton) {
        // A null button means no area is chosen, so nothing is requested.
        if (shopButton == null) return;

        // The request uses the button's id and the coordinates held in BaiduMapTool's static
        // fields at the moment of the call.
        ShopRepository.getInstance().getForService(
                shopButton.id, BaiduMapTool.longitude, BaiduMapTool.latitude,
                new ILoadDataListener<ShopComposite>() {
                    @Override
                    public void callback(ShopComposite shopComposite, int statusCode) {
                        if (shopComposite == null) return;

                        // groupMap is keyed by ShopGroupDef constants; each of the five groups is
                        // read with CollectionTool.getValue, cast to a raw List and passed to its
                        // matching view setter.
                        Map groupMap = shopComposite.groupMap;

                        List eat = (List) CollectionTool.getValue(groupMap, ShopGroupDef.EAT);
                        List drink = (List) CollectionTool.getValue(groupMap, ShopGroupDef.DRINK);
                        List line = (List) CollectionTool.getValue(groupMap, ShopGroupDef.LINE);
                        List feature = (List) CollectionTool.getValue(groupMap, ShopGroupDef.FEATURE_HOSTEL);
                        List discount = (List) CollectionTool.getValue(groupMap, ShopGroupDef.DISCOUNT_HOSTEL);

                        mView.setEatShop(eat);
                        mView.setDrinkShop(drink);
                        mView.setLineShop(line);
                        mView.setFeatureHostel(feature);
                        mView.setDiscountHostel(discount);
                    }
                });
    }

    @Override
    public void setCurrentButton(ShopButton shopButton) {
        // The button is stored before the null check, so passing null clears the current area
        // while leaving the area text and shop lists as they were.
        ShopRepository.getInstance().setCurrentButton(shopButton);

        if (shopButton == null) return;

        // For example, tagTitle "North" and title "Harbor" give the label "North Harbor".
        String text = shopButton.tagTitle + " " + shopButton.title;
        mView.setAreaText(text);

        loadShops(shopButton);
    }

    @Override
    public void updateCurrentTag() {
        ShopButton shopButton = ShopRepository.getInstance().getCurrentButton();

        // Needs both the tag list from loadTagList and a stored button; if either is missing, the
        // view's tag index is left alone.
        if (CollectionTool.isEmpty(mTagList) || shopButton == null) return;

        // Picks the first tag whose id equals the button's tagId; when none match, no index is
        // sent.
        for (int i = 0; i < mTagList.size(); i++) {
            ShopTag shopTag = mTagList.get(i);

            if (shopTag.id == shopButton.tagId) {
                mView.setTagIndex(i);
                break;
            }
        }
    }

    /**
     * 前往產品列表頁
     */
    @Override
    public void goProductList(Activity activity, String groupId, @StringRes int titleRes, boolean loadShopWeekOrder) {
        // 獲取區域
        ShopButton shopButton = ShopRepository.getInstance().getCurrentButton();

        // Without a current area the call does nothing and no screen opens.
        if (shopButton == null) return;

        // 前往產品列表頁
        Intent intent = new Intent(activity, ServiceShopProductListActivity.class);
        // The product list receives the group id under "id" and the resolved title string under
        // "title".
        intent.putExtra("id", groupId);
        intent.putExtra("title", App.getInstance().getString(titleRes));

        // The area's button id goes along only when loadShopWeekOrder is true, so the product list
        // gets no area otherwise.
        if (loadShopWeekOrder) {
            intent.putExtra("buttonId", shopButton.id);
        }
        activity.startActivity(intent);

    }

    /**
     * 前往商家列表頁
     */
    @Override
    public void goShopList(Activity activity, String groupId, @StringRes int titleRes) {
        ShopButton shopButton = ShopRepository.getInstance().getCurrentButton();

        // As in goProductList, nothing opens until an area has been chosen.
        if (shopButton == null) return;

        Intent intent = new Intent(activity, ServiceShopListActivity.class);
        intent.putExtra("id", groupId);
        intent.putExtra("title", App.getInstance().getString(titleRes));
        // Unlike goProductList, the shop list always receives the current button id.
        intent.putExtra("buttonId", shopButton.id);
        activity.startActivity(intent);
    }

    /**
     * 檢查是否要顯示引導頁
     */
    private void checkShowGuide() {
        // Reads the same "showGuide" key that saveShowGuide writes, so the two key strings must
        // stay equal.
        mView.showGuide(PrefsManager.getBoolean("showGuide"));
    }

    @Override
    public void saveShowGuide(boolean show) {
        PrefsManager.saveBoolean("showGuide", show);
    }

    @Override
    public void updataThumb(long questionId) {
        // The view's thumb is updated only when the save answers with non-null data.
        QuestionRepository.getInstance().saveSharePicturesThumb(questionId, new ILoadDataListener<QuestionThumb>() {
            @Override
            public void callback(QuestionThumb data, int statusCode) {
                if (data == null) return;

                mView.updataThumb(data);
            }
        });
    }

    /**
     * 獲取最近的button,並設爲當前ShopButton
     */
    private void loadButtonForService() {
        // Looks up the button nearest to the coordinates in BaiduMapTool at call time.
        ShopRepository.getInstance().getButtonForService(BaiduMapTool.longitude, BaiduMapTool.latitude, new ILoadDataListener<ShopComposite>() {
            @Override
            public void callback(ShopComposite data, int statusCode) {
                // A null answer still reaches setCurrentButton as null, which clears the stored
                // button.
                setCurrentButton(data == null ? null : data.nearestButton);
            }
        });
    }

    private void loadButton() {
        // The button list is passed to the view as it arrives, null included.
        ButtonRepository.getInstance().get(BlockDef.SERVICE_BUTTON, new ILoadListDataListener<MainButton>() {
            @Override
            public void callback(List<MainButton> data, int statusCode) {
                mView.setButton(data);
            }
        });
    }

    /**
     * 讀取PlayCharter數據組合
     */
    private void loadPlayCharter() {
        // The composite is passed on without a null check, so the view must handle null.
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SERVICE_PLAY_CHARTER, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                mView.setPlayCharter( data);
            }
        });
    }

    /**
     * 讀取FixedCharter數據組合
     */
    private void loadFixedCharter() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SERVICE_FIXED_CHARTER, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                mView.setFixedCharter( data);
            }
        });
    }

    /**
     * 讀取FullCharter數據組合
     */
    private void loadFullCharter() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SERVICE_FULL_CHARTER, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                mView.setFullCharter( data);
            }
        });
    }

    /**
     * 讀取最近的店家
     */
    private void loadNearShop() {
        // Answers with vendors for the service block; the list goes to the view unchecked.
        VenderRepository.getInstance().getNearForService(new ILoadListDataListener<Vender>() {
            @Override
            public void callback(List<Vender> data, int statusCode) {
                mView.setNearShop(data);

                // finishRefresh is called only here, so the refresh indicator ends when this load
                // answers, whatever state the other loads are in.
                mView.finishRefresh();
            }
        });
    }

    /**
     * 讀取區域標籤
     */
    private void loadTagList() {
        // The tags are stored in mTagList before the view gets them, so updateCurrentTag can match
        // against them afterwards.
        ShopRepository.getInstance().getListComposite(1L, new ILoadDataListener<ShopComposite>() {
            @Override
            public void callback(ShopComposite data, int statusCode) {
                mTagList = data == null ? null : data.tags;

                mView.setTag(mTagList);
            }
        });
    }

    /**
     * 讀取探索世界
     */
    private void loadDisCovery() {
        DiscoverRepository.getInstance().get(new ILoadListDataListener<Discover>() {
            @Override
            public void callback(List<Discover> data, int statusCode) {
                // Null or empty results are ignored, so the view keeps whatever it showed before.
                if (CollectionTool.isEmpty(data)) return;

                mView.setDisCoveryData(data);
            }
        });
    }

    /**
     * 讀取圖文資訊
     */
    private void loadArticle() {
        // Three requests, for buy, play and live, use the same 0 and 5 arguments; the second
        // argument to setArticleData (0, 1 or 2) tells the view which of the three slots the list
        // belongs to.
        ArticleRepository.getInstance().get(ArticleDef.buy, 0, 5, new ILoadListDataListener<Article>() {
            @Override
            public void callback(List<Article> data, int statusCode) {
                if (data == null) return;

                mView.setArticleData(data, 0);
            }
        });

        ArticleRepository.getInstance().get(ArticleDef.play, 0, 5, new ILoadListDataListener<Article>() {
            @Override
            public void callback(List<Article> data, int statusCode) {
                if (data == null) return;

                mView.setArticleData(data, 1);
            }
        });

        ArticleRepository.getInstance().get(ArticleDef.live, 0, 5, new ILoadListDataListener<Article>() {
            @Override
            public void callback(List<Article> data, int statusCode) {
                if (data == null) return;

                mView.setArticleData(data, 2);
            }
        });
    }

    /**
     * 讀取分享圖片
     */
    private void loadSharePicture() {
        // Only the composite's top list is shown; the load is dropped when the composite or its
        // top is null.
        QuestionRepository.getInstance().getSharePicturesData(1, 1, 10, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite data, int statusCode) {
                if (data == null || data.top == null) return;

                mView.setSharePictureData(data.top);
            }
        });
    }

    /**
     * 讀取JOYBON產品
     */
    private void loadLanlenexProduct() {
        // Like the charter loads, the composite goes to the view unchecked, null included.
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SERVICE_LANLENEX_PRODUCT, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                mView.setLanlenexProduct(data);
            }
        });
    }
}

/*
 * Drives the search screen. It turns the user's text into a comma-separated query and sends it
 * through SearchRepository with at most one request in flight, then hands the results to the view.
 * Keyword suggestions, collecting a product and adding to the cart each call a repository and
 * report back through the view. Collecting reruns the stored query so the shown results are
 * reloaded.
 */
package com.lanlenex.client.ui.module.search;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.model.json.search.SearchKeyWord;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.repository.SearchRepository;
import com.lanlenex.client.tool.FilterTool;

import java.util.List;

public class SearchProductAndShopPresenter implements ISearchProductAndShopContract.IPresenter {

    /**
     * Set before each search request and cleared in its callback; while it is set, further
     * searchProductAndShop calls return at once, including the rerun started by collectProduct.
     */
    private boolean mIsSearching = false;
    private String searchText;

    private ISearchProductAndShopContract.IView mView;

    SearchProductAndShopPresenter(ISearchProductAndShopContract.IView view) {

        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void searchProductAndShop(String searchText) {
        if (mIsSearching) {
            return;
        }
        setIsSearching(true);
        mView.showLoadingDialog();
        // Trims, splits on runs of whitespace and joins the parts with commas, e.g. "  red   wool
        // hat " becomes "red,wool,hat". A blank text yields one empty part, so an empty query is
        // sent; searchText must not be null.
        String[] texts = searchText.trim().split("\\s+");
        StringBuilder text = new StringBuilder();
        text.append(texts[0]);
        if (texts.length > 1) {
            for (int i = 1; i < texts.length; i++) {
                text.append(",").append(texts[i]);
            }
        }
        // The joined form is stored, and a rerun from collectProduct passes it back in; it has no
        // whitespace, so the split and join leave it unchanged.
        this.searchText = text.toString();
        SearchRepository.getInstance().searchProductAndShop(text.toString(), new ILoadDataListener<SearchComposite>() {
            @Override
            public void callback(SearchComposite data, int code) {
                // A failed search ends like a found one, so the next search is sent.
                setIsSearching(false);
                mView.closeLoadingDialog();
                if (data == null) {
                    return;
                }
                data.products = FilterTool.filterProductById(data.products);

                mView.setData(data);

            }
        });
    }

    @Override
    public void getKeyWord() {
        SearchRepository.getInstance().searchKeyWord(new ILoadListDataListener<SearchKeyWord>() {
            @Override
            public void callback(List<SearchKeyWord> searchKeyWords, int code) {
                // The list is passed to the view as received, with no check on it or on code.
                mView.setKeyWord(searchKeyWords);
            }
        });
    }

    @Override
    public void collectProduct(long id) {
        // Reruns the query from the last search, so a search must already have set searchText; a
        // null result leaves the list as it is.
        CollectRepository.getInstance().update(mView.getViewContext(), CollectTypeDef.PRODUCT, id, new ILoadDataListener<Collect>() {
            @Override
            public void callback(Collect data, int code) {
                if (data == null) {
                    return;
                }
                // Both values of state lead to the same rerun of the stored query.
                if (data.state == 0) {
                    searchProductAndShop(searchText);
                } else {
                    searchProductAndShop(searchText);
                }
            }
        });
    }

    //加入购物车：需要先获取商品详情
    @Override
    public void addCart(long productSpcId) {
        ProductRepository.getInstance().getDetail(productSpcId, 0L, 0L, 0L, new ILoadDataListener<ProductDetailComposite>() {
            @Override
            public void callback(ProductDetailComposite data, int code) {
                // A missing product or currency is reported to the view as cacheKey -1, so the view
                // can tell a failed lookup apart from a real key.
                if (data == null || data.product == null || data.product.currency == null) {
                    mView.goCart(productSpcId, -1);
                    return;
                }
                // The details are cached and the key returned by addCache is passed to the
                // view.
                int cacheKey = ProductRepository.getInstance().addCache(data);
                mView.goCart(productSpcId, cacheKey);
            }
        });
    }

    private void setIsSearching(boolean isSearching) {
        mIsSearching = isSearching;
    }
}

/*
 * Drives the shop screen. Each public method starts an asynchronous repository request, and its
 * callback turns the result into View calls such as badge counts, toasts, collect state, footprint
 * state and product lists. The only state is mView, which the constructor sets and which also
 * registers this presenter with the view. Actions tied to an account check login first and return
 * early without sending a request.
 */
package com.lanlenex.client.ui.module.shop;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.model.json.footprint.VenderFootprintData;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.FootprintRepository;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.repository.VenderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.FilterTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShopPresenter extends PresenterBase implements ShopContract.Presenter {

    /**
     * Target of every callback. It is never cleared here, so responses that arrive late still call
     * into the view.
     */
    private ShopContract.View mView;

    public ShopPresenter(ShopContract.View view) {
        mView = view;
        // Registering in the constructor means the view can call its presenter as soon as this
        // object exists.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadUnRead();
        loadCartCount();
    }

    private void loadUnRead() {
        // Without a stored account no request is made, and the badge keeps whatever value it
        // already shows.
        if (!PrefsManager.isExistAccount()) return;
        NewsRepository.getInstance().getUnread(new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer unread, int errorCode) {
                // A missing count, as from a failed request, is shown as 0.
                unread = unread == null ? 0 : unread;
                mView.setBadgeNews(unread);
            }
        });
    }

    private void loadCartCount() {
        if (!PrefsManager.isExistAccount()) return;
        CartRepository.getInstance().getCount(new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int errorCode) {
                data = data == null ? 0 : data;
                mView.setBadgeCart(data);
            }
        });
    }

    @Override
    public void loadData(long venderId, double latitude, double longitude) {
        VenderRepository.getInstance().getDetail(venderId, latitude, longitude, new ILoadDataListener<VenderComposite>() {
            @Override
            public void callback(VenderComposite venderComposite, int errorCode) {
                // The result and error code go through unchecked, so the view must handle a null
                // composite.
                mView.setData(venderComposite, errorCode);
            }
        });
    }

    @Override
    public void saveVender(long venderId, double latitude, double longitude, double distanceFactor) {

        // Returns early when checkGoLogin reports true. collect and getCoupon use the same guard.
        if (checkGoLogin(mView)) return;

        // 距离过远，不能签到
        if (distanceFactor > 3.0) {
            mView.toastById(R.string.sign_too_long);
            return;
        }

        FootprintRepository.getInstance().saveVender(mView.getViewContext(), venderId, latitude, longitude, new ILoadDataListener<VenderFootprintData>() {
            @Override
            public void callback(VenderFootprintData venderFootprint, int errorCode) {
                // A null response shows save_failed. A response whose status is false or whose
                // data is missing shows the generic fail message instead.
                if (venderFootprint == null) {
                    mView.toastById(R.string.save_failed);
                    return;
                }

                if (venderFootprint.status && venderFootprint.data != null) {
                    mView.toastById(R.string.shop_success_footprint);
                    // On success the footprint is handed to the view and the shop is marked as
                    // visited today.
                    mView.setFoot(venderFootprint.data);
                    mView.setFootOne(true);
                } else {
                    mView.toastById(R.string.fail);
                }
            }
        });
    }

    @Override
    public void getVenderOne(long venderId) {
        // Uses checkLogin rather than checkGoLogin. When it fails the method returns without
        // touching the view, so the footprint state stays as it was.
        if (!checkLogin()) {
            return;
        }

        FootprintRepository.getInstance().getVenderOne(venderId, new ILoadDataListener<VenderFootprint>() {
            @Override
            public void callback(VenderFootprint venderFootprint, int errorCode) {
                // No record, or a record with an empty updateTime, counts as not visited today.
                if (venderFootprint == null || TextUtils.isEmpty(venderFootprint.updateTime)) {
                    mView.setFootOne(false);
                } else {
                    // updateTime is read as epoch milliseconds. Text that is not numeric makes
                    // Long.parseLong throw inside this callback.
                    Date date = new Date(Long.parseLong(venderFootprint.updateTime));

                    Long now = Long.valueOf(System.currentTimeMillis());

                    Date d1 = new Date(now);

                    // Compares calendar days in the device's default time zone rather than elapsed
                    // time. For example, 23:50 one day and 00:10 the next give different strings,
                    // so the result is false although only 20 minutes passed.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

                    String s1 = format.format(date);

                    String s2 = format.format(d1);

                    mView.setFootOne(s1.equals(s2));
                }
            }
        });
    }

    @Override
    public void collect(long venderId, boolean collect) {
        if (checkGoLogin(mView)) {
            return;
        }
        // The collect argument is not sent. The state shown comes from the response, where state 1
        // means collected.
        CollectRepository.getInstance().update(mView.getViewContext(), CollectTypeDef.SHOP, venderId, new ILoadDataListener<Collect>() {
            @Override
            public void callback(Collect data, int errorCode) {
                if (data != null) {
                    mView.setCollect(data.state == 1);
                } else {
                    mView.toastById(errorCode);
                }
            }
        });
    }

    @Override
    public void getShopGoods(long shopId) {
        // Always requests page 1. The list goes through FilterTool.filterProductById before
        // reaching the view.
        ProductRepository.getInstance().loadShopProduct(shopId, 1, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> products, int errorCode) {
                mView.setShopGoods(FilterTool.filterProductById(products));
            }
        });
    }

    @Override
    public void getShopGoodsMore(long shopId, int page, ILoadListDataListener<Product> listener) {
        ProductRepository.getInstance().loadShopProduct(shopId, page, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> products, int errorCode) {
                // listener must not be null. errorCode is forwarded unchanged alongside the
                // filtered list.
                listener.callback(FilterTool.filterProductById(products),errorCode);
            }
        });
    }

    @Override
    public void getRecommendImage(long productId) {
        // Only the product part of the response is used. A response without it is ignored, and no
        // image is set.
        ProductRepository.getInstance().getDetail(productId, 0l, 0l, 0l, new ILoadDataListener<ProductDetailComposite>() {
            @Override
            public void callback(ProductDetailComposite product, int errorCode) {
                if (product == null || product.product == null) {
                    return;
                }
                mView.setRecommendImage(product.product);
            }
        });
    }

    @Override
    public void getProductComment(long productId) {
        ProductRepository.getInstance().getAllEvaluation(productId, new ILoadListDataListener<ProductEvaluation>() {
            @Override
            public void callback(List<ProductEvaluation> data, int errorCode) {
                // A null or empty list is reported as 0 comments; otherwise the count is the list
                // size.
                if (CollectionTool.isEmpty(data)) {
                    mView.setProductComment(0);
                } else {
                    mView.setProductComment(data.size());
                }
            }
        });
    }

    @Override
    public void getCoupon(long venderId) {
        if (checkGoLogin(mView)) {
            return;
        }
        CouponRepository.getInstance().getStoreCoupon(mView.getViewContext(), venderId, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean success, int errorCode) {
                // true shows the success toast, and any other result shows the failure toast.
                if (Boolean.TRUE.equals(success)) {
                    mView.toastById(R.string.shopping_good_coupon_receive_success);
                } else {
                    mView.toastById(R.string.shopping_good_coupon_receive_fail);
                }
            }
        });
    }
}

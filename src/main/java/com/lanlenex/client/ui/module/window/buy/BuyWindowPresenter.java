/*
 * Drives the buy window: it fills the view from cached product detail, adds an item to the cart,
 * or prices an order and hands the stored order's id to the view. Each action except load first
 * asks checkGoLogin and stops when it returns true. Requests go through the repository singletons
 * with callbacks. On failure a callback shows a toast chosen from the result code, and on success
 * it calls one view method. The constructor registers the presenter on the view, so the view holds
 * it from then on.
 */
package com.lanlenex.client.ui.module.window.buy;

import android.content.Context;
import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class BuyWindowPresenter extends PresenterBase implements IBuyWindowContract.IPresenter{

    /**
     * Passed to checkGoLogin and to every cart and order repository request.
     */
    private Context mContext;
    private IBuyWindowContract.IView mView;
    /**
     * Only load uses this field. calculate reads the detail cache through
     * ProductRepository.getInstance() directly.
     */
    private ProductRepository mRepository;

    /**
     * Package-private. setPresenter is called after all fields are assigned, so a view that calls
     * straight back into the presenter sees a usable object.
     */
    BuyWindowPresenter(IBuyWindowContract.IView view, Context context) {
        mView = view;
        mContext = context;
        mRepository = ProductRepository.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void load(int productKey) {

        // No request is made here. If nothing is cached for productKey, whatever getCacheDetail
        // returns, including null, goes straight to setData.
        mView.setData(mRepository.getCacheDetail(productKey));
    }

    @Override
    public void addToCart(long productId, int quantity,
                          String country, long promoId, long appointId, String model) {

        // When checkGoLogin returns true, no cart request is sent and the view is not called.
        if(checkGoLogin(mContext)){
            return;
        }

        // HKG and MAC are both sent as CHN, so the cart request never carries those two codes. A
        // null country throws here, before any request is made.
        if (country.equals("HKG") || country.equals("MAC")) {
            country = "CHN";
        }

        // This overload passes country before promoId and appointId, matching the cart
        // repository overload with that parameter order.
        CartRepository.getInstance().add(
                mContext,
                productId,
                quantity,
                country,
                promoId,
                appointId,
                model,
                new ILoadDataListener<Cart>() {
                    @Override
                    public void callback(Cart object, int code) {
                        // Success needs both a non-null cart and a code of at least 0. A null cart
                        // with code 0 falls into the switch and ends in toastByCode(0).
                        if(object != null && code>=0) {
                            mView.showAddCartSuccess();
                        }else{
                            // Codes -39, -51 and -57 each get their own string resource. Any other
                            // code, including a non-negative one with a null cart, is passed to
                            // toastByCode.
                            switch (code){
                                case -39:
                                    App.getInstance().toast(R.string.error_over_quantity);
                                    break;
                                case -51:
                                    App.getInstance().toast(R.string.error_already_bought);
                                    break;
                                case -57:
                                    App.getInstance().toast(R.string.error_over_weight);
                                    break;
                                default:
                                    App.getInstance().toastByCode(code);
                                    break;
                            }
                        }
                    }
                }
        );
    }


    /**
     * Same as the other addToCart, but it does not remap HKG or MAC, and it calls the repository
     * overload that takes promoId and appointId before model and selfTime.
     */
    @Override
    public void addToCart(long productId, int quantity, long promoId, long appointId, String model, String selfTime) {

        if(checkGoLogin(mContext)){
            return;
        }

        // No country argument is sent, so no country remapping can apply on this path.
        CartRepository.getInstance().add(
                mContext,
                productId,
                quantity,
                promoId,
                appointId,
                model,
                selfTime,
                new ILoadDataListener<Cart>() {
                    @Override
                    public void callback(Cart object, int code) {
                        // Same success rule and error mapping as the country overload.
                        if(object != null && code>=0) {
                            mView.showAddCartSuccess();
                        }else{
                            switch (code){
                                case -39:
                                    App.getInstance().toast(R.string.error_over_quantity);
                                    break;
                                case -51:
                                    App.getInstance().toast(R.string.error_already_bought);
                                    break;
                                case -57:
                                    App.getInstance().toast(R.string.error_over_weight);
                                    break;
                                default:
                                    App.getInstance().toastByCode(code);
                                    break;
                            }
                        }
                    }
                }
        );
    }

    /**
     * For CHN, the user profile is fetched and saved first, and pricing goes ahead only if real
     * name, ID card and mobile are all present; other countries go straight to pricing. A null
     * country throws.
     */
    @Override
    public void checkCart(int productKey,
            int qty, String country, long promoId, long appointId, long record, int type, ProductModel model) {

        if(checkGoLogin(mContext)){
            return;
        }

        // The comparison is exact and case-sensitive, so "chn" skips the profile check and goes
        // straight to pricing.
        if(country.equals("CHN")){
            AccountRepository.getInstance().getAndSaveUserInfo(new ILoadDataListener<User>() {
                @Override
                public void callback(User object, int code) {

                    // A null user and an empty string are treated the same as a missing field.
                    // Either one shows the error message and stops before pricing.
                    if(object == null
                            || TextUtils.isEmpty(object.realName)
                            || TextUtils.isEmpty(object.idCard)
                            || TextUtils.isEmpty(object.mobile)){

                        mView.showErrorMessage();
                        return;
                    }

                    // Because this call is inside the callback, pricing for CHN starts only after
                    // the profile request has answered.
                    calculate(productKey, qty, country, promoId, appointId, record,type, model);

                }
            });
        }else {
            calculate(productKey, qty, country, promoId, appointId, record,type, model);
        }

    }


    /**
     * Prices the cached product through OrderRepository. On success it stores the result as an
     * order and passes the returned id to goConfirmOrder, so the confirm screen never receives an
     * unsaved result.
     */
    private void calculate(int productKey,
                           int qty, String country, long promoId,
                           long appointId, long record, int type, ProductModel model) {

        ProductDetail detail = ProductRepository.getInstance().getCacheDetail(productKey);

        // If nothing is cached for productKey, the method returns without a request, toast or view
        // call, so the window shows no reaction.
        if(detail == null){
            return;
        }

                                    // The detail's orgId is narrowed to int for this call.
                                    OrderRepository.getInstance().calculate(mContext,
                                            detail, (int) detail.orgId,
                                            country, qty, promoId, appointId, type ,model,
                                            new ILoadDataListener<OrderComposite>() {
                                                @Override
                                                public void callback(OrderComposite object, int code) {

                                                    // Uses the same code-to-toast mapping as addToCart.
                                                    // The return keeps a failed result from being stored
                                                    // as an order.
                                                    if(object == null || code<0){
                                                        switch (code){
                                                            case -39:
                                                                App.getInstance().toast(R.string.error_over_quantity);
                                                                break;
                                                            case -51:
                                                                App.getInstance().toast(R.string.error_already_bought);
                                                                break;
                                                            case -57:
                                                                App.getInstance().toast(R.string.error_over_weight);
                                                                break;
                                                            default:
                                                                App.getInstance().toastByCode(code);
                                                                break;
                                                        }
                                                        return;
                                                    }

                                                    // For example, if the map holds "81" with value 3,
                                                    // checkQty is called and no order is stored. A value
                                                    // of 4 or more, or no "81" key, lets the order
                                                    // through.
                                                    if (!object.marketQtyMap.isEmpty() && object.marketQtyMap.containsKey("81")) {
                                                        if (object.marketQtyMap.get("81") < 4) {
                                                            mView.checkQty();
                                                            return;
                                                        }
                                                    }

                                                    // The int returned by addOrder is the key that the
                                                    // view later uses to find the stored order.
                                                    int id = OrderRepository.getInstance().addOrder(object);

                                                    mView.goConfirmOrder(id);

                                                }
                                            });

    }
}

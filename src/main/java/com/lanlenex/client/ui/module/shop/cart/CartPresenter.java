/*
 * Drives the cart screen: it fetches cart items and orders from repository singletons, hands cart
 * lists to CartManager for classification, and turns repository callbacks into View calls.
 * Checkout runs checkCart, then an optional account check, then calculate, which either opens
 * order confirmation or reports the error code. Every result arrives asynchronously through a
 * listener callback, and the view is held for the presenter's whole lifetime.
 */
package com.lanlenex.client.ui.module.shop.cart;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.CartManager;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class CartPresenter extends PresenterBase implements CartContract.Presenter {

  private CartContract.View mView;

  /**
   * Registers itself with the view as soon as it is built, so the view holds its presenter before
   * start is called.
   */
  CartPresenter(CartContract.View view){
    this.mView = view;
    mView.setPresenter(this);
  }


  @Override
  public void start() {
    getData();
  }

  /**
   * When checkGoLogin returns true nothing is fetched and setData is never called.
   */
  private void getData() {
    if(checkGoLogin(mView))return;

    CartRepository.getInstance().get(mView.getViewContext(), new ILoadListDataListener<Cart>() {
      @Override
      public void callback(List<Cart> list, int code) {
        // The list goes into the shared CartManager before the view is told, because setData takes
        // no argument and the view must read the classified cart from there.
        CartManager.getInstance().classification(list);
        mView.setData();
      }
    });
  }

  /**
   * Same fetch as getData, but without the login check, and it ends in the view's refresh instead
   * of setData.
   */
  @Override
  public void refresh() {
    CartRepository.getInstance().get(mView.getViewContext(), new ILoadListDataListener<Cart>() {
      @Override
      public void callback(List<Cart> list, int code) {
        CartManager.getInstance().classification(list);
        mView.refresh();
      }
    });
  }

  @Override
  public void checkCart(List<Cart> carts, String warehouseId, int courierId) {
    // An empty list returns at once, with no call back to the view.
    if(CollectionTool.isEmpty(carts))return;
    if(warehouseId.equals("CHN")){
      // mainland orders need real name, ID card and mobile on the account
      AccountRepository.getInstance().getAndSaveUserInfo(new ILoadDataListener<User>() {
        @Override
        public void callback(User user, int code) {

          // All three fields must be non-empty; a null user or any blank field shows the error
          // message instead of pricing.
          if(user!=null && !TextUtils.isEmpty(user.realName) && !TextUtils.isEmpty(user.idCard) && !TextUtils.isEmpty(user.mobile)){
            calculate(carts, warehouseId, courierId);
          }else{
            mView.showErrorMessage();
          }
        }
      });

    }else{
      calculate(carts, warehouseId, courierId);
    }
  }

  @Override
  public void getOrderList(int status) {
    OrderRepository.getInstance().get(mView.getViewContext(), status, new ILoadListDataListener<HierarchyOrder>() {
      @Override
      public void callback(List<HierarchyOrder> list, int code) {
        mView.setOrderData(list);
      }
    });
  }

  @Override
  public void delete(String id) {
    OrderRepository.getInstance().delete(mView.getViewContext(), id, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        // Only a Boolean true reports success; null and false both become showResult(false).
        if(data!=null && data){
          mView.showResult(data);
        }else{
          mView.showResult(false);
        }
      }
    });
  }

  @Override
  public void waitPay(String id) {
    OrderRepository.getInstance().setOneWaitPay(mView.getViewContext(), id, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        // Same success mapping as delete.
        if(data!=null && data){
          mView.showResult(data);
        }else{
          mView.showResult(false);
        }
      }
    });
  }

  private void calculate(List<Cart> list, String warehouseId, int courierId){
    OrderRepository.getInstance().calculate(mView.getViewContext(), list, warehouseId, courierId, new ILoadDataListener<OrderComposite>() {
      @Override
      public void callback(OrderComposite resultOrder, int code) {

        // A null order or any negative code counts as failure, even if the other looks valid; e.g.
        // a returned order with code -39 still takes the error branch.
        if(resultOrder==null || code<0){

          // -51: already bought, -39: over quantity
          if(code == -51){
            mView.showWaningMessage(R.string.error_already_bought);
          }else if(code == -39){
            mView.showWaningMessage(R.string.error_over_quantity);
            // Over quantity is the one case that shows both a warning and the code toast.
            mView.toastByCode(code);
          }else{
            mView.toastByCode(code);
          }
        } else{
          mView.goConfirmOrder(resultOrder);
        }
      }
    });
  }

  @Override
  public void saveCart(List<Cart> carts, ILoadDataListener<Boolean> listener) {
    // On an empty list this returns before any request, so the caller's listener is never called.
    if(CollectionTool.isEmpty(carts))return;
    CartRepository.getInstance().update(mView.getViewContext(), carts, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        listener.callback(data, code);

      }
    });
  }

  @Override
  public void deleteCart(List<Cart> carts, ILoadDataListener<Boolean> listener) {
    if(CollectionTool.isEmpty(carts))return;
    CartRepository.getInstance().delete(mView.getViewContext(), carts, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        // Passes data and code through unchanged, as saveCart does.
        listener.callback(data, code);
      }
    });
  }
}

/*
 * Shows the shopping cart rows and a pending-order list, and lets the user select, edit, delete
 * and check out cart items for one shop and country at a time. Rows come from CartManager through
 * the presenter's setData and refresh callbacks and are grouped by shop through the firstItem and
 * lastItem flags on each Cart. Every selection change first passes filterCommonPayment, which
 * rejects rows from another shop or country. It then ends in calculationShop, which recomputes
 * per-shop and overall totals and redraws the list. Checkout asks the presenter to check the
 * selected rows. The presenter answers with goConfirmOrder, which stores the order and opens a
 * CartQuickWindow that later coupon and address results are forwarded to.
 */
package com.lanlenex.client.ui.module.shop.cart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityShopCartBinding;
import com.google.android.gms.common.util.ArrayUtils;
import com.lanlenex.client.application.App;
import com.lanlenex.client.flutter.JybFlutterModule;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.CartManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CartDef;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.SpecialShopsDef;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.shop.CartAdapter;
import com.lanlenex.client.ui.adapter.shop.CartOrderAdapter;
import com.lanlenex.client.ui.base.InjectFragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.window.cart.CartQuickWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of CartContract. The presenter is not created by the caller; it reaches
 * this fragment only through setPresenter, and every presenter call is guarded against null.
 */
public class CartFragment extends InjectFragmentBase<ActivityShopCartBinding> implements CartContract.View {

    /**
     * Country key of the current selection, set by each selection handler. calculateOrder also
     * uses it to pick the checkout mode.
     */
    private String mCountry;
    /**
     * Org id of the shop whose rows are selected. goConfirmOrder unboxes it, so a selection must
     * have set it before checkout.
     */
    private Long shopOrgId;

    private CartAdapter cartAdapter;
    private CartOrderAdapter cartOrderAdapter;
    /**
     * The same list instance is handed to CartAdapter, so rows are mutated in place and only
     * notify calls are needed to redraw.
     */
    private final List<Cart> cartList = new ArrayList<>();
    /**
     * Shared with CartOrderAdapter in the same way as cartList.
     */
    private final List<Order> orderList = new ArrayList<>();

    /**
     * Currency whose rows select-all and checkSelectAll act on. refresh resets it to "TWD", and a
     * full deselect turns "CNY" back to "TWD".
     */
    private String defaultCurrency = "TWD";
    private CartContract.Presenter mPresenter;
    /**
     * Set only by activityMod. It decides whether checkOrders casts the context to CartActivity.
     */
    boolean isActivityMod = false;
    /**
     * Host activity closed by finish(). It stays null unless backButtonMod was called.
     */
    CartActivity cartActivity;
    /**
     * Kept so onActivityResult can forward coupon and address results to the open checkout window.
     */
    public CartQuickWindow quickWindow;

    private static CartFragment mInstance;

    /**
     * Lazily creates one shared fragment. onDestroy clears the reference only if it still points
     * to the instance being destroyed.
     */
    public static synchronized CartFragment getInstance() {
        if (mInstance == null) {
            mInstance = new CartFragment();
        }
        return mInstance;
    }

    @Override
    protected ActivityShopCartBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityShopCartBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("CartFragment", "onCreateView");
        initRootView(inflater, container, 0);

        // The adapter must exist before initRadio, because clearCheck ends in calculationShop,
        // which notifies cartAdapter and writes to the binding.
        initAdapter();
        initPresenter();
        initRadio();
        startPresenter();

        setBindingClicked();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the order list each time the fragment returns to the foreground.
        if (mPresenter != null)
            mPresenter.getOrderList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance made by getInstance from being cleared when an older
        // one is destroyed.
        synchronized (CartFragment.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    /**
     * Also wired to the refresh icon; the presenter then calls back into refresh.
     */
    public void reloadListData() {
        if (mPresenter != null)
            mPresenter.refresh();
    }

    /**
     * 初始化rv adapter
     */
    private void initAdapter() {
        ((ActivityShopCartBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Child clicks are routed by view id, and position is the adapter position used to index
        // cartList.
        cartAdapter = new CartAdapter(cartList);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.all_checked_img) {
                changeSelfClassAllCheck(position);
            } else if (view.getId() == R.id.checked_img) {
                checkSelfSelect(position);
            } else if (view.getId() == R.id.image_view_subtract_count) {
                checkCount(CartDef.SUBTRACT, position, 0);
            } else if (view.getId() == R.id.image_view_add_count) {
                checkCount(CartDef.ADD, position, 0);
            } else if (view.getId() == R.id.quantity_edit_text) {
                // An empty field is ignored, and so is text that is not an int.
                EditText editText = (EditText) view.findViewById(R.id.quantity_edit_text);
                String qty = editText.getText().toString();
                if (!qty.isEmpty()) {
                    try {
                        goodsQuantityEdit(Integer.valueOf(qty), position);
                    } catch (NumberFormatException e) {
                        Log.d("Quantity", qty);
                    }
                }
            } else if (view.getId() == R.id.title) {
                Intent intent = new Intent(getViewContext(), ShopActivity.class);
                // Opens the shop page for the row's organization.
                intent.putExtra("id", cartList.get(position).orgId);
                startActivity(intent);
            } else if (view.getId() == R.id.product_img) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", cartList.get(position).skuId);
                intent.putExtra("promoteId", cartList.get(position).promoteId);
                intent.putExtra("marketProductId", cartList.get(position).marketProductId);
                startActivity(intent);
            } else if (view.getId() == R.id.goods_Remark_EditText) {
                EditText editText = view.findViewById(R.id.goods_Remark_EditText);
                String goodsRemark = editText.getText().toString();
                goodsRemark(goodsRemark, position);
            } else if (view.getId() == R.id.fold) {
                // Flips isFold on this row and each following row up to and including the row
                // marked lastItem. For example, tapping fold on row 3 of a group spanning rows 3
                // to 5 flips rows 3, 4 and 5.
                for (int i = position; i < cartList.size(); i++) {
                    cartList.get(i).isFold = !cartList.get(i).isFold;
                    if (cartList.get(i).lastItem) {
                        break;
                    }
                }
                // Redraws every row from position to the end, not only the folded group.
                cartAdapter.notifyItemRangeChanged(position, cartList.size() - position);
            }
        });

        // Shown by the adapter whenever cartList is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.activity_shop_cart_empty, null);
        cartAdapter.setEmptyView(emptyView);
        ((ActivityShopCartBinding) binding).recyclerView.setAdapter(cartAdapter);

        ((ActivityShopCartBinding) binding).recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getViewContext()));
        cartOrderAdapter = new CartOrderAdapter(orderList);
        ((ActivityShopCartBinding) binding).recyclerViewOrder.setAdapter(cartOrderAdapter);
    }

    /**
     * 檢查刪除訂單
     *
     * @param code 訂單編號
     */
    private void deleteCheck(final String code) {
        // Asks for confirmation and, on OK, passes the order code to the presenter's delete.
        new AlertDialog.Builder(getViewContext())
                .setMessage(R.string.confirm_order_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mPresenter != null)
                            mPresenter.delete(code);
                    }
                }).show();
    }

    /**
     * 取消付款
     *
     * @param code 訂單編號
     */
    private void waitPayCheck(final String code) {
        // Same confirmation flow as deleteCheck, but calls waitPay with the order code.
        new AlertDialog.Builder(getViewContext())
                .setMessage(R.string.confirm_cancel_pay)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mPresenter != null)
                            mPresenter.waitPay(code);
                    }
                }).show();
    }

    /**
     * 初始化指令傳送者
     */
    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }
        // The new presenter is not stored here; mPresenter is filled only if the presenter calls
        // setPresenter.
        new CartPresenter(this);
    }

    /**
     * 隱藏全選欄並清除選取
     */
    private void initRadio() {
        // Hides the select-all bar. changeEdit(false) later shows it again.
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).allChecked, false);
        clearCheck();
    }

    /**
     * 啟動指令發送者
     */
    private void startPresenter() {
        if (mPresenter != null)
            mPresenter.start();
    }

    /**
     * 切換為Activity模式
     */
    public void activityMod() {
        // Must be called before checkout for the CartActivity cast in checkOrders to apply.
        isActivityMod = true;
    }

    /**
     * 購物車有返回鈕
     */
    public void backButtonMod(CartActivity activity) {
        cartActivity = activity;
        // Writes to the binding, so it must run after onCreateView has inflated the view.
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).back, true);
    }

    @Override
    public void setData() {
        // Replaces the rows with CartManager's current list and then clears every selection and
        // total.
        cartList.clear();
        cartList.addAll(CartManager.getInstance().getCHNList());
        initRadio();
    }

    @Override
    public void refresh() {
        cartList.clear();
        cartList.addAll(CartManager.getInstance().getCHNList());
        // Unlike setData, this keeps the rows' selection flags as they come from CartManager and
        // only redraws the list.
        defaultCurrency = "TWD";
        addList();
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void showWaningMessage(int messageId) {
        DialogTool.showErrorAlertDialog(getViewContext(), messageId, R.string.hint);
    }

    @Override
    public void toastByCode(int code) {
        App.getInstance().toastByCode(code);
    }

    @Override
    public void goConfirmOrder(OrderComposite orderComposite) {
        // Shops listed in SpecialShopsDef.crossBorderShop must pass identity verification first.
        // If the overlay reports false, no order is created.
        if (ArrayUtils.contains(SpecialShopsDef.crossBorderShop, shopOrgId.intValue())) {
            JybFlutterModule.showVerifyMainlandIdOverlay(getActivity(), verified -> {
                if (verified) {
                    checkOrders(orderComposite);
                }
            });
        } else {
            checkOrders(orderComposite);
        }
    }

    private void checkOrders(OrderComposite orderComposite) {
        // Stores the composite and gets back the code that the quick window uses for this order.
        int orderCode = OrderRepository.getInstance().addOrder(orderComposite);

        if (isActivityMod) {
            // In activity mode the context must be a CartActivity, or the cast throws
            // ClassCastException.
            quickWindow = new CartQuickWindow(isActivityMod, (CartActivity) getViewContext(), mCountry, orderCode, shopOrgId, cartList);
        } else {
            quickWindow = new CartQuickWindow(isActivityMod, (Activity) getViewContext(), mCountry, orderCode, shopOrgId, cartList);
        }
        quickWindow.show();
    }

    @Override
    public void setOrderData(List<HierarchyOrder> orders) {
        // The given orders are not added. The list is emptied and the order title and list are
        // hidden.
        orderList.clear();
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).orderTitle, false);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).recyclerViewOrder, false);
        cartOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(boolean success) {
        if (success) {
            App.getInstance().toast(R.string.success);
            if (mPresenter != null) {
                // A successful order action reloads the first page of orders.
                mPresenter.getOrderList(1);
            }
        } else {
            App.getInstance().toast(R.string.fail);
        }
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {
        // Sets the presenter that every guarded mPresenter call in this fragment uses.
        mPresenter = presenter;
    }

    /**
     * 設定點擊事件
     */
    private void setBindingClicked() {

        ((ActivityShopCartBinding) binding).allChecked.setOnClickListener(v ->
                changeAllCheck()
        );

        ((ActivityShopCartBinding) binding).refreshListImage.setOnClickListener(v ->
                reloadListData()
        );

        ((ActivityShopCartBinding) binding).edit.setOnClickListener(v ->
                changeEdit(true)
        );

        ((ActivityShopCartBinding) binding).finish.setOnClickListener(v -> {

            // Saving sends every row, selected or not, so edited quantities and remarks on all
            // rows are kept.
            List<Cart> checkedCarts = new ArrayList<>();
            checkedCarts.addAll(cartList);

            // With an empty cart there is nothing to save, so edit mode is left at once.
            if (CollectionTool.isEmpty(checkedCarts)) {
                changeEdit(false);
                return;
            }

            if (mPresenter != null) {
                // Edit mode is left only after a successful save. On failure the user stays in
                // edit mode with a toast.
                mPresenter.saveCart(checkedCarts, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean result, int code) {
                        if (result) {
                            changeEdit(false);
                        } else {
                            App.getInstance().toast(R.string.save_failed);
                        }
                    }
                });
            }

        });

        ((ActivityShopCartBinding) binding).checkOut.setOnClickListener(v ->
                calculateOrder()
        );

        ((ActivityShopCartBinding) binding).delete.setOnClickListener(v -> {

            // Only selected rows are deleted. An empty selection is still passed to the presenter.
            List<Cart> checkedCarts = new ArrayList<>();
            for (Cart cart : cartList) {
                if (cart.isSelect) {
                    checkedCarts.add(cart);
                }
            }

            if (mPresenter != null) {
                mPresenter.deleteCart(checkedCarts, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean result, int code) {
                        if (result) {
                            // A successful delete reloads the rows through the presenter's
                            // refresh.
                            mPresenter.refresh();
                        } else {
                            App.getInstance().toast(R.string.save_failed);
                        }
                    }
                });
            }
        });

        ((ActivityShopCartBinding) binding).back.setOnClickListener(v ->
                finish()
        );

        ((ActivityShopCartBinding) binding).orderTitle.setOnClickListener(v ->
                UITool.showViewOrGone(((ActivityShopCartBinding) binding).recyclerViewOrder, ((ActivityShopCartBinding) binding).recyclerViewOrder.getVisibility() == View.GONE)
        );
    }

    /**
     * 計算確認購物車訂單
     */
    private void calculateOrder() {
        // Checkout takes only selected rows. The selection rules already keep them within one shop
        // and country.
        List<Cart> checkedCarts = new ArrayList<>();
        for (Cart cart : cartList) {
            if (cart.isSelect) {
                checkedCarts.add(cart);
            }
        }

        if (checkedCarts.isEmpty() || mPresenter == null) {
            return;
        }

        Log.d("mCountry", mCountry);
        // Maps the country key to the mode passed to checkCart: "TWNSELF" gives 1, "INSTOREPICKUP"
        // gives 3, and any other key gives 0.
        switch (mCountry) {
            case "TWNSELF":
                mPresenter.checkCart(checkedCarts, mCountry, shopOrgId, 1);
                break;
            case "INSTOREPICKUP":
                mPresenter.checkCart(checkedCarts, mCountry, shopOrgId, 3);
                break;
            default:
                mPresenter.checkCart(checkedCarts, mCountry, shopOrgId, 0);
        }

    }

    /**
     * 結束當前activity
     */
    void finish() {
        // Does nothing in plain fragment mode, where no activity was registered.
        if (cartActivity != null) {
            cartActivity.finish();
        }
    }

    /**
     * 編輯模式
     *
     * @param isEdit 是否進入編輯模式
     */
    private void changeEdit(boolean isEdit) {
        // Edit mode shows Finish and Delete and hides select-all, Edit, the total and Checkout.
        // Leaving edit mode reverses all six.
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).allChecked, !isEdit);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).edit, !isEdit);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).finish, isEdit);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).layoutTotal, !isEdit);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).checkOut, !isEdit);
        UITool.showViewOrGone(((ActivityShopCartBinding) binding).delete, isEdit);
        // Adapter type 1 draws rows for editing and type 0 for shopping.
        cartAdapter.setType(isEdit ? 1 : 0);
        calculationShop();
    }

    /**
     * 清除所有選取
     */
    public void clearCheck() {
        // Clears both the row flag and the per-shop header flag, so no shop stays marked as fully
        // selected.
        for (int i = 0; i < cartList.size(); i++) {
            cartList.get(i).isSelect = false;
            cartList.get(i).firstIsSelect = false;
        }
        setAllCheck(false);
        calculationShop();
    }

    /**
     * 添加資料到rv上
     */
    private void addList() {
        // Only redraws the list. Totals are recomputed only when calculationShop runs.
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 選取所有產品
     */
    private void changeAllCheck() {
        // Checks the current state first. Tapping while everything is selected deselects, and any
        // other state selects.
        boolean isSelectAll = checkSelectAll();
        boolean willSelectAll = !isSelectAll;
        if (willSelectAll) {
            // Select-all is allowed only when the rows to select belong to one shop and country.
            Cart target = null;
            // Only rows in defaultCurrency count. The first such row becomes the target, and any
            // later one from a different org or country cancels the select-all.
            for (Cart cart : cartList) {
                if (cart.currency.equals(defaultCurrency)) {
                    if (target == null) {
                        target = cart;
                    } else if (cart.orgId != target.orgId || !cart.country.equals(target.country)) {
                        App.getInstance().toast(R.string.shopcart_self_single);
                        return;
                    }
                }
            }
            // If no row matches the currency, nothing is checked and the scan selects nothing.
            if (target != null) {
                // Also rejects the select-all if rows from another shop or country are already
                // selected.
                if (!filterCommonPayment(cartList.indexOf(target))) {
                    return;
                }
                mCountry = target.country;
                shopOrgId = target.orgId;
            }
        }
        // The icon is updated even on the deselect path and for an empty list. For an empty list,
        // checkSelectAll is true, so the icon shows unchecked.
        setAllCheck(willSelectAll);
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).currency.equals(defaultCurrency)) {
                if (cartList.get(i).firstItem) {
                    cartList.get(i).firstIsSelect = willSelectAll;
                }
                cartList.get(i).isSelect = willSelectAll;
            }
        }
        // Only the deselect path resets a "CNY" currency back to "TWD".
        if (isSelectAll) {
            if (defaultCurrency.equals("CNY")) {
                defaultCurrency = "TWD";
            }
        }
        calculationShop();
    }

    /**
     * 確認是不是全部都選取了
     *
     * @return 是否被全部選取
     */
    private boolean checkSelectAll() {
        // True only when every row in defaultCurrency is selected and no row of another currency
        // is. For example, two selected TWD rows plus an unselected CNY row gives true, and an
        // empty list also gives true.
        for (int i = 0; i < cartList.size(); i++) {
            Cart cart = cartList.get(i);
            if (cart.currency.equals(defaultCurrency)) {
                if (!cart.isSelect) {
                    return false;
                }
            } else {
                if (cart.isSelect) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 設置全選鈕圖片
     *
     * @param checked 是否全選
     */
    private void setAllCheck(boolean checked) {
        if (checked) {
            ImageManager.getInstance().loadImageCache(getViewContext(), R.drawable.icon_circle_checked, ((ActivityShopCartBinding) binding).allCheckedImg);
        } else {
            ImageManager.getInstance().loadImageCache(getViewContext(), R.drawable.icon_circle_check, ((ActivityShopCartBinding) binding).allCheckedImg);
        }
    }

    /**
     * 同店家全選鈕改變
     *
     * @param position 當前選取第幾個
     */
    private void changeSelfClassAllCheck(int position) {
        // The toggle is skipped entirely if other selected rows belong to a different shop or
        // country.
        if (filterCommonPayment(position)) {
            boolean willSelectAll = !cartList.get(position).firstIsSelect;
            cartList.get(position).firstIsSelect = willSelectAll;
            // Assumes a shop's rows are contiguous from the header. It applies the header state to
            // following rows until the first row whose org or country differs.
            for (int i = position; i < cartList.size(); i++) {
                String country = cartList.get(position).country;
                // Long.valueOf on one side is unboxed again for ==, so the org ids are compared as
                // numbers, not references.
                if (Long.valueOf(cartList.get(position).orgId) == cartList.get(i).orgId && country.equals(cartList.get(i).country)) {
                    cartList.get(i).isSelect = willSelectAll;
                } else {
                    break;
                }
            }
            mCountry = cartList.get(position).country;
            shopOrgId = cartList.get(position).orgId;
            calculationShop();
        }
    }

    /**
     * 選取單一商品
     *
     * @param position 當前選取第幾個
     */
    private void checkSelfSelect(int position) {
        Log.d("filterCommonPayment", position + "");
        if (filterCommonPayment(position)) {
            Log.d("filterCommonPayment", "filterCommonPayment");
            // Toggles the row, then records its shop and country as the current selection target.
            cartList.get(position).isSelect = !cartList.get(position).isSelect;
            shopOrgId = cartList.get(position).orgId;
            mCountry = cartList.get(position).country;
            // Recomputes whether the whole shop group is now selected so its header checkbox
            // matches.
            setSelectClass(cartList.get(position).orgId);
            calculationShop();
        }
    }

    /**
     * 確認是不是選到同店家商品或是同結帳商品
     *
     * @param position 當前選取第幾個
     * @return 是否可以選取
     */
    private boolean filterCommonPayment(int position) {
        // Every selected row, or shop header, must share the org id and country of the row at
        // position. A toast is shown once for each conflicting row. For example, rows already
        // selected from org 5 block a tap on a row of org 7.
        boolean canSelect = true;
        for (Cart cart : cartList) {
            if (cart.firstIsSelect || cart.isSelect) {
                // This compares against the tapped row itself, so a selection inside the same shop
                // and country always passes.
                if (cart.orgId != cartList.get(position).orgId || !cart.country.equals(cartList.get(position).country)) {
                    App.getInstance().toast(R.string.shopcart_self_single);
                    canSelect = false;
                }
            }
        }
        return canSelect;
    }

    /**
     * 設置該店所有商品是否全選
     *
     * @param orgId 店家編號
     */
    private void setSelectClass(long orgId) {
        // Walks rows of this org and mCountry. A firstItem row starts the check and records its
        // index, and the walk stops at the first unselected row or at lastItem while all rows are
        // selected.
        boolean isAllSelect = false;
        int firstIndex = 0;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).orgId == orgId && cartList.get(i).country.equals(mCountry)) {
                if (cartList.get(i).firstItem) {
                    isAllSelect = cartList.get(i).isSelect;
                    firstIndex = i;
                }
                // Equivalent to isAllSelect = isAllSelect && isSelect. For example, with a group
                // on rows 2 to 4, row 3 unselected stops the walk there with false.
                if (isAllSelect) {
                    if (cartList.get(i).isSelect) {
                        isAllSelect = true;
                    } else {
                        isAllSelect = false;
                    }
                }
                if (isAllSelect) {
                    if (cartList.get(i).lastItem) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // If the first matching row is not a firstItem, the walk stops with false and firstIndex
        // stays 0, so row 0's header flag is cleared.
        cartList.get(firstIndex).firstIsSelect = isAllSelect;
    }

    /**
     * 增加或減少數字
     *
     * @param funCode  功能代碼 0減少(-) 1增加(+) 8指定
     * @param position 當前選到第幾個
     * @param quantity 數字 funCode = 0,1 時無效
     */
    private void checkCount(int funCode, int position, int quantity) {
        Log.d("Quantity", String.valueOf(quantity));
        switch (funCode) {
            case CartDef.SUBTRACT:
                // Quantity never drops below 1 through minus.
                if (cartList.get(position).qty != 1) {
                    cartList.get(position).qty--;
                    addList();
                }
                break;
            case CartDef.ADD://check有沒有超過庫存
            {
                // Plus stops once qty reaches stock.
                if (cartList.get(position).qty < cartList.get(position).stock) {
                    cartList.get(position).qty++;
                    addList();
                }
            }
            break;
            // Assigns the given quantity as is. The handlers in this fragment pass only SUBTRACT
            // and ADD, with quantity 0.
            case 8:
                cartList.get(position).qty = quantity;
                addList();
                break;
        }
    }

    /**
     * 設置商品備註
     *
     * @param remark   資料
     * @param position 當前選到第幾個
     */
    private void goodsRemark(String remark, int position) {
        Log.d("goodsRemark", remark);
        Log.d("position", String.valueOf(position));
        // The remark is kept on the row and later sent with saveCart.
        cartList.get(position).remark = remark;
        addList();
    }

    /**
     * 設置商品數量
     *
     * @param quantity 數量
     * @param position 當前選到第幾個
     */
    private void goodsQuantityEdit(int quantity, int position) {
        Log.d("quantity", String.valueOf(quantity));
        Log.d("quantity", String.valueOf(position));
        // The typed value is stored directly, without the stock limit that the plus button
        // applies.
        cartList.get(position).qty = quantity;
        addList();
    }

    /**
     * 代表計算當前訂單金額
     */
    private void calculationShop() {
        double price = 0;
        double orderPrice = 0;
        int orderQty = 0;
        String defaultCurrency = "TWD";
        // The local defaultCurrency hides the field. The total is shown in the currency of the
        // last selected row, or "TWD" if nothing is selected.
        for (int i = 0; i < cartList.size(); i++) {
            Cart cart = cartList.get(i);
            // Per-shop sums restart at each group's first row.
            if (cart.firstItem) {
                orderPrice = 0;
                orderQty = 0;
            }

            if (cart.isSelect) {
                // For example, a group with row 0 (qty 2, price 50, selected) and row 1 (qty 1,
                // price 30, unselected) ends with orgTotalPrice 100 and selectCount 2 on row 1.
                defaultCurrency = cart.currency;
                orderPrice += cart.qty * cart.price;
                price += cart.qty * cart.price;
                orderQty += cart.qty;
            }
            // The shop subtotal is stored only on the group's last row, where the adapter can show
            // it.
            if (cart.lastItem) {
                cartList.get(i).orgTotalPrice = orderPrice;
                cartList.get(i).selectCount = orderQty;
            }
        }
        ((ActivityShopCartBinding) binding).totalPrice.setText(CurrencyTool.getDisplayPriceWithCNY(price, defaultCurrency, null));
        addList();
    }

    public void scrollTop() {
        ((ActivityShopCartBinding) binding).recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the returned activity reported RESULT_OK.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode == CodeDef.SELECT_COUPON){
                if(quickWindow==null)
                    return;
                // A result is dropped if no checkout window has been opened yet.
                quickWindow.updataCouponData();
            }
            if(requestCode == CodeDef.SELECT_ADDRESS){
                if(quickWindow!=null) {
                    // Reloads the address shown in the open checkout window after the user picks
                    // one.
                    quickWindow.updataAddress();
                }
            }
        }
    }

}

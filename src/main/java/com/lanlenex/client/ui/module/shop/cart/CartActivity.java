/*
 * Shows the shopping cart split into six delivery tabs, one per radio button, and lets the user
 * select, re-count, delete and check out items on the checked tab. It also shows the list of
 * orders still waiting for payment. setData and refresh copy six lists from CartManager into
 * fields that cartCollection indexes. getNowChoose maps the checked radio button to an index into
 * cartCollection and sets mCountry as a side effect. Every selection or count change edits the
 * Cart objects in that list, then calculationShop recomputes totals and addList copies the list
 * into cartList, which the adapter displays. Presenter calls such as checkCart, deleteCart,
 * saveCart and getOrderList run through mPresenter, which calls back into the View methods here.
 */
package com.lanlenex.client.ui.module.shop.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.CartManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.CartDef;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.shop.CartAdapter;
import com.lanlenex.client.ui.adapter.shop.CartOrderAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.user.UserActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.window.cart.CartQuickWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of CartContract: the presenter pushes cart data through setData and refresh, order
 * data through setOrderData, and checkout results through goConfirmOrder, showErrorMessage and
 * showResult.
 */
public class CartActivity extends ActivityBase implements CartContract.View {


    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.edit)
    TextView edit;

    @BindView(R.id.all_checked)
    LinearLayout allChecked;
    @BindView(R.id.all_checked_img)
    ImageView allCheckedImg;
    @BindView(R.id.layout_total)
    LinearLayout layoutTotal;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.check_out)
    TextView checkOut;

    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.order_title)
    ConstraintLayout orderTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.CHN)
    RadioButton CHN;
    @BindView(R.id.CHNPOST)
    RadioButton CHNPOST;
    @BindView(R.id.TWN)
    RadioButton TWN;
    @BindView(R.id.SFE)
    RadioButton SFE;
    @BindView(R.id.NOW)
    RadioButton NOW;
    @BindView(R.id.SELF)
    RadioButton SELF;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Adapter for the cart rows; it always renders cartList.
     */
    private CartAdapter cartAdapter;
    /**
     * Adapter for the pending-order rows; it renders orderList.
     */
    private CartOrderAdapter cartOrderAdapter;
    /**
     * Assigned only in setPresenter; startPresenter, onResume and every click handler dereference
     * it.
     */
    private CartContract.Presenter mPresenter;
    /**
     * Holds the same Cart objects, in the same order, as the checked tab's list, so adapter
     * positions are used directly as indexes into cartCollection[index]. Flag changes on those
     * objects show up after the next addList.
     */
    private List<Cart> cartList = new ArrayList<>();
    private List<Cart> CHNList = new ArrayList<>();
    private List<Cart> CHNPOSTList = new ArrayList<>();
    private List<Cart> TWNList = new ArrayList<>();
    private List<Cart> SFEList = new ArrayList<>();
    private List<Cart> NOWList = new ArrayList<>();
    private List<Cart> SELFList = new ArrayList<>();
    /**
     * Array slot order matches the values getNowChoose returns: 0 CHN, 1 CHNPOST, 2 TWN, 3 SFE, 4
     * NOW, 5 SELF. The slots refer to the same list objects as the fields, so the clear/addAll
     * calls in setData and refresh keep them in step.
     */
    private List<Cart>[] cartCollection = new List[]{CHNList, CHNPOSTList, TWNList, SFEList, NOWList, SELFList};
    private List<Order> orderList = new ArrayList<>();
    /**
     * Currency of the current selection on the TWN and SFE tabs; checkSelectAll and changeAllCheck
     * act only on items in this currency. It is set when an item or shop group is selected and
     * reset to "TWD" by refresh.
     */
    private String defaultCurrency = "TWD";
    /**
     * Written only by getNowChoose; it is passed to checkCart and to the CartQuickWindow.
     */
    private String mCountry;
    /**
     * Set on checkout to the selfTime of the last selected item.
     */
    private String time;
    /**
     * Created in goConfirmOrder; onActivityResult forwards coupon and address results to it, so it
     * is null until a checkout has been confirmed in this activity instance.
     */
    private CartQuickWindow quickWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // Views must be bound first, because every init step below touches bound fields.
        ButterKnife.bind(this);
        // The adapter must exist before initRadio and startPresenter, since the radio listener
        // ends in calculationShop, which notifies cartAdapter.
        initAdapter();
        initPresenter();
        initRadio();
        startPresenter();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads the pending orders every time the screen returns to the foreground, for example
        // after paying in PayListActivity.
        mPresenter.getOrderList(1);
    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(cartList);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checked tab decides the selection rule: SELF, CHN, CHNPOST and NOW allow
                // selections from only one shop, while TWN and SFE allow any shops as long as all
                // selected items share one currency.
                int index = radioGroup.getCheckedRadioButtonId();
                switch (view.getId())
                {
                    //选中按钮
                    case R.id.checked_img:
                        if(index ==R.id.SELF||index ==R.id.CHN||index ==R.id.CHNPOST ||index ==R.id.NOW)
                        {
                            checkSelfSelect(position);
                        }else{
                            checkSelect(position);
                        }
                        break;
                    //分类选中按钮
                    case R.id.all_checked_img:
                        if(index ==R.id.SELF||index ==R.id.CHN||index ==R.id.CHNPOST ||index ==R.id.NOW){
                            changeSelfClassAllCheck(position);
                        }else{
                            changeClassAllCheck(position);
                        }
                        break;
                    //加号按钮
                    case R.id.image_view_add_count:
                        // Argument 1 increments the quantity of the tapped row and 0 decrements
                        // it.
                        checkCount(CartDef.ADD, position);
                        break;
                    //减号按钮
                    case R.id.image_view_subtract_count:
                        checkCount(CartDef.SUBTRACT, position);
                        break;
                    case R.id.title:
                        Intent intent = new Intent(CartActivity.this, ShopActivity.class);
                        // Opens the shop of the tapped row through its orgId.
                        intent.putExtra("id", cartList.get(position).orgId);
                        startActivity(intent);
                        break;
                    //折叠按钮
                    case R.id.fold:
                        //将折叠状态设为相反
                        for (int i = position; i < cartList.size(); i++) {
                            cartList.get(i).isFold = !cartList.get(i).isFold;
                            if (cartList.get(i).lastItem) {
                                break;
                            }
                        }
                        // Refreshes every row from the tapped one to the end, which covers the
                        // toggled group.
                        cartAdapter.notifyItemRangeChanged(position, cartList.size() - position);
                        break;
                    case R.id.product_img:
                        Intent intent2 = new Intent(CartActivity.this, ProductActivity.class);
                        intent2.putExtra("id", cartList.get(position).skuId);
                        intent2.putExtra("promoteId", cartList.get(position).promoteId);
                        intent2.putExtra("marketProductId", cartList.get(position).marketProductId);
                        startActivity(intent2);
                        break;
                }
            }
        });

        //创建数据为空时的view
        View emptyView = getLayoutInflater().
                inflate(R.layout.activity_shop_cart_empty, null);
        // The adapter shows this layout while cartList is empty.
        cartAdapter.setEmptyView(emptyView);


        recyclerView.setAdapter(cartAdapter);

        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(this));
        cartOrderAdapter = new CartOrderAdapter(orderList);
        cartOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text_view_pay:
                        // The pay screen receives a list holding only the tapped order, handed
                        // over through the OrderRepository singleton.
                        List<Order> payList = new ArrayList();
                        payList.add(orderList.get(position));
                        OrderRepository.getInstance().setPayList(payList);
                        goActivity(PayListActivity.class);
                        break;
                    case R.id.text_view_cancel:
                        // Both order actions ask for confirmation before calling the presenter
                        // with the order's code.
                        waitPayCheck(orderList.get(position).code);
                        break;
                    case R.id.text_view_delete:
                        deleteCheck(orderList.get(position).code);
                        break;

                }
            }
        });

        recyclerViewOrder.setAdapter(cartOrderAdapter);
    }
    private void deleteCheck(String code) {

        // The negative button has no listener, so it only dismisses the dialog. OK passes the
        // order code to mPresenter.delete.
        new AlertDialog.Builder(CartActivity.this).setMessage(
                R.string.confirm_order_delete).setNegativeButton(
                R.string.cancel, null).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                mPresenter.delete(code);

            }
        }).show();

    }
    private void waitPayCheck(String code) {

        // Same confirmation pattern as deleteCheck; OK passes the order code to
        // mPresenter.waitPay.
        new AlertDialog.Builder(CartActivity.this).setMessage(
                R.string.confirm_cancel_pay).setNegativeButton(
                R.string.cancel, null).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                mPresenter.waitPay(code);

            }
        }).show();

    }

    /**
     * The created presenter is not kept here; mPresenter gets its value only when setPresenter is
     * called. The null check prevents a second presenter if this method runs again.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            new CartPresenter(this);
        }
    }

    private void initRadio() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Resets every button to its short label first, so that only the newly checked
                // button shows its long label after the switch below.
                CHN.setText(R.string.express_ch);
                CHNPOST.setText(R.string.express_china_post);
                TWN.setText(R.string.express_tw);
                SFE.setText(R.string.express_hk);
                NOW.setText(R.string.express_now_text);
                SELF.setText(R.string.express_self);

                switch (checkedId) {
                    case R.id.CHN:
                        CHN.setText(R.string.express_china);
                        // The select-all control is shown only on the TWN and SFE tabs, the ones
                        // that use the currency rule.
                        UITool.showViewOrGone(allChecked, false);
                        break;
                    case R.id.CHNPOST:
                        CHNPOST.setText(R.string.express_china_post);
                        UITool.showViewOrGone(allChecked, false);
                        break;
                    case R.id.TWN:
                        TWN.setText(R.string.express_twain);
                        UITool.showViewOrGone(allChecked, true);
                        break;
                    case R.id.NOW:
                        NOW.setText(R.string.express_now);
                        UITool.showViewOrGone(allChecked, false);
                        break;
                    case R.id.SFE:
                        SFE.setText(R.string.express_sfe);
                        UITool.showViewOrGone(allChecked, true);
                        break;
                    case R.id.SELF:
                        SELF.setText(R.string.express_help_oneself);
                        UITool.showViewOrGone(allChecked, false);
                        break;
                }

                // Switching tabs clears selections in all six lists. calculationShop, reached
                // through clearCheck, then copies the new tab's list into cartList, so this call
                // also switches what the adapter shows.
                clearCheck();
                // Shows or hides the bottom bar for the new tab.
                setBottomBar();
            }

        });
    }

    /**
     * Hides the checkout/delete bar when the checked tab has no items. For example, an empty SFE
     * list hides it while a non-empty CHN list shows it.
     */
    private void setBottomBar(){
        int index = getNowChoose();
        if(CollectionTool.isEmpty(cartCollection[index])){
            UITool.showViewOrGone(bottomBar,false);
        }else{
            UITool.showViewOrGone(bottomBar,true);
        }
    }
    private void startPresenter() {
        mPresenter.start();
    }

    /**
     * Initial load: copies the six lists, then checks CHN. RadioGroup runs its change listener
     * only when the checked id actually changes, and that listener is what fills cartList; this
     * method never calls addList itself.
     */
    @Override
    public void setData() {

        CHNList.clear();
        CHNList.addAll(CartManager.getInstance().getCHNList());
        CHNPOSTList.clear();
        CHNPOSTList.addAll(CartManager.getInstance().getCHNPOSTList());
        TWNList.clear();
        TWNList.addAll(CartManager.getInstance().getTWNList());
        SFEList.clear();
        SFEList.addAll(CartManager.getInstance().getSFEList());
        NOWList.clear();
        NOWList.addAll(CartManager.getInstance().getNOWList());
        SELFList.clear();
        SELFList.addAll(CartManager.getInstance().getSELFList());
        // Selects the CHN tab, whose listener clears selections, recalculates totals and shows the
        // bottom bar as needed.
        radioGroup.check(R.id.CHN);

    }

    /**
     * Reloads the six lists but stays on the current tab. The tab's fresh list is copied straight
     * into cartList, without clearing selections or recomputing totals, and defaultCurrency
     * returns to "TWD".
     */
    @Override
    public void refresh() {

        CHNList.clear();
        CHNList.addAll(CartManager.getInstance().getCHNList());
        CHNPOSTList.clear();
        CHNPOSTList.addAll(CartManager.getInstance().getCHNPOSTList());
        TWNList.clear();
        TWNList.addAll(CartManager.getInstance().getTWNList());
        SFEList.clear();
        SFEList.addAll(CartManager.getInstance().getSFEList());
        NOWList.clear();
        NOWList.addAll(CartManager.getInstance().getNOWList());
        SELFList.clear();
        SELFList.addAll(CartManager.getInstance().getSELFList());
        int index = getNowChoose();
        addList(cartCollection[index]);
        defaultCurrency = "TWD";
    }

    @Override
    public void showWaningMessage(int resId) {
        // Shows the given string resource through the base class's error dialog.
        super.showErrorDialog(resId);
    }

    @Override
    public void toastByCode(int code) {
        App.getInstance().toastByCode(code);
    }

    @Override
    public void goConfirmOrder(OrderComposite orderComposite) {

        // The returned cache key goes to the quick window along with the current delivery code
        // and the whole cartList of the current tab.
        int cacheKey = OrderRepository.getInstance().addOrder(orderComposite);
        quickWindow = new CartQuickWindow(this,mCountry, cacheKey, cartList);
        quickWindow.show();
    }

    @Override
    public void showErrorMessage() {
        // Tells the user their details are incomplete; the positive button opens UserActivity so
        // the user can fill them in.
        new AlertDialog.Builder(CartActivity.this).setMessage(
                R.string.order_fill).setNegativeButton(
                R.string.cancel, null).setPositiveButton(R.string.fill_in_now, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                goActivity(UserActivity.class);
            }
        }).show();
    }

    @Override
    public void setOrderData(List<HierarchyOrder> orderList) {
        // Clearing first means an empty or null result leaves orderList empty; in that case the
        // section is hidden instead of refreshed.
        this.orderList.clear();
        if (CollectionTool.isEmpty(orderList)) {
            UITool.showViewOrGone(orderTitle, false);
            UITool.showViewOrGone(recyclerViewOrder, false);
            return;
        }
        // This compiles because HierarchyOrder is a subtype of Order.
        this.orderList.addAll(orderList);
        UITool.showViewOrGone(orderTitle, true);
        UITool.showViewOrGone(recyclerViewOrder, true);
        cartOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(boolean result) {
        // On success the order list is reloaded so the changed order is shown in its new state.
        if (result) {
            App.getInstance().toast(R.string.success);
            mPresenter.getOrderList(1);
        } else {
            App.getInstance().toast(R.string.fail);
        }
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * One handler for the back button, the order header, and the bottom-bar and title-bar actions.
     */
    @OnClick({R.id.back, R.id.order_title, R.id.check_out, R.id.delete, R.id.all_checked, R.id.finish, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_title:
                // Tapping the order header toggles the order list between shown and gone.
                UITool.showViewOrGone(recyclerViewOrder, recyclerViewOrder.getVisibility() == View.GONE);
                break;
            //结账
            case R.id.check_out:
                // Calling getNowChoose also refreshes mCountry, which is passed to checkCart
                // below.
                int index = getNowChoose();
                List<Cart> checkList = new ArrayList<>();
                // Collects the selected items of the current tab only; selections on other tabs
                // are always cleared when the tab changes.
                for (Cart item:cartCollection[index]){
                    if(item.isSelect){
                        checkList.add(item);
                       time=item.selfTime;
                    }
                }
                // SELF and NOW pass their own mode values to checkCart; every other tab passes 0.
                switch (radioGroup.getCheckedRadioButtonId())
                {
                    case R.id.SELF:
                        mPresenter.checkCart(checkList, mCountry,1);
                        break;
                    case R.id.NOW:
                        mPresenter.checkCart(checkList, mCountry,3);
                        break;
                    default:
                        mPresenter.checkCart(checkList, mCountry,0);
                }

                break;
            //删除
            case R.id.delete:
                // Deletes the selected items of the current tab and, on success, asks the
                // presenter to reload the cart.
                int index2 = getNowChoose();
                List<Cart> deleteList = new ArrayList<>();
                for (Cart item:cartCollection[index2]){
                    if(item.isSelect){
                        deleteList.add(item);
                    }
                }
                mPresenter.deleteCart(deleteList, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean aBoolean, int code) {
                        if(aBoolean){
                            mPresenter.refresh();
                        }else{
                            App.getInstance().toast(R.string.save_failed);
                        }
                    }
                });
                break;
            //全选
            case R.id.all_checked:
                changeAllCheck();
                break;
            case R.id.finish:
                // Saves the items of all six tabs, including quantities changed through
                // checkCount, and leaves edit mode only when the save succeeds. With no items at
                // all, edit mode ends without a save.
                List<Cart> saveList= new ArrayList<>();
                saveList.addAll(CHNList);
                saveList.addAll(CHNPOSTList);
                saveList.addAll(TWNList);
                saveList.addAll(SFEList);
                saveList.addAll(NOWList);
                saveList.addAll(SELFList);
                if(CollectionTool.isEmpty(saveList)){
                    changeEdit(false);
                    break;
                }

                mPresenter.saveCart(saveList, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean aBoolean, int code) {
                        if (aBoolean) {
                            changeEdit(false);
                        } else {
                            App.getInstance().toast(R.string.save_failed);
                        }
                    }
                });
                break;
            case R.id.edit:
                changeEdit(true);
                break;
        }
    }


    /**
     * Maps the checked button to its cartCollection index and stores the matching delivery code in
     * mCountry. With no button checked (id -1) it returns 0 and leaves mCountry unchanged.
     */
    private int getNowChoose() {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.CHN:
                mCountry = "CHN";
                return CartDef.CHN;
            case R.id.CHNPOST:
                mCountry = "CHNPOST";
                return CartDef.CHNPOST;
            case R.id.TWN:
                mCountry = "TWN";
                return CartDef.TWN;
            case R.id.SFE:
                mCountry = "SFE";
                return CartDef.SFE;
            case R.id.NOW:
                mCountry = "INSTOREPICKUP";
                return CartDef.NOW;
            case R.id.SELF:
                mCountry = "TWNSELF";
                return CartDef.SELF;
            default:
                return 0;
        }
    }

    /**
     * The tab buttons are disabled while editing, so the list shown cannot change tab in the
     * middle of an edit.
     */
    private void changeEdit(boolean edit) {
        CHN.setEnabled(!edit);
        CHNPOST.setEnabled(!edit);
        TWN.setEnabled(!edit);
        SFE.setEnabled(!edit);
        NOW.setEnabled(!edit);
        SELF.setEnabled(!edit);

        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.SELF:
            case R.id.CHN:
            case R.id.NOW:
            case R.id.CHNPOST:
                UITool.showViewOrGone(allChecked, false);
                break;
            default:
                // On TWN and SFE, select-all is hidden while editing and shown otherwise; the
                // other tabs never show it.
                UITool.showViewOrGone(allChecked, !edit);
        }


        // Edit mode swaps the edit button, total, and checkout for the finish and delete buttons.
        UITool.showViewOrGone(this.edit, !edit);
        UITool.showViewOrGone(this.finish, edit);
        UITool.showViewOrGone(this.layoutTotal, !edit);
        UITool.showViewOrGone(this.checkOut, !edit);
        UITool.showViewOrGone(this.delete, edit);

        // Adapter type 1 is used for edit mode and 0 for normal mode.
        cartAdapter.setType(edit ? 1 : 0);
        calculationShop();
    }


    /**
     * Clears item and group-header selection in every tab, not just the current one, then resets
     * the select-all icon and recomputes totals. After this, the shown total is 0.
     */
    public void clearCheck() {
        for (int i = 0; i < CHNList.size(); i++) {
            CHNList.get(i).isSelect = false;
            CHNList.get(i).firstIsSelect = false;
        }
        for (int i = 0; i < CHNPOSTList.size(); i++) {
            CHNPOSTList.get(i).isSelect = false;
            CHNPOSTList.get(i).firstIsSelect = false;
        }
        for (int i = 0; i < TWNList.size(); i++) {
            TWNList.get(i).isSelect = false;
            TWNList.get(i).firstIsSelect = false;
        }
        for (int i = 0; i < SFEList.size(); i++) {
            SFEList.get(i).isSelect = false;
            SFEList.get(i).firstIsSelect = false;
        }
        for (int i = 0; i < NOWList.size(); i++) {
            NOWList.get(i).isSelect = false;
            NOWList.get(i).firstIsSelect = false;
        }
        for (int i = 0; i < SELFList.size(); i++) {
            SELFList.get(i).isSelect = false;
            SELFList.get(i).firstIsSelect = false;
        }

        setAllCheck(false);
        calculationShop();
    }

    /**
     * Replaces the adapter's contents with the given tab list and redraws it; callers pass
     * cartCollection[getNowChoose()].
     */
    private void addList(List<Cart> list) {
        cartList.clear();
        cartList.addAll(list);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles select-all: if checkSelectAll already holds, everything is deselected, otherwise
     * everything is selected. Only items in defaultCurrency are touched. Example: with
     * defaultCurrency TWD and rows TWD(unselected), TWD(selected), CNY(unselected), checkSelectAll
     * is false, so both TWD rows and their group headers become selected while the CNY row stays
     * as it is.
     */
    private void changeAllCheck() {
        int index = getNowChoose();
        boolean isSelectAll = !checkSelectAll();
        setAllCheck(isSelectAll);

        for (int i = 0; i < cartCollection[index].size(); i++) {
            if (cartCollection[index].get(i).currency.equals(defaultCurrency)) {
                if (cartCollection[index].get(i).firstItem) {
                    cartCollection[index].get(i).firstIsSelect = isSelectAll;
                }
                cartCollection[index].get(i).isSelect = isSelectAll;
            }
        }
        if (isSelectAll) {
        } else {
            // After deselecting everything, a CNY default falls back to TWD, so the next
            // select-all targets TWD items.
            if (defaultCurrency.equals("CNY")) {
                defaultCurrency = "TWD";
            }
        }
        calculationShop();
    }

    /**
     * True when every item in defaultCurrency is selected and no item in any other currency is. An
     * empty tab returns true, so changeAllCheck on an empty tab deselects.
     */
    private boolean checkSelectAll() {
        int index = getNowChoose();
        for (int i = 0; i < cartCollection[index].size(); i++) {
            Cart cart = cartCollection[index].get(i);
            if (cart.currency.equals(defaultCurrency)) {
                if (cart.isSelect) {

                } else {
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
     * Only swaps the select-all icon; no Cart flags change here.
     */
    private void setAllCheck(boolean isSelect) {
        if (isSelect) {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_circle_checked, allCheckedImg);
        } else {
            ImageManager.getInstance().loadImageCache(this, R.drawable.icon_circle_check, allCheckedImg);
        }
    }

    /**
     * Toggles a whole shop group on a currency-rule tab. position is expected to be the group's
     * first row, because the loop only walks forward from it. The loop stops at the first row with
     * a different orgId.
     */
    private void changeClassAllCheck(int position) {
        boolean value;
        int index = getNowChoose();

        // Rejected when any selected item in the tab has a different currency from the tapped
        // group.
        if (!checkCurrency(cartCollection[index].get(position).currency)) {
            App.getInstance().toast(R.string.shopcart_weichao_single);
            return;
        }
        if (cartCollection[index].get(position).firstIsSelect) {
            value = false;
        } else {
            // Selecting a group makes its currency the default for select-all.
            defaultCurrency = cartCollection[index].get(position).currency;
            value = true;
        }
        cartCollection[index].get(position).firstIsSelect = value;

        for (int i = position; i < cartCollection[index].size(); i++) {
            if (cartCollection[index].get(position).orgId == cartCollection[index].get(i).orgId) {
                cartCollection[index].get(i).isSelect = value;
                continue;
            }
            break;
        }
        // The select-all icon follows the new state, for example turning checked when this group
        // completes the selection of all defaultCurrency items.
        if (checkSelectAll()) {
            setAllCheck(true);
        } else {
            setAllCheck(false);
        }
        calculationShop();
    }

    /**
     * Single-shop version of changeClassAllCheck, with no currency check. If any item or group
     * header in the tab with a different orgId is selected, the user gets a toast and nothing
     * changes: shopcart_CHN_single on CHN and CHNPOST (indexes 0 and 1), and shopcart_self_single
     * on NOW and SELF.
     */
    private void changeSelfClassAllCheck(int position) {
        int index = getNowChoose();
        for (Cart item : cartCollection[index]) {
            if (!item.firstIsSelect && !item.isSelect) {

            } else {
                if (item.orgId != cartCollection[index].get(position).orgId) {
                    if(index==CartDef.CHN||index==CartDef.CHNPOST){
                        App.getInstance().toast(R.string.shopcart_CHN_single);
                    }else{
                        App.getInstance().toast(R.string.shopcart_self_single);
                    }

                    return;
                }
            }
        }
        // Toggles the header, then copies its new value to the consecutive rows of the same shop.
        boolean value = !cartCollection[index].get(position).firstIsSelect;
        cartCollection[index].get(position).firstIsSelect = value;
        for (int i = position; i < cartCollection[index].size(); i++) {
            if (cartCollection[index].get(position).orgId == cartCollection[index].get(i).orgId) {
                cartCollection[index].get(i).isSelect = value;
                continue;
            }
            break;
        }
        // No select-all icon update is needed here, because these tabs hide select-all.
        calculationShop();
    }

    /**
     * Toggles one item on a currency-rule tab after the currency check, updates its group header
     * and the select-all icon, and makes the item's currency the default when it becomes selected.
     */
    private void checkSelect(int position) {
        int index = getNowChoose();
        if (!checkCurrency(cartCollection[index].get(position).currency)) {
            App.getInstance().toast(R.string.shopcart_weichao_single);
            return;
        }
        cartCollection[index].get(position).isSelect = !cartCollection[index].get(position).isSelect;
        setSelectClass(cartCollection[index].get(position).orgId);
        if (checkSelectAll()) {
            setAllCheck(true);
        } else {
            setAllCheck(false);
        }
        if (cartCollection[index].get(position).isSelect) {
            defaultCurrency = cartCollection[index].get(position).currency;
        }
        calculationShop();
    }

    /**
     * Toggles one item on a single-shop tab after the same other-shop check as
     * changeSelfClassAllCheck, then updates its group header.
     */
    private void checkSelfSelect(int position) {

        int index = getNowChoose();
        for (Cart item : cartCollection[index]) {
            if (!item.firstIsSelect && !item.isSelect) {

            } else {
                if (item.orgId != cartCollection[index].get(position).orgId) {
                    if(index==CartDef.CHN||index==CartDef.CHNPOST){
                        App.getInstance().toast(R.string.shopcart_CHN_single);
                    }else{
                        App.getInstance().toast(R.string.shopcart_self_single);
                    }

                    return;
                }

            }
        }
        cartCollection[index].get(position).isSelect = !cartCollection[index].get(position).isSelect;
        setSelectClass(
                cartCollection[index].get(position).orgId);
        calculationShop();
    }

    /**
     * Sets firstIsSelect on the group's first row to whether every row of the orgId group is
     * selected. It starts from the firstItem row's isSelect, ANDs in each following row, and stops
     * at lastItem or at the first unselected row. Example: rows 3 (first, selected), 4 (selected),
     * 5 (last, unselected) end at row 5 with false, so row 3's header flag becomes false.
     */
    private void setSelectClass(long orgId) {
        int index = getNowChoose();
        boolean isAllSelect = false;
        int firstNum = 0;
        for (int i = 0; i < cartCollection[index].size(); i++) {
            if (cartCollection[index].get(i).orgId == orgId) {
                if (cartCollection[index].get(i).firstItem) {
                    isAllSelect = cartCollection[index].get(i).isSelect;
                    firstNum = i;
                }
                if (isAllSelect && cartCollection[index].get(i).isSelect) {
                    isAllSelect = true;
                } else {
                    isAllSelect = false;
                }
                if (cartCollection[index].get(i).lastItem) {
                    break;
                }
                if (!isAllSelect) {
                    break;
                }
            }

        }
        cartCollection[index].get(firstNum).firstIsSelect = isAllSelect;
    }


    /**
     * True when every selected item in the current tab has the given currency; also true when
     * nothing is selected.
     */
    private boolean checkCurrency(String currency) {
        int index = getNowChoose();
        for (Cart cart : cartCollection[index]) {
            if (cart.isSelect) {
                if (!cart.currency.equals(currency)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Changes only the in-memory Cart quantity and redraws the list. Decrement stops at 1 and
     * increment stops once qty equals stock, so qty 3 with stock 3 stays 3.
     */
    private void checkCount(int type, int position) {
        int index = getNowChoose();
        //type 0 == 减号, 1 == 加号
        switch (type) {
            case CartDef.SUBTRACT:
                if (cartCollection[index].get(position).qty == 1) {
                    return;
                }
                cartCollection[index].get(position).qty--;
                addList(cartCollection[index]);
                break;
            case CartDef.ADD:
                if (cartCollection[index].get(position).qty == cartCollection[index].get(position).stock) {
                    return;
                }
                cartCollection[index].get(position).qty++;
                addList(cartCollection[index]);
                break;
        }
    }

    /**
     * Walks the tab in order, resetting the group subtotal and count at each firstItem row and
     * storing them on the lastItem row, while summing every selected item into the overall total.
     * Example: a group with first row qty 2 at 10 (selected) and last row qty 1 at 5 (unselected)
     * gives the last row orgTotalPrice 20 and selectCount 2, and the total is 20.
     */
    private void calculationShop() {
        int index = getNowChoose();
        int count = 0;
        // The displayed currency is that of the last selected item, or "TWD" when nothing is
        // selected.
        String currency = "TWD";
        double totalPrice = 0;
        double shopPrice = 0;
        for (int i = 0; i < cartCollection[index].size(); i++) {
            Cart item = cartCollection[index].get(i);
            if (item.firstItem) {
                shopPrice = 0;
                count = 0;
            }
            if (item.isSelect) {
                currency = item.currency;
                shopPrice = shopPrice + (item.qty * item.price);

                totalPrice = totalPrice + (item.qty * item.price);

                count += item.qty;
            }
            if (item.lastItem) {
                cartCollection[index].get(i).orgTotalPrice = shopPrice;
                cartCollection[index].get(i).selectCount = count;
            }
        }
        this.totalPrice.setText(CurrencyTool.getDisplayPriceWithCNY(totalPrice, currency));
        // Pushes the updated per-group figures to the adapter.
        addList(cartCollection[index]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Request codes 3 and 4 are passed on to the open checkout window: 3 updates its
            // coupon data and 4 its address.
            case CodeDef.SELECT_COUPON:
                if (quickWindow == null) return;
                quickWindow.updataCouponData();
                break;
            case CodeDef.SELECT_ADDRESS:
                if (quickWindow == null) return;
                quickWindow.updataAddress();
                break;

        }
    }
}

/*
 * Shows the shopping cart as an expandable list of CartComposite groups, each holding Cart items.
 * The loaded carts are split by ParseTool into two lists, and a radio group switches between them.
 * Loading runs cartFind → updateData → initCheckData: the chosen list is copied into mCurrentCart,
 * all selections are cleared, and either the empty view or the list is shown. Item and group taps
 * come back from ShopCartAdapter through onChangeCount, which toggles isSelect flags, recomputes
 * group and cart totals, and refreshes the adapter. Edit mode swaps checkout for delete, and
 * Finish saves through CartRepository. Checkout asks OrderRepository to calculate, opens
 * ConfirmOrderActivity, and reloads the cart when that screen returns.
 */
package com.telmevel.e_carry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.ShopCartAdapter;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.PullToRefreshExpandableListView;
import com.telmevel.e_carry.view.TipDialog;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.cart.CartComposite;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click, pull-to-refresh, tab-change and adapter count-change listener, so every
 * UI event on this screen arrives at a method of this class.
 */
public class ShopCartAct extends ActivityBase implements View.OnClickListener,
        PullToRefreshExpandableListView.IXListViewListener, RadioGroup.OnCheckedChangeListener,
        ShopCartAdapter.OnChangeCountListener {

    private PullToRefreshExpandableListView mList;
    private ShopCartAdapter mAdapter;
    private RadioGroup topGroup;
    private ImageView none;
    private LinearLayout bottomTotal;
    private TextView shopCartEdit;
    private TextView shopCartFinish;
    private RelativeLayout shopCartCountView;
    private TextView shopCartDelete;
    private TextView shopCartSeeSee;
    private TextView shopCartSelectAll;
    private Button shopCartCheckOut;
    private TextView shopCartTotal;
    private TextView shopCartExpressFee;
    private TipDialog tipDialog;
    /**
     * Resolved once, when the class is initialised, so UIUtils must already be able to read
     * resources at that point.
     */
    private static final String TIPSTRING = UIUtils.getString(R.string.tip_800);
    /**
     * 1 selects mChinaCart and the "CHN" currency code; 0 selects mTaiwanCart and "TWN". The
     * screen starts on 1.
     */
    private int isMainland = 1;
    private ArrayList<String> ids;
    /**
     * Set by setWhatTypeCheck outside edit mode, and normally at most one of the two is true. They
     * record whether the current selection holds orgId 162 goods or other goods, so onChangeCount
     * can refuse to mix the two kinds.
     */
    private boolean isWeichaoCheck=false;
    private boolean isNormalCheck=false;
    private LoadingDialog loadingDialog;

    /**
     * State of the select-all checkbox icon (tw_check_h when true). It is recomputed after each
     * price update outside edit mode and toggled by the select-all button.
     */
    private boolean bottomTag=false;
    private List<CartComposite> mTaiwanCart=new ArrayList<>();
    private List<CartComposite> mChinaCart=new ArrayList<>();
    /**
     * The adapter is built on this list object, so updateData clears and refills it instead of
     * assigning a new list.
     */
    private List<CartComposite> mCurrentCart=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw_shop_car);
        loadingDialog=new LoadingDialog(this);
        initTopBottom();
        initView();
        // Runs last because its callback touches the views and the adapter that the two init
        // methods create.
        cartFind();
    }

    private void resetWhatTypeCheck() {
        isWeichaoCheck=false;
        isNormalCheck=false;
    }

    private void initTopBottom(){
        // The activity is passed as the dialog's click listener, so the OK button reaches onClick
        // as tip_dialog_ok and dismisses the dialog there.
        tipDialog = new TipDialog(this, this, TIPSTRING, UIUtils.getString(R.string.got_it), 0.75, 0.65);
        findViewById(R.id.shop_car_back).setOnClickListener(this);
        shopCartEdit = (TextView) findViewById(R.id.tw_shopcar_edit);
        shopCartEdit.setOnClickListener(this);
        shopCartFinish = (TextView) findViewById(R.id.tw_shopcar_finish);
        shopCartFinish.setOnClickListener(this);
        shopCartCountView = (RelativeLayout) findViewById(R.id.count_view);
        shopCartDelete = (TextView) findViewById(R.id.tw_shop_car_del);
        shopCartDelete.setOnClickListener(this);
        shopCartSeeSee = (TextView) findViewById(R.id.tw_shopcar_gotosee);
        shopCartSeeSee.setOnClickListener(this);
        none = (ImageView) findViewById(R.id.tw_none);
        shopCartSelectAll = (TextView) findViewById(R.id.tw_shop_car_allcheckbox);
        shopCartSelectAll.setOnClickListener(this);
        shopCartCheckOut = (Button) findViewById(R.id.tw_shop_car_jiesuan);
        shopCartCheckOut.setOnClickListener(this);
        shopCartTotal = (TextView) findViewById(R.id.tw_shopcar_alltotal);
        shopCartExpressFee = (TextView) findViewById(R.id.tw_shopcar_logistics);
        bottomTotal=(LinearLayout)findViewById(R.id.ll_select_total);
    }

    private void initView() {
        topGroup = (RadioGroup) findViewById(R.id.hk_msg_radiogroup);
        topGroup.setOnCheckedChangeListener(this);
        mList = (PullToRefreshExpandableListView) this.findViewById(R.id.list);
        mList.setPullRefreshEnable(true);
        // Only pull-to-refresh is used, so onLoadMore can stay empty.
        mList.setPullLoadEnable(false);
        mList.setXListViewListener(this);
        mList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the group click, so a tap cannot collapse a group;
                // together with the expandGroup loops, every group stays expanded.
                return true;
            }
        });
        // The activity is also the adapter's OnChangeCountListener, so checkbox taps inside rows
        // call onChangeCount.
        mAdapter = new ShopCartAdapter(this, mCurrentCart, this);
        mList.setAdapter(mAdapter);
    }

    private void cartFind() {
        CartRepository.getInstance().get(this, new ILoadListDataListener<Cart>() {
            @Override
            public void callback(List<Cart> res, int code) {
                // Both lists are cleared first so that a repeated fetch, such as a
                // pull-to-refresh, replaces the data instead of appending to it.
                mTaiwanCart.clear();
                mChinaCart.clear();
                if(CollectionTool.isEmpty(res)){
                    setEmptyView();
                }else{
                    ParseTool.parseCart(res,mTaiwanCart,mChinaCart);
                }
                // Runs on both branches, so an empty result also resets mCurrentCart, the
                // selection flags and the totals.
                updateData();
                // Ends the pull indicator whether the fetch returned data or not.
                mList.stopRefresh();
                mList.stopLoadMore();
            }
        });
    }

    //--------------------------- API update(Save) ----------------------------------

    private void cartSave(List<CartComposite> orgList) {
        // Passes false here, while delete and checkout pass true for the same conversion.
        List<Cart> saveCartList = ParseTool.parseSelectCartComposite(orgList, false);
        CartRepository.getInstance().update(this, saveCartList, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean res, int code) {
                // On failure the screen stays in edit mode, so the user can press Finish again.
                if(!res){
                    App.getInstance().toast(R.string.save_failed);
                }else {
                    // On success the screen leaves edit mode: checkout and totals come back,
                    // delete is hidden, selections are cleared and the list is redrawn in normal
                    // mode.
                    shopCartCheckOut.setText(R.string.affirm_check);
                    shopCartEdit.setVisibility(View.VISIBLE);
                    shopCartFinish.setVisibility(View.GONE);
                    shopCartCheckOut.setVisibility(View.VISIBLE);
                    shopCartDelete.setVisibility(View.GONE);
                    bottomTotal.setVisibility(View.VISIBLE);
                    updateListSelect();
                    updateList(false);
                }
            }
        });
    }

    //-----------------------------delete---------------------------------------

    private void cartDelete(List<CartComposite> orgList) {
        List<Cart> deleteCartList = ParseTool.parseSelectCartComposite(orgList, true);
        CartRepository.getInstance().delete(this, deleteCartList, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean res, int code) {
                // On success the selected items are removed from the local lists rather than
                // refetched; edit mode is kept through mAdapter.getEdit().
                if(res){
                    deleteSelectItem();
                    mAdapter.notifyDataSetChanged(mCurrentCart,mAdapter.getEdit());
                }else{
                    App.getInstance().toast(R.string.delete_failed);
                }
            }
        });
    }

    //-------------------------------- calculate total--------------------------------------------------------------

    private void cartCheck(List<CartComposite> orgList) {
        List<Cart> selectCartList = ParseTool.parseSelectCartComposite(orgList, true);
        // The currency sent with the calculation follows the active tab.
        String currency = isMainland == 1 ? "CHN" : "TWN";
        OrderRepository.getInstance().calculate(this, selectCartList, currency, 0, new ILoadDataListener<OrderComposite>() {
            @Override
            public void callback(OrderComposite order, int code) {
                if (order == null || code < 0) {
                    // -51 shows a dialog and returns without a toast. -39 shows a dialog and then
                    // also reaches toastByCode. Any other negative code, or a null order, only
                    // shows the toast.
                    switch (code) {
                        case -51:
                            showErrorDialog(R.string.error_already_bought);
                            return;
                        case -39:
                            showErrorDialog(R.string.error_over_quantity);
                            break;
                    }
                    App.getInstance().toastByCode(code);
                } else {
                    // The order is stored in OrderRepository, and only the returned int key goes
                    // into the Intent.
                    int key = OrderRepository.getInstance().addOrder(order);
                    Intent intent = new Intent(ShopCartAct.this, ConfirmOrderActivity.class);
                    intent.putExtra("cacheKey", key);
                    intent.putExtra("country", isMainland == 1 ? "CHN" : "TWN");
                    // Request code 1 is the one onActivityResult checks before it reloads the
                    // cart.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void setSuccessView() {
        none.setVisibility(View.GONE);
        shopCartSeeSee.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
        shopCartEdit.setVisibility(View.VISIBLE);
        shopCartFinish.setVisibility(View.GONE);
        shopCartCountView.setVisibility(View.VISIBLE);
        // Redraws in whatever edit mode the adapter is already in.
        updateList(mAdapter.getEdit());
    }

    private void setEmptyView() {
        shopCartEdit.setVisibility(View.GONE);
        shopCartFinish.setVisibility(View.GONE);
        shopCartCountView.setVisibility(View.GONE);
        none.setVisibility(View.VISIBLE);
        shopCartSeeSee.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    /**
     * Clears every selection flag and group sum in mCurrentCart and unticks the select-all icon.
     * The edit toggle, a successful save and initCheckData rely on it to start from nothing
     * selected.
     */
    private void updateListSelect() {
        if(!CollectionTool.isEmpty(mCurrentCart)){
            for(CartComposite orgBean:mCurrentCart){
                orgBean.isSelect=false;
                orgBean.amount = 0;
                orgBean.amountLocal = 0;
                orgBean.selectCount = 0;
                for (Cart goodsBean : orgBean.list){
                    goodsBean.isSelect = false;
                }
            }
        }
        bottomTag = false;
        shopCartSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                bottomTag ? R.drawable.tw_check_h : R.drawable.tw_check), null, null,
                null);
    }

    /**
     * Pushes mCurrentCart to the adapter in the given mode, then expands each group, since groups
     * cannot be expanded by tapping.
     */
    private void updateList(boolean isEdit) {
        mAdapter.notifyDataSetChanged(mCurrentCart, isEdit);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mList.expandGroup(i);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // Each tab change reloads the view from the already fetched lists without a network call.
        switch (id) {
            case R.id.hk_radio_Button_1:
                isMainland=1;
                updateData();
                break;
            case R.id.hk_radio_Button_2:
                isMainland=0;
                updateData();
                break;
        }
    }

    private void updateData(){
        mCurrentCart.clear();
        // Only the tab's list is shown; for example, with isMainland 0, mCurrentCart receives
        // mTaiwanCart's groups.
        List<CartComposite> selectList=isMainland == 1 ? mChinaCart : mTaiwanCart;
        if(!CollectionTool.isEmpty(selectList))
            mCurrentCart.addAll(selectList);
        // The kind flags are cleared because a selection from the other tab no longer applies.
        resetWhatTypeCheck();
        initCheckData();
    }


    /**
     * 重置所有Check參數、更新Adapter、更新跟Save有關View
     */
    private void initCheckData(){
        updateListSelect();
        mAdapter.notifyDataSetChanged(mCurrentCart, mAdapter.getEdit());
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mList.expandGroup(i);
        }
        // The icon, checkout label and total are reset here directly, since updateListSelect does
        // not touch the label or the total.
        shopCartSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.tw_check), null, null,
                null);
        shopCartCheckOut.setText(R.string.affirm_check);
        shopCartTotal.setText("0");
        // Chooses the empty view or the list from mCurrentCart, after the adapter has been
        // updated.
        if(CollectionTool.isEmpty(mCurrentCart)){
            setEmptyView();
        }else
            setSuccessView();
    }

    /**
     * Removes each selected Cart and then drops any group left with no items. For example, a group
     * whose two items are both selected disappears, while a group with one of three selected keeps
     * two. Iterators are used so the removal is allowed during the loops.
     */
    private void deleteSelectItem() {
        if(!CollectionTool.isEmpty(mCurrentCart)) {
            Iterator<CartComposite> orgIt = mCurrentCart.iterator();
            while (orgIt.hasNext()) {
                CartComposite orgBean = orgIt.next();
                Iterator<Cart> goodsIt = orgBean.list.iterator();
                while (goodsIt.hasNext()) {
                    Cart goodsBean = goodsIt.next();
                    if (goodsBean.isSelect)
                        goodsIt.remove();
                }
                if (orgBean.list.size() == 0)
                    orgIt.remove();
            }
        }
    }

    @Override
    public void onRefresh() {
        cartFind();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * The result code and data are ignored; any return from the confirm screen reloads the cart.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            onRefresh();
        }
    }

    /**
     * Returns true for a group with an empty item list, because no item fails the check.
     */
    public boolean groupIsAllCheck(CartComposite bean){
        for(Cart goodsBean:bean.list){
            if(!goodsBean.isSelect){
                return false;
            }
        }
        return true;
    }

    /**
     * Toggles the group and copies the new state to every item. Deselecting zeroes the group sums
     * and returns false; selecting sets only selectCount and returns true.
     */
    public boolean setGroupAllSelect(CartComposite bean) {
        bean.isSelect=!bean.isSelect;
        for(Cart goodsBean:bean.list)
            goodsBean.isSelect = bean.isSelect;
        if (!bean.isSelect) {
            bean.amount = 0;
            bean.amountLocal = 0;
            bean.selectCount = 0;
            return false;
        } else {
            // Amounts are left unchanged here; callers follow up with setGroupCalcutePrice to
            // compute them.
            bean.selectCount = bean.list.size();
        }
        return true;
    }

    /**
     * Same as the toggle overload, but forces the given state. The select-all handling uses it so
     * that every affected group ends up equal to bottomTag.
     */
    public boolean setGroupAllSelect(CartComposite bean,boolean isSelect) {
        bean.isSelect=isSelect;
        for(Cart goodsBean:bean.list)
            goodsBean.isSelect = bean.isSelect;
        if (!bean.isSelect) {
            bean.amount = 0;
            bean.amountLocal = 0;
            bean.selectCount = 0;
        } else {
            bean.selectCount = bean.list.size();
        }
        return isSelect;
    }

    /**
     * Sets every group and item to the opposite of isAllCheck; for example, setAll(true) clears
     * all selections and zeroes each group's sums.
     */
    public void setAll(boolean isAllCheck) {
        if(!CollectionTool.isEmpty(mCurrentCart)) {
            for (CartComposite orgBean : mCurrentCart) {
                orgBean.isSelect=!isAllCheck;
                for(Cart goodsBean:orgBean.list)
                    goodsBean.isSelect = orgBean.isSelect;
                if (!orgBean.isSelect) {
                    orgBean.amount = 0;
                    orgBean.amountLocal = 0;
                    orgBean.selectCount = 0;
                } else {
                    orgBean.selectCount = orgBean.list.size();
                }
            }
        }
    }

    @Override public void onChangeCount(int groupPosition, int childPosition,
                                        boolean isEdit) {
        // When the cart holds a single orgId 162 group there is nothing to mix with, so the kind
        // check is skipped.
        if(!CollectionTool.isEmpty(mCurrentCart)&&mCurrentCart.size()==1&&mCurrentCart.get(0).orgId==162){
            setGoodsCheck(groupPosition,childPosition,isEdit);
            return;
        }
        // Outside edit mode, a tap on orgId 162 goods is refused while other goods are selected,
        // and the reverse branch refuses other goods while orgId 162 goods are selected; the toast
        // explains the refusal. In edit mode any item can be selected, so several can be deleted
        // together.
        if(!isEdit&&mCurrentCart.get(groupPosition).orgId==162){
            if(isNormalCheck){
                App.getInstance().toast(R.string.shopcart_weichao_single);
            }else {
                setGoodsCheck(groupPosition,childPosition,false);
            }
            return;
        }else if(!isEdit){
            if(isWeichaoCheck) {
                App.getInstance().toast(R.string.shopcart_weichao_single);
            }else {
                setGoodsCheck(groupPosition,childPosition,false);
            }
            return;
        }else if(isEdit){
            setGoodsCheck(groupPosition,childPosition,isEdit);
            return;
        }
    }

    private void setGoodsCheck(int groupPosition, int childPosition, boolean isEdit) {
        CartComposite shopBean = null;
        // A childPosition of -99 marks a tap on the group header, which toggles the whole group;
        // any other value toggles one item.
        if (childPosition != -99) {//点击子项
            shopBean = mCurrentCart.get(groupPosition);
            Cart goodsBean=shopBean.list.get(childPosition);
            goodsBean.isSelect=!goodsBean.isSelect;
            // The group flag follows its items: it becomes true only when every item in the group
            // is selected.
            shopBean.isSelect = groupIsAllCheck(shopBean);
            setGroupCalcutePrice(shopBean);
            // The kind flags are refreshed only outside edit mode, because edit-mode selections
            // are for deletion and are not restricted.
            if(!isEdit)setWhatTypeCheck();
            setAllCalcutePrice(isEdit, mCurrentCart);
            mAdapter.notifyDataSetChanged(mCurrentCart, isEdit);
        } else {
            shopBean = mCurrentCart.get(groupPosition);
            setGroupAllSelect(shopBean);
            setGroupCalcutePrice(shopBean);
            if(!isEdit) setWhatTypeCheck();
            setAllCalcutePrice(isEdit, mCurrentCart);
            mAdapter.notifyDataSetChanged(mCurrentCart, isEdit);
        }
    }

    /**
     * The last selected item in iteration order decides the flags: an orgId 162 item sets
     * isWeichaoCheck, any other item sets isNormalCheck, and each clears the other.
     */
    private void setWhatTypeCheck() {
        if(!CollectionTool.isEmpty(mCurrentCart)){
            for(CartComposite orgBean:mCurrentCart){
                for(Cart goodsBean:orgBean.list){
                    if(goodsBean.isSelect&&goodsBean.orgId==162){
                        isWeichaoCheck=true;
                        isNormalCheck=false;
                    }
                    if((goodsBean.isSelect&&goodsBean.orgId!=162)){
                        isNormalCheck=true;
                        isWeichaoCheck=false;
                    }
                }
            }
            // Called for its side effect: when nothing is selected, both flags are cleared so
            // either kind can be chosen next.
            hasItemSelect();
        }
    }

    /**
     * Returns true at the first selected item. It clears both kind flags only when no item in
     * mCurrentCart is selected.
     */
    private boolean hasItemSelect() {
        for(CartComposite orgBean:mCurrentCart){
            for(Cart goodsBean:orgBean.list){
                if(goodsBean.isSelect){
                    return true;
                }
            }
        }
        resetWhatTypeCheck();
        return false;
    }

    /**
     * Returns true for an empty cart, because no item fails the check.
     */
    private boolean isAllCheck() {
        for(CartComposite orgBean:mCurrentCart){
            for(Cart goodsBean:orgBean.list){
                if(!goodsBean.isSelect){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Recomputes a group's sums from its selected items. For example, selected items at price 10 ×
     * qty 3 and price 5 × qty 2 give amount 40 and selectCount 2, with priceLocal summed the same
     * way into amountLocal.
     */
    private void setGroupCalcutePrice(CartComposite bean) {
        double count = 0;
        double countLocal = 0;
        int selectCount = 0;
        for(Cart goodsBean:bean.list) {
            if (goodsBean.isSelect) {
                count += goodsBean.price * goodsBean.qty;
                countLocal += goodsBean.priceLocal * goodsBean.qty;
                selectCount += 1;
            }
        }
        bean.amount = count;
        bean.amountLocal = countLocal;
        bean.selectCount = selectCount;
    }

    /**
     * Sums the group totals already computed by setGroupCalcutePrice, so those must be current
     * before this is called.
     */
    private void setAllCalcutePrice(boolean isEdit, List<CartComposite> list) {
        int count = 0;
        double amount = 0;
        double amountLocal = 0;
        String currency="";
        for (CartComposite bean : list) {
            count += bean.selectCount;
            amount += bean.amount;
            amountLocal += bean.amountLocal;
            // The currency comes from the last group with any selection, and it is an empty string
            // when nothing is selected.
            if(bean.selectCount>0){
                currency=bean.currency;
            }
        }
        if (count == 0) {
            shopCartCheckOut.setText(R.string.affirm_check);
        } else {
            // For example, 3 selected items give the affirm_check text followed by "(3)".
            shopCartCheckOut.setText(UIUtils.getString(R.string.affirm_check)+ String.format("(%d)", count));
        }
        String cartTotal = Tools.getPriceDisplay(amount,amountLocal,currency);
        shopCartTotal.setText(cartTotal);
        // In edit mode bottomTag is left as set by the select-all button, because edit-mode
        // selections are not split by kind.
        if(!isEdit){
            if(!CollectionTool.isEmpty(list)&&list.size()==1&&list.get(0).orgId==162){
                bottomTag=isAllCheck();
            }else {
                bottomTag = isWhatTypeAllCheck();
            }
        }
        shopCartSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(bottomTag ? R.drawable.tw_check_h : R.drawable.tw_check), null, null, null);
        mAdapter.notifyDataSetChanged(list, isEdit);
    }

    /**
     * Select-all counts as ticked when the selected kind is fully selected. For orgId 162 that is
     * the first group with that id; for other goods it means every group that is not orgId 162.
     * With neither flag set it returns false.
     */
    private boolean isWhatTypeAllCheck() {
        if(isWeichaoCheck){
            for(CartComposite orgBean:mCurrentCart){
                if(orgBean.orgId==162){
                    return orgBean.isSelect;
                }
            }
        }
        if(isNormalCheck){
            for(CartComposite orgBean:mCurrentCart){
                if(orgBean.orgId!=162&&!orgBean.isSelect){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A cart with only one orgId 162 group toggles that group directly. Otherwise bottomTag flips,
     * and outside edit mode only the groups of the current kind change.
     */
    private void setWhatTypeAllCheck() {
        if(!CollectionTool.isEmpty(mCurrentCart)&&mCurrentCart.size()==1&&mCurrentCart.get(0).orgId==162){
            setAllCheck();
            setGroupCalcutePrice(mCurrentCart.get(0));
            setAllCalcutePrice(mAdapter.getEdit(), mCurrentCart);
        }else {
            bottomTag = !bottomTag;
            if (!mAdapter.getEdit()) {
                // While orgId 162 goods are selected, select-all affects only that group.
                // Unticking also clears the kind flags so that other goods become selectable
                // again.
                if(isWeichaoCheck){
                    for(CartComposite orgBean:mCurrentCart){
                        if(orgBean.orgId==162){
                            setGroupAllSelect(orgBean, bottomTag);
                            setGroupCalcutePrice(orgBean);
                            if(!bottomTag)resetWhatTypeCheck();
                            break;
                        }
                    }
                }else{
                    // Otherwise select-all targets the non-162 groups. For example, with nothing
                    // selected, one tap selects every non-162 group and sets isNormalCheck to
                    // true.
                    isNormalCheck=bottomTag;
                    for(CartComposite orgBean:mCurrentCart) {
                        if(orgBean.orgId!=162) {
                            setGroupAllSelect(orgBean, bottomTag);
                            setGroupCalcutePrice(orgBean);
                        }
                    }
                }
                setAllCalcutePrice(mAdapter.getEdit(), mCurrentCart);
            } else {
                // In edit mode, every group is set to bottomTag, so all groups end up in the same
                // state.
                for(CartComposite orgBean:mCurrentCart){
                    setGroupAllSelect(orgBean, bottomTag);
                }
                // The icon is set here because setAllCalcutePrice is not called in edit mode,
                // where the total bar is hidden.
                shopCartSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(
                                bottomTag ? R.drawable.tw_check_h
                                        : R.drawable.tw_check), null,
                        null, null);
                mAdapter.notifyDataSetChanged(mCurrentCart, mAdapter.getEdit());
            }
        }
    }
    /**
     * Toggles each group on its own, so mixed groups end up flipped rather than made equal.
     */
    private void setAllCheck() {
        for(CartComposite orgBean:mCurrentCart){
            setGroupAllSelect(orgBean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tip_dialog_ok:
                if (tipDialog != null)
                    tipDialog.dismiss();
                break;
            case R.id.shop_car_back:
                finish();
                break;
            case R.id.tw_shopcar_edit:
                // Entering edit mode clears the selections and the kind flags, hides checkout and
                // the total bar, and shows delete and Finish.
                shopCartCheckOut.setText(R.string.affirm_check);
                updateListSelect();
                updateList(true);
                shopCartEdit.setVisibility(View.GONE);
                shopCartFinish.setVisibility(View.VISIBLE);
                shopCartCheckOut.setVisibility(View.INVISIBLE);
                shopCartDelete.setVisibility(View.VISIBLE);
                bottomTotal.setVisibility(View.GONE);
                resetWhatTypeCheck();
                bottomTag=false;
                break;
            case R.id.tw_shopcar_finish:
                // Finish saves the current cart; with nothing to save it reloads the cart from the
                // server instead.
                if(!CollectionTool.isEmpty(mCurrentCart)){
                    cartSave(mCurrentCart);
                }else{
                    cartFind();
                }
                break;
            case R.id.tw_shopcar_gotosee:
                finish();
                break;
            case R.id.tw_shop_car_allcheckbox:
                // The select-all icon acts as a button: its state lives in bottomTag, not in a
                // checkbox widget.
                setWhatTypeAllCheck();
                break;
            case R.id.tw_shop_car_jiesuan:
                cartCheck(mCurrentCart);
                break;
            case R.id.tw_shop_car_del:
                cartDelete(mCurrentCart);
                break;

            default:
                break;
        }
    }
}

/*
 * Shows one order's details, fetched from the repository by the code of the summary order passed
 * in the launching Intent. onCreate binds the views, reads that summary into mOrder, prepares the
 * photo list only for states of 6 or more, and then requests the full Order. The callback stores
 * the result in mData and hands it to setData, which fills the header, receiver block, amounts,
 * item list, buttons and photo list. Click handlers then read mData for tracking and mOrder for
 * payment, so they depend on the fetch having finished.
 */
package com.lanlenex.client.ui.module.order.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.OrderDetailExpandableAdapter;
import com.telmevel.e_carry.util.Tools;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.ExpressDef;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.order.OrderDetailPhotoAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.order.list.tracking.TrackingActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderDetailActivity extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.order_detail_remark)
    TextView orderDetailRemark;
    @BindView(R.id.rl_remark)
    RelativeLayout rlremark;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.receiver_area)
    LinearLayout receiverArea;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_statusStr)
    TextView tvStatusStr;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_createDatetime)
    TextView tvCreateDatetime;
    @BindView(R.id.tv_dealDatetime)
    TextView tvDealDatetime;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.lv_order_detail)
    ExpandableListView lvOrderDetail;
    @BindView(R.id.rl_dealDatetime)
    RelativeLayout rlDealDatetime;
    @BindView(R.id.order_detail_bottom_total)
    TextView orderDetailBottomTotal;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.recycler_view_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.photo)
    PhotoView photo;
    @BindView(R.id.photo_area)
    ConstraintLayout photoArea;


    /**
     * Summary order taken from the Intent; its code drives the detail request, its state gates the
     * photo list, and it is the object sent to the payment screen.
     */
    private HierarchyOrder mOrder;
    /**
     * Full order returned by the detail request; stays null until the callback runs and is set
     * back to null if the request fails.
     */
    private Order mData;

    /**
     * Holds only the orders that have at least one image; the photo adapter and its click listener
     * both index into this same list.
     */
    private List<Order> orderList = new ArrayList<>();
    private OrderDetailPhotoAdapter orderDetailPhotoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);

        initData();
        initView();

        orderFindDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK closes the screen, whatever the request code; the only request started
        // here is the payment screen with code 1.
        if(Activity.RESULT_OK == resultCode) {
            finish();
        }
    }

    private void initData() {
        // The Intent extra "data" must hold a HierarchyOrder; initView reads its state right after
        // this.
        mOrder = (HierarchyOrder) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        textViewTitle.setText(R.string.order_detail);

        // Below state 6 the photo adapter is never created, so setData must use the same test
        // before it touches orderDetailPhotoAdapter.
        if( mOrder.state < 6){
            return;
        }

        recyclerViewPhoto.setLayoutManager(new LinearLayoutManager(this));
        orderDetailPhotoAdapter = new OrderDetailPhotoAdapter(orderList);

        // Each image slot opens the full-screen viewer with that order's matching URL; a slot
        // whose URL is empty does nothing and leaves the viewer hidden.
        orderDetailPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image1:
                        // position is an index into orderList, which holds only orders with
                        // photos, not into data.orders.
                        if (TextUtils.isEmpty(orderList.get(position).image1)) {
                            return;
                        }
                        ImageManager.getInstance()
                                .loadImage(getApplicationContext(), orderList.get(position).image1, photo);
                        UITool.showViewOrGone(photoArea, true);
                        break;
                    case R.id.image2:
                        if (TextUtils.isEmpty(orderList.get(position).image2)) {
                            return;
                        }
                        ImageManager.getInstance()
                                .loadImage(getApplicationContext(), orderList.get(position).image2, photo);
                        UITool.showViewOrGone(photoArea, true);
                        break;
                    case R.id.image3:
                        if (TextUtils.isEmpty(orderList.get(position).image3)) {
                            return;
                        }
                        ImageManager.getInstance()
                                .loadImage(getApplicationContext(), orderList.get(position).image3, photo);
                        UITool.showViewOrGone(photoArea, true);
                        break;
                    default:break;
                }
            }
        });

        recyclerViewPhoto.setAdapter(orderDetailPhotoAdapter);
    }

    private void orderFindDetail() {
        if(mOrder == null){
            return;
        }

        // The request is asynchronous, so setData runs later on callback, not during onCreate.
        OrderRepository.getInstance()
                .getDetail(this, mOrder.code, new ILoadDataListener<Order>() {
                    @Override
                    public void callback(Order data, int errorCode) {
                        // Set before the null test, so after a failed request mData is null again
                        // and errorCode picks the toast text.
                        mData = data;

                        if (data == null) {
                            App.getInstance().toastByCode(errorCode);
                            return;
                        }
                        setData(mData);
                    }
                });
    }

    private void setData(Order data) {
        if(data==null){
            return;
        }

        // The general remark row appears only when the remark is non-empty and the type is neither
        // SELF nor NOW; for SELF the remark goes to the self-pickup date row in setSelfDateTime
        // instead.
        if(data.type != OrderTypeDef.SELF && !TextUtils.isEmpty(data.remark) && data.type != OrderTypeDef.NOW){ //自取或門市單  訂單細項會顯示自取或門市日期
            orderDetailRemark.setText(data.remark);
        }else {
            rlremark.setVisibility(View.GONE);
        }



        // A refunded order shows only the header and receiver block; the item list, tracking link
        // and bottom total are hidden and the rest of this method is skipped.
        boolean isRefund = OrderStateDef.isRefund(data.state);

        setTop(data, isRefund);

        UITool.showViewOrGone(lvOrderDetail, !isRefund);
        UITool.showViewOrGone(tvExpressTrace, !isRefund);
        UITool.showViewOrGone(llBottom, !isRefund);

        if(isRefund){
            return;
        }

        setSelfDateTime(data);
        setDeliveryNumber(data);

        // showByStatus later sets this same view again from the state, and its setting is the one
        // that stays.
        UITool.showViewOrGone(tvExpressTrace, data.state == OrderStateDef.WAIT_RECEIVE);


        boolean listIsEmpty = CollectionTool.isEmpty(data.orders);

        tvStatusStr.setText(Tools.getOrderState(data.state));
        tvCreateDatetime.setText(TimeTool.getDateTimeString(data.createTime));
        tvDealDatetime.setText(TimeTool.getDateTimeString(data.payTime));
        tvSelfTimeDatetime.setText(TimeTool.getDateTimeString(data.selfTime));
        tvTakeTimeDatetime.setText(TimeTool.getDateTimeString(data.checkTime));

        // The take-time row shows only for SELF orders and the self-time row only for NOW orders;
        // both texts are filled above whatever the type.
        UITool.showViewOrGone(rlTakeTimeDatetime, data.type == OrderTypeDef.SELF);
        UITool.showViewOrGone(rlSelfTimeDatetime, data.type == OrderTypeDef.NOW);


        // The discount line is coupon plus discount, while the coupon line shows the coupon alone;
        // for example coupon 50 and discount 20 give 70 on the first line and 50 on the second,
        // both formatted in the order's currency.
        double couponDiscount = data.coupon + data.discount;
        String couponStr = CurrencyTool.getPriceDisplay(couponDiscount, data.currency);
        tvDiscount.setText(couponStr);

        String coupon = CurrencyTool.getPriceDisplay(data.coupon, data.currency);
        tvCoupon.setText(coupon);

        String coins = CurrencyTool.getPriceDisplay(data.useMemberMoney, data.currency);
        tvCoin.setText(coins);

        lvOrderDetail.setFocusable(false);
        // An order without sub-orders is shown as one group holding itself, so the count must
        // match the singleton list handed to the adapter below.
        int groupCount = listIsEmpty ? 1 : data.orders.size();

        OrderDetailExpandableAdapter orderDetailExpandableAdapter
                = new OrderDetailExpandableAdapter(this, listIsEmpty ? Collections.singletonList(data): data.orders);
        lvOrderDetail.setAdapter(orderDetailExpandableAdapter);


        // Every group is expanded, for example groups 0, 1 and 2 for three sub-orders, so all item
        // rows are visible without tapping.
        for (int i = 0; i < groupCount; i++) {
            lvOrderDetail.expandGroup(i);
        }

        // Runs after expansion so that the measured height includes the child rows.
        Tools.setListViewHeightBasedOnChildren(lvOrderDetail);

        //按鈕顯示
        showByStatus(data.state);

        // The bottom total uses data.amount as sent, with no local sum of the lines above.
        double finalAmount = data.amount;
        String label = ResourceTool.getString(R.string.order_detail_total);
        orderDetailBottomTotal.setText(label
                + CurrencyTool.getPriceDisplay(finalAmount, data.currency));

        // Same state test as initView, so this returns whenever the photo adapter was never
        // created.
        if( mOrder.state < 6){
            return;
        }

        // Cleared before refilling so a second call does not duplicate entries.
        orderList.clear();

        // Mirrors the item list: a single order is checked by itself, otherwise each sub-order is
        // checked and only those with an image are kept.
        if(listIsEmpty){

            if( isHavePhoto(data) ){
                orderList.add(data);
            }
        }else {
            for (Order order : data.orders) {
                if( isHavePhoto(order) ){
                    orderList.add(order);
                }
            }
        }

        orderDetailPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * True when any of image1, image2 or image3 is non-empty; an order with all three empty or
     * null gets no photo row.
     */
    private boolean isHavePhoto(Order order){
        if(!TextUtils.isEmpty(order.image1)){
            return true;
        }

        if(!TextUtils.isEmpty(order.image2)){
            return true;
        }

        if(!TextUtils.isEmpty(order.image3)){
            return true;
        }
        return false;
    }



    /**
     * Sets the deal-time row, tracking link and bottom pay bar for one state; WAIT_PAY shows only
     * the pay bar, WAIT_RECEIVE shows deal time and tracking, 5 shows deal time only, and any
     * other value hides all three.
     */
    private void showByStatus(int status) {

        switch (status) {
            case OrderStateDef.WAIT_PAY: //待付款
                //显示：下方按鈕
                //隐藏：成交时间
                rlDealDatetime.setVisibility(View.GONE);
                tvExpressTrace.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                break;
            case OrderStateDef.WAIT_RECEIVE: //已发货(配送)
                //显示：成交时间
                //显示：物流追踪
                rlDealDatetime.setVisibility(View.VISIBLE);
                tvExpressTrace.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                break;
            case 5: //自取完成
                //显示：成交时间
                //隐藏：物流追踪
                rlDealDatetime.setVisibility(View.VISIBLE);
                tvExpressTrace.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                break;
            default:
                //隐藏
                rlDealDatetime.setVisibility(View.GONE);
                tvExpressTrace.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Each of receiver, address and phone is shown only when its text is non-empty; the whole
     * block is hidden only when all three are empty and the order is not refunded, so a refund
     * keeps it visible even with no contact data.
     */
    private void setTop(Order data, boolean isRefund) {
        String prefix = ResourceTool.getString(R.string.order_detail_numbers);
        // The order number line is the prefix string followed by data.code.
        tvOrderNo.setText( prefix + data.code);

        boolean IsHasConsignee = !TextUtils.isEmpty(data.consignee);
        if( IsHasConsignee ){
            tvReceiver.setText(data.consignee);
        }
        UITool.showViewOrGone(tvReceiver, IsHasConsignee);

        boolean IsHasAddress = !TextUtils.isEmpty(data.address);
        if( IsHasAddress ){
            tvAddress.setText(data.address);
        }
        UITool.showViewOrGone(tvAddress, IsHasAddress);

        boolean IsHasPhone = !TextUtils.isEmpty(data.phone);
        if( IsHasPhone ){
            tvPhone.setText(data.phone);
        }
        UITool.showViewOrGone(tvPhone, IsHasPhone);

        boolean IsHasData = IsHasConsignee || IsHasAddress || IsHasPhone || isRefund;

        UITool.showViewOrGone(receiverArea, IsHasData);
    }

    /**
     * The self-pickup date row shows only for a SELF order that is not refunded and has a
     * non-empty remark, and displays the remark text.
     */
    private void setSelfDateTime(Order data) {
        boolean isShow = data.type == OrderTypeDef.SELF
                && !OrderStateDef.isRefund(data.state)
                && !TextUtils.isEmpty(data.remark);
        UITool.showViewOrGone(rlSelfDatetime, isShow);
        if (!isShow) return;

        tvSelfDatetime.setText(data.remark);
    }

    /**
     * The shipment number row shows only for SHIP orders with a non-empty trackingNo, and puts
     * that number on the button that clickCopyDeliveryNumber reads.
     */
    private void setDeliveryNumber(Order data) {
        boolean isShow = data.type == OrderTypeDef.SHIP
                && !TextUtils.isEmpty(data.trackingNo);
        UITool.showViewOrGone(rlDeliveryNumber, isShow);
        if (!isShow) return;

        deliveryNumberButton.setText(data.trackingNo);
    }

    /**
     * Expects the clicked view to be a Button; its current text is copied to the clipboard and
     * repeated after the copy message in a long toast.
     */
    public void clickCopyDeliveryNumber(View view) {
        Button button = (Button) view;
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", button.getText().toString()));
        Toast
                .makeText(this, getString(R.string.copy_delivery_number) + button.getText().toString(), Toast.LENGTH_LONG)
                .show();
    }



    //region 點擊事件
    @BindView(R.id.rl_takeTimeDatetime)
    RelativeLayout rlTakeTimeDatetime;
    @BindView(R.id.tv_takeTimeDatetime)
    TextView tvTakeTimeDatetime;
    @BindView(R.id.rl_delivery_number)
    RelativeLayout rlDeliveryNumber;
    @BindView(R.id.delivery_number_button)
    TextView deliveryNumberButton;
    @BindView(R.id.rl_selfDatetime)
    RelativeLayout rlSelfDatetime;
    @BindView(R.id.tv_selfDatetime)
    TextView tvSelfDatetime;
    @BindView(R.id.tv_selfTimeDatetime)
    TextView tvSelfTimeDatetime;
    @BindView(R.id.rl_selfTimeDatetime)
    RelativeLayout rlSelfTimeDatetime;
    /**
     * Its visibility is set from three places in setData and showByStatus; clicks on it go to
     * onViewClicked.
     */
    @BindView(R.id.tv_express_trace)
    TextView tvExpressTrace;

    @OnClick({
            R.id.image_view_bar_back
            , R.id.order_detail_bottom_pay
            , R.id.tv_express_trace
            , R.id.photo_close
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back://返回
                finish();
                break;
            // Depends on mData from the detail fetch; this link is shown only in the WAIT_RECEIVE
            // state.
            case R.id.tv_express_trace://物流追踪
                Intent intent = new Intent(this, TrackingActivity.class);

                // A single order uses its own tracking number; the couriers handled by goPost,
                // goYunda and goDeppon copy it and open a web page instead of the tracking screen.
                if( CollectionTool.isEmpty(mData.orders )){

                    if(ExpressDef.isShunfeng(mData.express)){
                        intent.putExtra("trackingNo", mData.trackingNo);
                    }

                    if(ExpressDef.isPsost(mData.express)){
                        goPost( mData.trackingNo);
                        return;
                    }

                    if(ExpressDef.isYunda(mData.express)){
                        goYunda( mData.trackingNo);
                        return;
                    }

                    if(ExpressDef.isDeppon(mData.express)){
                        goDeppon( mData.trackingNo);
                        return;
                    }
                }else{

                    // Joins every sub-order's number with commas, for example A, B and C become
                    // "A,B,C"; the comma is added only once the buffer already holds text.
                    if(ExpressDef.isShunfeng(mData.express)) {
                        StringBuffer trackingNos = new StringBuffer();

                        for (Order order : mData.orders) {
                            if(!TextUtils.isEmpty(trackingNos)){
                                trackingNos.append(",");
                            }

                            trackingNos.append(order.trackingNo);
                        }

                        intent.putExtra("trackingNo", trackingNos.toString());
                    }

                    // For these couriers only the first sub-order's number is used, so data.orders
                    // must not be empty here, which the else branch already ensures.
                    if(ExpressDef.isPsost(mData.express)){
                        goPost( mData.orders.get(0).trackingNo);
                        return;
                    }

                    if(ExpressDef.isYunda(mData.express)){
                        goYunda( mData.orders.get(0).trackingNo);
                        return;
                    }

                    if(ExpressDef.isDeppon(mData.express)){
                        goDeppon( mData.orders.get(0).trackingNo);
                    }
                }

                startActivity(intent);
                break;
            // Pays for the summary order mOrder, which is a HierarchyOrder used as an Order, by
            // putting it on the repository's shared pay list; a RESULT_OK from that screen closes
            // this one through onActivityResult.
            case R.id.order_detail_bottom_pay:
                List<Order> payList = new ArrayList<>();
                payList.add(mOrder);
                OrderRepository.getInstance().setPayList(payList);
                intent = new Intent(this, PayListActivity.class);
                startActivityForResult(intent, 1);
                break;
            // Hides the viewer and clears its image with resource 0 so the last picture is not
            // kept while hidden.
            case R.id.photo_close:
                UITool.showViewOrGone(photoArea, false);
                photo.setImageResource(0);
                break;
        }
    }

    /**
     * Copies the number, toasts it inside the formatted message and opens the carrier's tracking
     * page in a browser through the App helper; goYunda and goDeppon follow the same steps with
     * their own page.
     */
    private void goPost(String trackingNo){
        ResourceTool.copyText(trackingNo);
        String info = String.format(ResourceTool.getString(R.string.express_post_copy), trackingNo);
        App.getInstance().toast(info);
        App.getInstance().goWeb("http://postserv.post.gov.tw/pstmail/main_mail.html?targetTxn=EB500200");
    }

    /**
     * Same steps as goPost with this helper's own message string and page.
     */
    private void goYunda(String trackingNo){
        ResourceTool.copyText(trackingNo);
        String info = String.format(ResourceTool.getString(R.string.express_yunda_copy), trackingNo);
        App.getInstance().toast(info);
        App.getInstance().goWeb("http://www.yundaex.com/cn/index.php");
    }

    /**
     * Same steps as goPost, formatting its toast from the express_yunda_copy string.
     */
    private void goDeppon(String trackingNo){
        ResourceTool.copyText(trackingNo);
        String info = String.format(ResourceTool.getString(R.string.express_yunda_copy), trackingNo);
        App.getInstance().toast(info);
        App.getInstance().goWeb("https://www.deppon.com/newwebsite");
    }
    //endregion

}

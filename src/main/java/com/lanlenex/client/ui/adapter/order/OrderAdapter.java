/*
 * Binds HierarchyOrder items into item_order rows through OrderViewHolder. When an order carries
 * sub-orders, the first one supplies the shop name, logo and product thumbnails, and the expand
 * area is revealed; otherwise the hierarchy's own fields are used. It then sets the progress
 * labels by delivery type, the area label, the formatted total, and the action buttons that
 * setButton picks from the order state. The three id arrays map slot indexes to views and are
 * shared by all rows.
 */
package com.lanlenex.client.ui.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<HierarchyOrder, OrderViewHolder> {

    /**
     * Five thumbnail slots; the fifth is a "more" marker that is shown but never gets an image
     * loaded.
     */
    private int[] productImage;
    private int[] progressImage;
    /**
     * The progress label at index 2 and the step at index 3 both change with the order type.
     */
    private int[] progressText;


    public OrderAdapter(List data) {
        super(R.layout.item_order, data);
        productImage = new int[]{
                R.id.product_image1, R.id.product_image2, R.id.product_image3, R.id.product_image4, R.id.product_image_more
        };
        progressImage = new int[]{
                R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4
        };
        progressText = new int[]{
                R.id.text1, R.id.text2, R.id.text3, R.id.text4
        };

    }

    @Override
    protected void convert(OrderViewHolder helper, HierarchyOrder item) {
        helper.setText(R.id.order_code, item.code);
        helper.addOnClickListener(R.id.order_detail);
        helper.setText(R.id.order_status, Tools.getOrderState(item.state));
        boolean isExistOrder = !CollectionTool.isEmpty(item.orders);
        List<Order> orderList = new ArrayList<>();

        try {
            if (isExistOrder) {
                Order order = item.orders.get(0);
                helper.setText(R.id.shop_name, order.orgName);
                setShopLogo(helper, R.id.shop_logo, item.lotteryBoolean, order.orgLogo);
                setProductImage(helper, order.orderDetails);

                orderList.addAll(item.orders);
                orderList.remove(0);
            } else {
                helper.setText(R.id.shop_name, item.orgName);
                setShopLogo(helper, R.id.shop_logo, item.lotteryBoolean, item.orgLogo);
                setProductImage(helper, item.orderDetails);
            }
        } catch (Exception e) {

        }

        // The nested recycler_view is hidden on every bind; layout_expand appears only when
        // sub-orders exist, and its clicks go to the child-click listener.
        UITool.showViewOrGone(helper.getView(R.id.recycler_view), false);
        UITool.showViewOrGone(helper.getView(R.id.layout_expand), isExistOrder);
        helper.addOnClickListener(R.id.layout_expand);

        // Self-pickup orders label the third step with the pickup text and hide the fourth step;
        // other orders get the delivery label and show all four steps.
        boolean isSelf = item.type == OrderTypeDef.SELF;
        if (isSelf) {
            helper.setText(progressText[2], R.string.order_take);
        } else {
            helper.setText(progressText[2], R.string.order_delivery);
        }

        UITool.showViewOrGone(helper.getView(progressImage[3]), !isSelf);
        UITool.showViewOrGone(helper.getView(progressText[3]), !isSelf);
        // The first progress step always gets the blue shape, whatever the state.
        ImageManager.getInstance().loadImage(mContext, R.drawable.shape_rect_blue, (ImageView) helper.getView(progressImage[0]));
        if (item.type == OrderTypeDef.SELF) {
            helper.setText(R.id.order_area, R.string.order_self);
        } else {
            // For non-self orders the area is ship_china when country equals "CHN" and ship_taiwan
            // for any other value, including null, because equals is called on the literal.
            helper.setText(R.id.order_area, "CHN".equals(item.country) ?
                    R.string.ship_china : R.string.ship_taiwan);
        }

        // The price string from CurrencyTool is the single argument filled into the total_format
        // pattern.
        helper.setText(R.id.order_total, String.format(ResourceTool.getString(R.string.total_format),
                CurrencyTool.getPriceDisplay(item.amount.doubleValue(), item.currency)));

        // Passes the order's type and state so setButton can choose the buttons.
        setButton(helper, item, item.type, item.state);
    }

    /**
     * Lottery orders show the fixed lottery icon instead of loading the shop logo URL.
     */
    private void setShopLogo(OrderViewHolder helper, int id, boolean isLottery, String shopLogo) {
        if (isLottery) {
            ImageManager.getInstance().loadImage(mContext, R.drawable.icon_lottery, (ImageView) helper.getView(id));
        } else {
            ImageManager.getInstance().loadImage(mContext, shopLogo, (ImageView) helper.getView(id));
        }
    }

    /**
     * With 3 details, slots 0 to 2 are shown and loaded, and slot 3 and the more slot are hidden.
     * With 6 details, slots 0 to 3 load and the more slot is shown without an image. A null list
     * counts as 0 and hides all five slots.
     */
    private void setProductImage(OrderViewHolder helper, List<OrderDetail> orderDetails) {
        int size = orderDetails == null ? 0 : orderDetails.size();
        int imageSize = productImage.length;
        for (int i = 0; i < imageSize; i++) {
            if (size > i) {
                UITool.showViewOrGone(helper.getView(productImage[i]), true);

                // the last slot is the "more" indicator, not a product image
                if (i == imageSize - 1) {
                    break;
                }
                ImageManager.getInstance().loadImage(mContext, orderDetails.get(i).images,
                        (ImageView) helper.getView(productImage[i]));
            } else {
                UITool.showViewOrGone(helper.getView(productImage[i]), false);
            }
        }
    }

    /**
     * Every button's visibility is recomputed on each bind, so a recycled row never keeps a button
     * from an order in another state. Tracking shows for WAIT_RECEIVE whatever the ship type,
     * while receive shows only for non-self orders in that state.
     */
    private void setButton(OrderViewHolder helper, HierarchyOrder item, int shipType, int code) {
        boolean isUnpay = code == OrderStateDef.WAIT_PAY;
        boolean isSelfShip = shipType == OrderTypeDef.SELF;
        UITool.showViewOrGone(helper.getView(R.id.button_delete), isUnpay || code == OrderStateDef.CLOSE);
        UITool.showViewOrGone(helper.getView(R.id.button_cancel), code == OrderStateDef.PAYING);
        UITool.showViewOrGone(helper.getView(R.id.button_pay), isUnpay);
        UITool.showViewOrGone(helper.getView(R.id.button_self),
                isSelfShip && code == OrderStateDef.WAIT_SELF);
        UITool.showViewOrGone(helper.getView(R.id.button_receive),
                !isSelfShip && code == OrderStateDef.WAIT_RECEIVE);
        UITool.showViewOrGone(helper.getView(R.id.button_track),
                code == OrderStateDef.WAIT_RECEIVE);
        UITool.showViewOrGone(helper.getView(R.id.button_evaluation),
                code == OrderStateDef.FINISH && isSatisfaction(item));
    }

    /**
     * Returns true as soon as any order detail has a null satisfaction, meaning a product still
     * lacks a rating. It reads detailList when there are no sub-orders and every sub-order's
     * orderDetails otherwise.
     */
    private Boolean isSatisfaction(HierarchyOrder item) {
        if (CollectionTool.isEmpty(item.orders)) {
            for (OrderDetail orderDetail : item.detailList) {
                if (orderDetail.satisfaction == null) {
                    return true;
                }
            }
        } else {
            for (Order order : item.orders) {
                for (OrderDetail orderDetail : order.orderDetails) {
                    if (orderDetail.satisfaction == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

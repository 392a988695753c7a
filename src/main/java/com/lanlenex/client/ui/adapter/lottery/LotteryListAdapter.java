/*
 * Binds each LotteryRecord to one row of the item_lottery layout. A status label depends on type
 * and isReceive. Optional order, name, phone and address sections are shown or hidden according to
 * which fields are filled. A buy button is offered for purchasable prizes that are still pending.
 * Clicks on the button go to the adapter's child-click listener, which the hosting screen must
 * register.
 */
package com.lanlenex.client.ui.adapter.lottery;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class LotteryListAdapter extends BaseQuickAdapter<LotteryRecord, BaseViewHolder> {

    /**
     * The four status labels are resolved once, when the adapter is constructed, so convert does
     * not look them up again for every row.
     */
    private final String RECEIVED_TEXT = ResourceTool.getString(R.string.received);
    private final String NOT_RECEIVE_TEXT = ResourceTool.getString(R.string.not_receive);
    private final String BOUGHT_TEXT = ResourceTool.getString(R.string.bought);
    private final String NOT_BUY_TEXT = ResourceTool.getString(R.string.not_buy);

    public LotteryListAdapter(List<LotteryRecord> data) {
        super(R.layout.item_lottery, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LotteryRecord item) {

        helper.setText(R.id.textview_item, item.title);

        // type 3 is a purchasable prize
        if (item.type == 3) {
            helper.setText(R.id.textview_state,
                    item.isReceive == 1 ? BOUGHT_TEXT : NOT_BUY_TEXT);
        } else {
            helper.setText(R.id.textview_state,
                    item.isReceive == 1 ? RECEIVED_TEXT : NOT_RECEIVE_TEXT);
        }

        // The order section needs both a received prize and a non-empty order code. For example,
        // isReceive 1 with an empty orderCode hides it.
        final boolean isOrderVisible = item.isReceive == 1 && !TextUtils.isEmpty(item.orderCode);
        // setGone shows the view when the flag is true and hides it when false. Every optional
        // section is set in both directions on each bind, so recycled rows stay correct.
        helper.setGone(R.id.layout_order, isOrderVisible);
        if (isOrderVisible) {
            helper.setText(R.id.textview_order_code, item.orderCode);
            helper.setText(R.id.textview_order_state, Tools.getOrderState(item.orderState));
        }

        final boolean isNameVisible = !TextUtils.isEmpty(item.name);
        helper.setGone(R.id.layout_name, isNameVisible);
        if (isNameVisible) {
            helper.setText(R.id.textview_name, item.name);
        }

        helper.setText(R.id.textview_time, TimeTool.getDateTimeString(item.createTime));

        final boolean isPhoneVisible = !TextUtils.isEmpty(item.phone);
        helper.setGone(R.id.layout_phone, isPhoneVisible);
        if (isPhoneVisible) {
            helper.setText(R.id.textview_phone, item.phone);
        }

        final boolean isAddressVisble = !TextUtils.isEmpty(item.address);
        helper.setGone(R.id.layout_address, isAddressVisble);
        if (isAddressVisble) {
            helper.setText(R.id.textview_address, item.address);
        }

        // The button shows only when type is 3 and isReceive is 0. Any other isReceive value hides
        // it, even for type 3.
        helper.setGone(R.id.button_buy, item.type == 3 && item.isReceive == 0);
        // The listener is registered on every bind. The adapter's OnItemChildClickListener
        // receives the button click along with the row position.
        helper.addOnClickListener(R.id.button_buy);
    }
}

/*
 * Shows paged lists of orders through an UltimateViewAdapter. Pages pile up in mList through
 * updateData until clearData empties it, and each change redraws the whole list. Each row's holder
 * binds one order to text, a shop image, up to four product images and the action buttons its
 * state allows. Delete, pay, cancel payment and receive go to the IOrderDelegate, while tracking,
 * self pickup and evaluation start their activities straight from the row.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ItemOrderRecyclerBinding;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.definition.OrderTypeDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.order.evaluation.OrderEvaluationActivity;
import com.lanlenex.client.ui.module.order.list.tracking.TrackingActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Order rows of one order-list tab: shop, the first products, state, total and the actions the
 * state allows; the actions on the order go to the delegate.
 */
public class HierarchyOrderRecyclerAdapter extends UltimateViewAdapter<HierarchyOrderRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private IOrderDelegate mDelegate;
    /**
     * Only updateData and clearData change this list, and both call notifyDataSetChanged
     * afterwards.
     */
    private List<HierarchyOrder> mList = new ArrayList<>();

    public HierarchyOrderRecyclerAdapter(Context context, int state, IOrderDelegate delegate) {
        mContext = context;
        mDelegate = delegate;
    }

    /**
     * Adds a page to the rows shown; clearData starts over.
     */
    public void updateData(List<HierarchyOrder> list) {
        // An empty or null page adds nothing, but the list is still redrawn.
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemOrderRecyclerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the end of mList are left unbound.
        if (position < mList.size()) holder.setData(mList.get(position));
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * One order row, which the RecyclerView reuses for different orders as the list scrolls.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        private ItemOrderRecyclerBinding binding;
        private HierarchyOrder mData;

        ViewHolder(ItemOrderRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once and read mData only when clicked, so a reused row acts on the
            // order it shows now.
            binding.textViewDelete.setOnClickListener(v -> mDelegate.delete(mData));
            binding.textViewCancel.setOnClickListener(v -> mDelegate.cancelPay(mData));
            binding.textViewPay.setOnClickListener(v -> mDelegate.pay(mData));
            binding.textViewReceive.setOnClickListener(v -> mDelegate.receive(mData));
            binding.textViewTrack.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TrackingActivity.class);
                // The tracking screen gets the order's tracking number; the scan and evaluation
                // screens below get the order code, under "id" and "orderNo".
                intent.putExtra("trackingNo", mData.trackingNo);
                mContext.startActivity(intent);
            });
            // Self pickup: the counter's code is scanned for the order, as after paying it.
            binding.textViewSelf.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ScanActivity.class);
                intent.putExtra("id", mData.code);
                mContext.startActivity(intent);
            });
            binding.textViewEvaluation.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                intent.putExtra("orderNo", mData.code);
                mContext.startActivity(intent);
            });
        }

        void setData(HierarchyOrder item) {
            mData = item;
            binding.textViewCode.setText(item.code);
            binding.textViewStats.setText(getStateText(item.state));
            binding.orderTime.setText(item.createTime);
            binding.consigneeName.setText(item.consignee);
            binding.consigneePhone.setText(item.phone);

            // With sub-orders, the first one gives the shop shown.
            boolean hasSubOrder = !CollectionTool.isEmpty(item.orders);
            // Name and logo are taken from the same source, so the row never mixes two shops.
            String orgName = hasSubOrder ? item.orders.get(0).orgName : item.orgName;
            String orgLogo = hasSubOrder ? item.orders.get(0).orgLogo : item.orgLogo;
            binding.textViewName.setText(orgName);
            // A lottery order shows the lottery icon in place of the shop logo.
            if (item.lotteryBoolean) {
                ImageManager.getInstance().loadImage(mContext, R.drawable.icon_lottery, binding.imageViewShop);
            } else {
                ImageManager.getInstance().loadImage(mContext, orgLogo, binding.imageViewShop);
            }
            setProductImage(item);

            boolean isSelf = item.type == OrderTypeDef.SELF;
            if (isSelf) {
                binding.textViewArea.setText(R.string.order_self);
            } else {
                // Any country other than "CHN", null included, gives R.string.ship_taiwan.
                binding.textViewArea.setText("CHN".equals(item.country) ? R.string.ship_china : R.string.ship_taiwan);
            }
            // CurrencyTool formats the amount with the order's currency, and the result is placed
            // into the total_format string.
            binding.textViewTotal.setText(String.format(ResourceTool.getString(R.string.total_format),
                    CurrencyTool.getPriceDisplay(item.getAmount(), item.currency)));

            // isSelf is passed on because the pickup and receive buttons depend on the order type
            // as well as on the state.
            setButton(item, isSelf);
        }

        /** Text of an order state: 1 to pay, 2 cancelled, 4 paying, 5 to ship, 6 to pick up, 7 shipped, 8 done. */
        private int getStateText(int state) {
            // Any state without a case here shows status_unknow.
            switch (state) {
                case OrderStateDef.WAIT_PAY: return R.string.status_dfk;
                case OrderStateDef.CANCEL: return R.string.status_yqx;
                case OrderStateDef.PAYING: return R.string.status_fkz;
                case OrderStateDef.WAIT_DELIVERY: return R.string.status_dfh;
                case OrderStateDef.WAIT_SELF: return R.string.status_dzt;
                case OrderStateDef.WAIT_RECEIVE: return R.string.status_yfh;
                case OrderStateDef.FINISH: return R.string.status_ywc;
                default: return R.string.status_unknow;
            }
        }

        /**
         * Four product images, then the "more" mark when there are more products.
         */
        private void setProductImage(HierarchyOrder item) {
            List<OrderDetail> details = new ArrayList<>();
            // firstDetail, when present, comes before detailList, so it fills the first image.
            if (item.firstDetail != null) details.add(item.firstDetail);
            details.addAll(item.detailList);

            ImageView[] images = {binding.imageViewProduct1, binding.imageViewProduct2,
                    binding.imageViewProduct3, binding.imageViewProduct4};
            for (int i = 0; i < images.length; i++) {
                // Example: 6 details show all four images and the more mark; 3 details show images
                // 1 to 3 and hide the fourth image and the mark.
                boolean show = i < details.size();
                // Hiding with GONE on each bind clears the slots that a reused row showed for an
                // earlier order.
                UITool.showViewOrGone(images[i], show);
                if (show) ImageManager.getInstance().loadImage(mContext, details.get(i).images, images[i]);
            }
            UITool.showViewOrGone(binding.imageViewProductMore, details.size() > images.length);
        }

        /**
         * Waiting for payment: delete and pay; closed: delete; in payment: cancel the payment;
         * waiting for pickup: self pickup; waiting for receipt: track, and receive unless picked up
         * by oneself; finished: evaluate.
         */
        private void setButton(HierarchyOrder item, boolean isSelf) {
            // Every button's visibility is set on each bind, so no button stays visible from the
            // order a reused row showed before.
            int state = item.state;
            boolean isWaitPay = state == OrderStateDef.WAIT_PAY;
            UITool.showViewOrGone(binding.textViewDelete, isWaitPay || state == OrderStateDef.CLOSE);
            UITool.showViewOrGone(binding.textViewPay, isWaitPay);
            UITool.showViewOrGone(binding.textViewCancel, state == OrderStateDef.PAYING);
            // Self-pickup orders get the pickup button and never the receive button; tracking
            // shows in WAIT_RECEIVE for both kinds of order.
            UITool.showViewOrGone(binding.textViewSelf, isSelf && state == OrderStateDef.WAIT_SELF);
            UITool.showViewOrGone(binding.textViewReceive, !isSelf && state == OrderStateDef.WAIT_RECEIVE);
            UITool.showViewOrGone(binding.textViewTrack, state == OrderStateDef.WAIT_RECEIVE);
            UITool.showViewOrGone(binding.textViewEvaluation, state == OrderStateDef.FINISH);
        }
    }

    /**
     * Callbacks for actions that change the order; the adapter only passes the row's order and
     * does not update its own list.
     */
    public interface IOrderDelegate {
        void receive(HierarchyOrder data);

        void delete(HierarchyOrder data);

        void cancelPay(HierarchyOrder data);

        void pay(HierarchyOrder data);
    }
}

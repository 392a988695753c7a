/*
 * Fetches orders for one status page by page, turns each result into view updates, and supplies
 * the handler for row actions. The constructor attaches the presenter to the view, which is how
 * the fragment gets it. Receive, delete and cancel-pay each ask for confirmation in a dialog, call
 * the matching repository method with the order code, report success or failure, and refresh the
 * list on success. Pay skips the dialog: it caches the single order and opens the payment list.
 */
package com.lanlenex.client.ui.module.order.list.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.HierarchyOrderRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrdersPresenter implements IOrdersContract.IPresenter {

    private IOrdersContract.IView mView;

    /**
     * Must run before the view builds its adapter, since setPresenter is where the view's
     * presenter is assigned.
     */
    OrdersPresenter(IOrdersContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * No startup work here; loading is driven by the view calling loadOrders.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadOrders(final int status, final int page) {
        // The context is taken from the view on each call; the repository reports back through the
        // listener, and its code argument is not used here.
        Context context = mView.getViewContext();

        OrderRepository.getInstance().get(
                context,
                status,
                page,
                new ILoadListDataListener<HierarchyOrder>() {
                    @Override
                    public void callback(List<HierarchyOrder> dataList, int code) {
                        boolean isEmpty = CollectionTool.isEmpty(dataList);

                        mView.setData(dataList);
                        // A full page suggests more may follow: with LOAD_COUNT of 10, a page of
                        // 10 keeps load-more on, while a page of 7 or 0 turns it off.
                        mView.setHasMore(!isEmpty && dataList.size() >= CountDef.LOAD_COUNT);
                        // The empty state appears only when the first page is empty; an empty
                        // later page just ends load-more and keeps the rows already shown.
                        mView.showEmptyView(isEmpty && page == 1);
                    }
                }
        );
    }

    /**
     * One delegate instance is shared by every row; each action receives that row's order.
     */
    private HierarchyOrderRecyclerAdapter.IOrderDelegate mOrderDelegate = new HierarchyOrderRecyclerAdapter.IOrderDelegate() {
        @Override
        public void receive(final HierarchyOrder data) {
            mView.showMessage(
                    R.string.confirm_product,
                    true,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog closes before the null check, so a null order only
                            // dismisses it and sends no request.
                            dialog.dismiss();
                            if (data == null) return;

                            OrderRepository
                                    .getInstance()
                                    .finishReceive(
                                            mView.getViewContext(),
                                            data.code,
                                            new ILoadDataListener<Boolean>() {
                                                @Override
                                                public void callback(Boolean data, int code) {
                                                    // A null result counts as failure, the same as
                                                    // false; only true shows success and triggers a full
                                                    // refresh.
                                                    if (data == null || !data) {
                                                        mView.showMessage(R.string.receive_fail);
                                                        return;
                                                    }

                                                    mView.showMessage(R.string.receive_success);
                                                    // The refresh empties the list and reloads page 1,
                                                    // so the order's new state appears.
                                                    mView.refresh();
                                                }
                                            }
                                    );
                        }
                    }
            );
        }

        @Override
        public void delete(final HierarchyOrder data) {
            mView.showMessage(
                    R.string.confirm_order_delete,
                    true,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (data == null) return;

                            OrderRepository
                                    .getInstance()
                                    .delete(
                                            mView.getViewContext(),
                                            data.code,
                                            new ILoadDataListener<Boolean>() {
                                                @Override
                                                public void callback(Boolean data, int code) {
                                                    // Handles the result the same way as receive: null
                                                    // or false reports failure, true reports success and
                                                    // reloads.
                                                    if (data == null || !data) {
                                                        mView.showMessage(R.string.delete_failed);
                                                        return;
                                                    }

                                                    mView.showMessage(R.string.delete_success);
                                                    mView.refresh();
                                                }
                                            }
                                    );
                        }
                    }
            );
        }

        @Override
        public void cancelPay(final HierarchyOrder data) {
            mView.showMessage(
                    R.string.confirm_cancel_pay,
                    true,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (data == null) return;

                            // Calls the repository's setOneWaitPay with the order code; the result
                            // is handled as in receive.
                            OrderRepository.getInstance()
                                    .setOneWaitPay(
                                            mView.getViewContext(),
                                            data.code,
                                            new ILoadDataListener<Boolean>() {
                                                @Override
                                                public void callback(Boolean data, int code) {

                                                    if (data == null || !data) {
                                                        mView.showMessage(R.string.cancel_failure);
                                                        return;
                                                    }

                                                    mView.showMessage(R.string.cancel_success);
                                                    mView.refresh();
                                                }
                                            }
                                    );
                        }
                    }
            );
        }

        @Override
        public void pay(HierarchyOrder data) {
            // Pay asks for no confirmation, and a null order is ignored.
            if (data == null) return;

            List<Order> waitPayList = new ArrayList<>();
            // The single order goes into a list because the payment cache takes a List of Order,
            // which a HierarchyOrder fits into.
            waitPayList.add(data);

            //将待支付订单放入缓存
            OrderRepository.getInstance().setPayList(waitPayList);

            //跳至支付页面
            mView.goPayList();
        }

    };

    /**
     * Returns the same delegate every time; the fragment hands it to its adapter.
     */
    @Override
    public HierarchyOrderRecyclerAdapter.IOrderDelegate getOrderDelegate() {
        return mOrderDelegate;
    }
}

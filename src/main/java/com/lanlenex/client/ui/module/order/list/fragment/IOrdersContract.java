/*
 * Defines how the order list screen and its presenter talk: the presenter loads orders page by
 * page for one status and supplies the row action handler, while the view shows the results and
 * the list state.
 */
package com.lanlenex.client.ui.module.order.list.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.ui.adapter.HierarchyOrderRecyclerAdapter;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IOrdersContract {
    interface IPresenter extends IPresenterBase {
        /**
         * Page numbers start at 1; the view asks for page 1 on the first load and on every
         * refresh.
         */
        void loadOrders(int status, int page);

        HierarchyOrderRecyclerAdapter.IOrderDelegate getOrderDelegate();
    }

    interface IView extends IViewBase<IPresenter> {
        void setData(List<HierarchyOrder> hierarchyOrderList);

        void setRefreshing(boolean refreshing);

        void setHasMore(boolean hasMore);

        SwipeRefreshLayout.OnRefreshListener getRefreshListener();

        void refresh();

        void showEmptyView(boolean isShow);

        void goPayList();
    }
}

/*
 * Loads the coupon list from CouponRepository and passes a non-empty result to the view.
 */
package com.lanlenex.client.ui.module.coupon.list;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class ListPresenter implements ListContract.Presenter {

    private ListContract.View mView;

    public ListPresenter(ListContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData() {
        CouponRepository.getInstance().get(mView.getViewContext(), new ILoadListDataListener<Coupon>(){
            @Override
            public void callback(List<Coupon> datas, int code) {

                // A result that CollectionTool.isEmpty rejects returns silently, so the view keeps
                // whatever it showed before (an empty list on first load), and no error toast
                // appears.
                if (CollectionTool.isEmpty (datas)) {
                    return;
                }

                mView.setData (datas);
            }
        });
    }
}

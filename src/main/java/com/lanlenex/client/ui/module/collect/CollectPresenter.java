/*
 * Loads the saved-item list of one type from CollectRepository and hands it straight to the view;
 * the constructor registers itself with the view, so creating it is all the wiring needed.
 */
package com.lanlenex.client.ui.module.collect;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.repository.CollectRepository;

import java.util.List;

public class CollectPresenter
        implements ICollectContract.IPresenter {

    private ICollectContract.IView mView;

    @Override
    public void start() {

    }

    CollectPresenter(ICollectContract.IView iView) {
        mView = iView;
        mView.setPresenter(this);
    }

    @Override
    public void getData(int type) {
        // The repository's code is ignored; whatever list arrives, null included, goes to setData,
        // which treats null as empty.
        CollectRepository.getInstance().get(mView.getViewContext(), type, new ILoadListDataListener<Collect>() {
            @Override
            public void callback(List<Collect> list, int code) {
                mView.setData(list);
            }
        });
    }
}

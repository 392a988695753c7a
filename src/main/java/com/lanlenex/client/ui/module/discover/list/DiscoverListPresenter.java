/*
 * Loads Discover data from the shared DiscoverRepository and forwards it to the view. Constructing
 * one registers it with the view, so creating it is enough to wire both sides.
 */
package com.lanlenex.client.ui.module.discover.list;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.repository.DiscoverRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class DiscoverListPresenter implements IDiscoverListContract.IPresenter {

    private IDiscoverListContract.IView mView;

    //constructor
    public DiscoverListPresenter(IDiscoverListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadDiscover(int page) {
        DiscoverRepository.getInstance().get(
                new ILoadListDataListener<Discover>() {
                    @Override
                    public void callback(List<Discover> data, int statusCode) {
                        boolean empty = CollectionTool.isEmpty(data);
                        mView.setData(data);
                        // The empty page is shown only for an empty first page. loadDiscover(1)
                        // with no items shows it, while page 2 with no items leaves the current
                        // list visible. The data is passed to setData even when it is empty.
                        mView.showEmptyView(empty && page == 1);
                    }
                });
    }
}

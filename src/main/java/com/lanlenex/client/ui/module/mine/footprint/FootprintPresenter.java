/*
 * Loads the footprint list for the current account and hands it to the view. The constructor
 * registers itself with the view, and start does nothing. getData makes a single request using the
 * view's context.
 */
package com.lanlenex.client.ui.module.mine.footprint;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.repository.FootprintRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

/**
 * 我的足跡主頁面
 */
public class FootprintPresenter implements FootprintContract.Presenter
{
    private FootprintContract.View mView;

    public FootprintPresenter(FootprintContract.View view)
    {
        mView=view;
        mView.setPresenter(this);
    }

    @Override
    public void start()
    {

    }

    @Override
    public void getData()
    {
        // No stored account means no request and no setData call.
        if (!PrefsManager.isExistAccount())
        {
            return;
        }
        FootprintRepository.getInstance().get(mView.getViewContext(), new
                ILoadListDataListener<VenderFootprint>()
                {
                    @Override
                    public void callback(List<VenderFootprint> venderFootprints, int errorCode)
                    {
                        // An empty reply is dropped, so the view keeps its earlier list rather
                        // than being cleared.
                        if (CollectionTool.isEmpty(venderFootprints))
                        {
                            return;
                        }
                        mView.setData(venderFootprints);
                    }
                });
    }
}

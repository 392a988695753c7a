/*
 * Pairs the footprint view and presenter: the presenter's getData loads entries and hands them to
 * the view's setData.
 */
package com.lanlenex.client.ui.module.mine.footprint;

import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/**
 * 我的足跡主頁面
 */
public interface FootprintContract
{
    interface View extends IViewBase<Presenter>
    {
         void setData(List<VenderFootprint> venderFootprints);
    }

    interface Presenter extends IPresenterBase
    {
        void getData();
    }
}

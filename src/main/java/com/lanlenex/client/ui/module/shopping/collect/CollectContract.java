/*
 * Pairs the shopping collect screen's view and presenter: the presenter loads data and passes the
 * resulting Collect list to the view's setData.
 */
package com.lanlenex.client.ui.module.shopping.collect;

import com.lanlenex.client.model.json.leaderboard.Collect;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface CollectContract
{
  public interface View extends IViewBase<CollectContract.Presenter> {
    void setData(List<Collect> list);
  }
  public interface Presenter extends IPresenterBase{
  }
}

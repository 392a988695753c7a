/*
 * Pairs the lottery list view with its presenter: the presenter loads records through getData and
 * delivers them to the view through setData.
 */
package com.lanlenex.client.ui.module.lottery.list;

import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface LotteryListContract {
	interface View extends IViewBase<Presenter> {
		void setData(List<LotteryRecord> dataList);
	}

	interface Presenter extends IPresenterBase {
		/**
		 * Load data
		 */
		public void getData();
	}
}

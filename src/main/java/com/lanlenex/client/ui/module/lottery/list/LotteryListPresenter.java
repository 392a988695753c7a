/*
 * Loads lottery records from the repository for the view given at construction and hands them to
 * it. The constructor registers itself on the view, and getData pushes the result to setData.
 */
package com.lanlenex.client.ui.module.lottery.list;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class LotteryListPresenter implements LotteryListContract.Presenter {
	private LotteryListContract.View mView;

	public LotteryListPresenter(LotteryListContract.View view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {
	}

	@Override
	public void getData() {
		LotteryRepository.getInstance().getRecord(mView.getViewContext(), new ILoadListDataListener<LotteryRecord>() {
			@Override
			public void callback(List<LotteryRecord> dataList, int code) {
				// When CollectionTool.isEmpty reports the list empty, setData is skipped, so the
				// view keeps the rows it already shows.
				if (CollectionTool.isEmpty(dataList)) {
					return;
				}
				mView.setData(dataList);
			}
		});
	}
}

/*
 * Defines how the pay-type screen and its presenter talk: the presenter pays with a chosen type
 * and cache key, the view opens the next screen or closes.
 */
package com.lanlenex.client.ui.module.pay.select;

import android.content.Intent;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ISelectPayTypeContract {
	
	interface IView extends IViewBase<ISelectPayTypeContract.IPresenter> {
		void goNextActivity(Intent intent);

		void close();
	}
	
	interface IPresenter extends IPresenterBase {

		void refresh(int cacheKey);

		void payOrder(String payType, int cacheKey);

	}
}

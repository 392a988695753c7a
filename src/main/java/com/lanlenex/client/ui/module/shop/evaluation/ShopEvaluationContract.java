/*
 * Pairs the evaluations view and presenter types, and neither side declares methods beyond its
 * base interface.
 */
package com.lanlenex.client.ui.module.shop.evaluation;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ShopEvaluationContract {

    interface View extends IViewBase<Presenter>{}

    interface Presenter extends IPresenterBase{}
}

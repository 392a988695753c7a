/*
 * Pairs the presenter and view of the order evaluation screen. The view asks loadData for an order
 * number and later save for the edited rows, and the presenter answers through setData,
 * showSaveSuccess, goLottery or toastByCode.
 */
package com.lanlenex.client.ui.module.order.evaluation;

import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IOrderEvaluationContract {
  interface IPresenter extends IPresenterBase{

    /**
     * 加载数据
     */
    void loadData(String orderNo);

    /**
     * 保存数据
     */
    void save(List<ProductEvaluation> evaluationList, String orderNo);
  }

  interface IView extends IViewBase<IPresenter>{
    /**
     * 设置数据
     */
    void setData(List<Product> list);

    /**
     * 显示保存结果
     */
    void showSaveSuccess(boolean isSuccess);

    /**
     * playState is nullable; the view treats null as a failure rather than a state.
     */
    void goLottery(Integer playState, LotteryComposite lotteryComposite);

    /**
     * Reports a failure as a code plus text; the shown implementation also ends the loading state
     * so that saving can be tried again.
     */
    void toastByCode(int code, String str);
  }
}

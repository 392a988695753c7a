/*
 * Loads an order's products for rating and submits the ratings. The constructor registers the
 * presenter with its view. save validates the list with isPass, serializes it to JSON and sends it
 * through ProductRepository. The response then leads to a failure result, a coded toast, plain
 * success or the lottery path. On the lottery path, loadPlayState fetches the lottery by id and
 * then its play state for the order. It opens the lottery only when both calls return data, and
 * otherwise reports the save as successful.
 */
package com.lanlenex.client.ui.module.order.evaluation;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class OrderEvaluationPresenter extends PresenterBase implements IOrderEvaluationContract.IPresenter{

  private IOrderEvaluationContract.IView mView;

  //////////////////////////////////////////////////////////
  // Init
  OrderEvaluationPresenter(IOrderEvaluationContract.IView view){
    this.mView = view;
    // Gives the view a reference back to this presenter.
    mView.setPresenter(this);
  }

  @Override
  public void start(){}
  /////////////////////////////////////////////////////////
  // Check

  /**
   * 检查是否都合格,以此判断是否提交
   */
  private boolean isPass(List<ProductEvaluation> list){

    // Counts entries that have neither a comment nor a score from 1 to 5. For example, with three
    // products and none rated, count reaches 3 on the last item and the save is refused. An empty
    // list passes because the loop never runs.
    int count = 0;

    for(ProductEvaluation productEvaluation : list){
      // 判断规则：
      //缺少detailId则不提交
      if(productEvaluation.detailId == null){
        // Refused without any message to the user.
        return false;
      }
      //comment不为空,却未给分数,评分应该在1~5之间
      //有评论就必须有星
      if(productEvaluation.comment != null && (productEvaluation.satisfaction < 1 || productEvaluation.satisfaction > 5) ){
        mView.showMessage(R.string.please_select_satisfaction);
        return false;
      }
      //无评论且未评分的产品计数,全部未评价时提示至少评价一个
      if(productEvaluation.comment == null && (productEvaluation.satisfaction < 1 || productEvaluation.satisfaction > 5) ){
        count++;
        if(count == list.size()){
          mView.showMessage(R.string.please_select_least_one);
          return false;
        }
      }

    }
    return true;
  }
  /////////////////////////////////////////////////////////
  // Action

  /**
   * 对评价内容进行验证,通过后再提交
   */
  @Override
  public void save(List<ProductEvaluation> list,String orderCode){

    // Nothing is sent to the server unless every rule in isPass holds.
    if(isPass(list) == false){
      return;
    }

    String json = JsonTool.parseToJson(list);
    ProductRepository.getInstance().saveProductEvaluation(mView.getViewContext(),json, new ILoadDataListener<LotteryCompositeData>() {
      @Override
      public void callback(LotteryCompositeData data, int code) {
        // A null response is reported as a failed save.
        if(data == null){
          mView.showSaveSuccess(false);
          return;
        }
        /*
         * 提交失败,代码-48时按代码提示
         */
        if(!data.status){
          if(data.code == -48){
            mView.toastByCode(data.code,data.message);
          }else{
            mView.showSaveSuccess(false);
          }
          return;
        }

        /*
         * 无抽奖数据
         */
        if(data.data == null){
          mView.showSaveSuccess(true);
          return;
        }

        /*
         * 有抽奖数据,检查抽奖状态
         */
        loadPlayState(data.data,orderCode);

      }
    });
  }

  /**
   * 判断抽奖活动是否正在进行中
   */
  private void loadPlayState(LotteryComposite model , String orderCode){
    LotteryRepository.getInstance().getOne(model.id,null, new ILoadDataListener<LotteryComposite>() {
      @Override
      public void callback(LotteryComposite data, int code) {
        // The evaluation was already accepted by this point, so a missing lottery still counts as
        // a successful save.
        if(data == null){
          mView.showSaveSuccess(true);
          return;
        }
        // Uses the id of the freshly loaded lottery, together with the order code, to ask whether
        // it can be played.
        LotteryRepository.getInstance().loadPlayState(mView.getViewContext(), Long.valueOf(data.id), orderCode, new ILoadDataListener<Integer>() {
          @Override
          public void callback(Integer data2, int code) {

            if(data2 == null){
              mView.showSaveSuccess(true);
              return;
            }

            // Passes both the play state and the loaded lottery so the view can open the lottery.
            mView.goLottery(data2,data);
          }
        });

      }
    });
  }

  @Override
  public void loadData(String orderCode){
    ProductRepository.getInstance().loadEvaluation(orderCode, new ILoadDataListener<List<Product>>() {
      @Override
      public void callback(List<Product> data, int code) {
        // Hands whatever list arrives straight to the view, unchecked; the result code is ignored.
        mView.setData(data);
      }
    });
  }

}

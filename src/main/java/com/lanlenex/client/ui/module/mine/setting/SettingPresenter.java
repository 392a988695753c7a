/*
 * Runs a keyword product search for the settings view. check turns a numeric type into a category
 * id and asks the shared ProductRepository for matching shop products. The result goes back to the
 * view either as a list to show or as a failure toast.
 */
package com.lanlenex.client.ui.module.mine.setting;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class SettingPresenter extends PresenterBase implements SettingContract.Presenter {

  private SettingContract.View mView;

  /**
   * Registers itself with the view during construction, so the view holds this presenter before
   * any call to check.
   */
  SettingPresenter(SettingContract.View view){
    mView = view;
    mView.setPresenter(this);
  }

  @Override public void start() {

  }

  @Override
  public void check(String keyWord, int type) {
    // the type selects which category is searched; any other type searches category 0
    long categoryId = 0;
    if (type==0) {
      categoryId = 2146L;
    } else if (type==1) {
      categoryId = 2282L;
    }
    ProductRepository.getInstance().loadShopProduct(
        categoryId, keyWord, new ILoadListDataListener<Product>() {
          @Override
          public void callback(List<Product> dataList, int status) {

            // An empty result becomes a failure toast and goList is skipped, so the list screen
            // opens only when at least one product came back.
            if (CollectionTool.isEmpty(dataList)) {
              mView.toast(R.string.fail);
              return;
            }
            mView.goList(dataList);
          }
        });
  }
}

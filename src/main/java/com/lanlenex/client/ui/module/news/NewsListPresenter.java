/*
 * Presenter for the news list screen. Each public method asks NewsRepository or ProductRepository
 * for data through a callback and passes the result to the view. The constructor registers itself
 * with the view. getProductSeen fetches details for each locally recorded product, collects the
 * valid ones into a shared field list, and hands that list over when the callback for the last
 * index arrives.
 */
package com.lanlenex.client.ui.module.news;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.model.json.news.NewsNotices;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductRecord;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.ProductRecordTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter extends PresenterBase implements INewsListContract.IPresenter {
  private INewsListContract.IView mView;
  private List<ProductRecord> temp;
  private List<ProductDetailComposite> list;

  NewsListPresenter(INewsListContract.IView iView) {
    this.mView = iView;
    mView.setPresenter(this);
  }

  @Override
  public void start() {
  }

  // 購買
  @Override
  public void findProductBuy() {
    NewsRepository.getInstance().findProductBuy(new ILoadListDataListener<Product>() {
      @Override
      public void callback(List<Product> data, int code) {
        mView.setProductBuy(data);
      }
    });
  }

  @Override
  public void deleteProductBuy(long id) {
    NewsRepository.getInstance().deleteProductBuy(id, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        mView.setResult(data);
      }
    });
  }

  // 評價
  @Override
  public void getEvaluation() {
    NewsRepository.getInstance().getEvaluation(1 ,0, new ILoadListDataListener<Evaluation>() {
      @Override
      public void callback(List<Evaluation> data, int code) {
        mView.setEvaluatio(data);
      }
    });
  }

  @Override
  public void deleteEvaluation(long id) {
    NewsRepository.getInstance().deleteNotices(id, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        mView.setEvaluatioResult(data);
      }
    });
  }

  // 通知
  @Override
  public void loadNews() {
    NewsRepository.getInstance().get(new ILoadListDataListener<NewsNotices>() {
      @Override
      public void callback(List<NewsNotices> data, int code) {
        mView.setNews(data);
      }
    });
  }


  @Override
  public void addCart(long id) {
    ProductRepository.getInstance().getDetail(id, 0L, 0L, 0L, new ILoadDataListener<ProductDetailComposite>() {
      @Override
      public void callback(ProductDetailComposite data, int code) {
        // A result of -1 tells the view the product cannot go in the cart. Otherwise addCache
        // returns the cache key of the product.
        if (data == null || data.product == null || data.product.currency == null) {
          // data 若為null或無幣別，表示非購物車可接受的商品
          mView.goCart(id, -1);
        } else {
          int cacheKey = ProductRepository.getInstance().addCache(data);
          // id:商品id cacheKey:商品緩存key
          mView.goCart(id, cacheKey);
        }
      }
    });
  }

  @Override
  public void getProductSeen() {
    temp = ProductRecordTool.getList();
    list = new ArrayList<>();

    // An empty history still answers the view at once with an empty list.
    if (temp.size() <= 0) {
      mView.setProductSeen(list);
    } else {
      for (int i = 0; i < temp.size(); i++) {
        // Only the final index is flagged. For example, with 3 records only i = 2 passes true.
        find(i, (i + 1) == temp.size());
      }
    }
  }

  private void find(int index, boolean isLast) {
    // Each lookup uses the record's id and marketProductId.
    ProductRepository.getInstance().getDetail(temp.get(index).id, 0L, temp.get(index).marketProductId, 0L, new ILoadDataListener<ProductDetailComposite>() {
      @Override
      public void callback(ProductDetailComposite data, int code) {
        // Only products with a currency are shown. The rest are dropped silently.
        if (data != null && data.product != null && data.product.currency != null) {
          list.add(data);
        }
        // The list is handed over when the last index's callback runs, whatever has been added by
        // then.
        if (isLast) {
          mView.setProductSeen(list);
        }

      }
    });
  }
}

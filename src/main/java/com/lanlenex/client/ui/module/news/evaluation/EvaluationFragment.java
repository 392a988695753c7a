/*
 * Shows evaluation messages in a paged RecyclerView. One shared instance is reused. On its first
 * view creation it builds an EvaluationPresenter, which registers itself through setPresenter.
 * Each time the fragment becomes visible, the presenter fetches page one and calls setData.
 * setData builds a new adapter that loads further pages, opens a shop, product or order screen
 * according to the message type, and deletes a message when its close child is tapped.
 */
package com.lanlenex.client.ui.module.news.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.news.NewsEvaluationRecyclerAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.order.detail.OrderDetailActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.List;

public class EvaluationFragment extends FragmentBase implements EvaluationContract.View {
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  Unbinder unbinder;
  /**
   * Static, so newInstance returns the same fragment on every call.
   */
  private static EvaluationFragment evaluationFragment;
  private EvaluationContract.Presenter mPresenter;
  private int index;

  public static EvaluationFragment newInstance() {
    if (evaluationFragment == null) {
      evaluationFragment = new EvaluationFragment();
    }
    return evaluationFragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_news_list_evaluation, container, false);
    unbinder = ButterKnife.bind(this, view);
    initPresenter();
    if (getUserVisibleHint()) {
      startPresenter();
    }
    return view;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Data is fetched again on every switch to visible, and each load replaces the adapter.
    if (isVisibleToUser && getView() != null) {
      startPresenter();
    }
  }

  private void initPresenter() {
    // The presenter survives view recreation, so only the first onCreateView creates one.
    if (mPresenter != null) {
      // mPresenter 有固定值，不需要每次onCreateView都重新new
      return;
    }
    new EvaluationPresenter(this);
  }

  private void startPresenter() {
    mPresenter.start();
  }

  @Override
  public void setData(final List<Evaluation> list) {
    // setData always carries page one, so the counter restarts here and the first load-more asks
    // for page 2.
    index = 1;
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    final NewsEvaluationRecyclerAdapter  newsEvaluationRecyclerAdapter = new NewsEvaluationRecyclerAdapter(list);
    newsEvaluationRecyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // For example, after setData the first scroll to the end requests page 2 and the next one
        // requests page 3.
        index++;
        mPresenter.loadMore(index, new ILoadListDataListener<Evaluation>() {
          @Override
          public void callback(List<Evaluation> data, int code) {
            // An empty page tells the adapter that no more pages remain.
            if (CollectionTool.isEmpty(data)) {
              newsEvaluationRecyclerAdapter.loadMoreEnd();
            } else {
              for (Evaluation evaluation : data) {
                newsEvaluationRecyclerAdapter.addData(evaluation);
                newsEvaluationRecyclerAdapter.loadMoreComplete();
              }
            }
          }
        });
      }
    }, recyclerView);

    newsEvaluationRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 opens the shop by orgId, type 2 opens the product by productId, and type 3 opens
        // the order detail. Any other type does nothing.
        switch (list.get(position).type) {
          case 1:
            Intent intent = new Intent(EvaluationFragment.this.getActivity(), ShopActivity.class);
            intent.putExtra("id", list.get(position).orgId);
            EvaluationFragment.this.startActivity(intent);
            break;
          case 2:
            Intent intent2 = new Intent(EvaluationFragment.this.getActivity(), ProductActivity.class);
            intent2.putExtra("id", list.get(position).productId);
            EvaluationFragment.this.startActivity(intent2);
            break;
          case 3:
            Intent intent3 = new Intent(EvaluationFragment.this.getActivity(), OrderDetailActivity.class);
            // The order screen receives a HierarchyOrder in which only code is set.
            HierarchyOrder hierarchyOrder = new HierarchyOrder();
            hierarchyOrder.code = list.get(position).orderCode;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", hierarchyOrder);
            intent3.putExtras(bundle);
            EvaluationFragment.this.startActivity(intent3);
            break;
        }
      }
    });
    newsEvaluationRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.close :
            // The item is captured when the close view is clicked and used when the delete result
            // arrives.
            final Evaluation item = list.get(position);
            mPresenter.delete(item.id, new ILoadDataListener<Boolean>() {
              @Override
              public void callback(Boolean data, int code) {
                // A null result is ignored. true removes the row and reports success, and false
                // reports failure.
                if (data == null) {
                  return;
                } else if (data) {
                  // The row is removed from the list given to setData, then the whole adapter is
                  // refreshed.
                  list.remove(item);
                  newsEvaluationRecyclerAdapter.notifyDataSetChanged();
                  App.getInstance().toast(R.string.success);
                } else {
                  App.getInstance().toast(R.string.fail);
                }
              }
            });
            break;
        }
      }
    });
    recyclerView.setAdapter(newsEvaluationRecyclerAdapter);
  }

  @Override
  public void setPresenter(EvaluationContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound view fields once the view is gone.
    unbinder.unbind();
  }
}

/*
 * Shows a product's evaluations in a paging list. onCreate reads the product id, builds the
 * adapter, creates the presenter and asks it for page 1, which arrives through setData. Scrolling
 * to the end raises index and asks the presenter for the next page, then appends the results or
 * ends paging when a page comes back empty. Tapping one of an item's three photos passes that
 * image to showPhotoView.
 */
package com.lanlenex.client.ui.module.product.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.product.EvaluationInnerAdapter;
import com.lanlenex.client.ui.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluationListActivity extends ActivityBase implements IProductEvaluationListContract.IView{
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private IProductEvaluationListContract.IPresenter mPresenter;

    /**
     * Product id from the launching intent, or 0 when the "id" extra is absent.
     */
    private long mProductId;
    private EvaluationInnerAdapter evaluationInnerAdapter;
    /**
     * Backing list handed to the adapter; setData and the photo clicks both read it by position.
     */
    private List<ProductEvaluation> productEvaluationList=new ArrayList<>();
    /**
     * Last page requested. It starts at 1 because getData loads page 1, so the first load-more
     * asks for page 2.
     */
    private int index=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_evaluation_list);
        ButterKnife.bind(this);

        // Order matters: the id must be read before any request, and the presenter must exist
        // before getData uses it.
        initData();
        initTopBar();
        initAdapter();
        initPresenter();
        getData();
    }

    protected void initData() {
        mProductId=getIntent().getLongExtra("id",0L);
    }

    protected void initTopBar() {
        textViewTitle.setText(R.string.evaluation_list);
    }


    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        evaluationInnerAdapter=new EvaluationInnerAdapter(productEvaluationList);
        evaluationInnerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(R.id.photo1==view.getId()) {
                    showPhotoView(productEvaluationList.get(position).image1);
                } else if(R.id.photo2==view.getId()) {
                    showPhotoView(productEvaluationList.get(position).image2);
                } else if(R.id.photo3==view.getId()) {
                    showPhotoView(productEvaluationList.get(position).image3);
                }
            }
        });
        evaluationInnerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Advanced before the request, so it names the page being fetched.
                index++;

                mPresenter.loadEvaluation(mProductId, index, new ILoadListDataListener<ProductEvaluation>() {
                    @Override
                    public void callback(List<ProductEvaluation> dataList, int totalCount) {
                        // An empty or null page means there is no more data, so the adapter is
                        // told paging has ended.
                        if(CollectionTool.isEmpty(dataList)) {
                            evaluationInnerAdapter.loadMoreEnd();
                            return;
                        }

                        // Each item is appended to the adapter's list, and loadMoreComplete lets
                        // the adapter request the next page later.
                        for(ProductEvaluation productEvaluation:dataList) {
                            evaluationInnerAdapter.addData(productEvaluation);
                            evaluationInnerAdapter.loadMoreComplete();
                        }
                    }
                });
            }
        }, recyclerView);
        recyclerView.setAdapter(evaluationInnerAdapter);
    }

    private void initPresenter() {
        // mPresenter is already set when one exists; otherwise the presenter's constructor assigns
        // it back through setPresenter.
        if(mPresenter !=null) {
            return;
        }
        new ProductEvaluationListPresenter(this);
    }

    private void getData() {
        mPresenter.getEvaluation(mProductId);
    }

    @Override
    public void setData(List<ProductEvaluation> dataList) {
        // Refilled in place rather than replaced, because this is the list object the adapter was
        // constructed with.
        productEvaluationList.clear();
        productEvaluationList.addAll(dataList);
        evaluationInnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(IProductEvaluationListContract.IPresenter presenter) {
        this.mPresenter=presenter;
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}

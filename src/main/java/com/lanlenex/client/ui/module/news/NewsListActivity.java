/*
 * Shows a news screen with three sections chosen by a radio group: evaluations, event notices, and
 * a product record whose tabs split it into bought and seen products. onCreate binds the views and
 * builds each RecyclerView around one of the activity's own lists. It then creates the presenter
 * and requests all four data sets. The presenter replies through the IView setters, which refill
 * those lists in place and refresh the adapters. Every delete first goes through a confirmation
 * dialog.
 */
package com.lanlenex.client.ui.module.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.application.App;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.model.json.news.NewsNotices;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ProductRecordTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.news.NewsEvaluationRecyclerAdapter;
import com.lanlenex.client.ui.adapter.news.NewsNoticesRecyclerAdapter;
import com.lanlenex.client.ui.adapter.news.ProductRecordBuyAdapter;
import com.lanlenex.client.ui.adapter.news.ProductRecordSeenAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.window.buy.BuyWindow;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends ActivityBase implements INewsListContract.IView {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.tab_record)
    TabLayout tabRecord;

    @BindView(R.id.recycler_evaluation)
    RecyclerView recyclerEvaluation;

    @BindView(R.id.recycler_event)
    RecyclerView recyclerEvent;

    @BindView(R.id.recycler_buy)
    RecyclerView recyclerBuy;

    @BindView(R.id.recycler_seen)
    RecyclerView recyclerSeen;

    @BindView(R.id.clear_all)
    ConstraintLayout clearAll;

    private NewsEvaluationRecyclerAdapter newsEvaluationRecyclerAdapter;
    private NewsNoticesRecyclerAdapter newsNoticesRecyclerAdapter;
    private ProductRecordBuyAdapter productRecordBuyAdapter;
    private ProductRecordSeenAdapter productRecordSeenAdapter;

    private INewsListContract.IPresenter mPresenter;
    /**
     * Each list is handed to its adapter in initView. The lists are only cleared and refilled,
     * never replaced, because the adapter keeps using the instance it was given.
     */
    private List<Evaluation> evaluationList = new ArrayList<>();
    private List<NewsNotices> noticesList = new ArrayList<>();
    private List<Product> buyList = new ArrayList<>();
    private List<ProductDetailComposite> seenList = new ArrayList<>();

    /**
     * The row index saved when a delete is requested, so the row can be removed once the delete
     * succeeds. setResult, setEvaluatioResult and the seen-product dialog branch all read it. One
     * field is shared by all three lists.
     */
    private int deletePosition = 0;
    /**
     * Set when a delete is confirmed in checkDelete or a cart request is sent. While it is true, the cart and delete child
     * clicks return early. setResult, setEvaluatioResult and goCart set it back to false.
     */
    private boolean lock=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        // initView must run before the presenter loads anything, because the set* callbacks call
        // notifyDataSetChanged on the adapters built there.
        initView();
        initPresenter();
        mPresenter.getEvaluation();
        mPresenter.loadNews();
        mPresenter.findProductBuy();
        mPresenter.getProductSeen();
    }

    protected void initView() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. Each case shows its own section and
                // hides every view belonging to the other two.
                switch (i) {
                    case R.id.center_evaluation:

                        UITool.showViewOrGone(recyclerEvaluation, true);
                        UITool.showViewOrGone(recyclerEvent, false);

                        UITool.showViewOrGone(tabRecord, false);
                        UITool.showViewOrGone(recyclerBuy, false);
                        UITool.showViewOrGone(clearAll, false);
                        UITool.showViewOrGone(recyclerSeen, false);
                        break;

                    case R.id.center_event:
                        UITool.showViewOrGone(recyclerEvaluation, false);
                        UITool.showViewOrGone(recyclerEvent, true);

                        UITool.showViewOrGone(tabRecord, false);
                        UITool.showViewOrGone(recyclerBuy, false);
                        UITool.showViewOrGone(clearAll, false);
                        UITool.showViewOrGone(recyclerSeen, false);
                        break;
                    case R.id.center_record:
                        UITool.showViewOrGone(recyclerEvaluation, false);
                        UITool.showViewOrGone(recyclerEvent, false);

                        UITool.showViewOrGone(tabRecord, true);
                        // Inside the record section the selected tab picks the list. Position 0
                        // shows bought products. Position 1 shows seen products together with the
                        // clear-all control.
                        UITool.showViewOrGone(recyclerBuy, tabRecord.getSelectedTabPosition() == 0);
                        UITool.showViewOrGone(clearAll, tabRecord.getSelectedTabPosition() == 1);
                        UITool.showViewOrGone(recyclerSeen, tabRecord.getSelectedTabPosition() == 1);
                        break;
                }
            }
        });

        // Tabs are added in this order so that index 0 is bought and index 1 is seen, which
        // matches the position checks in both listeners.
        tabRecord.addTab(tabRecord.newTab().setText(R.string.center_record_buy));
        tabRecord.addTab(tabRecord.newTab().setText(R.string.center_record_seen));

        tabRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Visibility is recomputed from the current tab position, so unselect and reselect
                // need no handling.
                UITool.showViewOrGone(recyclerBuy, tabRecord.getSelectedTabPosition() == 0);
                UITool.showViewOrGone(clearAll, tabRecord.getSelectedTabPosition() == 1);
                UITool.showViewOrGone(recyclerSeen, tabRecord.getSelectedTabPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        recyclerEvaluation.setLayoutManager(new LinearLayoutManager(this));
        newsEvaluationRecyclerAdapter = new NewsEvaluationRecyclerAdapter(evaluationList);
        newsEvaluationRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.close:
                        if(lock){
                            return;
                        }
                        deletePosition = position;
                        // The position is stored before the dialog opens, because the row is
                        // removed later in setEvaluatioResult. The evaluation id goes to the
                        // dialog with type 1.
                        checkDelete(evaluationList.get(position).id, 1);
                        break;
                }
            }
        });
        recyclerEvaluation.setAdapter(newsEvaluationRecyclerAdapter);

        recyclerEvent.setLayoutManager(new LinearLayoutManager(this));
        newsNoticesRecyclerAdapter = new NewsNoticesRecyclerAdapter(noticesList);
        newsNoticesRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The notice's image, title and link fields are copied into a MainLinkBase so that
                // MainClickListener.execute can act on it.
                MainLinkBase mainLinkBase=new MainLinkBase();
                mainLinkBase.imageUrl=noticesList.get(position).imageUrl;
                mainLinkBase.title=noticesList.get(position).title;
                mainLinkBase.linkValue=noticesList.get(position).linkValue;
                mainLinkBase.linkType=noticesList.get(position).linkType;
                MainClickListener.execute(mainLinkBase,NewsListActivity.this);
            }
        });
        recyclerEvent.setAdapter(newsNoticesRecyclerAdapter);

        recyclerBuy.setLayoutManager(new LinearLayoutManager(this));
        productRecordBuyAdapter = new ProductRecordBuyAdapter(buyList);
        productRecordBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                // A bought product opens the product page by its skuId, while deletion uses its
                // id.
                intent.putExtra("id", Long.valueOf(buyList.get(position).skuId));
                startActivity(intent);
            }
        });
        productRecordBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cart:
                        if(lock){
                            return;
                        }
                        // The presenter's answer arrives in goCart, which either opens the buy
                        // window or shows a failure toast.
                        lock=true;
                        mPresenter.addCart(buyList.get(position).skuId);
                        break;

                    case R.id.delete:
                        if(lock){
                            return;
                        }
                        deletePosition = position;
                        checkDelete(buyList.get(position).id, 2);
                        break;
                    case R.id.shop_go:
                        Intent intent = new Intent(getViewContext(), ShopActivity.class);
                        // The shop screen is opened with the product's orgId under the "id" extra.
                        intent.putExtra("id", buyList.get(position).orgId);

                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerBuy.setAdapter(productRecordBuyAdapter);

        recyclerSeen.setLayoutManager(new LinearLayoutManager(this));
        productRecordSeenAdapter = new ProductRecordSeenAdapter(seenList);
        productRecordSeenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                // A seen product passes both its product id and its marketProductId to the product
                // page, while a bought product passes only its skuId.
                intent.putExtra("id", Long.valueOf(seenList.get(position).product.id));
                intent.putExtra("marketProductId", Long.valueOf(seenList.get(position).product.marketProductId));

                startActivity(intent);
            }
        });
        productRecordSeenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cart:
                        if(lock){
                            return;
                        }
                        lock=true;
                        mPresenter.addCart(seenList.get(position).product.id);
                        break;

                    case R.id.delete:
                        if(lock){
                            return;
                        }
                        deletePosition = position;
                        // For seen products the product id serves both the cart request and the
                        // deletion. This deletion is handled locally in checkDelete type 3.
                        checkDelete(seenList.get(position).product.id, 3);
                        break;
                    case R.id.shop_go:
                        Intent intent = new Intent(getViewContext(), ShopActivity.class);
                        intent.putExtra("id",seenList.get(position).product.orgId);

                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerSeen.setAdapter(productRecordSeenAdapter);

        // Checking the first button after the listener is attached fires onCheckedChanged, which
        // sets the starting visibility of every section.
        radioGroup.check(R.id.center_evaluation);

    }

    private void initPresenter() {
        // Prevents a second presenter from being created if initPresenter runs again.
        if (mPresenter != null) {
            return;
        }

        // the presenter registers itself through setPresenter
        new NewsListPresenter(this);
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @Override
    public void setPresenter(INewsListContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setProductBuy(List<Product> buyList) {
        // A null or empty input leaves the list empty after the clear, so no stale rows remain.
        this.buyList.clear();
        if (!CollectionTool.isEmpty(buyList)) {
            this.buyList.addAll(buyList);
        }
        productRecordBuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void setResult(boolean isSuccess) {
        // Only the bought list reacts here. For example, confirming a delete on the third row
        // stores 2, and a true result then removes buyList.get(2).
        if (isSuccess) {
            buyList.remove(deletePosition);
            productRecordBuyAdapter.notifyDataSetChanged();
        }

        App.getInstance().toast(isSuccess ? R.string.success : R.string.fail);
        // The toast and the unlock happen on both outcomes, so a failed delete can be tried again.
        lock=false;
    }

    @Override
    public void setEvaluatio(List<Evaluation> evaluationList) {
        this.evaluationList.clear();
        if (!CollectionTool.isEmpty(evaluationList)) {
            this.evaluationList.addAll(evaluationList);
        }
        newsEvaluationRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEvaluatioResult(boolean isSuccess) {
        // The evaluation row saved in deletePosition is removed only when the presenter reports
        // success.
        if (isSuccess) {
            evaluationList.remove(deletePosition);
            newsEvaluationRecyclerAdapter.notifyDataSetChanged();
        }

        App.getInstance().toast(isSuccess ? R.string.success : R.string.fail);
        lock=false;
    }

    @Override
    public void setNews(List<NewsNotices> noticesList) {
        this.noticesList.clear();
        if (!CollectionTool.isEmpty(noticesList)) {
            this.noticesList.addAll(noticesList);
        }
        newsNoticesRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void goCart(long id, int cacheKey) {
        // -1 marks a failed add-to-cart. Any other key is passed to BuyWindow inside the bundle.
        if (cacheKey == -1) {
            App.getInstance().toast(R.string.fail);
        } else {
            Bundle bundle = new Bundle();
            // These are the keys handed to BuyWindow. Every product opened from this screen uses
            // type 1, zero promoteId, marketProductId and lotteryRecordId, and the returned
            // cacheKey.
            bundle.putInt("type", 1);
            bundle.putLong("id", id);
            bundle.putLong("promoteId", 0);
            bundle.putLong("marketProductId", 0);
            bundle.putLong("lotteryRecordId", 0);
            bundle.putInt("cacheKey", cacheKey);

            BuyWindow buyWindow = new BuyWindow(this, bundle, new BuyWindow.IAddCartCallback() {
                @Override
                public void action() {
                    // Once BuyWindow reports its action, mPresenter.start is called.
                    mPresenter.start();
                }
            });
            buyWindow.show();
        }
        // The lock is released on both outcomes.
        lock=false;
    }

    @Override
    public void setProductSeen(List<ProductDetailComposite> seenList) {
        this.seenList.clear();
        if (!CollectionTool.isEmpty(seenList)) {
            this.seenList.addAll(seenList);
        }
        productRecordSeenAdapter.notifyDataSetChanged();
    }

    // type: 1 evaluation, 2 bought product, 3 seen product, 4 clear all seen products
    private void checkDelete(long id, int type) {
        // Cancel closes the dialog with no effect. Only OK runs the branch chosen by type.
        new AlertDialog.Builder(this).setMessage(R.string.delete_check).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (type) {
                    case 1:
                        // Types 1 and 2 leave lock set until setEvaluatioResult or setResult
                        // arrives from the presenter.
                        lock=true;
                        mPresenter.deleteEvaluation(id);
                        break;
                    case 2:
                        lock=true;
                        mPresenter.deleteProductBuy(id);
                        break;

                    case 3:
                        lock=true;
                        // Seen products are removed from ProductRecordTool and from the list
                        // immediately, without a presenter round trip, so the lock is released in
                        // the same step.
                        ProductRecordTool.removeItem(id);
                        seenList.remove(deletePosition);
                        productRecordSeenAdapter.notifyDataSetChanged();
                        lock=false;
                        break;
                    case 4:
                        // Clearing everything uses no id and no lock. Both the stored records and
                        // the shown list are emptied.
                        ProductRecordTool.clearAll();
                        seenList.clear();
                        productRecordSeenAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }).show();
    }

    @OnClick(R.id.clear_all)
    public void onViewClicked() {
        // The clear-all control asks for confirmation with type 4. The 0L id is never read by that
        // branch.
        checkDelete(0L,4);
    }
}

/*
 * Shows one product's detail page. It reads product, promotion, market-product and lottery ids
 * from the launching intent, creates the presenter and asks it to load. When the presenter calls
 * setData, the screen builds a two-page pull-to-next adapter (top view, then web view) and
 * remembers the cache key. Buy and add-to-cart taps then open BuyWindowActivity with the same ids
 * and key, and returning results refresh the cart badge or the collect and cart state. onCreate's
 * call order matters because each step reads state set by the one before.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.webview.OnlineKfAct;
import com.lanlenex.client.model.definition.BuyTypeDef;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectActivityBase;
import com.lanlenex.client.ui.module.window.buy.BuyWindowActivity;
import com.mingle.pulltonextlayout.PullToNextLayout;
import com.mingle.pulltonextlayout.adapter.PullToNextModelAdapter;
import com.mingle.pulltonextlayout.model.PullToNextModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends InjectActivityBase implements IProductDetailContract.IView {

    @BindView(R.id.text_view_bar_title)
    TextView mTitleText;

    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;

    @BindView(R.id.text_view_count_right_first)
    TextView mTopBarFistCountText;

    @BindView(R.id.layout_pull_next)
    PullToNextLayout mPullToNextLayout;

    @BindView(R.id.text_view_collect_product)
    TextView mCollectProductText;

    @BindView(R.id.text_view_share_product)
    TextView mShareProductText;

    @BindView(R.id.text_view_cart)
    TextView mAddCartText;

    @BindView(R.id.text_view_buy)
    TextView mBuyText;

    private PullToNextModelAdapter mAdapter;

    private IProductDetailContract.IPresenter mPresenter;

    private long mProductId;
    private long mPromoteID;

    private long mLotteryRecordId;
    private long mMarketProductId;
    private int mOrderType;
    private int mCacheKey;

    /**
     * Stays false until setData receives non-null data, so buy and add-to-cart taps made before
     * loading finishes do nothing.
     */
    private boolean mCanShowBuyWindow = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // initData must run before initView, which reads mLotteryRecordId. initPresenter must run
        // before refresh, which dereferences mPresenter.
        initData();
        initView();
        initTopBar();
        initPresenter();
        refresh();
    }

    protected void initData() {
        Intent intent = getIntent();
        // Any missing extra defaults to 0, which later code treats as "not given" (for example,
        // the lottery check in initView).
        mProductId = intent.getLongExtra("id", 0);
        mPromoteID = intent.getLongExtra("promoteId", 0);

        mMarketProductId = intent.getLongExtra("marketProductId", 0);
        mLotteryRecordId = intent.getLongExtra("lotteryRecordId", 0);
        mOrderType = intent.getIntExtra("type", 0);

    }

    @Override
    protected void initView() {
        super.initView();
        // The add-to-cart button shows only when no lottery record id was passed (value <= 0). For
        // example, 0 shows it and 42 hides it.
        UITool.showViewOrGone(mAddCartText, mLotteryRecordId <= 0);
    }

    @Override
    public void setPresenter(IProductDetailContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The new instance is not stored here; mPresenter is assigned only through setPresenter, and
     * refresh relies on that having happened.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            new ProductDetailPresenter(this);
        }
    }

    protected void initTopBar() {
        mTopBarFirstImage.setImageResource(R.drawable.icon_cart);
        mTopBarFirstImage.setVisibility(View.VISIBLE);
    }

    private void refresh() {
        mPresenter.load(mProductId, mPromoteID, mMarketProductId, mLotteryRecordId);
        // The badge is filled from the presenter's current cart count at once, without waiting for
        // load to call setData.
        updateCartCount();
    }

    private void refreshForLogin() {
        mPresenter.findCollectState(mProductId);
        mPresenter.findCartCount();
    }

    @Override
    public void setData(ProductDetailComposite data, int cacheKey) {
        // Null data leaves the screen as it was and keeps the buy window disabled.
        if (data != null) {

            mCanShowBuyWindow = true;

            setCacheKey(cacheKey);

            String skuName = null;
            // A missing product gives a null title instead of a NullPointerException.
            if (data.product != null) {
                skuName = data.product.skuName;
            }

            setTitle(skuName);

            List<PullToNextModel> list = new ArrayList<>();
            // Page order matters: the top view comes first, and the web view built from the same
            // cache key is the next page. The delegate routes the top view's buy actions into
            // showBuyWindow.
            list.add(new ProductDetailTopView(data, mPresenter, this, new ProductDetailTopView.IShowBuyWindowDelegate() {
                @Override
                public void action(int type) {
                    showBuyWindow(type);
                }
            }));
            list.add(new ProductDetailWebView(cacheKey, mPresenter));

            // Each setData call builds a new adapter that replaces the previous one.
            mAdapter = new PullToNextModelAdapter(this, list);
            mPullToNextLayout.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one showBuyWindow uses, so its result refreshes the cart badge.
        // Code 2 re-queries collect state and cart count. Other codes and non-OK results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    refreshForLogin();
                    break;
                case 1:
                    updateCartCount();
                    break;
            }
        }
    }

    private void setTitle(String title) {
        mTitleText.setText(title);
    }

    private void setCacheKey(int cacheKey) {
        mCacheKey = cacheKey;
    }

    @Override
    public void setCollect(Integer collect) {
        if (collect != null) {
            // Only the value 1 means collected; any other non-null value shows the uncollected
            // text and grey heart. Null leaves the view untouched.
            boolean isCollect = collect.equals(1);

            mCollectProductText.setText(isCollect ? R.string.collected : R.string.collect_product);
            mCollectProductText.setCompoundDrawablesWithIntrinsicBounds(0, isCollect ? R.drawable.icon_heart_blue_small : R.drawable.icon_heart_gray_small, 0, 0);
        }
    }

    private void updateCartCount() {
        mPresenter.findCartCount();
    }

    @Override
    public void setCartCount(Integer cartCount) {
        // Null, zero or negative counts hide the badge. Larger values are capped for display, so
        // 150 shows "99" and 7 shows "7".
        boolean isEmpty = cartCount == null || cartCount <= 0;
        UITool.showViewOrGone(mTopBarFistCountText, !isEmpty);

        if (!isEmpty) {
            int displayCount = cartCount > 99 ? 99 : cartCount;
            mTopBarFistCountText.setText(String.valueOf(displayCount));
        }
    }

    private void showBuyWindow(int type) {
        // Type 0 comes from the buy button and 1 from add to cart. The intent repeats the ids read
        // in initData plus the cache key saved by setData.
        if (mCanShowBuyWindow) {
            Intent intent = new Intent(this, BuyWindowActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("id", mProductId);
            intent.putExtra("promoteId", mPromoteID);

            intent.putExtra("marketProductId", mMarketProductId);
            intent.putExtra("lotteryRecordId", mLotteryRecordId);

            intent.putExtra("cacheKey", mCacheKey);
            // onActivityResult matches request code 1 to refresh the cart count when this window
            // returns RESULT_OK.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.text_view_buy)
    public void buyRightNow() {
        showBuyWindow(BuyTypeDef.BUY);
    }

    @OnClick(R.id.text_view_cart)
    public void addToCart() {
        showBuyWindow(BuyTypeDef.ADD_TO_CART);
    }

    @OnClick(R.id.text_view_collect_product)
    public void collectProduct() {
        mPresenter.collectProduct(mProductId);
    }

    @OnClick(R.id.text_view_share_product)
    public void share() {
        mPresenter.shareProduct(mCacheKey);
    }

    @OnClick(R.id.text_view_contact_service)
    public void goContactService() {
        goActivity(OnlineKfAct.class);
    }

    @OnClick(R.id.image_view_bar_right_first)
    public void goCart() {
        goActivity(ShopCartAct.class);
    }

    @Override
    @OnClick(R.id.image_view_bar_back)
    public void back() {
        // Besides the back button, this is the contract's back(), so the presenter can close the
        // screen too.
        finish();
    }

    @Override
    public void goActivity(Intent intent) {
        startActivity(intent);
    }
}

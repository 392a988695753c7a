/*
 * Connects ProductDetailActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields and attaches debounced click listeners that call the
 * activity's handlers. Each clicked view is also kept in a field here so unbind can detach its
 * listener later. unbind clears the activity fields and listeners and may run only once; a second
 * call throws IllegalStateException. The one-argument form searches the window's decor view, so
 * setContentView must already have run.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.mingle.pulltonextlayout.PullToNextLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the binding has already been
     * cleared.
     */
    private ProductDetailActivity target;

    /**
     * Each of these fields holds a view that got a click listener and is kept only so unbind can
     * remove that listener.
     */
    private View view2131689998;
    private View view2131689916;
    private View view2131689917;
    private View view2131689918;
    private View view2131689873;
    private View view2131689915;
    private View view2131689996;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Every bound id must already be present under the decor view, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type. The description string names the field in that error.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
        // A view that has both a field and a click handler is fetched once, cast for the field,
        // and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage' and method 'goCart'");
        target.mTopBarFirstImage = Utils.castView(view, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
        view2131689998 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a fast double tap calls goCart once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCart();
            }
        });
        target.mTopBarFistCountText = Utils.findRequiredViewAsType(source, R.id.text_view_count_right_first, "field 'mTopBarFistCountText'", TextView.class);
        target.mPullToNextLayout = Utils.findRequiredViewAsType(source, R.id.layout_pull_next, "field 'mPullToNextLayout'", PullToNextLayout.class);
        view = Utils.findRequiredView(source, R.id.text_view_collect_product, "field 'mCollectProductText' and method 'collectProduct'");
        target.mCollectProductText = Utils.castView(view, R.id.text_view_collect_product, "field 'mCollectProductText'", TextView.class);
        view2131689916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_share_product, "field 'mShareProductText' and method 'share'");
        target.mShareProductText = Utils.castView(view, R.id.text_view_share_product, "field 'mShareProductText'", TextView.class);
        view2131689917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_cart, "field 'mAddCartText' and method 'addToCart'");
        target.mAddCartText = Utils.castView(view, R.id.text_view_cart, "field 'mAddCartText'", TextView.class);
        view2131689918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addToCart();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_buy, "field 'mBuyText' and method 'buyRightNow'");
        target.mBuyText = Utils.castView(view, R.id.text_view_buy, "field 'mBuyText'", TextView.class);
        view2131689873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyRightNow();
            }
        });
        // The contact-service and back views have no field in the activity, only a listener, so
        // this class is the only place that holds them.
        view = Utils.findRequiredView(source, R.id.text_view_contact_service, "method 'goContactService'");
        view2131689915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goContactService();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
        view2131689996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailActivity target = this.target;
        // Unbinding twice is treated as an error, not silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity meets null.
        target.mTitleText = null;
        target.mTopBarFirstImage = null;
        target.mTopBarFistCountText = null;
        target.mPullToNextLayout = null;
        target.mCollectProductText = null;
        target.mShareProductText = null;
        target.mAddCartText = null;
        target.mBuyText = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding
        // the activity after unbind.
        view2131689998.setOnClickListener(null);
        view2131689998 = null;
        view2131689916.setOnClickListener(null);
        view2131689916 = null;
        view2131689917.setOnClickListener(null);
        view2131689917 = null;
        view2131689918.setOnClickListener(null);
        view2131689918 = null;
        view2131689873.setOnClickListener(null);
        view2131689873 = null;
        view2131689915.setOnClickListener(null);
        view2131689915 = null;
        view2131689996.setOnClickListener(null);
        view2131689996 = null;
    }
}

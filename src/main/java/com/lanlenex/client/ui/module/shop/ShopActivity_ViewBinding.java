/*
 * Binds a ShopActivity's view fields and click handlers to views found under a root view, and
 * later releases them. The constructor looks up each required view by id and assigns it to the
 * matching activity field, checking its type. For ten clickable views it installs a
 * DebouncingOnClickListener that forwards every click to the activity's single onViewClicked
 * method. Those clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind may run only once; afterwards the activity's view fields are
 * null.
 */
package com.lanlenex.client.ui.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and a null value is how a
     * second unbind call is detected.
     */
    private ShopActivity target;

    /**
     * These ten fields hold the views that received click listeners, kept only so unbind can
     * remove those listeners. The view in view7f0906e0 is also assigned to target.topMore.
     */
    private View view7f0906e0;
    private View view7f0906d7;
    private View view7f0906e2;
    private View view7f0906e4;
    private View view7f090104;
    private View view7f0900fc;
    private View view7f090108;
    private View view7f090100;
    private View view7f0903b3;
    private View view7f0903ac;

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // content. The content view must already be set, or the required views will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when no view with this id exists or it has the wrong type.
        // The quoted text names the field in that error message.
        target.loadArea = Utils.findRequiredViewAsType(source, R.id.load_area, "field 'loadArea'", ConstraintLayout.class);
        target.mainArea = Utils.findRequiredViewAsType(source, R.id.main_area, "field 'mainArea'", RecyclerView.class);
        target.topSearchSpace = Utils.findRequiredViewAsType(source, R.id.top_search_space, "field 'topSearchSpace'", LinearLayout.class);
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bottomCollectImage = Utils.findRequiredViewAsType(source, R.id.bottom_collect_image, "field 'bottomCollectImage'", ImageView.class);
        target.bottomCollectText = Utils.findRequiredViewAsType(source, R.id.bottom_collect_text, "field 'bottomCollectText'", TextView.class);
        target.bottomFootprintImage = Utils.findRequiredViewAsType(source, R.id.bottom_footprint_image, "field 'bottomFootprintImage'", ImageView.class);
        target.bottomFootprintCount = Utils.findRequiredViewAsType(source, R.id.bottom_footprint_count, "field 'bottomFootprintCount'", TextView.class);
        // topMore is both a field and a click target, so the view is found once without a type,
        // cast for the field, and then reused for the listener below.
        view = Utils.findRequiredView(source, R.id.top_more, "field 'topMore' and method 'onViewClicked'");
        target.topMore = Utils.castView(view, R.id.top_more, "field 'topMore'", LinearLayout.class);
        view7f0906e0 = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler calls the same method, so the activity must tell the buttons apart
                // by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.badgeNews = Utils.findRequiredViewAsType(source, R.id.badge_news, "field 'badgeNews'", ImageView.class);
        target.badgeCart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'badgeCart'", ImageView.class);
        target.menuArea = Utils.findRequiredViewAsType(source, R.id.menu_area, "field 'menuArea'", LinearLayout.class);
        // top_back has a click handler but no activity field, so this binding holds the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_search, "method 'onViewClicked'");
        view7f0906e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_share, "method 'onViewClicked'");
        view7f0906e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_online, "method 'onViewClicked'");
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_collect, "method 'onViewClicked'");
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_write, "method 'onViewClicked'");
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_footprint, "method 'onViewClicked'");
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_news, "method 'onViewClicked'");
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_cart, "method 'onViewClicked'");
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the activity's fields are nulled
        // through the local.
        ShopActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first call left this.target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the activity's fields are cleared here. Views that have no activity field are
        // handled through this object's own fields below.
        target.loadArea = null;
        target.mainArea = null;
        target.topSearchSpace = null;
        target.shopImage = null;
        target.banner = null;
        target.bottomCollectImage = null;
        target.bottomCollectText = null;
        target.bottomFootprintImage = null;
        target.bottomFootprintCount = null;
        target.topMore = null;
        target.badgeNews = null;
        target.badgeCart = null;
        target.menuArea = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity. Nulling the field then drops this object's reference to the view.
        view7f0906e0.setOnClickListener(null);
        view7f0906e0 = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
        view7f0906e2.setOnClickListener(null);
        view7f0906e2 = null;
        view7f0906e4.setOnClickListener(null);
        view7f0906e4 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
    }
}

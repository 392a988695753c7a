/*
 * Exposes the activity_shop_cart layout through a LinearLayout root and seventeen typed child
 * fields: four LinearLayouts, three ImageViews, two Buttons, five TextViews, a ConstraintLayout
 * and two RecyclerViews. No child is a nested binding, so bind only looks views up by id and
 * assigns them to the declared field types; a view of another class under a matching id fails
 * there with a ClassCastException. The two inflate overloads load the layout and then call bind.
 * bind either returns a binding in which every field refers to a found view or throws a
 * NullPointerException naming the first id it could not resolve, so a caller never receives a
 * partly bound instance.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * 数据绑定管理类
 * 包含组件: LinearLayout all_checked、ImageView all_checked_img、ImageView back、LinearLayout bottom_bar、Button check_out、Button delete、TextView edit、TextView finish、LinearLayout layout_total、TextView order_text、ConstraintLayout order_title、RecyclerView recyclerView、RecyclerView recyclerView_order、ImageView refresh_list_image、TextView textView2、LinearLayout top_space、TextView total_price
 */
public final class ActivityShopCartBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final LinearLayout rootView;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout allChecked;

    // Widget - ImageView
    @NonNull
    public final ImageView allCheckedImg;

    // Widget - ImageView
    @NonNull
    public final ImageView back;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout bottomBar;

    // Widget - Button
    @NonNull
    public final Button checkOut;

    // Widget - Button
    @NonNull
    public final Button delete;

    // Widget - TextView
    @NonNull
    public final TextView edit;

    // Widget - TextView
    @NonNull
    public final TextView finish;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout layoutTotal;

    // Widget - TextView
    @NonNull
    public final TextView orderText;

    // Widget - ConstraintLayout
    @NonNull
    public final ConstraintLayout orderTitle;

    // Widget - RecyclerView
    @NonNull
    public final RecyclerView recyclerView;

    // Widget - RecyclerView
    @NonNull
    public final RecyclerView recyclerViewOrder;

    // Widget - ImageView
    @NonNull
    public final ImageView refreshListImage;

    // Widget - TextView
    @NonNull
    public final TextView textView2;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout topSpace;

    // Widget - TextView
    @NonNull
    public final TextView totalPrice;

    /**
     * Private, so instances come only from bind, which passes the root and the seventeen children
     * in the same order as the fields.
     */
    private ActivityShopCartBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout allChecked,
                                    @NonNull ImageView allCheckedImg,
                                    @NonNull ImageView back,
                                    @NonNull LinearLayout bottomBar,
                                    @NonNull Button checkOut,
                                    @NonNull Button delete,
                                    @NonNull TextView edit,
                                    @NonNull TextView finish,
                                    @NonNull LinearLayout layoutTotal,
                                    @NonNull TextView orderText,
                                    @NonNull ConstraintLayout orderTitle,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView recyclerViewOrder,
                                    @NonNull ImageView refreshListImage,
                                    @NonNull TextView textView2,
                                    @NonNull LinearLayout topSpace,
                                    @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.allChecked = allChecked;
        this.allCheckedImg = allCheckedImg;
        this.back = back;
        this.bottomBar = bottomBar;
        this.checkOut = checkOut;
        this.delete = delete;
        this.edit = edit;
        this.finish = finish;
        this.layoutTotal = layoutTotal;
        this.orderText = orderText;
        this.orderTitle = orderTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewOrder = recyclerViewOrder;
        this.refreshListImage = refreshListImage;
        this.textView2 = textView2;
        this.topSpace = topSpace;
        this.totalPrice = totalPrice;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the inflated layout root when the
        // binding was created through inflate.
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, so the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is never given to the inflater. The root is added with addView
        // afterwards, so a true flag with a null parent fails on that call.
        View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityShopCartBinding bind(@NonNull View rootView) {
        int id;
        // Checks run from all_checked to total_price. The first view not found ends the block
        // through break, and none of the later ids are looked up.
        missingId:
        {
            id = R.id.all_checked;
            LinearLayout allChecked = ViewBindings.findChildViewById(rootView, id);
            if (allChecked == null) {
                break missingId;
            }
            id = R.id.all_checked_img;
            ImageView allCheckedImg = ViewBindings.findChildViewById(rootView, id);
            if (allCheckedImg == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.check_out;
            Button checkOut = ViewBindings.findChildViewById(rootView, id);
            if (checkOut == null) {
                break missingId;
            }
            id = R.id.delete;
            Button delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }
            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.layout_total;
            LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }
            id = R.id.order_text;
            TextView orderText = ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }
            id = R.id.order_title;
            ConstraintLayout orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }
            // This id and recyclerView_order keep their camel case, unlike the other ids in this
            // layout. The field names drop the underscore, giving recyclerView and
            // recyclerViewOrder.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recyclerView_order;
            RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrder == null) {
                break missingId;
            }
            id = R.id.refresh_list_image;
            ImageView refreshListImage = ViewBindings.findChildViewById(rootView, id);
            if (refreshListImage == null) {
                break missingId;
            }
            // Like every other lookup, textView2 is required. Removing it from the layout makes
            // bind throw even if the caller never touches the field.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.top_space;
            LinearLayout topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }
            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }
            // The root itself is cast, not looked up. A layout whose top view is not a
            // LinearLayout throws a ClassCastException here, after all seventeen children were
            // found.
            return new ActivityShopCartBinding((LinearLayout) rootView, allChecked, allCheckedImg, back,
                    bottomBar, checkOut, delete, edit, finish, layoutTotal, orderText, orderTitle,
                    recyclerView, recyclerViewOrder, refreshListImage, textView2, topSpace,
                    totalPrice);
        }
        // Example: if the layout has all_checked, all_checked_img and back but no bottom_bar, id
        // was last set to R.id.bottom_bar, so the message ends with the resource name of
        // bottom_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated item_shop_cart row and holds direct references to its twenty child views, so
 * callers read them without repeated lookups. Both inflate overloads lead into bind. bind looks up
 * each child id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root must be a LinearLayout, since bind casts it. Every view field is final
 * and set once in the private constructor, so a binding always reflects the view tree it was built
 * from.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Instances come only from the static factories, because the constructor is private; each one
 * pairs with the single root view it was inflated from or given.
 */
public final class ItemShopCartBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attribute;

    @NonNull
    public final ImageView checkedImg;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView goodsRemark;

    @NonNull
    public final EditText goodsRemarkEditText;

    @NonNull
    public final ImageView imageViewAddCount;

    @NonNull
    public final ImageView imageViewSubtractCount;

    @NonNull
    public final RelativeLayout layoutEdit;

    @NonNull
    public final RelativeLayout layoutShow;

    @NonNull
    public final RelativeLayout layoutTotal;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout productArea;

    @NonNull
    public final ImageView productImg;

    /**
     * bind assigns whatever view carries quantity_edit_text; if a layout puts a different view
     * type under that id, the assignment in bind fails with ClassCastException even though the
     * null check passed.
     */
    @NonNull
    public final EditText quantityEditText;

    @NonNull
    public final TextView shopSelect;

    @NonNull
    public final TextView shopTotal;

    @NonNull
    public final TextView shopTotalText;

    @NonNull
    public final TextView stock;

    @NonNull
    public final TextView time;

    /**
     * Stores the references without checking them; bind has already left the method on any null
     * child before calling here.
     */
    private ItemShopCartBinding(@NonNull LinearLayout rootView, @NonNull TextView attribute,
            @NonNull ImageView checkedImg, @NonNull TextView count, @NonNull TextView goodsRemark,
            @NonNull EditText goodsRemarkEditText, @NonNull ImageView imageViewAddCount,
            @NonNull ImageView imageViewSubtractCount, @NonNull RelativeLayout layoutEdit,
            @NonNull RelativeLayout layoutShow, @NonNull RelativeLayout layoutTotal, @NonNull TextView name,
            @NonNull TextView price, @NonNull LinearLayout productArea, @NonNull ImageView productImg,
            @NonNull EditText quantityEditText, @NonNull TextView shopSelect, @NonNull TextView shopTotal,
            @NonNull TextView shopTotalText, @NonNull TextView stock, @NonNull TextView time) {
        this.rootView = rootView;
        this.attribute = attribute;
        this.checkedImg = checkedImg;
        this.count = count;
        this.goodsRemark = goodsRemark;
        this.goodsRemarkEditText = goodsRemarkEditText;
        this.imageViewAddCount = imageViewAddCount;
        this.imageViewSubtractCount = imageViewSubtractCount;
        this.layoutEdit = layoutEdit;
        this.layoutShow = layoutShow;
        this.layoutTotal = layoutTotal;
        this.name = name;
        this.price = price;
        this.productArea = productArea;
        this.productImg = productImg;
        this.quantityEditText = quantityEditText;
        this.shopSelect = shopSelect;
        this.shopTotal = shopTotal;
        this.shopTotalText = shopTotalText;
        this.stock = stock;
        this.time = time;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, so adding it to a container adds the
     * whole row.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached until the caller adds it.
     */
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachToParent is true. The parent is used only to
     * build layout params for the root. The view is then added by hand, so bind still receives the
     * row root rather than the parent that inflate would return when attaching. With
     * attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_shop_cart, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing child still throws after the row is
            // already in the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts a view whose subtree holds all twenty required ids and whose root is a LinearLayout;
     * otherwise it throws instead of returning a partial binding.
     */
    @NonNull
    public static ItemShopCartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The label lets each failed lookup jump past the return to the throw below, with id still
        // holding the lookup that failed. For example, if attribute is found but checked_img is
        // not, id was last set to R.id.checked_img, so the message reports that name.
        missingId: {
            id = R.id.attribute;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, so each of these ids must sit below the root.
            TextView attribute = ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }

            id = R.id.checked_img;
            ImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
            if (checkedImg == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.goodsRemark;
            TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
            if (goodsRemark == null) {
                break missingId;
            }

            id = R.id.goods_Remark_EditText;
            EditText goodsRemarkEditText = ViewBindings.findChildViewById(rootView, id);
            if (goodsRemarkEditText == null) {
                break missingId;
            }

            id = R.id.image_view_add_count;
            ImageView imageViewAddCount = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddCount == null) {
                break missingId;
            }

            id = R.id.image_view_subtract_count;
            ImageView imageViewSubtractCount = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSubtractCount == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_show;
            RelativeLayout layoutShow = ViewBindings.findChildViewById(rootView, id);
            if (layoutShow == null) {
                break missingId;
            }

            id = R.id.layout_total;
            RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.product_area;
            LinearLayout productArea = ViewBindings.findChildViewById(rootView, id);
            if (productArea == null) {
                break missingId;
            }

            id = R.id.product_img;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.quantity_edit_text;
            EditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
            if (quantityEditText == null) {
                break missingId;
            }

            id = R.id.shop_select;
            TextView shopSelect = ViewBindings.findChildViewById(rootView, id);
            if (shopSelect == null) {
                break missingId;
            }

            id = R.id.shop_total;
            TextView shopTotal = ViewBindings.findChildViewById(rootView, id);
            if (shopTotal == null) {
                break missingId;
            }

            id = R.id.shop_total_text;
            TextView shopTotalText = ViewBindings.findChildViewById(rootView, id);
            if (shopTotalText == null) {
                break missingId;
            }

            id = R.id.stock;
            TextView stock = ViewBindings.findChildViewById(rootView, id);
            if (stock == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast is unchecked until here; a root that is not a LinearLayout throws
            // ClassCastException only after every lookup has succeeded.
            return new ItemShopCartBinding((LinearLayout) rootView, attribute, checkedImg, count, goodsRemark,
                    goodsRemarkEditText, imageViewAddCount, imageViewSubtractCount, layoutEdit, layoutShow, layoutTotal,
                    name, price, productArea, productImg, quantityEditText, shopSelect, shopTotal, shopTotalText, stock,
                    time);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // failure names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; no binding is returned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

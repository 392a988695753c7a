/*
 * Shows the products of the order being confirmed. The first item fills a fixed row, and any
 * further items are inflated as rows into a detail container that a tap on the expand bar can fold
 * and open. Each row keeps its OrderDetail as the view tag, and one shared listener reads that tag
 * to open ProductActivity for the item's SKU. init must run before setData, because the listener,
 * row filling and expand labels use the context and strings it stores.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.order.OrderDetail;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderProduct extends InjectViewBase {
    @BindView(R.id.layout_product_parent) ViewGroup mParentLayout;

    @BindView(R.id.layout_product) ViewGroup mProductLayout;
    @BindView(R.id.image_view_product) ImageView mProductImage;
    @BindView(R.id.text_view_product_name) TextView mProductName;
    @BindView(R.id.text_view_product_model) TextView mProductModel;
    @BindView(R.id.text_view_product_count) TextView mProductCount;
    @BindView(R.id.text_view_product_price) TextView mProductPrice;

    @BindView(R.id.layout_expand) ViewGroup mExpandLayout;
    @BindView(R.id.text_view_expand) TextView mExpandText;

    @BindView(R.id.layout_product_detail) ViewGroup mDetailLayout;

    private Context mContext;
    private String mFoldString;
    private String mExpandString;

    /**
     * Views with no tag are ignored, and the item's skuId goes to the product page under the extra
     * key "id".
     */
    private View.OnClickListener mClickProductListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            OrderDetail item = (OrderDetail)v.getTag();
            if (item == null)
                return;

            Intent intent = new Intent(mContext, ProductActivity.class);
            intent.putExtra("id", item.skuId);
            mContext.startActivity(intent);
        }
    };

    public void init(View view, Context context){
        super.init(view);
        mContext = context;
        // These are the two labels that setExpand switches between.
        mFoldString = context.getString(R.string.fold_arrow);
        mExpandString = context.getString(R.string.expand_arrow);
    }

    public void setData(List<OrderDetail> products){
        boolean isEmpty = CollectionTool.isEmpty(products);

        // An empty or null list hides the whole product section and leaves the earlier rows as
        // they were.
        UITool.showViewOrGone(mParentLayout, !isEmpty);

        if (isEmpty)
            return;

        OrderDetail item = products.get(0);

        setProduct(item);

        // The fixed row gets the first item as its tag, so a tap opens that item's product page.
        mProductLayout.setTag(item);
        mProductLayout.setOnClickListener(mClickProductListener);

        // With one item the expand control is hidden and the detail list is cleared; with
        // three items, items two and three go into the details.
        boolean isSetExpand = products.size() > 1;
        showExpand(isSetExpand);

        // 小於2筆則沒有展開項目
        if (!isSetExpand) {
            setDetail(null);
            setExpand(false);
            return;
        }

        List<OrderDetail> detail = new ArrayList<>();

        // Starts at 1, because item 0 already sits in the fixed row.
        for (int i =1; i< products.size(); i++){
            detail.add(products.get(i));
        }

        setDetail(detail);
    }

    private void setDetail(List<OrderDetail> datas){
        // Cleared on every call so that repeated setData calls replace rows instead of adding to
        // them, and a null or empty list leaves the container empty.
        mDetailLayout.removeAllViews();

        if (CollectionTool.isEmpty(datas))
            return;

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        for (OrderDetail item:datas){
            // Inflated without a parent and added below. The row ids differ from the fixed row's
            // ids, so each detail row has its own views.
            ConstraintLayout layout = (ConstraintLayout)layoutInflater.inflate(R.layout.item_confirm_order_detail, null);
            setProduct(item,
                    (TextView)layout.findViewById(R.id.text_view_name),
                    (TextView)layout.findViewById(R.id.text_view_model),
                    (TextView)layout.findViewById(R.id.text_view_count),
                    (TextView)layout.findViewById(R.id.text_view_price),
                    (ImageView)layout.findViewById(R.id.image_view_product));

            layout.setTag(item);
            layout.setOnClickListener(mClickProductListener);

            mDetailLayout.addView(layout);
        }
    }

    private void setProduct(OrderDetail item){
        setProduct(item,
                mProductName,
                mProductModel,
                mProductCount,
                mProductPrice,
                mProductImage);
    }

    private void setProduct(OrderDetail item,
                            TextView productName,
                            TextView productModel,
                            TextView productCount,
                            TextView productPrice,
                            ImageView productImage){

        // A null item leaves the given views untouched.
        if (item == null)
            return;

        String countFormat = mContext.getString(R.string.count_format);
        String count = String.format(countFormat, item.qty);
        productName.setText(item.skuName);

        // An empty model writes an empty string, so a value from an earlier item does not remain.
        if (TextUtils.isEmpty(item.productModel)){
            productModel.setText("");
        } else {
            productModel.setText(item.productModel);
        }

        productCount.setText(count);

        productPrice.setText(CurrencyTool.getPriceDisplay(item.price, item.currency));

        // The image is loaded through ImageManager from the item's images field into the given
        // ImageView.
        ImageManager.getInstance().loadImageCache(mContext, item.images, productImage);
    }

    @OnClick(R.id.layout_expand)
    public void expand(){
        // Toggles the detail list: a shown list is hidden and a hidden one is shown.
        setExpand(UITool.isShow(mDetailLayout) == false);
    }

    private void setExpand(boolean isExpand){
        // The expanded state shows the fold label and the collapsed state shows the expand label.
        mExpandText.setText(isExpand? mFoldString : mExpandString);

        UITool.showViewOrGone(mDetailLayout, isExpand);
    }

    private void showExpand(boolean isShow){
        UITool.showViewOrGone(mExpandLayout, isShow);
    }
}

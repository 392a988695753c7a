/*
 * Shows up to three flash-sale products in a fixed three-slot layout and opens the product page
 * when any part of a slot is tapped. onCreateView inflates the layout and binds the views through
 * ButterKnife. It then parses the JSON string in the "data" argument into a MarketProductList,
 * sets block visibility from the product count, and fills each slot's image, name and price. The
 * parsed list stays in products, so that onViewClicked can map each of the nine clickable views to
 * slot 0, 1 or 2 and let goProDuct look up the matching entry.
 */
package com.lanlenex.client.ui.module.index.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.product.ProductActivity;

import java.util.List;

/**
 * 限时抢购的Fragment(获取產品資料)
 */
public class FlashFragment extends FragmentBase {

    /**
     * Slot containers for the right, middle and left products; only setView changes their
     * visibility.
     */
    @BindView(R.id.product_RightArea)
    ConstraintLayout FlashBlock_Right;
    @BindView(R.id.product_MidArea)
    ConstraintLayout FlashBlock_Mid;
    @BindView(R.id.product_LeftArea)
    ConstraintLayout FlashBlock_Left;

    /**
     * Position 0, 1 and 2 of each array belongs to product slot 1, 2 and 3, and onCreateView fills
     * position i from products.get(i).
     */
    @BindViews({R.id.flash_product1_Image, R.id.flash_product2_Image, R.id.flash_product3_Image})
    ImageView[] ProductImage;
    @BindViews({R.id.flash_product1_name, R.id.flash_product2_name, R.id.flash_product3_name})
    TextView[] ProductName;
    @BindViews({R.id.flash_product1_price, R.id.flash_product2_price, R.id.flash_product3_price})
    TextView[] ProductPrices;


    /**
     * Holds the binding object returned by ButterKnife.bind for this fragment's view.
     */
    Unbinder unbinder;
    /**
     * Set in onCreateView and read by goProDuct, so a click handler only works after onCreateView
     * has parsed the data.
     */
    List<MarketProduct> products;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_index_flashzone,container,false);
        // Binding has to happen before setView and the fill loop, because both use the bound
        // fields.
        unbinder= ButterKnife.bind(this,view);

        // The arguments must carry a "data" string holding a MarketProductList JSON, and its list
        // field is used directly.
        products = JsonTool.parseToClass(getArguments().getString("data"), MarketProductList.class).list;
        setView(products.size());
        // Each index i addresses the three-entry view arrays, so the parsed list may hold at most
        // three products.
        for (int i = 0; i < products.size(); i++) {
            // An empty imageUrl is passed to ImageManager as null instead of an empty string.
            ImageManager.getInstance().loadImageRoundedCorners(getActivity(), TextUtils.isEmpty(products.get(i).imageUrl) ? null : products.get(i).imageUrl, ProductImage[i], 30);
            ProductName[i].setText(products.get(i).skuName);
            // Logs the same display price that the next line puts on screen, under the tag
            // CurrencyTool.
            Log.i("CurrencyTool", String.valueOf(CurrencyTool.getDisplayPrice(products.get(i))));
            ProductPrices[i].setText(CurrencyTool.getDisplayPrice(products.get(i)));
        }
        return view;
    }

    /**
     * Shows blocks according to the count. For example, two products show Left and Mid, while
     * Right keeps the visibility it had when inflated. Zero hides all three blocks, and any count
     * above three matches no case and changes nothing.
     */
    private void setView(int dataSize) {
        switch (dataSize) {
            case 0:
                UITool.showViewOrGone(FlashBlock_Right, false);
                UITool.showViewOrGone(FlashBlock_Mid, false);
                UITool.showViewOrGone(FlashBlock_Left, false);
                break;
            case 1:
                UITool.showViewOrGone(FlashBlock_Left, true);
                break;
            case 2:
                UITool.showViewOrGone(FlashBlock_Left, true);
                UITool.showViewOrGone(FlashBlock_Mid, true);
                break;
            case 3:
                UITool.showViewOrGone(FlashBlock_Right, true);
                UITool.showViewOrGone(FlashBlock_Mid, true);
                UITool.showViewOrGone(FlashBlock_Left, true);
                break;
        }
    }

    /**
     * The image, name and price of a slot all lead to the same index. For example, tapping
     * flash_product2_price calls goProDuct(1) and opens the second product.
     */
    @OnClick({R.id.flash_product1_Image, R.id.flash_product1_name, R.id.flash_product1_price, R.id.flash_product2_Image, R.id.flash_product2_name, R.id.flash_product2_price, R.id.flash_product3_Image, R.id.flash_product3_name, R.id.flash_product3_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flash_product1_Image:
            case R.id.flash_product1_name:
            case R.id.flash_product1_price:
                goProDuct(0);
                break;
            case R.id.flash_product2_Image:
            case R.id.flash_product2_name:
            case R.id.flash_product2_price:
                goProDuct(1);
                break;
            case R.id.flash_product3_Image:
            case R.id.flash_product3_name:
            case R.id.flash_product3_price:
                goProDuct(2);
                break;
        }
    }

    /**
     * Starts ProductActivity with the product's id as marketProductId and its skuId as id; i must
     * be a valid index into products.
     */
    private void goProDuct(int i) {
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("marketProductId", products.get(i).id);
        intent.putExtra("id", products.get(i).skuId);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}

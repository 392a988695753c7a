/*
 * Shows up to three new and popular products in a three-slot layout and opens a product's page
 * when its image, name or price is tapped. onCreateView inflates item_newhot and binds the views.
 * It then builds a MarketProductList from the JSON in the "data" argument, lets setView show
 * blocks by count, and copies each product's image, name and display price into its slot. The
 * stored products list later serves onViewClicked and goProDuct, which turn a tapped view into
 * slot index 0, 1 or 2 and launch ProductActivity for that entry.
 */
package com.lanlenex.client.ui.module.index.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 新品熱賣的Fragment(獲取產品資料)
 */
public class NewHotFragment extends FragmentBase {

    /**
     * The right, middle and left slot containers; setView decides their visibility from the
     * product count.
     */
    @BindView(R.id.product_RightArea)
    ConstraintLayout NewHotBlock_Right;
    @BindView(R.id.product_MidArea)
    ConstraintLayout NewHotBlock_Mid;
    @BindView(R.id.product_LeftArea)
    ConstraintLayout NewHotBlock_Left;

    /**
     * The three arrays run in slot order, so entry i shows products.get(i) in onCreateView.
     */
    @BindViews({R.id.newHot_product1_Image, R.id.newHot_product2_Image, R.id.newHot_product3_Image})
    ImageView[] ProductImage;
    @BindViews({R.id.newHot_product1_name, R.id.newHot_product2_name, R.id.newHot_product3_name})
    TextView[] ProductName;
    @BindViews({R.id.newHot_product1_price, R.id.newHot_product2_price, R.id.newHot_product3_price})
    TextView[] ProductPrices;

    /**
     * Keeps the result of ButterKnife.bind for this fragment.
     */
    Unbinder unbinder;
    /**
     * Filled by onCreateView and used by goProDuct; taps only resolve to a product after the
     * arguments have been parsed.
     */
    List<MarketProduct> products;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not here.
        View view = inflater.inflate(R.layout.item_newhot, container, false);
        // Bound before use, since setView and the loop below dereference the bound fields.
        unbinder= ButterKnife.bind(this,view);

        // Needs arguments with a "data" entry holding MarketProductList JSON; its list field is
        // read straight off the result.
        products = JsonTool.parseToClass(getArguments().getString("data"), MarketProductList.class).list;
        setView(products.size());
        // i indexes three-entry arrays, so the list must hold at most three products.
        for (int i = 0; i < products.size(); i++) {
            // An empty imageUrl reaches ImageManager as null rather than as an empty string.
            ImageManager.getInstance().loadImageRoundedCorners(getActivity(), TextUtils.isEmpty(products.get(i).imageUrl) ? null : products.get(i).imageUrl, ProductImage[i], 30);
            ProductName[i].setText(products.get(i).skuName);
            ProductPrices[i].setText(CurrencyTool.getDisplayPrice(products.get(i)));
        }
        return view;


    }
    /**
     * Zero products hide all three blocks. One shows Left, two show Left and Mid, and three show
     * all. Blocks not named in a case keep their inflated visibility, and counts above three fall
     * through unchanged.
     */
    private void setView(int dataSize) {
        switch (dataSize) {
            case 0:
                UITool.showViewOrGone(NewHotBlock_Right, false);
                UITool.showViewOrGone(NewHotBlock_Mid, false);
                UITool.showViewOrGone(NewHotBlock_Left, false);
                break;
            case 1:
                UITool.showViewOrGone(NewHotBlock_Left, true);
                break;
            case 2:
                UITool.showViewOrGone(NewHotBlock_Left, true);
                UITool.showViewOrGone(NewHotBlock_Mid, true);
                break;
            case 3:
                UITool.showViewOrGone(NewHotBlock_Right, true);
                UITool.showViewOrGone(NewHotBlock_Mid, true);
                UITool.showViewOrGone(NewHotBlock_Left, true);
                break;
        }
    }

    /**
     * Routes all three views of a slot to one index. For example, a tap on newHot_product3_name
     * calls goProDuct(2), the third product.
     */
    @OnClick({R.id.newHot_product1_Image, R.id.newHot_product1_name, R.id.newHot_product1_price, R.id.newHot_product2_Image, R.id.newHot_product2_name, R.id.newHot_product2_price, R.id.newHot_product3_Image, R.id.newHot_product3_name, R.id.newHot_product3_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newHot_product1_Image:
            case R.id.newHot_product1_name:
            case R.id.newHot_product1_price:
                goProDuct(0);
                break;
            case R.id.newHot_product2_Image:
            case R.id.newHot_product2_name:
            case R.id.newHot_product2_price:
                goProDuct(1);
                break;
            case R.id.newHot_product3_Image:
            case R.id.newHot_product3_name:
            case R.id.newHot_product3_price:
                goProDuct(2);
                break;
        }
    }



    /**
     * Puts the product's id under marketProductId and its skuId under id, then starts
     * ProductActivity; i must be below products.size().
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

/*
 * Shows up to three shop coupon cards built from a ShopList JSON passed in the "data" argument.
 * onCreateView binds the views and parses the argument into list. It then fills card i from list
 * entry i through set, and reveals the second and third cards only when the list has that many
 * shops. A tap on a card's shop logo opens ShopActivity and a tap on its product images opens
 * ProductActivity, each with the matching id. A receive tap requests that shop's coupon, asks for
 * login first and allows one request at a time through lock.
 */
package com.lanlenex.client.ui.module.shopping.good;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopList;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;

import java.util.List;

/**
 * Description: 好券
 */

public class GoodFragment extends FragmentBase
{

    Unbinder unbinder;
    @BindViews({R.id.title1,R.id.title2,R.id.title3}) TextView[] title;
    @BindViews({R.id.shop_image1,R.id.shop_image2,R.id.shop_image3}) ImageView[] shop ;
    @BindViews({R.id.product_image1_1,R.id.product_image2_1,R.id.product_image3_1}) ImageView[] product1;
    @BindViews({R.id.product_image1_2,R.id.product_image2_2,R.id.product_image3_2}) ImageView[] product2;
    @BindViews({R.id.amount1,R.id.amount2,R.id.amount3}) TextView[] amount;
    @BindViews({R.id.remark1,R.id.remark2,R.id.remark3}) TextView[] remark;
    /**
     * setData makes coupon2 and coupon3 visible only when the list has a second or third shop.
     */
    @BindView(R.id.coupon1) LinearLayout coupon1;
    @BindView(R.id.coupon2) LinearLayout coupon2;
    @BindView(R.id.coupon3) LinearLayout coupon3;
    /**
     * Parsed shops; positions 0 to 2 map to cards 1 to 3, and any further entries are never
     * displayed.
     */
    private List<Shop> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shopping_good_coupon, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Requires a "data" string argument holding ShopList JSON; the views are already bound
        // here, which setData below needs.
        list = JsonTool.parseToClass(getArguments().getString("data"),ShopList.class).data;

        setData();

        return view;
    }

    private void setData(){
        if(CollectionTool.isEmpty(list)){
            return;
        }

        // Each check needs one more shop: with 2 shops, set(0) and set(1) run and only coupon2 is
        // revealed.
        if(list.size()>0){
            set(0);
        }

        if(list.size()>1){
            set(1);
            coupon2.setVisibility(View.VISIBLE);
        }
        if(list.size()>2){
            set(2);
            coupon3.setVisibility(View.VISIBLE);
        }
    }

    private void set(int i){
        // An empty logo is passed to the loader as null rather than as an empty string.
        ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                TextUtils.isEmpty(list.get(i).logo) ? null : list.get(i).logo,shop[i],30);
        // With two or more products, only the first two are shown; an imageUrl may hold several
        // comma-separated addresses, and only the first one is loaded.
        if(!CollectionTool.isEmpty(list.get(i).products) && list.get(i).products.size() > 1){
            try {
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        list.get(i).products.get(0).imageUrl.split(",")[0],product1[i],30);
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        list.get(i).products.get(1).imageUrl.split(",")[0],product2[i],30);
            }catch (Exception e){
                // If either lookup throws, for example on a null imageUrl, both slots fall back to
                // the good_img drawable, even when the first image had already been requested.
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        R.drawable.good_img,product1[i],30);
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        R.drawable.good_img,product2[i],30);
            }
        }else if(!CollectionTool.isEmpty(list.get(i).products) && list.get(i).products.size()==1){
            // A single product fills only the first slot, and product2 keeps whatever the layout
            // gave it.
            try {
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        list.get(i).products.get(0).imageUrl.split(",")[0],product1[i],30);
            }catch (Exception e){
                ImageManager.getInstance().loadImageRoundedCorners(getActivity(),
                        R.drawable.good_img,product1[i],30);
            }
        }

        // Both branches set the amount prefixed with the NT string, so an amount of 50 shows that
        // string followed by "50"; the remark view is shown only for a non-empty remark and set to
        // gone otherwise.
        if(!TextUtils.isEmpty(list.get(i).shopCouponeTicket.remark)){
            amount[i].setText(getString(R.string.NT)+String.valueOf(list.get(i).shopCouponeTicket.amount));
            remark[i].setText(list.get(i).shopCouponeTicket.remark);
            UITool.showViewOrGone(remark[i],true);
        }else{
            amount[i].setText(getString(R.string.NT)+String.valueOf(list.get(i).shopCouponeTicket.amount));
            UITool.showViewOrGone(remark[i],false);
        }
        title[i].setText(list.get(i).venderName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.shop_image1, R.id.product_image1_1, R.id.product_image1_2, R.id.receive1, R.id.shop_image2, R.id.product_image2_1, R.id.product_image2_2, R.id.receive2, R.id.shop_image3, R.id.product_image3_1, R.id.product_image3_2, R.id.receive3})
    public void onViewClicked(View view) {
        // Ids ending in 1 to 3 map to list positions 0 to 2, and the receive cases read the coupon
        // id of the shop at that position.
        switch (view.getId()) {
            case R.id.shop_image1:
                goShop(0);
                break;
            case R.id.product_image1_1:
                goProduct(0,0);
                break;
            case R.id.product_image1_2:
                goProduct(0,1);
                break;
            case R.id.receive1:
                getCoupon(list.get(0).shopCouponeTicket.id);
                break;
            case R.id.shop_image2:
                goShop(1);
                break;
            case R.id.product_image2_1:
                goProduct(1,0);
                break;
            case R.id.product_image2_2:
                goProduct(1,1);
                break;
            case R.id.receive2:
                getCoupon(list.get(1).shopCouponeTicket.id);
                break;
            case R.id.shop_image3:
                goShop(2);
                break;
            case R.id.product_image3_1:
                goProduct(2,0);
                break;
            case R.id.product_image3_2:
                goProduct(2,1);
                break;
            case R.id.receive3:
                getCoupon(list.get(2).shopCouponeTicket.id);
                break;
        }
    }

    /**
     * Sends the shop's orgId under the "id" extra.
     */
    private void goShop(int position){
        Intent intent = new Intent(getActivity(), ShopActivity.class);
        intent.putExtra("id",list.get(position).orgId);
        startActivity(intent);
    }

    private void goProduct(int position,int i){
        // Returns quietly when the shop has no product i; for example, goProduct(0,1) with one
        // product does nothing, so tapping an empty second slot opens nothing.
        if(CollectionTool.isEmpty(list.get(position).products) || list.get(position).products.size() <= i){
            return;
        }
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        intent.putExtra("id",list.get(position).products.get(i).productId);
        startActivity(intent);
    }

    private void getCoupon(long Id){
        // A user without a stored account is sent to LoginActivity, and no request is made.
        if(!PrefsManager.isExistAccount()){
            goActivity(LoginActivity.class);
            return;
        }
        // Allows only one coupon request at a time; further taps are ignored until the callback
        // clears lock.
        if(lock){
            return;
        }
        lock = true;
        CouponRepository.getInstance().getStoreCoupon(getActivity(),Id, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean o, int code) {
                // Cleared before the result check so that a later tap can retry after either
                // outcome.
                lock = false;
                // o is unboxed here, so the callback has to pass a non-null Boolean.
                if(o){
                    App.getInstance().toast(R.string.shopping_good_coupon_receive_success);
                }else {
                    App.getInstance().toast(R.string.shopping_good_coupon_receive_fail);
                }
            }
        });

    }
    /**
     * One flag serves all three receive buttons, so a pending request for one card also blocks the
     * other cards until it returns.
     */
    private boolean lock = false;
}

/*
 * Shows one product's detail page inside a fragment. onCreateView reads goodId and orderType from
 * the arguments, looks up views in both this fragment's layout and the host activity, and starts
 * GoodsTask to fetch the product over HTTP. When the task returns, initList builds the fee and
 * after-sales rows, and updateView fills the text fields, the image pager and the parameter list.
 * Until then twGoodsDetailsBean, list2 and list3 stay null, and the click cases that need them do
 * nothing. A receiver registered in initView and unregistered in onDestroy keeps the cart badge in
 * step with App.shopCarCount.
 */
package com.telmevel.two.shops;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telmevel.adpter.GoodsDetailsThreeAdapter;
import com.telmevel.adpter.ViewPagerAdapter;
import com.telmevel.bean.ParameterBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShareBean;
import com.telmevel.bean.SkuBean;
import com.telmevel.bean.TWAffirmBean;
import com.telmevel.bean.TWGoodsDetailsBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.shop.ShopCarAct;
import com.telmevel.shop.TWAffirmOrderAct;
import com.telmevel.shop.TWGoodsAttributeAct;
import com.telmevel.tools.Configure;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.MyScrollView;
import com.telmevel.view.MyViewPager;
import com.telmevel.view.ObservableScrollView;
import com.telmevel.view.ScrollViewListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click and scroll listener, so every clickable view goes to the single onClick
 * switch below, including the host activity's top bar and bottom buttons.
 */
public class TwoTWGoodsFragmentA extends Fragment implements View.OnClickListener, ScrollViewListener{

    /**
     * Root of this fragment's own layout; views looked up through mActivity belong to the host
     * activity's layout instead.
     */
    private View view;
    /**
     * Set in onAttach, which runs before onCreateView, so initView can use it for findViewById and
     * for registering the receiver.
     */
    private Activity mActivity;
    private LinearLayout buyText;
    private ImageLoadingListener animateFirstListener;
    private DisplayImageOptions options;
    /**
     * Null until GoodsTask succeeds; the share, tab and bottom-buy cases in onClick check it
     * before use.
     */
    private TWGoodsDetailsBean twGoodsDetailsBean;
    private LinearLayout chooseLinear;
    private TextView goodsNameText, goodsPriceText, goodsStockText,
            goodsToastText, goodsCountText;
    private ImageView goodsShopCarIcon;
    private TextView baozhiqi, outFomular, sendDalu, weight;
    private MyViewPager goodsViewPager;
    private RadioGroup goodsGroup;
    private String goodId;
    private TextView goodsPriceNCY;
    /**
     * Copied from the loaded product in updateView and forwarded as an extra; it stays 0 until
     * then.
     */
    private int isMainland;
    private ListView listView;
    GoodsDetailsThreeAdapter threeAdapter;
    private TextView tax, priceyg, taxPrice, tv_sellingPoint;
    private ArrayList<ParameterBean> list1;
    private MyScrollView myScrollView;
    /**
     * Rows for the second detail tab, built by initList; null until the product loads, which the
     * details_guid2 case relies on.
     */
    private ArrayList<ParameterBean> list2;
    private ArrayList<ParameterBean> list3;
    private TextView barText;
    private TextView goodsToastAttributeText;
    /**
     * Selected detail tab, 1 to 3 once a tab is tapped; changeTextBar turns it into the cursor's
     * left margin.
     */
    private int page;
    /**
     * Overwritten in onCreateView with whatever the arguments hold, so it can end up null despite
     * this initial value; it is passed on unchanged to the next screens.
     */
    private String orderType = "";
    
    /**
     * Keeps the dot indicator in step with the pager: initAD gives each RadioButton an id equal to
     * its page index, so the position can be passed straight to check.
     */
    ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            goodsGroup.check(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.two_tw_goods_fragment_a, container,
                false);
        // getArguments must be non-null, so the fragment needs a Bundle at creation; a missing
        // goodId only skips the fetch and leaves the placeholders showing.
        goodId = getArguments().getString("goodId");
        orderType = getArguments().getString("orderType");
        // initView has to run before the task starts, because onPostExecute writes into the views
        // it finds, including myScrollView.
        initView();
        initTextBar();
        Log.i("wj", "onCreateView");
        if (goodId != null) {
            // The fetch runs off the main thread, and its result comes back in onPostExecute on
            // the main thread, where the views are filled.
            new GoodsTask(goodId).execute();
        }
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up every view once, configures image display, and registers the cart-count receiver
     * that onDestroy unregisters.
     */
    private void initView() {
        
        // These ids are looked up in the host activity's layout, not in the fragment's view, so
        // the hosting activity must provide them.
        buyText = (LinearLayout) mActivity
                .findViewById(R.id.two_tw_goods_details_buy);
        ImageView mTopShare = (ImageView) mActivity
                .findViewById(R.id.tw_top_share);
        goodsShopCarIcon = (ImageView) mActivity
                .findViewById(R.id.tw_shopcar_icon);
        goodsCountText = (TextView) mActivity.findViewById(R.id.tw_shopcar_count);
        goodsShopCarIcon.setOnClickListener(this);
        // This page makes the shared top-bar share icon visible and handles its clicks in onClick.
        mTopShare.setVisibility(View.VISIBLE);
        mTopShare.setOnClickListener(this);
        
        myScrollView = (MyScrollView) view.findViewById(R.id.scrollView);
        myScrollView.setScrollViewListener(this);
        // Any broadcast with this action refreshes the cart badge, whatever extras it carries.
        IntentFilter iff = new IntentFilter(Configure.TWOGOODSDETAILSACTION);
        mActivity.registerReceiver(receiver, iff);    
        animateFirstListener = new AnimateFirstDisplayListener();
        // Images show the shop placeholder while loading, for empty URLs and on failure. They are
        // cached on disk but not in memory and decoded as RGB_565, which uses two bytes per pixel
        // instead of four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.shop_img)
                .showImageForEmptyUri(R.drawable.shop_img)
                .showImageOnFail(R.drawable.shop_img).cacheInMemory(false)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        goodsNameText = (TextView) view.findViewById(R.id.tw_goods_details_name);
        goodsPriceText = (TextView) view
                .findViewById(R.id.tw_goods_details_price);
        goodsStockText = (TextView) view
                .findViewById(R.id.tw_goods_details_stock);
        goodsToastText = (TextView) view
                .findViewById(R.id.tw_goods_details_toast);
        goodsViewPager = (MyViewPager) view.findViewById(R.id.goods_viewpager);
        goodsGroup = (RadioGroup) view.findViewById(R.id.goods_radio);
        goodsPriceNCY = (TextView) view
                .findViewById(R.id.tw_goods_details_priceNCY);
        tax = (TextView) view.findViewById(R.id.tw_goods_details_tax);
        taxPrice = (TextView) view.findViewById(R.id.tw_goods_details_taxprice);
        baozhiqi = (TextView) view.findViewById(R.id.tw_goods_details_baozhiqi);
        outFomular = (TextView) view.findViewById(R.id.tw_goods_details_formula);
        sendDalu = (TextView) view
                .findViewById(R.id.tw_goods_details_send_dalu);
        weight = (TextView) view.findViewById(R.id.tw_goods_details_weight);
        priceyg = (TextView) view.findViewById(R.id.tw_goods_details_priceyg);
        listView = (ListView) view.findViewById(R.id.testlist);
        // Disabling the list stops it taking touches; the outer scroll view does the scrolling.
        listView.setEnabled(false);
        tv_sellingPoint = (TextView) view
                .findViewById(R.id.tw_goods_details_sellingPoint);

        view.findViewById(R.id.details_guid1).setOnClickListener(this);
        view.findViewById(R.id.details_guid2).setOnClickListener(this);
        view.findViewById(R.id.details_guid3).setOnClickListener(this);

        FrameLayout topFrameLayout = (FrameLayout) view
                .findViewById(R.id.goods_framelayout);
        // The image frame fills the parent's width and takes E_CarryMain.windowsWith as its
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                E_CarryMain.windowsWith);
        topFrameLayout.setLayoutParams(params);
        chooseLinear = (LinearLayout) view
                .findViewById(R.id.tw_goods_details_choose_attribute);
        goodsToastAttributeText = (TextView) view
                .findViewById(R.id.tw_goods_details_attribute);

    }

    /**
     * Reads twGoodsDetailsBean, which onPostExecute sets to the same object just before calling
     * this.
     */
    private void initList(TWGoodsDetailsBean result) {
        int size = 6;
        list2 = new ArrayList<ParameterBean>(size);
        // Each slot gets a fresh ParameterBean so the get(i) assignments below can fill name and
        // value by position; this order is the display order on the tab.
        for (int i = 0; i < size; i++) {
            list2.add(new ParameterBean());
        }
        list2.get(0).name = "税率";
        list2.get(0).value = twGoodsDetailsBean.tax;
        list2.get(1).name = "税费";
        list2.get(1).value = twGoodsDetailsBean.taxPrice;
        list2.get(2).name = "快递费用";
        list2.get(2).value = twGoodsDetailsBean.expressFeeDL;
        list2.get(3).name = "配送公司";
        list2.get(3).value = twGoodsDetailsBean.expressCompany;
        list2.get(4).name = "预估到手价";
        list2.get(4).value = twGoodsDetailsBean.priceYG;
        list2.get(5).name = "补充说明";
        list2.get(5).value = twGoodsDetailsBean.remark;

        // Three contact rows (QQ, WeChat, service phone) for the third tab.
        int size2 = 3;
        list3 = new ArrayList<ParameterBean>(size2);
        for (int i = 0; i < size2; i++) {
            list3.add(new ParameterBean());
        }
        list3.get(0).name = "QQ";
        list3.get(0).value = twGoodsDetailsBean.qqValue;
        list3.get(1).name = "微信";
        list3.get(1).value = twGoodsDetailsBean.wxValue;
        list3.get(2).name = "客服电话";
        list3.get(2).value = twGoodsDetailsBean.kfValue;
    }

    /**
     * Copies the loaded product into the views, decides whether the spec chooser is shown,
     * attaches the buy and cart listeners, and then builds the image pager and the first tab's
     * list through initAD.
     */
    private void updateView(TWGoodsDetailsBean result) {
        tax.setText(result.tax);
        taxPrice.setText(result.taxPrice);
        baozhiqi.setText(result.expirationDay);
        sendDalu.setText(result.expressFeeDL);
        outFomular.setText(result.formula);
        priceyg.setText(result.priceYG);
        weight.setText(result.weight);

        // 商品名称
        goodsNameText.setText(result.name);
        // 商品价格
        goodsPriceText.setText("台币" + result.price);
        // 商品库存
        goodsStockText.setText("库存：" + result.stock);
        // 商品参考人民币价格
        goodsPriceNCY.setText(result.priceCNY);
        tv_sellingPoint.setText(result.sellingPoint);

        isMainland = result.isMainland;
        // 商品规格
        if (getString(result.beans).length() != 0) {
            goodsToastText.setText(result.specName + ":" + getString(result.beans));
        }
        // 购物车数量
        if (App.shopCarCount != 0) {
            goodsCountText.setVisibility(View.VISIBLE);
            goodsCountText.setText("" + App.shopCarCount);
        } else {
            goodsCountText.setVisibility(View.GONE);
        }
        // The chooser is hidden when there is no spec name or isFlash is 1; hiding goodsToastText
        // here also hides the summary written just above.
        if (result.specName == null || result.specName.equals("")    || result.isFlash == 1) {
            chooseLinear.setVisibility(View.GONE);
            goodsToastText.setVisibility(View.GONE);
        } else {
            // 商品规格
            goodsToastAttributeText.setText(result.specName);
            chooseLinear.setVisibility(View.VISIBLE);
            // The tag carries the product to onClick, which reads it back for the attribute
            // screen.
            chooseLinear.setTag(result);
            chooseLinear.setOnClickListener(this);
            // 只有状态为2时才能选择规格
            if(result.status == 2){
                chooseLinear.setEnabled(true);
            } else{
                // For any other status the chooser stays visible but ignores taps.
                chooseLinear.setEnabled(false);
            }
        }
        // These listeners are attached only after a successful load, so by the time the buy and
        // cart cases run, twGoodsDetailsBean is set.
        buyText.setOnClickListener(this);
        mActivity.findViewById(R.id.tw_goods_details_shop_car)
                .setOnClickListener(this);
        mActivity.findViewById(R.id.tw_goods_details_buy)
                .setOnClickListener(this);

        // 初始化AD数据
        initAD(result);
    }

    /**
     * Builds one indicator dot and one ImageView per picture URL and installs them in the pager,
     * then shows the parameter rows for the first tab; an empty pic array gives no dots and no
     * pages.
     */
    private void initAD(TWGoodsDetailsBean result) {
        ArrayList<View> views = new ArrayList<View>();
        RadioButton[] radioPoints = new RadioButton[result.pic.length];
        // 设置图片指示点
        for (int i = 0; i < result.pic.length; i++) {
            radioPoints[i] = new RadioButton(mActivity);
            // The id equals the page index, which check(0) and changeListener rely on to select
            // the matching dot.
            radioPoints[i].setId(i);
            radioPoints[i].setButtonDrawable(R.drawable.radio_selector);
            // Dots are 21 by 21 with 3-unit margins; these constructors take raw pixels, not
            // density-independent units.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(21, 21);
            layoutParams.setMargins(3, 3, 3, 3);
            radioPoints[i].setLayoutParams(layoutParams);
            // The dots only indicate the page, so the selection changes only through paging.
            radioPoints[i].setClickable(false);
            goodsGroup.addView(radioPoints[i]);
        }
        goodsGroup.check(0);
        // 设置图片
        if (views.size() == 0) {
            for (int i = 0; i < result.pic.length; i++) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Loading is asynchronous: the placeholder shows until the image arrives, and then
                // animateFirstListener may fade it in.
                App.imageLoader.displayImage(result.pic[i], imageView,
                        options, animateFirstListener);
                views.add(imageView);
            }
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
        goodsViewPager.setAdapter(viewPagerAdapter);
        goodsViewPager.setOnPageChangeListener(changeListener);
        // A single picture has nothing to page between, so its lone dot is hidden.
        if (result.pic.length == 1) {
            goodsGroup.setVisibility(View.GONE);
        }
        
        // The list starts on the parameter rows, matching the first tab; page keeps its default
        // until a tab is tapped, so the cursor is not moved here.
        threeAdapter = new GoodsDetailsThreeAdapter(mActivity,
                result.parameterBean);
        listView.setAdapter(threeAdapter);
        Tools.setListViewHeightBasedOnChildren(listView);
        
    }

    /**
     * Fades an image in the first time its URI finishes loading. The URI list is static, so later
     * views that show the same URI appear without the animation.
     */
    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {
        /**
         * Shared by all instances and image-loader threads, hence the synchronized wrapper; it
         * gains one entry per distinct URI.
         */
        static final List<String> DISIMG = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                Bitmap loadedImage) {
            // A null bitmap skips both the animation and the record, so that URI can still fade in
            // on a later successful load.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !DISIMG.contains(imageUri);
                if (firstDisplay) {
                    // 300 is the fade duration in milliseconds.
                    FadeInBitmapDisplayer.animate(imageView, 300);
                    DISIMG.add(imageUri);
                }
            }
        }
    }
    
    /**
     * Joins the SKU names with commas and no trailing separator: A, B, C give "A,B,C", a single
     * name is returned alone, and an empty list gives an empty string.
     */
    public static String getString(ArrayList<SkuBean> beans) {
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            // On the last element the name is appended and the loop ends before a comma can
            // follow.
            if (i == beans.size() - 1) {
                sBuilder.append(beans.get(i).name);
                break;
            }
            sBuilder.append(beans.get(i).name);
            sBuilder.append(",");
        }
        return sBuilder.toString();
    }

    /**
     * Fetches one product by id. On a nonzero code, doInBackground stores the server message in
     * tip so that onPostExecute can show it.
     */
    private class GoodsTask extends
            AsyncTask<Object, Integer, TWGoodsDetailsBean> {
        private String id, tip;

        public GoodsTask(String id) {
            this.id = id;
        }

        @Override
        protected TWGoodsDetailsBean doInBackground(Object... arg0) {
            TWGoodsDetailsBean goodsDetails = null;
            // Posts productId to the product detail endpoint and parses the common envelope; only
            // code 0 means data holds the product JSON.
            ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(
                    UrlAddr.productDetail(),
                    Tools.getHashMap("productId", id), true, mActivity, null));
            // A null envelope leaves both goodsDetails and tip null, which onPostExecute reports
            // as a timeout.
            if (resultBean != null) {
                if(resultBean.code == 0){
                    goodsDetails = Parse
                            .parseTWGoodsDetails(resultBean.data);
                }
                else {
                    tip = resultBean.msg;
                }
            }
            return goodsDetails;
        }

        @Override
        protected void onPostExecute(TWGoodsDetailsBean result) {
            if (result != null) {
                // The field is set before initList because initList reads the field.
                twGoodsDetailsBean = result;
                initList(twGoodsDetailsBean);
                updateView(twGoodsDetailsBean);
            } else{
                // A server message takes priority; with none, a generic retry toast is shown.
                if(tip!=null){
                    App.getApp().toastMy(tip);
                }
                else{
                    App.getApp().toastMy("请求超时,请重试");
                }
            } 
            // Runs on success and failure alike, bringing the scroll view back to the top.
            myScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Dispatches every click by view id. The attribute screen receives tag 1 for add-to-cart, 2
     * for buy now and 3 for choosing attributes, and the cases reachable before the load check for
     * loaded data first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tw_shopcar_icon:
            // The cart screen needs a logged-in user; otherwise the login screen opens instead.
            if (App.getApp().isLogin) {
                Intent intent = new Intent(mActivity, ShopCarAct.class);
                startActivity(intent);
            } else {
                startActivity(new Intent(mActivity, LoginAct.class));
            }
            break;
        // 加入购物车
        case R.id.tw_goods_details_shop_car:
            Intent intent = new Intent(mActivity, TWGoodsAttributeAct.class);
            intent.putExtra("tag", 1);
            intent.putExtra("goods", twGoodsDetailsBean);
            intent.putExtra("orderType", orderType);
            intent.putExtra("isMainland", isMainland);
            startActivityForResult(intent, 1);
            break;
        // 立即购买
        case R.id.tw_goods_details_buy:
            Intent intent2 = new Intent(mActivity, TWGoodsAttributeAct.class);
            intent2.putExtra("tag", 2);
            intent2.putExtra("goods", twGoodsDetailsBean);
            intent2.putExtra("orderType", orderType);
            intent2.putExtra("isMainland", isMainland);
            // Unlike add-to-cart and attribute choice, buy now is started without asking for a
            // result.
            startActivity(intent2);
            break;
        // 选择属性
        case R.id.tw_goods_details_choose_attribute:
            Intent intentAttribute = new Intent(mActivity,
                    TWGoodsAttributeAct.class);
            intentAttribute.putExtra("tag", 3);
            // The product comes from the tag set in updateView, which is the same bean as
            // twGoodsDetailsBean.
            intentAttribute
                    .putExtra("goods", (TWGoodsDetailsBean) v.getTag());
            intentAttribute.putExtra("orderType", orderType);
            intentAttribute.putExtra("isMainland", isMainland);
            startActivityForResult(intentAttribute, 1);
            break;
        case R.id.details_guid1:
            // 商品详情尚未加载完成
            if (twGoodsDetailsBean == null) {
                break;
            }
            // Tab n gets a cursor left margin of (n - 1) times the bar width, so tab 1 sits at 0.
            page =1;
            Log.i("zhu", "选了规格参数");
            // A new adapter is built on each tap, and the list height is recomputed after every
            // swap, as in the other two tabs.
            GoodsDetailsThreeAdapter guid1Adapter = new GoodsDetailsThreeAdapter(
                    mActivity, twGoodsDetailsBean.parameterBean);

            listView.setAdapter(guid1Adapter);
            Tools.setListViewHeightBasedOnChildren(listView);
            changeTextBar();
            break;
        // Like guid1, this waits for the details to load. Before the task finishes,
        // list2 is null.
        case R.id.details_guid2:
            if (list2 == null) {
                break;
            }
            page =2;
            Log.i("zhu", "选了费用标准");
            GoodsDetailsThreeAdapter guid2Adapter = new GoodsDetailsThreeAdapter(
                    mActivity, list2);
            listView.setAdapter(guid2Adapter);
            Tools.setListViewHeightBasedOnChildren(listView);
            changeTextBar();
            break;
        case R.id.details_guid3:
            // The contact rows also exist only after the load.
            if (list3 == null) {
                break;
            }
            page =3;
            Log.i("zhu", "选了售后");
            GoodsDetailsThreeAdapter guid3Adapter = new GoodsDetailsThreeAdapter(
                    mActivity, list3);
            listView.setAdapter(guid3Adapter);
            Tools.setListViewHeightBasedOnChildren(listView);
            changeTextBar();
            break;
        case R.id.tw_top_share:
            // Sharing is ignored until the product has loaded; the share URL goes through
            // Tools.addFieldOutside before it is sent.
            if (twGoodsDetailsBean != null) {
                Intent intentShare = new Intent(mActivity,
                        ShareListAct.class);
                ShareBean shareBean = new ShareBean();
                shareBean.shareId = twGoodsDetailsBean.id;
                shareBean.shareImg = twGoodsDetailsBean.shareImg;
                shareBean.shareTitle = twGoodsDetailsBean.name;
                shareBean.shareUrl = Tools
                        .addFieldOutside(twGoodsDetailsBean.shareUrl);
                shareBean.shareContent = twGoodsDetailsBean.sellingPoint;
                intentShare.putExtra("shareBean", shareBean);
                intentShare.putExtra("shareType", "PRODUCT");
                startActivity(intentShare);
            }
            break;
        // This bottom-bar button requires login and does nothing while the product is still
        // loading. Unlike the other buy path, it passes isFlash and sends neither orderType nor
        // isMainland.
        case R.id.two_tw_goods_details_buy:
            if(App.getApp().isLogin){
                if(twGoodsDetailsBean !=null){
                    Intent intent3 = new Intent(mActivity,
                            TWGoodsAttributeAct.class);
                    intent3.putExtra("tag", 2);
                    intent3.putExtra("goods", twGoodsDetailsBean);
                    intent3.putExtra("isFlash", twGoodsDetailsBean.isFlash);
                    startActivity(intent3);
                }
            } else{
                startActivity(new Intent(mActivity, LoginAct.class));
            }
            break;
        default:
            break;
        }
    }

    /**
     * Ignores the intent's content and only rereads the app-wide count.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateShopCarCount();
        }
    };
    /**
     * Zero hides the badge; a count of 3 shows it with the text "3".
     */
    private void updateShopCarCount(){
        if (App.shopCarCount != 0) {
            goodsCountText.setVisibility(View.VISIBLE);
            goodsCountText.setText("" + App.shopCarCount);
        } else {
            goodsCountText.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    private String getSelectJson(TWGoodsDetailsBean bean) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject obj = new JSONObject();
            obj.accumulate("shopId", bean.shopId);
            JSONArray items = new JSONArray();
            JSONObject object = new JSONObject();
            object.accumulate("productId", bean.id);
            object.accumulate("skuId", "");
            object.accumulate("quantity", "1");
            items.put(object);
            obj.accumulate("items", items);
            jsonArray.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray.length() > 0) {
            return jsonArray.toString();
        }
        return "";
    }

    /**
     * Posts the JSON payload to the checkout endpoint with auth parameters. On code 0 with a
     * parsed bean, it opens the order confirmation screen with that bean, the same JSON and
     * orderType.
     */
    private class AccountsTask extends
            AsyncTask<Object, Integer, TWAffirmBean> {
        private String jsonString, tip;
        private int code;

        public AccountsTask(String json) {
            this.jsonString = json;
        }

        @Override
        protected TWAffirmBean doInBackground(Object... arg0) {
            TWAffirmBean bean = null;
            ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(
                    UrlAddr.checkoutShoppingCart(),
                    Tools.getHasMapAuth("jsonObj", jsonString), true,
                    mActivity, null));
            if (resultBean != null) {
                // If the envelope is null, code keeps its default 0 and result is null, which
                // leads to the timeout toast below.
                code = resultBean.code;
                tip = resultBean.msg;
                bean = Parse.parseAffirmBean(resultBean.data);
            }
            return bean;
        }

        @Override
        protected void onPostExecute(TWAffirmBean result) {
            // Codes 400, 401 and any other unlisted code show the server message; 201 shows a
            // fixed message saying the account was logged in on another device.
            switch (code) {
            case 400:
                App.getApp().toastMy(tip);
                break;
            case 401:
                App.getApp().toastMy(tip);
                break;
            case 201:
                App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
                break;
            case 0:
                // 判断请求是否成功，成功就跳转到订单确认页面
                if (result != null) {
                    Intent intent = new Intent(mActivity,
                            TWAffirmOrderAct.class);
                    intent.putExtra("bean", result);
                    intent.putExtra("json", jsonString);
                    intent.putExtra("orderType", orderType);
                    mActivity.startActivity(intent);
                } else {
                    App.getApp().toastMy("请求超时！ ");
                }
                break;

            default:
                App.getApp().toastMy(tip);
                break;
            }
        }
    }

    /**
     * No action on scroll; this overload and the one below are overrides the listener role
     * requires.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
            int oldx, int oldy) {
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same mActivity the receiver was registered on in initView.
        mActivity.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y,
            int oldx, int oldy) {
    }
    
    /**
     * 初始化底部切换条宽度为屏幕的三分之一
     */
    public void initTextBar() {
        barText = (TextView)view.findViewById(R.id.cursor);
        Display currDisplay = mActivity.getWindow().getWindowManager()
                .getDefaultDisplay();// 获取屏幕当前分辨率
        DisplayMetrics dm = new DisplayMetrics();
        currDisplay.getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Integer division drops the remainder: a 1080-pixel-wide screen gives 360, and so does a
        // 1081-pixel one.
        final int offset = (int) ((screenWidth / 3));
        // The cast requires the cursor's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barText.getLayoutParams();
        lp.width = offset;
        barText.setLayoutParams(lp);
    }

    /**
     * 切换底部切换条
     */
    public void changeTextBar() {
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) barText.getLayoutParams();
        // Uses the measured width, so tab 3 with a 360-pixel bar gets a margin of 720; before the
        // first layout the width is 0 and the bar stays at the left.
        ll.leftMargin = (page - 1)*barText.getWidth();
        barText.setLayoutParams(ll);
    }
}

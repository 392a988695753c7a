/*
 * Shows one product's detail page. It reads the ids from the launching Intent and asks the
 * presenter to load the product, then fills the banner, prices, info rows, reviews, related
 * products, shop block and an HTML description from the ProductContract.View callbacks. Control
 * runs onCreate, then getData, then the presenter, then setData, which asks the presenter for the
 * shop and related products; their results arrive in setShop, setProduct, setEvaluation and the
 * badge setters. Fields such as mProductId, mCacheKey, weight and venderComposite are written by
 * these callbacks and later read by the click handlers, the share action and the buy window. The
 * loading cover is removed half a second after setData.
 */
package com.lanlenex.client.ui.module.product;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.BuyTypeDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.ProductRecordTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.StringTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.product.EvaluationAdapter;
import com.lanlenex.client.ui.adapter.product.ProductAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.news.NewsListActivity;
import com.lanlenex.client.ui.module.product.evaluation.ProductEvaluationListActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.shop.specialshop.SpecialShopActivity;
import com.lanlenex.client.ui.module.web.CustomServicefActivity;
import com.lanlenex.client.ui.module.window.buy.BuyWindow;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * All data comes in through the overridden view setters, and every request goes out through
 * mPresenter.
 */
public class ProductActivity extends ActivityBase implements ProductContract.View {
    @BindView(R.id.top_search_space)
    LinearLayout topSearchSpace;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.load_area)
    ConstraintLayout loadArea;
    @BindView(R.id.top_more)
    LinearLayout topMore;
    @BindView(R.id.menu_area)
    LinearLayout menuArea;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_fraction)
    TextView shopFraction;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_title)
    TextView productTitle;
    @BindView(R.id.price_nt)
    TextView priceNt;
    @BindView(R.id.price_nt_text)
    TextView priceNtText;
    @BindView(R.id.off_price_nt)
    TextView offPriceNt;
    @BindView(R.id.off_price_nt_text)
    TextView offPriceNtText;
    @BindView(R.id.price_ch)
    TextView priceCh;
    @BindView(R.id.price_ch_text)
    TextView priceChText;
    @BindView(R.id.off_price_ch)
    TextView offPriceCh;
    @BindView(R.id.off_price_ch_text)
    TextView offPriceChText;
    @BindView(R.id.off_price)
    TextView offPrice;
    @BindView(R.id.product_stock)
    TextView productStock;
    @BindView(R.id.bulletins_area)
    LinearLayout bulletinsArea;
    @BindView(R.id.bulletins_1_text)
    TextView bulletins1Text;
    @BindView(R.id.bulletins_2)
    LinearLayout bulletins2;
    @BindView(R.id.bulletins_2_text)
    TextView bulletins2Text;
    @BindView(R.id.shop_fraction_area)
    LinearLayout shopFractionArea;
    @BindView(R.id.evaluation_area)
    LinearLayout evaluationArea;
    @BindView(R.id.evaluation_count)
    TextView evaluationCount;
    @BindView(R.id.recycler_view_evaluation)
    RecyclerView recyclerViewEvaluation;
    @BindView(R.id.hot_area)
    LinearLayout hotArea;
    @BindView(R.id.recycler_view_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.information_area)
    LinearLayout informationArea;
    @BindView(R.id.notice_image_view)
    ImageView noticeImageView;
    @BindView(R.id.badge_news)
    ImageView badgeNews;
    @BindView(R.id.badge_cart)
    ImageView badgeCart;
    @BindView(R.id.product_collect_image)
    ImageView productCollectImage;
    @BindView(R.id.product_collect_text)
    TextView productCollectText;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bottom_collect_image)
    ImageView bottomCollectImage;
    @BindView(R.id.bottom_collect_text)
    TextView bottomCollectText;

    @BindView(R.id.text_view_brand)
    TextView textViewBrand;
    @BindView(R.id.layout_brand)
    LinearLayout layoutBrand;
    @BindView(R.id.text_view_info_product_name)
    TextView textViewInfoProductName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.text_view_ingredient)
    TextView textViewIngredient;
    @BindView(R.id.layout_ingredient)
    LinearLayout layoutIngredient;
    @BindView(R.id.text_view_remark)
    TextView textViewRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.text_view_netWeight)
    TextView textViewNetWeight;
    @BindView(R.id.layout_netWeight)
    LinearLayout layoutNetWeight;
    @BindView(R.id.layout_totalWeight)
    LinearLayout layoutTotalWeight;
    @BindView(R.id.text_view_totalWeight)
    TextView textViewTotalWeight;
    @BindView(R.id.text_view_period)
    TextView textViewPeriod;
    @BindView(R.id.layout_period)
    LinearLayout layoutPeriod;

    /**
     * Both adapters are built once in initViews over the two lists below. The lists are never
     * replaced, only cleared and refilled, so notifyDataSetChanged shows the new rows.
     */
    private EvaluationAdapter evaluationAdapter;
    private ProductAdapter productAdapter;

    private List<ProductEvaluation> evaluationList = new ArrayList<>();
    private List<Product> productList = new ArrayList<>();

    /**
     * more sits on the top menu button and shows the sum of the other two; news and cart sit on
     * the two menu entries.
     */
    private Badge more;
    private Badge news;
    private Badge cart;
    private int newsCount=0;
    private int cartCount = 0;
    /**
     * Product weight taken from setData and passed to the buy window under the key "data".
     */
    private double weight = 0;

    /**
     * Assigned only in setShop, so it stays null until the shop answer arrives, and it is never
     * assigned when setData skips the shop request.
     */
    private VenderComposite venderComposite;
    /**
     * Id of the loaded product, used for the review list. mProductId is the requested id, filled
     * from the result when the Intent gave none.
     */
    private long productId;
    private ProductContract.Presenter mPresenter;
    private long mProductId,mPromoteID,mMarketProductId,mLotteryRecordId;
    /**
     * Read from the "multiples" extra with a default of 1 and passed to the load request
     * unchanged.
     */
    private double memeberMultiples;
    /**
     * Key received with setData and handed to both sharing and the buy window.
     */
    private int mCacheKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initLayout and initViews touch them, the
        // adapters and web client must exist before data arrives, and the presenter must be set
        // before getData calls it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        initData();
        // The light status bar flag used in initLayout needs API 23; on older versions the top
        // spacer keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initLayout();
        }
        initViews();
        initWebView();
        initPresenter();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Copies the launch extras into fields once, before any view setup or loading.
     */
    private  void initData(){
        Intent intent = getIntent();
        // Every id defaults to 0 when its extra is absent. A zero mProductId is replaced in
        // setData by the id of the loaded product.
        mProductId = intent.getLongExtra("id",0);
        mPromoteID = intent.getLongExtra("promoteId",0);
        mMarketProductId = intent.getLongExtra("marketProductId",0);
        mLotteryRecordId = intent.getLongExtra("lotteryRecordId",0);
        memeberMultiples = intent.getDoubleExtra("multiples",1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initLayout() {
        // Lets the content draw under a transparent status bar with dark icons. The top spacer is
        // then sized to the system status bar height so the header is not covered.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.trans));
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        topSearchSpace.getLayoutParams().height = getResources().getDimensionPixelSize(statusBarId);
    }

    private void initPresenter() {
        // mPresenter is assigned only through setPresenter and the new instance is not kept here,
        // so getData depends on it having been delivered there. The null check stops a second
        // presenter from being made.
        if (mPresenter != null)return;
        new ProductPresenter(this);
    }

    private void initViews() {
        // All badges start at 0, and the more badge is pinned to the top-right corner of the menu
        // button.
        more = new QBadgeView(this).bindTarget(topMore)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeNumber(0);
        news = new QBadgeView(this).bindTarget(badgeNews).setBadgeNumber(0);
        cart = new QBadgeView(this).bindTarget(badgeCart).setBadgeNumber(0);

        recyclerViewEvaluation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        evaluationAdapter = new EvaluationAdapter(evaluationList);
        // Each review row has up to three photo views. position indexes the local copy, which
        // holds at most five reviews.
        evaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.photo1:
                        showPhotoView(evaluationList.get(position).image1);
                        break;
                    case R.id.photo2:
                        showPhotoView(evaluationList.get(position).image2);
                        break;
                    case R.id.photo3:
                        showPhotoView(evaluationList.get(position).image3);
                        break;
                }
            }
        });
        recyclerViewEvaluation.setAdapter(evaluationAdapter);
        // Nested scrolling is off so the horizontal lists do not take vertical scrolling from the
        // surrounding NestedScrollView.
        recyclerViewEvaluation.setNestedScrollingEnabled(false);


        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productAdapter = new ProductAdapter(productList);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces this page with a new one for the chosen product. Only "id" is passed,
                // so the new page loads it with promoteId, marketProductId and lotteryRecordId at
                // 0 and multiples at 1.
                Intent intent = new Intent(ProductActivity.this, ProductActivity.class);
                intent.putExtra("id", productList.get(position).id);
                startActivity(intent);
                finish();
            }
        });
        recyclerViewHot.setAdapter(productAdapter);
        recyclerViewHot.setNestedScrollingEnabled(false);

        // The two tabs switch between the information rows and the notice image, keeping exactly
        // one of them visible.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        UITool.showViewOrGone(informationArea, true);
                        UITool.showViewOrGone(noticeImageView, false);
                        break;
                    case R.id.radio_2:
                        UITool.showViewOrGone(informationArea, false);
                        UITool.showViewOrGone(noticeImageView, true);
                        break;
                }
            }
        });
        // Checking the first tab fires the listener above, so the page opens with the info rows
        // shown and the notice image hidden.
        radiogroup.check(R.id.radio_1);
        ImageManager.getInstance().loadImage(this, R.drawable.background_product_notice, noticeImageView);
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the script injected by addJSControl to run.
        settings.setJavaScriptEnabled(true);
        // The name "android" is the window.android that the script built by addJSControl calls.
        webView.addJavascriptInterface(new WebAppInterface(), "android");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addJSControl(view);
            }
        });
    }

    final class WebAppInterface {
        @JavascriptInterface
        public void openImage(String[] array, int index) {
            // All image sources go under "data" and the tapped position under "id".
            Intent intent = new Intent(ProductActivity.this, PhotoViewActivity.class);
            intent.putStringArrayListExtra("data", new ArrayList<String>(Arrays.asList(array)));
            intent.putExtra("id", index);
            startActivity(intent);
        }
    }

    // Fits every image in the page to the screen width and makes it open in the image viewer on click
    private void addJSControl(WebView view) {
        // The function is defined by this call and run by the second loadUrl. The width is the
        // screen width in density-independent units minus 16: a 1080-pixel screen at density 3.0
        // gives 360 - 16 = 344. Each image's src is collected in order and its index stored, so a
        // click passes the whole list and its own position to window.android.openImage.
        view.loadUrl("javascript:function imgControl(){" +
                "var imageUrl = document.getElementsByTagName('img');" +
                "var array = new Array();" +
                "for (var i = 0; i < imageUrl.length; i++) {" +
                    "var image = imageUrl[i];" +
                    "image.style.width = " + (UITool.getScreenWidthPixels() / UITool.getScreenDensity() - 16) + ";" +
                    "image.style.height = 'auto';" +
                    "array.push(image.src);" +
                    "image._index = i;" +
                    "image.onclick = function() {" +
                        "window.android.openImage(array, this._index);" +
                    "};" +
                "}" +
                "}");
        view.loadUrl("javascript:imgControl()");
    }

    /**
     * start is called before load, and load gets all four ids and the multiplier exactly as
     * initData read them.
     */
    private void getData() {
        mPresenter.start();
        mPresenter.load(mProductId,mPromoteID,mMarketProductId,mLotteryRecordId,memeberMultiples);
    }

    @Override
    public void close() {
        // The dialog can't be dismissed with back or by an outside touch, so the OK button is the
        // only way out, and it always finishes the page.
        new AlertDialog.Builder(this)
                .setMessage(R.string.product_not_for_sale)
                .setCancelable(false)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void setData(ProductDetailComposite composite,int cacheKey) {
        // When the page was opened without an id, for example only by market product id, the
        // loaded id becomes mProductId. Collecting, the buy window and the viewing record then use
        // it.
        if (mProductId==0){
            mProductId = composite.product.id;
        }
        // shop details and related products are not loaded for org 4126
        if (composite.product.orgId!=4126L){
            // Shop and related products are requested only once the product is known, because both
            // need its orgId. Their answers arrive in setShop and setProduct.
            mPresenter.loadShop(composite.product.orgId, BaiduMapTool.longitude,BaiduMapTool.latitude);
            mPresenter.getProduct(composite.product.orgId,composite.product.id);
        }
        weight = composite.product.weight;
        setCacheKey(cacheKey);
        productId = composite.product.id;
        setBanner(composite.product.imageList);
        // For a TWD price, the integer part goes in the NT row and the value from
        // CurrencyTool.getCNYChange goes, to one decimal, in the other row. For example, 1299.0
        // shows "1299", and a returned 287.46 shows "287.5". A returned value below 1 casts to 0
        // and hides that row. Any other currency hides the NT row and shows the integer price in
        // the other row.
        if (composite.product.currency.equals("TWD")) {
            priceNtText.setText(String.valueOf((int) composite.product.price));
            double price = CurrencyTool.getCNYChange(composite.product.price,composite.product.currency);
            if ((int)price==0){
                UITool.showViewOrGone(priceCh,false);
            }else{
                priceChText.setText(String.format("%.1f",price));
            }
        } else {
            UITool.showViewOrGone(priceNt,false);
            priceChText.setText(String.valueOf((int) composite.product.price));
        }
        // With an offer price above 0, the regular prices are struck through and the offer rows
        // appear under the same currency rules. A converted offer below 1 leaves its row hidden.
        if (composite.product.offerPrice>0){
            priceNtText.setPaintFlags(priceNtText.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG );
            priceChText.setPaintFlags(priceNtText.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            if (composite.product.currency.equals("TWD")) {
                UITool.showViewOrGone(offPrice,true);
                UITool.showViewOrGone(offPriceNt,true);
                offPriceNtText.setText(String.valueOf((int) composite.product.offerPrice));
                double price = CurrencyTool.getCNYChange(composite.product.offerPrice,composite.product.currency);
                if ((int)price!=0){
                    UITool.showViewOrGone(offPriceCh,true);
                    offPriceChText.setText(String.format("%.1f",price));
                }
            } else {
                UITool.showViewOrGone(offPrice,true);
                UITool.showViewOrGone(offPriceCh,true);
                offPriceChText.setText(String.valueOf((int) composite.product.offerPrice));
            }
        }

        productName.setText(composite.product.skuName);
        if (TextUtils.isEmpty(composite.product.title)) {
            UITool.showViewOrGone(productTitle,false);
        } else {
            productTitle.setText(composite.product.title);
        }
        productStock.setText(String.format(getString(R.string.product_stock_count), composite.product.stock));
        shopName.setText(composite.product.orgName);
        if (composite.orgEvaluation == null) {
            UITool.showViewOrGone(shopFractionArea,false);
        } else {
            UITool.showViewOrGone(shopFractionArea,true);
            // The satisfaction value becomes text cut to its first three characters, so 4.567 is
            // shown as "4.5".
            shopFraction.setText(String.valueOf(composite.orgEvaluation.satisfaction).substring(0, 3));
        }
        setCollect(composite.collect);
        setInformation(composite.product);

        // Records the viewed product with its first image, or with an empty string when it has no
        // images.
        ProductRecordTool.saveQueue(mProductId, mMarketProductId, composite.product.skuName,
                CollectionTool.isEmpty(composite.product.imageList)?"":composite.product.imageList.get(0));
        // After 500 ms, runnable hides the loading cover and returns the scroll position to the
        // top.
        new Handler().postDelayed(runnable,500);
    }

    private void setCacheKey(int cacheKey){
        this.mCacheKey = cacheKey;
    }

    private void setBanner(List images) {
        // Images change every 3000 ms. A click opens the tapped image in the photo viewer, using
        // the image's string form.
        banner.setImageLoader(new BannerLoaderTool());
        banner.setDelayTime(3000);
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                showPhotoView(String.valueOf(images.get(position)));
            }
        });
        banner.start();
    }


    /**
     * Hides the loading cover, then flings upward and scrolls to the top, so the page shows from
     * its start once the content is laid out.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            UITool.showViewOrGone(ProductActivity.this.loadArea, false);
            nestedScroll.fling(-1000);
            nestedScroll.smoothScrollTo(0, 0);
        }
    };

    @Override
    public void setCollect(boolean flag) {
        // Keeps the collect button by the title and the one in the bottom bar in step: true shows
        // the collected icon and text on both, false shows the plain ones.
        if (flag){
            ImageManager.getInstance().loadImageCache(this,R.drawable.icon_product_collected,productCollectImage);
            productCollectText.setText(R.string.collected);
            ImageManager.getInstance().loadImageCache(this,R.drawable.icon_shop_collected,bottomCollectImage);
            bottomCollectText.setText(R.string.collected);
        }else{
            ImageManager.getInstance().loadImageCache(this,R.drawable.icon_product_collect,productCollectImage);
            productCollectText.setText(R.string.collect);
            ImageManager.getInstance().loadImageCache(this,R.drawable.icon_shop_collect,bottomCollectImage);
            bottomCollectText.setText(R.string.collect);
        }
    }

    public void setInformation(ProductDetail productDetail){
        // Each info row hides itself when its value is missing; see the setters below.
        setBrand(productDetail.brand);
        setProductName(productDetail.skuName);
        setIngredient(productDetail.ingredient);
        setRemark(productDetail.remark);
        setNetWeight(productDetail.netWeight);
        setTotalWeight(productDetail.weight);
        setPeriod(productDetail.expiration);
        String description = productDetail.description;
        // Without a description, the web view is left unloaded. Otherwise StringTool rewrites the
        // image paths in the HTML before it is loaded with no base URL.
        if (TextUtils.isEmpty(description)) return;
        String newHTML = StringTool.replaceHtmlStringImagePath(description);
        webView.loadDataWithBaseURL(null, newHTML, "text/html", "utf-8", null);
    }

    private void setBrand(String text){
        // A null, empty or "0" value hides the row; any other text is shown in it.
        boolean flag = TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(layoutBrand, !flag);
        if (flag)
            return;
        textViewBrand.setText(text);
    }


    private void setProductName(String text){
        boolean flag = TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(layoutName, !flag);
        if (flag)
            return;
        textViewInfoProductName.setText(text);
    }

    private void setIngredient(String text){
        boolean flag = TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(layoutIngredient, !flag);
        if (flag)
            return;
        textViewIngredient.setText(text);
    }

    private void setRemark(String text){
        boolean flag = TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(layoutRemark, !flag);
        if (flag)
            return;
        textViewRemark.setText(text);
    }

    private void setNetWeight(double netWeight){
        // A weight of 0 or less gives null and so hides the row. Other weights are cut to whole
        // numbers, so 250.7 is shown as 250 in the weight format.
        String remark = netWeight <= 0 ? null
                : String.format(ResourceTool.getString(R.string.weight_format),(int)netWeight);
        setText(remark,layoutNetWeight,textViewNetWeight);
    }

    private void setTotalWeight(double totalWeight){
        String remark = totalWeight <= 0 ? null
                : String.format(ResourceTool.getString(R.string.weight_format),(int)totalWeight);
        setText(remark,layoutTotalWeight,textViewTotalWeight);
    }

    private void setPeriod(Integer period){
        // A null, zero or negative period hides the row; 180, for example, is shown through the
        // day format.
        boolean flag = period==null || period<=0;
        UITool.showViewOrGone(layoutPeriod, !flag);
        if (flag)
            return;
        textViewPeriod.setText(String.format(ResourceTool.getString(R.string.day_format),period));
    }

    private void setText(String text,ViewGroup group,TextView textView){
        // Shared by the two weight setters: null, empty or "0" hides the group.
        boolean flag = TextUtils.isEmpty(text)||"0".equals(text);
        UITool.showViewOrGone(group, !flag);
        if (flag)
            return;
        textView.setText(text);
    }


    @Override
    public void setShop(VenderComposite venderComposite) {
        this.venderComposite = venderComposite;
        // The logo is drawn with a corner radius of 15, and the bulletins come from the same
        // composite.
        ImageManager.getInstance().loadImageRoundedCorners(this, venderComposite.logo, shopLogo,15);
        setBulletins();
    }

    private void setBulletins(){
        // With no bulletins the area is hidden, and with one only the second row is hidden. With
        // two or more, the first two are shown and any later ones are not.
        if (CollectionTool.isEmpty(venderComposite.bulletins)) {
            UITool.showViewOrGone(bulletinsArea,false);
        } else {
            if (venderComposite.bulletins.size()==1){
                UITool.showViewOrGone(bulletins2, false);
            } else {
                bulletins2Text.setText(venderComposite.bulletins.get(1).content);
            }
            bulletins1Text.setText(venderComposite.bulletins.get(0).content);
        }
    }

    @Override
    public void setBadgeNews(int messageCount) {
        // Each count is stored so the more badge can show their sum; 3 messages and 2 cart items
        // give 5.
        news.setBadgeNumber(messageCount);
        this.newsCount = messageCount;
        setBadgeTop();
    }

    @Override
    public void setBadgeCart(int cartTotal) {
        cart.setBadgeNumber(cartTotal);
        this.cartCount = cartTotal;
        setBadgeTop();
    }

    @Override
    public void setEvaluation(List<ProductEvaluation> evaluationList) {
        if (CollectionTool.isEmpty(evaluationList)) {
            UITool.showViewOrGone(evaluationArea,false);
        } else{
            // The count text uses the full list size, but at most the first five reviews are
            // copied into the adapter's list. For example, 8 reviews show "8" and five rows.
            evaluationCount.setText(String.format(ResourceTool.getString(R.string.product_evaluation_number), evaluationList.size()));
            this.evaluationList.clear();
            for (int i = 0; i < 5; i++) {
                if (i >= evaluationList.size()) break;
                this.evaluationList.add(evaluationList.get(i));
            }
            evaluationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setProduct(List<Product> productList) {
        if (CollectionTool.isEmpty(productList)) {
            UITool.showViewOrGone(hotArea,false);
        } else {
            // Replaces the shown related products with the new list. A null or empty list hides
            // the whole area instead.
            this.productList.clear();
            this.productList.addAll(productList);
            if (CollectionTool.isEmpty(this.productList)){
                UITool.showViewOrGone(hotArea, false);
                return;
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShopCount(int count) {
        shopCount.setText(String.valueOf(count));
    }

    /**
     * Called after either count changes, so the top badge always reflects the latest pair.
     */
    private void setBadgeTop() {
        more.setBadgeNumber(newsCount + cartCount);
    }

    @Override
    public void setPresenter(ProductContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.shop_go, R.id.bottom_online, R.id.bottom_shop, R.id.evaluation_more,
            R.id.bulletins_1, R.id.bulletins_2, R.id.top_back, R.id.top_more, R.id.menu_cart, R.id.menu_news,
            R.id.product_collect, R.id.top_share, R.id.bottom_collect, R.id.bottom_buy, R.id.bottom_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_cart:
                // Cart and messages need a stored account; without one the login page opens
                // instead. The menu closes either way.
                if (PrefsManager.isExistAccount()){
                    goActivity(CartActivity.class);
                }else{
                    goActivity(LoginActivity.class);
                }
                menuArea.setVisibility(View.GONE);
                break;
            case R.id.menu_news:
                if (PrefsManager.isExistAccount()){
                    goActivity(NewsListActivity.class);
                }else{
                    goActivity(LoginActivity.class);
                }
                menuArea.setVisibility(View.GONE);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.top_more:
                if (menuArea.getVisibility() == View.VISIBLE) {
                    menuArea.setVisibility(View.GONE);
                } else {
                    menuArea.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.product_collect:
                // Both collect buttons send the same request for mProductId; the icons change only
                // when setCollect is called.
                mPresenter.collectProduct(mProductId);
                break;
            case R.id.top_share:
                mPresenter.shareProduct(mCacheKey);
                break;
            case R.id.bulletins_1:
                if (venderComposite == null || CollectionTool.isEmpty(venderComposite.bulletins)) {
                    return;
                }
                // Opens the full text of the first bulletin in a message dialog; with an empty
                // list the click does nothing.
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(0).content);
                break;
            case R.id.bulletins_2:
                if (venderComposite == null || CollectionTool.isEmpty(venderComposite.bulletins)) {
                    return;
                }
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(1).content);
                break;
            case R.id.evaluation_more:
                Intent evaluation = new Intent(ProductActivity.this, ProductEvaluationListActivity.class);
                // The review list is opened for productId, the id of the loaded product.
                evaluation.putExtra("id",productId);
                startActivity(evaluation);
                break;
            case R.id.bottom_shop:
            case R.id.shop_go:
                Intent shop;
                if (venderComposite == null) break;
                // org 27 has its own shop page
                if (venderComposite.orgId == 27L) {
                    shop = new Intent(ProductActivity.this, SpecialShopActivity.class);
                }else {
                    shop = new Intent(ProductActivity.this, ShopActivity.class);
                }
                // The shop page gets the orgId from the shop data under "id".
                shop.putExtra("id", venderComposite.orgId);
                startActivity(shop);
                break;
            case R.id.bottom_online:
                goActivity(CustomServicefActivity.class);
                break;
            case R.id.bottom_collect:
                mPresenter.collectProduct(mProductId);
                break;
            case R.id.bottom_add:
                // The buy window gets type 1 from the add button and type 0 from the buy button.
                showBuyWindow(BuyTypeDef.ADD_TO_CART);
                break;
            case R.id.bottom_buy:
                showBuyWindow(BuyTypeDef.BUY);
                break;
        }
    }

    private void showBuyWindow( int addCart) {
        Bundle bundle = new Bundle();
        // orgId is added only after the shop data has arrived; before that the key is absent from
        // the bundle.
        if (venderComposite != null) {
            bundle.putLong("orgId", venderComposite.orgId);
        }
        bundle.putInt("type", addCart);
        bundle.putLong("id", mProductId);
        bundle.putLong("promoteId", mPromoteID);
        bundle.putLong("marketProductId", mMarketProductId );
        bundle.putLong("lotteryRecordId",mLotteryRecordId);
        bundle.putDouble("data", weight );
        bundle.putInt("cacheKey", mCacheKey );

        // When the window reports back through its callback, the presenter is started again.
        new BuyWindow(this, bundle, new BuyWindow.IAddCartCallback() {
            @Override
            public void action() {
                mPresenter.start();
            }
        }).show();

    }
}

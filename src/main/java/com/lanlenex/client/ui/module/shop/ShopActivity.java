/*
 * Shows one shop's page, chosen by the "id" long extra, as a single RecyclerView. The list is a
 * two-column staggered grid of the shop's products, with inflated headers for shop information,
 * coupons, three recommended products and a goods heading, and a footer of nearby shops. onCreate
 * binds views, builds the headers and adapters, then asks the ShopContract.Presenter for the shop,
 * its goods and related data. Results arrive through the View callbacks this class implements,
 * such as setData, setShopGoods and the badge setters, which refill shared lists and refresh
 * adapters. venderComposite, stored by setData, is the shop state that click handlers and later
 * callbacks read. If no shop data has arrived after five seconds, the screen shows an error and
 * closes.
 */
package com.lanlenex.client.ui.module.shop;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.MapAct;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.shop.CouponAdapter;
import com.lanlenex.client.ui.adapter.shop.ShopMoreAdapter;
import com.lanlenex.client.ui.adapter.shop.ShopNearbyAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.news.NewsListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.lanlenex.client.ui.module.shop.cart.CartActivity;
import com.lanlenex.client.ui.module.shop.comment.CommentActivity;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;
import com.lanlenex.client.ui.module.web.CustomServicefActivity;
import com.leochuan.ScaleLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements ShopContract.View. Every presenter call goes through mPresenter, the object passed to
 * setPresenter.
 */
public class ShopActivity extends ActivityBase implements ShopContract.View {

    @BindView(R.id.load_area)
    ConstraintLayout loadArea;
    @BindView(R.id.top_more)
    LinearLayout topMore;
    /**
     * Not bound by ButterKnife: initView assigns it from the goods header layout, and setShopGoods
     * hides it when the shop has no goods.
     */
    LinearLayout goodsArea;
    @BindView(R.id.main_area)
    RecyclerView mainArea;
    /**
     * Badge on the top "more" button. setBadgeTop keeps it equal to newsCount + cartCount, so it
     * sums the news and cart badges inside the dropdown.
     */
    private Badge more;

    private RecyclerView nearbyRecyclerView;
    private LinearLayout informationArea;
    private TextView informationTime;
    private TextView informationAddress;
    private TextView informationPhone;
    private TextView shopAddressCity;
    private TextView shopAddressDistance;
    @BindView(R.id.top_search_space)
    LinearLayout topSearchSpace;
    @BindView(R.id.menu_area)
    LinearLayout menuArea;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.badge_news)
    ImageView badgeNews;
    @BindView(R.id.badge_cart)
    ImageView badgeCart;
    private Badge news;
    private Badge cart;

    @BindView(R.id.bottom_collect_image)
    ImageView bottomCollectImage;
    @BindView(R.id.bottom_collect_text)
    TextView bottomCollectText;
    @BindView(R.id.bottom_footprint_image)
    ImageView bottomFootprintImage;
    @BindView(R.id.bottom_footprint_count)
    TextView bottomFootprintCount;

    private ShopNearbyAdapter shopNearbyAdapter;
    /**
     * Shop returned by the presenter. It stays null until setData receives a non-null result, so
     * handlers that read it assume the shop has loaded.
     */
    private VenderComposite venderComposite;
    private RecyclerView couponRecyclerView;

    private TextView shopContent;

    private ImageView shopLogo;
    private TextView shopTitle;
    private TextView shopCommentCount;

    /**
     * Parallel arrays indexed by recommend slot 0 to 2, used by setRecommendItem. Slot 2's image
     * view is the first of the third card's three image views.
     */
    private TextView[] productName;
    private TextView[] productPrice;
    private ImageView[] productImage;

    /**
     * Second and third images of the third recommend card, filled only by setRecommendImage from
     * the product detail's image list.
     */
    private ImageView product3Image2;

    private ImageView product3Image3;

    private TextView bulletins1Text;

    private TextView bulletins2Text;

    /**
     * Lists shared with their adapters. They are cleared and refilled in place, never replaced, so
     * notifyDataSetChanged shows the new contents; shopNearbyList and productList follow the same
     * rule.
     */
    private List<ShopCouponeTicket> couponList = new ArrayList<>();
    private CouponAdapter couponAdapter;

    /**
     * Last counts received by setBadgeNews and setBadgeCart, kept so either setter can recompute
     * the sum shown on the top badge.
     */
    private int newsCount = 0;
    private int cartCount = 0;

    private TextView informationMore;
    @BindView(R.id.shop_image)
    ImageView shopImage;

    private List<Vender> shopNearbyList = new ArrayList<>();
    private LinearLayout bulletinsArea;

    private long orgId;
    private ShopMoreAdapter shopMoreAdapter;

    /**
     * Page counter for the goods grid. It starts at 1 and is incremented before each load-more
     * request, so the first load-more asks for page 2.
     */
    private int index = 1;
    private List<Product> productList = new ArrayList<>();

    private ShopContract.Presenter mPresenter;

    private LinearLayout couponArea;
    private LinearLayout nearbyArea;

    private LinearLayout bulletins2;

    private LinearLayout product1;
    LinearLayout recommendArea;

    private LinearLayout product2;
    private LinearLayout product3;
    /**
     * Set to true only by setData when non-null shop data arrives. The delayed runnable reads it
     * to decide whether to give up.
     */
    private boolean exist = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind must come before initView, which uses the bound
        // banner and mainArea. initAdapter must follow initView, because that method inflates the
        // coupon and nearby RecyclerViews. initData and initPresenter must come before loadData,
        // which needs orgId and mPresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        initView();
        // initLayout uses API 23 window calls marked with @RequiresApi. On older versions the
        // status bar and the top spacer keep their layout defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initLayout();
        }
        initData();
        initPresenter();
        initAdapter();
        loadData();
    }

    private void initView() {
        banner.setImageLoader(new BannerLoaderTool());
        banner.setDelayTime(3000);
        banner.setBannerStyle(0);

        // Two vertical columns. The padding added when paging ends keeps this grid's last row
        // filled.
        mainArea.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shopMoreAdapter = new ShopMoreAdapter(productList);
        shopMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without an image URL are not opened, so a tap on such a cell does nothing.
                if(TextUtils.isEmpty(productList.get(position).imageUrl)) {
                    return;
                }

                Intent intent = new Intent(ShopActivity.this, ProductActivity.class);
                intent.putExtra("id", productList.get(position).id);
                startActivity(intent);
            }
        });
        shopMoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request and is not rolled back. A failed or
                // empty page still leaves index at the next number.
                index++;
                mPresenter.getShopGoodsMore(orgId, index, new ILoadListDataListener<Product>() {
                    @Override
                    public void callback(List<Product> arrayList, int code) {
                        // An empty page ends paging and a non-empty page is appended. For example,
                        // with 7 products one blank Product is added, making 8, before loadMoreEnd
                        // is called.
                        if (CollectionTool.isEmpty(arrayList)) {
                            // pad with an empty product so the two-column grid ends evenly
                            if (productList.size() % 2 != 0) {
                                Product product = new Product();
                                productList.add(product);
                                shopMoreAdapter.notifyDataSetChanged();
                            }
                            shopMoreAdapter.loadMoreEnd();
                        } else {
                            shopMoreAdapter.addData(arrayList);
                            shopMoreAdapter.loadMoreComplete();
                        }
                    }
                });
            }
        }, mainArea);
        mainArea.setAdapter(shopMoreAdapter);

        // Header 0 holds the shop information: logo, title, comment count, address, phone,
        // description and bulletins.
        RelativeLayout topInformationRoot = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_top_information, null);
        shopContent = topInformationRoot.findViewById(R.id.shop_content);
        informationMore = topInformationRoot.findViewById(R.id.information_more);
        // Expands the description. It hides the "more" control, shows the hours, address and phone
        // block, and replaces the 55-character preview written by setInfortmation with the full
        // info text.
        informationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UITool.showViewOrGone(informationMore, false);
                UITool.showViewOrGone(informationArea, true);
                if (!TextUtils.isEmpty(venderComposite.info)) {
                    shopContent.setText(venderComposite.info);
                }
            }
        });


        informationArea = topInformationRoot.findViewById(R.id.information_area);
        informationTime = topInformationRoot.findViewById(R.id.information_time);
        informationAddress = topInformationRoot.findViewById(R.id.information_address);
        informationPhone = topInformationRoot.findViewById(R.id.information_phone);
        bulletinsArea = topInformationRoot.findViewById(R.id.bulletins_area);
        // Shows the full first bulletin in a dialog. setBulletins hides the whole area when there
        // are no bulletins and hides bulletins_2 when there is only one, which matches the indices
        // 0 and 1 read by these two handlers.
        topInformationRoot.findViewById(R.id.bulletins_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(0).content);
            }
        });
        bulletins1Text = topInformationRoot.findViewById(R.id.bulletins_1_text);
        bulletins2 = topInformationRoot.findViewById(R.id.bulletins_2);
        bulletins2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(1).content);
            }
        });
        bulletins2Text = topInformationRoot.findViewById(R.id.bulletins_2_text);

        shopLogo = topInformationRoot.findViewById(R.id.shop_logo);
        shopTitle = topInformationRoot.findViewById(R.id.shop_title);
        // Opens the shop's evaluations with the shop id and a tag of 1.
        topInformationRoot.findViewById(R.id.shop_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopActivity.this, ShopEvaluationActivity.class);
                intent.putExtra("id", orgId);
                intent.putExtra("tag", 1);
                startActivity(intent);
            }
        });
        shopCommentCount = topInformationRoot.findViewById(R.id.shop_comment_count);
        // Opens the map screen with the shop's name, address and coordinates, but only when
        // checkPermission accepts fine location. shop_address_info below does exactly the same.
        topInformationRoot.findViewById(R.id.shop_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
                if (checkPermission(perms)) {
                    Intent intent = new Intent(ShopActivity.this, MapAct.class);
                    intent.putExtra("name", venderComposite.name);
                    intent.putExtra("address", venderComposite.address);
                    intent.putExtra("latitude", venderComposite.latitude);
                    intent.putExtra("longitude", venderComposite.longitude);
                    startActivity(intent);
                }
            }
        });
        topInformationRoot.findViewById(R.id.shop_address_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
                if (checkPermission(perms)) {
                    Intent intent = new Intent(ShopActivity.this, MapAct.class);
                    intent.putExtra("name", venderComposite.name);
                    intent.putExtra("address", venderComposite.address);
                    intent.putExtra("latitude", venderComposite.latitude);
                    intent.putExtra("longitude", venderComposite.longitude);
                    startActivity(intent);
                }
            }
        });
        // Does nothing when the shop has no phone number. Otherwise it opens the dialer with the
        // number filled in, which needs no call permission.
        topInformationRoot.findViewById(R.id.shop_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(venderComposite.phone)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + venderComposite.phone));
                startActivity(intent);
            }
        });
        shopAddressCity = topInformationRoot.findViewById(R.id.shop_address_city);
        shopAddressDistance = topInformationRoot.findViewById(R.id.shop_address_distance);
        // Header order is info 0, coupons 1, recommend 2, goods 3. The product grid follows the
        // headers, and the nearby-shops footer comes after it.
        shopMoreAdapter.addHeaderView(topInformationRoot, 0);

        LinearLayout topCouponRoot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_coupon, null);
        couponArea = topCouponRoot.findViewById(R.id.coupon_area);
        couponRecyclerView = topCouponRoot.findViewById(R.id.coupon_recycler_view);
        shopMoreAdapter.addHeaderView(topCouponRoot, 1);

        LinearLayout topRecommendRoot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_recommend_goods, null);
        recommendArea = topRecommendRoot.findViewById(R.id.recommend_area);
        product1 = topRecommendRoot.findViewById(R.id.product_1);
        product1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goProduct(1);
            }
        });
        TextView product1Name = topRecommendRoot.findViewById(R.id.product_1_name);
        TextView product1Price = topRecommendRoot.findViewById(R.id.product_1_price);
        ImageView product1Image = topRecommendRoot.findViewById(R.id.product_1_image);
        product2 = topRecommendRoot.findViewById(R.id.product_2);
        product2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goProduct(2);
            }
        });
        TextView product2Name = topRecommendRoot.findViewById(R.id.product_2_name);
        TextView product2Price = topRecommendRoot.findViewById(R.id.product_2_price);
        ImageView product2Image = topRecommendRoot.findViewById(R.id.product_2_image);
        product3 = topRecommendRoot.findViewById(R.id.product_3);
        product3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goProduct(3);
            }
        });
        TextView product3Name = topRecommendRoot.findViewById(R.id.product_3_name);
        TextView product3Price = topRecommendRoot.findViewById(R.id.product_3_price);
        ImageView product3Image1 = topRecommendRoot.findViewById(R.id.product_3_image_1);
        product3Image2 = topRecommendRoot.findViewById(R.id.product_3_image_2);
        product3Image3 = topRecommendRoot.findViewById(R.id.product_3_image_3);
        productName = new TextView[]{product1Name, product2Name, product3Name};
        productPrice = new TextView[]{product1Price, product2Price, product3Price};
        // The third card's first image goes into the slot array. Its other two images wait for
        // setRecommendImage.
        productImage = new ImageView[]{product1Image, product2Image, product3Image1};
        shopMoreAdapter.addHeaderView(topRecommendRoot, 2);

        LinearLayout topGoodRoot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_goods, null);
        goodsArea = topGoodRoot.findViewById(R.id.goods_area);
        shopMoreAdapter.addHeaderView(topGoodRoot, 3);

        LinearLayout bottomRoot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_nearby, null);
        nearbyArea = bottomRoot.findViewById(R.id.nearby_area);
        nearbyRecyclerView = bottomRoot.findViewById(R.id.nearby_recycler_view);
        shopMoreAdapter.addFooterView(bottomRoot, 1);

        // Badges start at 0 and change only through setBadgeNews and setBadgeCart.
        more = new QBadgeView(ShopActivity.this).bindTarget(topMore).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeNumber(0);
        news = new QBadgeView(ShopActivity.this).bindTarget(badgeNews).setBadgeNumber(0);
        cart = new QBadgeView(ShopActivity.this).bindTarget(badgeCart).setBadgeNumber(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initLayout() {
        // Lets content draw under a transparent status bar with dark icons. It then sizes
        // topSearchSpace to the platform status_bar_height dimension, so the top bar's controls
        // start below the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.trans));
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        topSearchSpace.getLayoutParams().height = getResources().getDimensionPixelSize(resourceId);
    }

    private void initData() {
        // Shop id from the launching intent, or 0 when the extra is missing.
        orgId = getIntent().getLongExtra("id", 0);
    }

    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, and the new ShopPresenter is not stored
        // here. loadData therefore depends on setPresenter having run by the time it is called.
        if (mPresenter != null) return;

        new ShopPresenter(this);
    }

    private void initAdapter() {

        couponRecyclerView.setLayoutManager(new ScaleLayoutManager(this, -50));
        couponAdapter = new CouponAdapter(couponList);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the receive button inside a coupon item claims a coupon, identified by that
                // ticket's id.
                switch (view.getId()) {
                    case R.id.receive:
                        mPresenter.getCoupon(couponList.get(position).id);
                        break;
                }
            }
        });
        couponRecyclerView.setAdapter(couponAdapter);

        nearbyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopNearbyAdapter = new ShopNearbyAdapter(shopNearbyList);
        shopNearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the chosen nearby shop in a new ShopActivity by its orgId and finishes
                // this one. Moving between nearby shops therefore replaces the screen instead of
                // stacking copies.
                Intent intent = new Intent(ShopActivity.this, ShopActivity.class);
                intent.putExtra("id", shopNearbyList.get(position).orgId);
                startActivity(intent);
                finish();
            }
        });
        nearbyRecyclerView.setAdapter(shopNearbyAdapter);
    }

    private void loadData() {
        mPresenter.start();
        // Sends the location last stored in BaiduMapTool's static fields, longitude first.
        mPresenter.loadData(orgId, BaiduMapTool.longitude, BaiduMapTool.latitude);
        mPresenter.getShopGoods(orgId);
        // Starts the five-second load timeout. runnable gives up unless setData has set exist by
        // then.
        timeoutHandler.postDelayed(runnable, 5000);
    }

    private final Handler timeoutHandler = new Handler();

    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // When no shop data has arrived, it shows the load error and closes the activity
                // one second later through runnableFinish.
                if (!exist) {
                    showErrorDialog(R.string.load_error);
                    timeoutHandler.postDelayed(runnableFinish, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    final Runnable runnableFinish = new Runnable() {
        @Override
        public void run() {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setData(VenderComposite data, int code) {
        // A null result means the load failed. The code becomes a toast and exist stays false, so
        // the pending timeout still closes the screen.
        if (data == null) {
            App.getInstance().toastByCode(code);
            return;
        }

        exist = true;
        // Hides the loading overlay and returns the list to its top.
        loadArea.setVisibility(View.GONE);
        mainArea.scrollToPosition(0);

        // Builds the banner from whichever of image1 to image3 are non-empty, kept in that order,
        // so it holds zero to three images.
        if (data.imageMap != null) {
            List<String> images = new ArrayList<>();
            if (!TextUtils.isEmpty(data.imageMap.image1)) {
                images.add(data.imageMap.image1);
            }
            if (!TextUtils.isEmpty(data.imageMap.image2)) {
                images.add(data.imageMap.image2);
            }
            if (!TextUtils.isEmpty(data.imageMap.image3)) {
                images.add(data.imageMap.image3);
            }
            banner.setImages(images);
            banner.start();
        }

        // venderComposite must be set before the calls below, which all read it. setCollect also
        // writes the collect flag back into it.
        this.venderComposite = data;
        mPresenter.getVenderOne(venderComposite.id);

        setInfortmation();
        setCollect(venderComposite.collect);
        setRecommend();
        setBulletins();
        mPresenter.getProductComment(venderComposite.orgId);

        // Nearby shops replace the footer list, or the footer block is hidden when there are none.
        // Coupons follow the same pattern, and each ticket is given the shop's logo for display.
        if (!CollectionTool.isEmpty(data.venders)) {
            shopNearbyList.clear();
            shopNearbyList.addAll(data.venders);
            shopNearbyAdapter.notifyDataSetChanged();
        } else {
            UITool.showViewOrGone(nearbyArea, false);
        }

        if (!CollectionTool.isEmpty(data.couponTickets)) {
            couponList.clear();
            couponList.addAll(data.couponTickets);
            for (ShopCouponeTicket shopCouponeTicket : couponList) {
                shopCouponeTicket.logo = venderComposite.logo;
            }
            couponAdapter.notifyDataSetChanged();
        } else {
            UITool.showViewOrGone(couponArea, false);
        }
    }

    private void setRecommend() {
        // Fills the recommend cards according to how many products exist. One product goes into
        // slot 2, the third card, and slots 0 and 1 are hidden. Two products fill slots 0 and 1,
        // and slot 2 is hidden. Three or more fill all three slots with the first three products.
        // goProduct relies on this mapping.
        List<Product> products = venderComposite.products;
        if (CollectionTool.isEmpty(products)) {
            UITool.showViewOrGone(recommendArea, false);
            return;
        }

        int size = products.size();
        if (size == 1) {
            UITool.showViewOrGone(product1, false);
            UITool.showViewOrGone(product2, false);
            setRecommendItem(2, 0);
        }
        if (size == 2) {
            UITool.showViewOrGone(product3, false);
            setRecommendItem(0, 0);
            setRecommendItem(1, 1);
        }
        if (size >= 3) {
            setRecommendItem(0, 0);
            setRecommendItem(1, 1);
            setRecommendItem(2, 2);
        }
    }

    /**
     * Writes products[index] into slot what: name, price formatted by CurrencyTool, and image.
     * Slot 2 also requests that product's detail, so setRecommendImage can fill the card's two
     * extra images.
     */
    private void setRecommendItem(int what, int index) {
        List<Product> products = venderComposite.products;
        productName[what].setText(products.get(index).skuName);
        productPrice[what].setText(CurrencyTool.getDisplayPriceWithCNY(products.get(index).price, products.get(index).currency));
        ImageManager.getInstance().loadImage(this, products.get(index).imageUrl, productImage[what]);
        if (what == 2) {
            mPresenter.getRecommendImage(products.get(index).id);
        }
    }

    private void setBulletins() {
        if (CollectionTool.isEmpty(venderComposite.bulletins)) {
            UITool.showViewOrGone(bulletinsArea, false);
            return;
        }

        // A single bulletin hides the second row. When there are more than two, only the first two
        // are shown.
        if (venderComposite.bulletins.size() == 1) {
            UITool.showViewOrGone(bulletins2, false);
        } else {
            bulletins2Text.setText(venderComposite.bulletins.get(1).content);
        }

        bulletins1Text.setText(venderComposite.bulletins.get(0).content);
    }

    @Override
    public void toastById(int id) {
        App.getInstance().toast(id);
    }

    @Override
    public void setFoot(VenderFootprint footprint) {
        // Shows the footprint total in parentheses, so 12 appears as (12). setInfortmation writes
        // the same view from venderComposite.footprint.
        bottomFootprintCount.setText("(" + footprint.totalCount + ")");
    }

    @Override
    public void setFootOne(boolean isFoot) {
        // Returns before touching any view when getViewContext() is null.
        if (getViewContext() == null) {
            return;
        }

        // Rainbow footprint icon when isFoot is true, blue otherwise.
        ImageManager.getInstance().loadImageCache(
                this,
                isFoot ? R.drawable.footprint_rainbow : R.drawable.footprint_blue,
                bottomFootprintImage
        );
    }

    @Override
    public void setCollect(boolean collect) {
        if (getViewContext() == null) {
            return;
        }

        // Keeps the stored flag in step with the icon, because bottom_collect passes
        // venderComposite.collect to the presenter as the current state.
        venderComposite.collect = collect;
        ImageManager.getInstance().loadImageCache(
                this,
                collect ? R.drawable.icon_shop_collected : R.drawable.icon_shop_collect,
                bottomCollectImage
        );
        bottomCollectText.setText(collect ? R.string.collected : R.string.collect);
    }

    @Override
    public void setShopGoods(List<Product> arrayList) {
        // No goods hides the goods heading and leaves productList untouched. Otherwise the first
        // page replaces the grid's contents in place.
        if (CollectionTool.isEmpty(arrayList)) {
            UITool.showViewOrGone(goodsArea, false);
            return;
        }

        productList.clear();
        productList.addAll(arrayList);
        shopMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecommendImage(ProductDetail productDetail) {
        // imageUrl holds a comma-separated list, and entry 0 is skipped. For "a,b,c",
        // product3Image2 gets b and product3Image3 gets c. For "a,b", only product3Image2 is set.
        if (TextUtils.isEmpty(productDetail.imageUrl)) {
            return;
        }

        String[] images = productDetail.imageUrl.split(",");
        if (images.length > 1) {
            ImageManager.getInstance().loadImage(this, images[1], product3Image2);
        }
        if (images.length > 2) {
            ImageManager.getInstance().loadImage(this, images[2], product3Image3);
        }
    }

    @Override
    public void setProductComment(int count) {
        // Adds the presenter's count to the shop's commentCnt. For example, commentCnt 10 with
        // count 3 shows 13.
        shopCommentCount.setText(String.valueOf(venderComposite.commentCnt + count));
    }

    @Override
    public void setBadgeNews(int count) {
        // Each count is stored so the top badge always shows the sum. For example, 2 news and 5
        // cart items give 7.
        news.setBadgeNumber(count);
        newsCount = count;
        setBadgeTop();
    }

    @Override
    public void setBadgeCart(int count) {
        cart.setBadgeNumber(count);
        cartCount = count;
        setBadgeTop();
    }

    private void setBadgeTop() {
        more.setBadgeNumber(newsCount + cartCount);
    }

    private void setInfortmation() {
        ImageManager.getInstance().loadImageRoundedCorners(this, venderComposite.logo, shopLogo, 15);

        shopTitle.setText(venderComposite.name);
        shopAddressCity.setText(venderComposite.city);
        // The distance is printed as received, followed by "km".
        shopAddressDistance.setText(String.valueOf(venderComposite.distance) + "km");
        // Without info, the description and its "more" control are hidden and the details block is
        // shown at once. Otherwise, info longer than 55 characters is cut to its first 55 plus
        // "...": 80 characters show 55 and the ellipsis, and the "more" control reveals the full
        // text.
        if (TextUtils.isEmpty(venderComposite.info)) {
            UITool.showViewOrGone(shopContent, false);
            UITool.showViewOrGone(informationMore, false);
            UITool.showViewOrGone(informationArea, true);
        } else {
            if (venderComposite.info.length() > 55) {
                shopContent.setText(venderComposite.info.substring(0, 55) + "...");
            } else {
                shopContent.setText(venderComposite.info);
            }
        }
        informationTime.setText(venderComposite.shopHours);
        informationAddress.setText(venderComposite.address);
        informationPhone.setText(venderComposite.phone);
        bottomFootprintCount.setText("(" + venderComposite.footprint + ")");
    }

    @Override
    public void setPresenter(ShopContract.Presenter presenter) {
        // The only assignment of mPresenter, which every presenter call in this class uses.
        this.mPresenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CommentActivity is started for a result here. A successful comment adds one to the
        // displayed count, which is parsed back from the TextView, so that text must stay a plain
        // integer.
        if (resultCode == RESULT_OK) {
            shopCommentCount.setText(String.valueOf(Integer.parseInt(shopCommentCount.getText().toString()) + 1));
        }
    }


    /**
     * Cases that read venderComposite assume setData has already stored the shop.
     */
    @OnClick({R.id.top_back, R.id.top_search, R.id.top_share, R.id.top_more, R.id.bottom_online, R.id.bottom_collect, R.id.bottom_write, R.id.bottom_footprint, R.id.menu_news, R.id.menu_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_collect:
                // Sends the current collect state. setCollect then updates both the icon and the
                // stored flag.
                mPresenter.collect(orgId, venderComposite.collect);
                break;
            case R.id.bottom_footprint:
                // Records a visit to this shop with the current location and the shop's distance.
                mPresenter.saveVender(venderComposite.id, BaiduMapTool.longitude, BaiduMapTool.latitude, venderComposite.distance);
                break;
            case R.id.bottom_online:
                goActivity(CustomServicefActivity.class);
                break;
            case R.id.bottom_write:
                // Writing a comment needs a signed-in account. Its result lets onActivityResult
                // raise the comment count.
                if (PrefsManager.isExistAccount()) {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("id", orgId);
                    startActivityForResult(intent, 1);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.menu_cart:
                if (PrefsManager.isExistAccount()) {
                    goActivity(CartActivity.class);
                } else {
                    goActivity(LoginActivity.class);
                }
                // The dropdown menu closes after either entry is chosen, whether the user goes to
                // the target screen or to login.
                menuArea.setVisibility(View.GONE);
                break;
            case R.id.menu_news:
                if (PrefsManager.isExistAccount()) {
                    goActivity(NewsListActivity.class);
                } else {
                    goActivity(LoginActivity.class);
                }
                menuArea.setVisibility(View.GONE);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.top_more:
                // Toggles the dropdown that holds the news and cart entries.
                if (menuArea.getVisibility() == View.VISIBLE) {
                    UITool.showViewOrGone(menuArea, false);
                } else {
                    UITool.showViewOrGone(menuArea, true);
                }
                break;
            case R.id.top_search:
                goActivity(SearchProductAndShopActivity.class);
                break;
            case R.id.top_share:
                ShareManager.getInstance();
                // Shares the shop name, a "name:promo" text and the shop's share URL.
                ShareManager.share(venderComposite.name,
                        venderComposite.name + ":" + venderComposite.promo,
                        venderComposite.shareUrl,
                        null,
                        1,
                        null
                );
                break;
        }
    }

    /**
     * Maps card number 1 to 3 to a product. Normally card n opens products[n-1]. A single product
     * sits in card 3, so card 3 then opens products[0]. With no products nothing opens.
     */
    private void goProduct(int index) {
        List<Product> products = venderComposite.products;
        if (CollectionTool.isEmpty(products)) return;

        Intent intent = new Intent(this, ProductActivity.class);
        // a single recommended product is shown in the third slot
        if (index == 3 && products.size() == 1) {
            intent.putExtra("id", products.get(0).id);
        } else {
            intent.putExtra("id", products.get(index - 1).id);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Shows a shop's storefront for the shop id passed in the launching Intent. onCreate inflates the
 * layout, attaches a separately inflated shop-information header, reads the id and wires every
 * list and click handler, and only then creates the presenter and asks it to load the shop data
 * and the shop's goods. The presenter answers through the IView callbacks (setShopInfo,
 * setTopBanner, setHotRecomment, setMarket to setMarket9, setShopGoods). These copy results into
 * list fields the adapters already hold and then notify them. Section headers and the map, phone
 * and bulletin actions read the ids and the vender record those callbacks stored, and onDestroy
 * releases all of it.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivitySpecialShopBinding;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.product.ProductAdapter;
import com.lanlenex.client.ui.adapter.shop.ShopMoreAdapter;
import com.lanlenex.client.ui.adapter.special.HotProductAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.index.BannersAdapter;
import com.lanlenex.client.ui.module.index.ImageBannerAdapter;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.shop.evaluation.ShopEvaluationActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of the contract, and every displayed value arrives through the
 * presenter's callbacks. Until they arrive, the market id fields stay 0 and venderComposite stays
 * null, and most click handlers test for that before acting.
 */
public class SpecialShopAconpureActivity extends ActivityBase implements SpecialShopAconpureActivityContract.IView {

    /**
     * View binding for the activity layout. It is created first in onCreate because handleShopInfo
     * and initView reach every section through it, and onDestroy sets it to null.
     */
    private ActivitySpecialShopBinding binding;

    //region View
    /**
     * 熱門商品(輪播)。
     */
    private BannerViewPager<MainBanner> mTopBanner;
    /**
     * 背景輪盤。
     */
    private BannerViewPager<String> mImageBanner;
    /**
     * Shop details information button.
     */
    private TextView informationMore;
    /**
     * Details block that the more button reveals. setInfortmation also reveals it directly when
     * the shop has no description text to expand.
     */
    private LinearLayout informationArea;
    /**
     * shop content content.
     */
    private TextView shopContent;
    /**
     * shop logo.
     */
    private ImageView shopLogo;
    /**
     * shop title.
     */
    private TextView shopTitle;
    /**
     * shop comment count.
     */
    private TextView shopCommentCount;
    /**
     * shop address city.
     */
    private TextView shopAddressCity;
    /**
     * shop address distance.
     */
    private TextView shopAddressDistance;
    /**
     * shop information time.
     */
    private TextView informationTime;
    /**
     * shop information address.
     */
    private TextView informationAddress;
    /**
     * shop information phone.
     */
    private TextView informationPhone;
    /**
     * shop information company Name.
     */
    private TextView informationPhoneCompany;
    /**
     * shop information invoice no.
     */
    private TextView informationPhoneInvoiceNo;
    /**
     * 公告。
     */
    private LinearLayout bulletinsArea;
    /**
     * Only indexes 0 and 1 of venderComposite.bulletins are ever displayed or opened, so any later
     * bulletins in the list are not shown on this screen.
     */
    private TextView bulletins1Text;
    private LinearLayout bulletins2;
    private TextView bulletins2Text;
    //endregion

    //region value
    /**
     * 商店ID。
     */
    private long orgId;
    /**
     * 商店詳細資料。
     */
    private VenderComposite venderComposite;
    /**
     * 熱推商品清單。
     */
    private List<Product> hotRecommentList = new ArrayList<>();
    /**
     * 所有產品列表。
     */
    private List<Product> productList = new ArrayList<>();
    /**
     * 熱門商品(Market1)。
     */
    private List<MarketProduct> hotList = new ArrayList<>();
    /**
     * Market id of the first market section, copied from mainComposite.market.id in setMarket.
     * While it is 0, taps on the section header are ignored. The id fields of the other eight
     * sections follow the same rule with their own setMarket method.
     */
    private long marketId = 0;
    private MainBanner marketBanner = null;
    /**
     * 數位科技。
     */
    private List<MarketProduct> digitalList = new ArrayList<>();
    private long digitalID = 0;
    /**
     * 數位浮動。
     */
    private MainBanner digitalBanner = null;
    /**
     * Backs popularityAdapter. setMarket3 clears and refills this same instance, so the adapter
     * built in initView keeps pointing at it. Each section list here works the same way with its
     * own adapter.
     */
    private List<MarketProduct> popularityList = new ArrayList<>();
    private long popularityID = 0;
    private MainBanner popularityBanner = null;
    private List<MarketProduct> jewelryList = new ArrayList<>();
    private long jewelryID = 0;
    private MainBanner jewelryBanner = null;
    /**
     * 主題商圈。
     */
    private List<MarketProduct> market5List = new ArrayList<>();
    /**
     * Market sections 5 to 9 each keep the same three values: the product list shown by their
     * adapter, the market id used by the header click, and the first banner of the composite.
     */
    private long market5Id = 0;
    private MainBanner market5Banner = null;
    private List<MarketProduct> market6List = new ArrayList<>();
    private long market6Id = 0;
    private MainBanner market6Banner = null;
    private List<MarketProduct> market7List = new ArrayList<>();
    private long market7Id = 0;
    private MainBanner market7Banner = null;
    private List<MarketProduct> market8List = new ArrayList<>();
    private long market8Id = 0;
    private MainBanner market8Banner = null;
    private List<MarketProduct> market9List = new ArrayList<>();
    private long market9Id = 0;
    private MainBanner market9Banner = null;

    //endregion

    //region Adapter
    /**
     * 所有產品Recycleview Adapter。
     */
    private ShopMoreAdapter shopMoreAdapter;

    /**
     * Top1 產品(熱門商品)
     */
    private HotProductAdapter hotProductAdapter;
    /**
     * Top2 產品(數位科技)
     */
    private HotProductAdapter digitalAdapter;
    /**
     * Top3 產品(熱門流行)
     */
    private HotProductAdapter popularityAdapter;
    /**
     * Top4 產品(珠寶)
     */
    private HotProductAdapter jewelryAdapter;
    /**
     * 主題商圈5
     */
    private HotProductAdapter market5Adapter;
    /**
     * 主題商圈6
     */
    private HotProductAdapter market6Adapter;
    /**
     * 主題商圈7
     */
    private HotProductAdapter market7Adapter;
    /**
     * 主題商圈8
     */
    private HotProductAdapter market8Adapter;
    /**
     * 主題商圈9
     */
    private HotProductAdapter market9Adapter;
    /**
     * Top6 熱推商品Recycleview Adapter。
     */
    private ProductAdapter hotRecommentAdapter;
    //endregion
    private SpecialShopAconpureActivityContract.IPresenter iPresenter;
    /**
     * The setup order matters. binding must exist before handleShopInfo adds the header into
     * binding.shopInfoFramelayout, and orgId must be read before initPresenter passes it to the
     * load calls. The adapters and banner fields created by initView must exist before any
     * presenter callback uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handleShopInfo();

        initOrgId();
        initView();
        initClickListeners();
        initPresenter();
    }

    private void initOrgId() {
        Intent intent = getIntent();
        // Reads the shop id from the "id" extra. When the extra is missing the id is 0, and that 0
        // is still passed to the presenter's load calls and to the evaluation screen.
        orgId = intent.getLongExtra("id", 0);
    }

    private void handleShopInfo() {
        // Inflates the header with no parent, so the XML root's layout_ attributes are not
        // applied. addView at the end of this method attaches it with the frame layout's default
        // layout params. Every findViewById below searches this inflated header, not the activity
        // layout.
        RelativeLayout shopInformationRelative = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.fragment_shop_top_information, null);
        shopContent = shopInformationRelative.findViewById(R.id.shop_content);
        informationMore = shopInformationRelative.findViewById(R.id.information_more);
        // Expands the description. It hides the more button, shows the details block and replaces
        // the 55-character preview set by setInfortmation with the full info text. The tap does
        // nothing until setShopInfo has stored the vender record.
        informationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (venderComposite == null) {
                    return;
                }
                UITool.showViewOrGone(informationMore, false);
                UITool.showViewOrGone(informationArea, true);

                // With empty info the preview text is left unchanged. setInfortmation hides
                // shopContent in that case anyway.
                if(!TextUtils.isEmpty(venderComposite.info)){
                    shopContent.setText(venderComposite.info);
                }
            }
        });
        informationArea = shopInformationRelative.findViewById(R.id.information_area);
        informationTime = shopInformationRelative.findViewById(R.id.information_time);
        informationAddress = shopInformationRelative.findViewById(R.id.information_address);
        informationPhone = shopInformationRelative.findViewById(R.id.information_phone);
        informationPhoneCompany = shopInformationRelative.findViewById(R.id.info_company_name_Textview);
        informationPhoneInvoiceNo = shopInformationRelative.findViewById(R.id.info_invoice_no_Textview);
        bulletinsArea = shopInformationRelative.findViewById(R.id.bulletins_area);
        View bulletins1 = shopInformationRelative.findViewById(R.id.bulletins_1);
        // Opens bulletin 0 in a dialog titled with the bulletins string. It shows the same entry
        // that setBulletins put into bulletins1Text.
        bulletins1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(0).content);
            }
        });
        bulletins1Text = shopInformationRelative.findViewById(R.id.bulletins_1_text);
        bulletins2 = shopInformationRelative.findViewById(R.id.bulletins_2);
        bulletins2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens bulletin 1. After setBulletins has run, this row stays visible only when
                // the list has at least two entries, so index 1 exists.
                showMessage(getString(R.string.shop_detail_bulletins), venderComposite.bulletins.get(1).content);
            }
        });
        bulletins2Text = shopInformationRelative.findViewById(R.id.bulletins_2_text);
        shopLogo = shopInformationRelative.findViewById(R.id.shop_logo);
        shopTitle = shopInformationRelative.findViewById(R.id.shop_title);
        View commentButton = shopInformationRelative.findViewById(R.id.shop_comment);
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpecialShopAconpureActivity.this, ShopEvaluationActivity.class);
                // Sends the shop id as "id" and the constant 1 as "tag" to the evaluation screen.
                intent.putExtra("id", orgId);
                intent.putExtra("tag", 1);
                startActivity(intent);
            }
        });
        shopCommentCount = shopInformationRelative.findViewById(R.id.shop_comment_count);
        View addressButton = shopInformationRelative.findViewById(R.id.shop_address);
        addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
                // The map chooser opens only when fine-location permission is already granted.
                // Otherwise checkPermission requests it with the must_have_permission message.
                if (checkPermission(permission)) {
                    toMap();
                }
            }
        });
        // The address info row repeats the address button's handler, so both lead to the same
        // location-permission check and the same map chooser.
        View addressSection = shopInformationRelative.findViewById(R.id.shop_address_info);
        addressSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
                if (checkPermission(permission)) {
                    toMap();
                }
            }
        });
        View phoneButton = shopInformationRelative.findViewById(R.id.shop_phone);
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when no vender record is loaded or when the phone field is
                // empty.
                if(venderComposite == null || TextUtils.isEmpty(venderComposite.phone)){
                    return;
                }
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and
                // leaves the call to the user, so no call permission is needed here.
                Intent intent = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + venderComposite.phone));
                startActivity(intent);
            }
        });
        shopAddressCity = shopInformationRelative.findViewById(R.id.shop_address_city);
        shopAddressDistance = shopInformationRelative.findViewById(R.id.shop_address_distance);

        binding.shopInfoFramelayout.addView(shopInformationRelative);
    }

    /**
     * Both address handlers call this after the permission check, and it only forwards to
     * checkAvailableMaps.
     */
    private void toMap() {
        checkAvailableMaps();
    }

    /**
     * Builds the chooser entries. Index 0 always holds the cancel label, and the Baidu and Google
     * map labels are appended only for apps found installed. For example, with only Google Maps
     * installed the list is [cancel, Google map]. With neither installed it has one entry, which
     * is then replaced by the no-available-map text so the dialog still shows a single item.
     */
    private void checkAvailableMaps() {
        if (venderComposite == null) {
            // Nothing can be shown without a vender record, because the address comes from it.
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.cancel));
        if (isAppInstalled("com.baidu.BaiduMap")) {
            list.add(getString(R.string.shop_baidu_map));
        }
        if (isAppInstalled("com.google.android.apps.maps")) {
            list.add(getString(R.string.shop_google_map));
        }
        if (list.size() == 1) {
            list.set(0, getString(R.string.shop_map_no_available));
        }
        // Converts the list to an array for AlertDialog.Builder.setItems. Entry order is kept, so
        // cancel (or the no-map text) is always the first row.
        String[] maps = list.toArray(new String[0]);
        selectMaps(maps, venderComposite.address);
    }

    /**
     * Shows the entries as a list dialog, and tapping a row selects it and closes the dialog. The
     * chosen entry is recognised by comparing its label with the string resources, so the two map
     * labels must stay different from the cancel and no-available texts. The address argument is
     * only logged, and both intents read venderComposite.address again.
     */
    private void selectMaps(String[] maps, String address) {
        Log.d("selectMaps", String.valueOf(address));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.shop_select_maps_title);
        builder.setItems(maps, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                String mapName = maps[which];
                if (mapName.equals(getString(R.string.shop_baidu_map))) {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    // The address is encoded with Uri.encode before it is appended, as in the
                    // Google branch.
                    i1.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(venderComposite.address)));
                    startActivity(i1);
                } else if (mapName.equals(getString(R.string.shop_google_map))) {
                    // A geo:0,0?q= URI asks for a search by the query text rather than by fixed
                    // coordinates. setPackage limits the intent to the
                    // com.google.android.apps.maps package, which checkAvailableMaps has already
                    // found installed.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(venderComposite.address));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } else {
                    // The cancel and no-available entries reach this branch, and it starts no
                    // activity.
                    if (App.getInstance().isMailland()) {
                        if (mapName.equals(getString(R.string.shop_baidu_map_internal))) {
                        }
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its ApplicationInfo.
     * getApplicationInfo throws NameNotFoundException for an unknown package. The exception is
     * caught, so info stays null and the method returns false. Each call also writes a debug line
     * tagged with the package name.
     */
    boolean isAppInstalled(String uri) {
        PackageManager pm = getPackageManager();
        ApplicationInfo info = null;
        try {
            info = pm.getApplicationInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (info == null) {
            Log.d(uri, "null");
            return false;
        }
        Log.d(uri, "true");
        return true;
    }

    private void setBulletins() {
        // Precondition: venderComposite is set, which setShopInfo ensures by assigning it before
        // calling this method. When CollectionTool reports the bulletin list empty, the whole
        // bulletin area is hidden and neither row is filled.
        if (CollectionTool.isEmpty(venderComposite.bulletins)) {
            UITool.showViewOrGone(bulletinsArea, false);
            return;
        }

        // Exactly one bulletin hides the second row. Two or more fill the second row from index 1,
        // and the first row is always filled from index 0.
        if (venderComposite.bulletins.size() == 1) {
            UITool.showViewOrGone(bulletins2, false);
        } else {
            bulletins2Text.setText(venderComposite.bulletins.get(1).content);
        }
        bulletins1Text.setText(venderComposite.bulletins.get(0).content);
    }

    /**
     * Fills the header from venderComposite and, like setBulletins, needs that field assigned
     * first. The logo is loaded through ImageManager with 15 as the corner-rounding argument.
     */
    private void setInfortmation() {
        ImageManager.getInstance().loadImageRoundedCorners(this, venderComposite.logo, shopLogo, 15);
        shopTitle.setText(venderComposite.name);
        shopAddressCity.setText(venderComposite.city);
        // String.valueOf renders whatever the distance field holds, and km is appended with no
        // space between them.
        shopAddressDistance.setText(String.valueOf(venderComposite.distance) + "km");
        // With no description there is nothing to expand, so the preview and the more button are
        // hidden and the details block is shown at once.
        if(TextUtils.isEmpty(venderComposite.info)){
            UITool.showViewOrGone(shopContent,false);
            UITool.showViewOrGone(informationMore,false);
            UITool.showViewOrGone(informationArea,true);
        }else{
            // Shows at most 55 characters as a preview. For example, a 70-character text becomes
            // its first 55 characters plus "...", 58 characters in all, while a text of exactly 55
            // characters is shown whole. The more button later restores the full text.
            int length = venderComposite.info.length();

            shopContent.setText(length > 55 ? venderComposite.info.substring(0,55) + "..." : venderComposite.info);
        }
        informationTime.setText(venderComposite.shopHours);
        informationAddress.setText(venderComposite.address);
        informationPhone.setText(venderComposite.phone);
        // The company-name and tax-number lines get their Chinese labels prepended here in code,
        // not from string resources.
        informationPhoneCompany.setText("公司：" + venderComposite.orgName);
        informationPhoneInvoiceNo.setText("統編：" + venderComposite.idCard);
    }

    /**
     * Wires every list before any data arrives. Each horizontal section gets a HotProductAdapter
     * over its own field list. The set callbacks later clear and refill those same list objects
     * and call notifyDataSetChanged, so a list field must not be reassigned to a new instance
     * while its adapter is in use. The new and recommend sections start hidden.
     */
    private void initView() {
        UITool.showViewOrGone(binding.includeSpecialNew.layoutSpecialNew, false);
        UITool.showViewOrGone(binding.includeSpecialRecommend.layoutSpecialRecommend, false);
        binding.includeTopBar.textViewTitle.setText(R.string.shop);
        // The recommend row is a horizontal list driven by ProductAdapter over hotRecommentList.
        binding.includeSpecialFan.recyclerViewFan.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        hotRecommentAdapter = new ProductAdapter(hotRecommentList);
        hotRecommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SpecialShopAconpureActivity.this, ProductActivity.class);
                // Product items open ProductActivity with only the product id. The market items
                // below instead send the SKU id as "id" and the market product id as
                // "marketProductId".
                intent.putExtra("id", hotRecommentList.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialFan.recyclerViewFan.setAdapter(hotRecommentAdapter);

        // Nested scrolling is turned off on each embedded list so that it does not take part in
        // nested scrolling with the enclosing scroll container. The same call follows every list
        // set up in this method.
        binding.includeSpecialFan.recyclerViewFan.setNestedScrollingEnabled(false);
        mTopBanner = binding.topBanner;
        mImageBanner = binding.backgroundImage;
        binding.includeSpecialHot.recyclerViewHot.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        hotProductAdapter = new HotProductAdapter(hotList);
        hotProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                // position indexes hotList, the same list object the adapter displays, so the
                // tapped row and the data entry always match.
                intent.putExtra("id", hotList.get(position).skuId);
                intent.putExtra("marketProductId", hotList.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialHot.recyclerViewHot.setAdapter(hotProductAdapter);

        binding.includeSpecialHot.recyclerViewHot.setNestedScrollingEnabled(false);
        // The digital, popularity and jewelry sections, and market sections 5 to 9 below, repeat
        // the hot section's setup, each bound to its own list.
        binding.includeSpecialDigital.recyclerViewDigital.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        digitalAdapter = new HotProductAdapter(digitalList);
        digitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", digitalList.get(position).skuId);
                intent.putExtra("marketProductId", digitalList.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialDigital.recyclerViewDigital.setAdapter(digitalAdapter);

        binding.includeSpecialDigital.recyclerViewDigital.setNestedScrollingEnabled(false);
        binding.includeSpecialPopularity.recyclerViewPopularity.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        popularityAdapter = new HotProductAdapter(popularityList);
        popularityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", popularityList.get(position).skuId);
                intent.putExtra("marketProductId", popularityList.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialPopularity.recyclerViewPopularity.setAdapter(popularityAdapter);

        binding.includeSpecialPopularity.recyclerViewPopularity.setNestedScrollingEnabled(false);
        binding.includeSpecialJewelry.recyclerViewJewelry.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        jewelryAdapter = new HotProductAdapter(jewelryList);
        jewelryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", jewelryList.get(position).skuId);
                intent.putExtra("marketProductId", jewelryList.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialJewelry.recyclerViewJewelry.setAdapter(jewelryAdapter);

        binding.includeSpecialJewelry.recyclerViewJewelry.setNestedScrollingEnabled(false);
        // Shop Market5
        binding.includeSpecialShopMarket5.market5Recyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        market5Adapter = new HotProductAdapter(market5List);
        market5Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", market5List.get(position).skuId);
                intent.putExtra("marketProductId", market5List.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialShopMarket5.market5Recyclerview.setAdapter(market5Adapter);
        binding.includeSpecialShopMarket5.market5Recyclerview.setNestedScrollingEnabled(false);
        // Shop Market6
        binding.includeSpecialShopMarket6.market6Recyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        market6Adapter = new HotProductAdapter(market6List);
        market6Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", market6List.get(position).skuId);
                intent.putExtra("marketProductId", market6List.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialShopMarket6.market6Recyclerview.setAdapter(market6Adapter);
        binding.includeSpecialShopMarket6.market6Recyclerview.setNestedScrollingEnabled(false);
        // Shop Market7
        binding.includeSpecialShopMarket7.market7Recyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        // Each click handler reads its own section list by position. A copied block must change
        // the list in both the adapter constructor and the handler, or taps would open products
        // from another section.
        market7Adapter = new HotProductAdapter(market7List);
        market7Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", market7List.get(position).skuId);
                intent.putExtra("marketProductId", market7List.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialShopMarket7.market7Recyclerview.setAdapter(market7Adapter);
        binding.includeSpecialShopMarket7.market7Recyclerview.setNestedScrollingEnabled(false);
        // Shop Market8
        binding.includeSpecialShopMarket8.market8Recyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        market8Adapter = new HotProductAdapter(market8List);
        market8Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", market8List.get(position).skuId);
                intent.putExtra("marketProductId", market8List.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialShopMarket8.market8Recyclerview.setAdapter(market8Adapter);
        binding.includeSpecialShopMarket8.market8Recyclerview.setNestedScrollingEnabled(false);
        // Shop Market9
        binding.includeSpecialShopMarket9.market9Recyclerview.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        market9Adapter = new HotProductAdapter(market9List);
        market9Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getViewContext(), ProductActivity.class);
                intent.putExtra("id", market9List.get(position).skuId);
                intent.putExtra("marketProductId", market9List.get(position).id);
                startActivity(intent);
            }
        });
        binding.includeSpecialShopMarket9.market9Recyclerview.setAdapter(market9Adapter);
        binding.includeSpecialShopMarket9.market9Recyclerview.setNestedScrollingEnabled(false);


        //全部商品列表。
        binding.allGoodsRecycleview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The all-goods grid shows productList in two staggered vertical columns.
        shopMoreAdapter = new ShopMoreAdapter(productList);
        shopMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries with an empty imageUrl do not open a product page.
                if (TextUtils.isEmpty(productList.get(position).imageUrl)) {
                    return;
                }
                Intent intent = new Intent(SpecialShopAconpureActivity.this, ProductActivity.class);
                intent.putExtra("id", productList.get(position).id);
                startActivity(intent);
            }
        });
        binding.allGoodsRecycleview.setAdapter(shopMoreAdapter);
        //隱藏分類列表。
        ViewGroup.LayoutParams catalogLayoutParams = binding.includeShopGoods.categoriesRecycler.getLayoutParams();
        catalogLayoutParams.height = 0;
        binding.includeShopGoods.categoriesRecycler.setLayoutParams(catalogLayoutParams);
    }

    /**
     * Back closes the activity. Each section header opens ProductListActivity with that section's
     * market id as "id".
     */
    private void initClickListeners() {
        binding.includeTopBar.imageViewBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.includeSpecialHot.layoutSpecialHotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 means setMarket has not stored a market for this section, so the tap
                // is ignored.
                if (marketId == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", marketId);
                startActivity(intent);
            }
        });
        binding.includeSpecialDigital.layoutSpecialDigitalHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (digitalID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", digitalID);
                startActivity(intent);
            }
        });
        binding.includeSpecialPopularity.layoutSpecialPopularityHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popularityID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", popularityID);
                startActivity(intent);
            }
        });
        binding.includeSpecialJewelry.layoutSpecialJewelryHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jewelryID == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", jewelryID);
                startActivity(intent);
            }
        });
        // Shop Market5
        binding.includeSpecialShopMarket5.market5LayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // market5Id is stored by setMarket5, and it stays 0 while that section has no
                // data.
                if (market5Id == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", market5Id);
                startActivity(intent);
            }
        });
        // Shop Market6
        binding.includeSpecialShopMarket6.market6LayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (market6Id == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", market6Id);
                startActivity(intent);
            }
        });
        // Shop Market7
        binding.includeSpecialShopMarket7.market7LayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (market7Id == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", market7Id);
                startActivity(intent);
            }
        });
        // Shop Market8
        binding.includeSpecialShopMarket8.market8LayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (market8Id == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", market8Id);
                startActivity(intent);
            }
        });
        // Shop Market9
        binding.includeSpecialShopMarket9.market9LayoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last of the header handlers. It uses market9Id from setMarket9 under the same
                // zero check.
                if (market9Id == 0) {
                    return;
                }
                Intent intent = new Intent(getViewContext(), ProductListActivity.class);
                intent.putExtra("id", market9Id);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the presenter with this view and issues three requests: refresh, loadShopData for
     * orgId with both extra arguments 0, and loadShopAllGoods for orgId. Results come back through
     * the IView methods below, and their order of arrival is up to the presenter.
     */
    private void initPresenter() {
        iPresenter = new SpecialShopAconpureActivityPresenter(this);
        iPresenter.refresh();
        iPresenter.loadShopData(orgId, 0, 0);
        iPresenter.loadShopAllGoods(orgId);
    }

    /**
     * Lets the presenter side replace the reference that initPresenter created.
     */
    @Override
    public void setPresenter(SpecialShopAconpureActivityContract.IPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * 設定商店詳細資訊畫面。
     *
     * @param venderComposite VenderComposite。
     */
    @Override
    public void setShopInfo(VenderComposite venderComposite, int statusCode) {
        // Receives the loaded shop record, which must be non-null because its products are read on
        // the first line. The products go to the presenter's handleShopHotRecomment. The
        // background images, header fields and bulletins are then set from the record.
        iPresenter.handleShopHotRecomment(venderComposite.products);

        // Scrolls the all-goods grid back to its first item when shop data arrives.
        binding.allGoodsRecycleview.scrollToPosition(0);//讓recycleview滾到頂部
        if (venderComposite.imageMap != null) {
            // Collects up to four background image URLs in the fixed order image1, image2, image3,
            // imagenull, skipping empty ones. For example, with only image1 and image3 set the
            // carousel gets two pages. When imageMap itself is null, setBannerImages is not called
            // and the background carousel keeps its current state.
            List<String> imageList = new ArrayList<>();
            if (!TextUtils.isEmpty(venderComposite.imageMap.image1)) {
                imageList.add(venderComposite.imageMap.image1);
            }
            if (!TextUtils.isEmpty(venderComposite.imageMap.image2)) {
                imageList.add(venderComposite.imageMap.image2);
            }
            if (!TextUtils.isEmpty(venderComposite.imageMap.image3)) {
                imageList.add(venderComposite.imageMap.image3);
            }
            if (!TextUtils.isEmpty(venderComposite.imageMap.imagenull)) {
                imageList.add(venderComposite.imageMap.imagenull);
            }
            setBannerImages(imageList);
        }

        // Assigned before setInfortmation and setBulletins, which read this field rather than the
        // parameter. From here on the header click handlers also find a non-null record.
        this.venderComposite = venderComposite;

        // Log.d throws on a null message, so orgName is passed through String.valueOf.
        Log.d("setShopInfo", String.valueOf(venderComposite.orgName));
        setInfortmation();
        setBulletins();
    }

    /**
     * Hides the background carousel when the list is empty. Otherwise it binds a new
     * ImageBannerAdapter and creates a looping, auto-playing carousel that turns every 4000 ms
     * with a 600 ms scroll. Passing the activity lifecycle lets the banner follow that lifecycle.
     */
    private void setBannerImages(List<String> imageList) {
        if (CollectionTool.isEmpty(imageList)) {
            mImageBanner.setVisibility(View.GONE);
            return;
        }

        ImageBannerAdapter adapter = new ImageBannerAdapter();
        mImageBanner.setAdapter(adapter)
                .setLifecycleRegistry(getLifecycle())
                .setAutoPlay(true)
                .setInterval(4000)
                .setCanLoop(true)
                .setScrollDuration(600)
                .create(imageList);
    }

    /**
     * 設定熱推商品。
     *
     * @param products
     */
    @Override
    public void setHotRecomment(List<Product> products) {
        // A null or empty list hides the whole recommend section. Otherwise the section is shown
        // with the special_recommend title and an empty subtitle.
        if (products == null || CollectionTool.isEmpty(products)) {
            UITool.showViewOrGone(binding.includeSpecialFan.layoutSpecialFan, false);
            return;
        }

        UITool.showViewOrGone(binding.includeSpecialFan.layoutSpecialFan, true);
        binding.includeSpecialFan.fanTitle.setText(R.string.special_recommend);
        binding.includeSpecialFan.fanSubTitle.setText("");
        // Refills the list instance that ProductAdapter was built on, then notifies the adapter.
        this.hotRecommentList.clear();
        this.hotRecommentList.addAll(products);
        hotRecommentAdapter.notifyDataSetChanged();
    }

    /**
     * 設定上方橫幅。
     *
     * @param mainBanners
     */
    @Override
    public void setTopBanner(List<MainBanner> mainBanners) {
        // Builds the top carousel with BannersAdapter on item_banner: looping, auto-play every
        // 3000 ms, 600 ms scroll. Each call creates a new adapter, and the click listener is
        // attached to it after create.
        BannersAdapter adapter = new BannersAdapter(R.layout.item_banner);
        mTopBanner.setAdapter(adapter)
                .setLifecycleRegistry(getLifecycle())
                .setAutoPlay(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setScrollDuration(600)
                .create(mainBanners);

        adapter.setOnBannerClickListener(this::handleBannerClick);
    }

    /**
     * Logs the clicked position and hands the banner to MainClickListener.execute, which acts on
     * it.
     */
    private void handleBannerClick(MainBanner banner, int position) {
        Log.d("Banner clicked", String.valueOf(position));
        MainClickListener.execute(banner, this);
    }

    /**
     * 設定商圈Ⅰ。
     *
     * @param mainComposite MainComposite。
     */
    @Override
    public void setMarket(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // The first market section is shown only when the composite, its market and a non-empty
        // product list are all present. If any one is missing, the whole section is hidden and its
        // id, title and list are left unchanged.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialHot.layoutSpecialHot, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            marketBanner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialHot.layoutSpecialHotBanner.getLayoutParams();
            // Only the first banner is used, and its image height is 26.25% of the screen width.
            // For example, 1080 px × 0.2625 = 283.5, which the int cast truncates to 283 px. The
            // height is written into the view's existing LayoutParams object.
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), marketBanner.imageUrl, binding.includeSpecialHot.layoutSpecialHotBanner);
        }

        binding.includeSpecialHot.textViewSpecialHotTitle.setText(mainComposite.market.title);
        // Stored so the section header can open ProductListActivity for this market.
        marketId = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialHot.layoutSpecialHot, true);

        // Refills the list that hotProductAdapter holds, then notifies it so the row redraws.
        this.hotList.clear();
        this.hotList.addAll(mainComposite.products);
        hotProductAdapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈ⅠI。
     *
     * @param mainComposite MainComposite。
     */
    @Override
    public void setMarket2(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Same flow as setMarket for the digital section. The guard checks market before products,
        // which gives the same outcome.
        if (mainComposite == null || mainComposite.market == null || CollectionTool.isEmpty(mainComposite.products)) {
            UITool.showViewOrGone(binding.includeSpecialDigital.layoutSpecialDigital, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            digitalBanner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialDigital.imageViewSpecialDigitalBanner.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), digitalBanner.imageUrl, binding.includeSpecialDigital.imageViewSpecialDigitalBanner);
        }
        // The title and digitalID come from the composite's market and drive the header text and
        // the header click.
        binding.includeSpecialDigital.DigitTitle.setText(mainComposite.market.title);
        digitalID = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialDigital.layoutSpecialDigital, true);
        this.digitalList.clear();
        this.digitalList.addAll(mainComposite.products);
        digitalAdapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈III。
     *
     * @param mainComposite MainComposite。
     */
    @Override
    public void setMarket3(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Same flow for the popularity section: the guard hides it, and otherwise the banner,
        // title, popularityID and popularityList are set.
        if (mainComposite == null || mainComposite.market == null || CollectionTool.isEmpty(mainComposite.products)) {
            UITool.showViewOrGone(binding.includeSpecialPopularity.layoutSpecialPopularity, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            popularityBanner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialPopularity.imageViewSpecialPopularityBanner.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), popularityBanner.imageUrl, binding.includeSpecialPopularity.imageViewSpecialPopularityBanner);
        }
        binding.includeSpecialPopularity.popularTitle.setText(mainComposite.market.title);
        popularityID = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialPopularity.layoutSpecialPopularity, true);
        this.popularityList.clear();
        this.popularityList.addAll(mainComposite.products);
        popularityAdapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈IV。
     *
     * @param mainComposite MainComposite。
     */
    @Override
    public void setMarket4(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Same flow for the jewelry section, which fills jewelryBanner, jewelryID and jewelryList.
        if (mainComposite == null || mainComposite.market == null || CollectionTool.isEmpty(mainComposite.products)) {
            UITool.showViewOrGone(binding.includeSpecialJewelry.layoutSpecialJewelry, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            jewelryBanner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialJewelry.imageViewSpecialJewelryBanner.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), jewelryBanner.imageUrl, binding.includeSpecialJewelry.imageViewSpecialJewelryBanner);
        }
        binding.includeSpecialJewelry.jewelryTitle.setText(mainComposite.market.title);
        jewelryID = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialJewelry.layoutSpecialJewelry, true);
        this.jewelryList.clear();
        this.jewelryList.addAll(mainComposite.products);
        jewelryAdapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈V。
     *
     * @param mainComposite
     */
    @Override
    public void setMarket5(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Market section 5 uses the same guard and the same 0.2625 banner height, and fills
        // market5Banner, market5Id and market5List.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialShopMarket5.market5Layout, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            market5Banner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialShopMarket5.market5BannerImageview.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), market5Banner.imageUrl, binding.includeSpecialShopMarket5.market5BannerImageview);
        }

        binding.includeSpecialShopMarket5.market5TitleTextview.setText(mainComposite.market.title);
        market5Id = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialShopMarket5.market5Layout, true);

        this.market5List.clear();
        this.market5List.addAll(mainComposite.products);
        market5Adapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈VI。
     *
     * @param mainComposite
     */
    @Override
    public void setMarket6(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Market section 6 follows the same steps as section 5 with its own views and fields.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialShopMarket6.market6Layout, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            market6Banner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialShopMarket6.market6BannerImageview.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), market6Banner.imageUrl, binding.includeSpecialShopMarket6.market6BannerImageview);
        }

        binding.includeSpecialShopMarket6.market6TitleTextview.setText(mainComposite.market.title);
        market6Id = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialShopMarket6.market6Layout, true);

        this.market6List.clear();
        this.market6List.addAll(mainComposite.products);
        market6Adapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈VII。
     *
     * @param mainComposite
     */
    @Override
    public void setMarket7(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Market section 7 follows the same steps with its own views and fields.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialShopMarket7.market7Layout, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            market7Banner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialShopMarket7.market7BannerImageview.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), market7Banner.imageUrl, binding.includeSpecialShopMarket7.market7BannerImageview);
        }

        binding.includeSpecialShopMarket7.market7TitleTextview.setText(mainComposite.market.title);
        market7Id = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialShopMarket7.market7Layout, true);

        this.market7List.clear();
        this.market7List.addAll(mainComposite.products);
        market7Adapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈VIII。
     *
     * @param mainComposite
     */
    @Override
    public void setMarket8(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Market section 8 follows the same steps with its own views and fields.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialShopMarket8.market8Layout, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            market8Banner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialShopMarket8.market8BannerImageview.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), market8Banner.imageUrl, binding.includeSpecialShopMarket8.market8BannerImageview);
        }

        binding.includeSpecialShopMarket8.market8TitleTextview.setText(mainComposite.market.title);
        market8Id = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialShopMarket8.market8Layout, true);

        this.market8List.clear();
        this.market8List.addAll(mainComposite.products);
        market8Adapter.notifyDataSetChanged();
    }

    /**
     * 設定商圈IX。
     *
     * @param mainComposite
     */
    @Override
    public void setMarket9(com.lanlenex.client.model.json.main.MainComposite mainComposite) {
        // Market section 9 follows the same steps. Its id feeds the last header handler in
        // initClickListeners.
        if (mainComposite == null || CollectionTool.isEmpty(mainComposite.products) || mainComposite.market == null) {
            UITool.showViewOrGone(binding.includeSpecialShopMarket9.market9Layout, false);
            return;
        }

        if (!CollectionTool.isEmpty(mainComposite.banners)) {
            market9Banner = mainComposite.banners.get(0);

            ViewGroup.LayoutParams params = binding.includeSpecialShopMarket9.market9BannerImageview.getLayoutParams();
            params.height = (int) (UITool.getScreenWidthPixels() * 0.2625f);
            ImageManager.getInstance().loadImage(getViewContext(), market9Banner.imageUrl, binding.includeSpecialShopMarket9.market9BannerImageview);
        }

        binding.includeSpecialShopMarket9.market9TitleTextview.setText(mainComposite.market.title);
        market9Id = mainComposite.market.id;
        UITool.showViewOrGone(binding.includeSpecialShopMarket9.market9Layout, true);

        this.market9List.clear();
        this.market9List.addAll(mainComposite.products);
        market9Adapter.notifyDataSetChanged();
    }

    /**
     * 設定商店相關商品。
     *
     * @param products 商品列表。
     */
    @Override
    public void setShopGoods(List<Product> products) {
        // An empty goods list hides the goods area. A non-empty one refills productList, which the
        // all-goods grid adapter displays.
        if (CollectionTool.isEmpty(products)) {
            UITool.showViewOrGone(binding.includeShopGoods.goodsArea, false);
            return;
        }

        productList.clear();
        productList.addAll(products);
        shopMoreAdapter.notifyDataSetChanged();
    }

    /**
     * Restarts automatic paging of both carousels when the activity returns to the foreground.
     * onPause stops it again, so the carousels page only while the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTopBanner != null) {
            mTopBanner.startLoop();
        }
        if (mImageBanner != null) {
            mImageBanner.startLoop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTopBanner != null) {
            mTopBanner.stopLoop();
        }
        if (mImageBanner != null) {
            mImageBanner.stopLoop();
        }
    }

    /**
     * Releases both carousels, then clears and drops the lists, adapters, presenter, vender
     * record, stored banners and binding. super.onDestroy runs before any of this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTopBanner != null) {
            mTopBanner.onDestroy();
        }

        if (mImageBanner != null) {
            mImageBanner.onDestroy();
        }

        // Each list is cleared before it is set to null, which also empties the list objects that
        // the adapters still hold.
        if (hotRecommentList != null) {
            hotRecommentList.clear();
            hotRecommentList = null;
        }
        if (productList != null) {
            productList.clear();
            productList = null;
        }
        if (hotList != null) {
            hotList.clear();
            hotList = null;
        }
        if (digitalList != null) {
            digitalList.clear();
            digitalList = null;
        }
        if (popularityList != null) {
            popularityList.clear();
            popularityList = null;
        }
        if (jewelryList != null) {
            jewelryList.clear();
            jewelryList = null;
        }
        if (market5List != null) {
            market5List.clear();
            market5List = null;
        }
        if (market6List != null) {
            market6List.clear();
            market6List = null;
        }
        if (market7List != null) {
            market7List.clear();
            market7List = null;
        }
        if (market8List != null) {
            market8List.clear();
            market8List = null;
        }
        if (market9List != null) {
            market9List.clear();
            market9List = null;
        }
        if (hotRecommentAdapter != null) {
            hotRecommentAdapter = null;
        }
        if (shopMoreAdapter != null) {
            shopMoreAdapter = null;
        }
        if (hotProductAdapter != null) {
            hotProductAdapter = null;
        }
        if (digitalAdapter != null) {
            digitalAdapter = null;
        }
        if (popularityAdapter != null) {
            popularityAdapter = null;
        }
        if (jewelryAdapter != null) {
            jewelryAdapter = null;
        }
        if (market5Adapter != null) {
            market5Adapter = null;
        }
        if (market6Adapter != null) {
            market6Adapter = null;
        }
        if (market7Adapter != null) {
            market7Adapter = null;
        }
        if (market8Adapter != null) {
            market8Adapter = null;
        }
        if (market9Adapter != null) {
            market9Adapter = null;
        }
        // Dropping the presenter reference ends this view's link to the presenter.
        if (iPresenter != null) {
            iPresenter = null;
        }
        venderComposite = null;
        marketBanner = null;
        digitalBanner = null;
        popularityBanner = null;
        jewelryBanner = null;
        market5Banner = null;
        market6Banner = null;
        market7Banner = null;
        market8Banner = null;
        market9Banner = null;
        // binding is set to null last, after everything else that reached views through it.
        binding = null;
    }
}

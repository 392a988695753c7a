/*
 * Builds and drives the service home screen: it binds the layout, creates one helper object per
 * content section (food, hostels, charters, nearby shops, own shop) plus horizontal lists for
 * buttons, discoveries, articles and shared pictures, and then lets a ServicePresenter fill them.
 * onCreateView has to bind views first, build sections and adapters next, register the presenter
 * and listeners, and only then call start, because every incoming set* call writes into those
 * objects. The fragment keeps its own copy of each list's data beside the adapter, so item clicks
 * can look up the clicked entry by position. An area tag panel at the top is opened and closed by
 * a boolean flag, and taps elsewhere either open other activities or are passed to the presenter.
 */
package com.lanlenex.client.ui.module.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.ShopGroupDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.article.ServiceArticleAdapter;
import com.lanlenex.client.ui.adapter.button.ButtonAdapter;
import com.lanlenex.client.ui.adapter.discover.DiscoverAdapter;
import com.lanlenex.client.ui.adapter.share.pictures.ServiceSharePictureAdapter;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.article.ArticleListActivity;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.index.discover.DetailActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.search.SearchProductAndShopActivity;
import com.lanlenex.client.ui.module.service.charter.ServiceFixedCharter;
import com.lanlenex.client.ui.module.service.charter.ServiceFullCharter;
import com.lanlenex.client.ui.module.service.charter.ServicePlayCharter;
import com.lanlenex.client.ui.module.service.food.ServiceDrinkShop;
import com.lanlenex.client.ui.module.service.food.ServiceEatShop;
import com.lanlenex.client.ui.module.service.food.ServiceLineShop;
import com.lanlenex.client.ui.module.service.hostel.ServiceDiscountHostel;
import com.lanlenex.client.ui.module.service.hostel.ServiceFeatureHostel;
import com.lanlenex.client.ui.module.service.lanlenex.LanlenexShop;
import com.lanlenex.client.ui.module.share.pictures.SharePicturesActivity;
import com.lanlenex.client.ui.module.share.pictures.write.WriteActivity;
import com.lanlenex.client.ui.module.shopping.good.list.button.ShopButtonPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view half of IServiceContract: each overridden set* method takes one payload from
 * the presenter and hands it to the matching section helper or adapter, usually returning early
 * when that target was never built.
 */
public class ServiceFragment extends FragmentBase implements IServiceContract.IView
{
    /**
     * Process-wide holder read by getInstance and cleared in onDestroy. Because the same object is
     * reused, every field below, including mPresenter, can outlive a single view.
     */
    private static ServiceFragment mInstance;

    /**
     * presenter
     */
    private IServiceContract.IPresenter mPresenter;

    /**
     * button
     */
    @BindView(R.id.button_recycler)
    RecyclerView mButtonRecyclerView;
    /**
     * Created anew on each setButton call, not in initView, so it is null until the first button
     * list arrives.
     */
    ButtonAdapter mButtonAdapter;

    /**
     * 分享相片
     */
    @BindView(R.id.share_Picture)
    RecyclerView sharePictureRecyclerView;
    /**
     * Receives child-view clicks, not item clicks: the picture and the thumb icon inside each row
     * lead to different actions in initListener.
     */
    private ServiceSharePictureAdapter sharePicturesBannerAdapter;
    /**
     * Copy of the adapter's rows, kept in the same order so a click position indexes both. It is
     * also passed whole to the picture detail screen and searched by updataThumb.
     */
    private List<Question> serviceSharePictureList = new ArrayList<>();

    /**
     * discover
     */
    @BindView(R.id.Discovery_List)
    RecyclerView disCoverylist;
    DiscoverAdapter discoverAdapter;
    /**
     * Read by the discover click listener to find the link value for the tapped position, so it
     * must be refilled in step with the adapter, as setDisCoveryData does.
     */
    private List<Discover> discoverList = new ArrayList<>();

    /**
     * buyMore
     */
    @BindView(R.id.buyMoreList)
    RecyclerView buyMoreRecyclerView;
    ServiceArticleAdapter buyMoreAdapter;
    /**
     * The three article lists match the ids 0, 1 and 2 used by setArticleData and goArticle: 0 is
     * buyMore, 1 is whatPlay, 2 is liveWhere.
     */
    private List<Article> buyMore = new ArrayList<>();

    /**
     * whatPlay
     */
    @BindView(R.id.whatPlayList)
    RecyclerView whatPlayRecyclerView;
    ServiceArticleAdapter whatPlayAdapter;
    private List<Article> whatPlay = new ArrayList<>();

    /**
     * liveWhere
     */
    @BindView(R.id.liveWhereList)
    RecyclerView liveWhereRecyclerView;
    ServiceArticleAdapter liveWhereAdapter;
    private List<Article> liveWhere = new ArrayList<>();

    /**
     * 吃
     */
    ServiceEatShop mEatShop;

    /**
     * 喝
     */
    ServiceDrinkShop mDrinkShop;

    /**
     * 郊區景點
     */
    ServiceLineShop mLineShop;

    /**
     * 特色民宿
     */
    ServiceFeatureHostel mFeatureHostel;

    /**
     * 幸福折扣
     */
    ServiceDiscountHostel mDiscountHostel;

    /**
     * 玩家包車
     */
    ServicePlayCharter mPlayCharter;

    /**
     * 指定包車
     */
    ServiceFixedCharter mFixedCharter;

    /**
     * 全程包車
     */
    ServiceFullCharter mFullCharter;

    /**
     * 附近商家
     */
    private ServiceNearShop mNearShop;

    /**
     * 購快 & 玩酷
     */
    LanlenexShop lanlenexShop;

    /**
     * 觀看引導畫面
     */
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;

    /**
     * 上拉更新
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * 最上面的Layout
     */
    @BindView(R.id.top_parent)
    ConstraintLayout mTopParent;

    /**
     * 最上面Layout的高度
     */
    @BindView(R.id.status_bar_height)
    View statusBarHeight;

    /**
     * 搜尋使用的圖示
     */
    @BindView(R.id.top_search)
    ImageView mSearchImage;

    /**
     * 下箭頭
     */
    @BindView(R.id.arrow_image)
    ImageView mArrowImage;

    /**
     * 地區文字
     */
    @BindView(R.id.area_text)
    TextView mAreaText;

    /**
     * 選取category的Tab
     */
    @BindView(R.id.area_tab)
    TabLayout mAreaTab;

    /**
     * 要顯示的tag layout
     */
    @BindView(R.id.area_parent)
    ConstraintLayout mAreaParent;

    /**
     * area切換使用的Pag
     */
    @BindView(R.id.area_pager)
    ViewPager mAreaPager;

    /**
     * 狀態
     */
    private boolean mShowTagList = false;

    /**
     * 底下的View
     */
    @BindView(R.id.layout_parent)
    ViewGroup mmRootView;

    /**
     * The five "see more" labels are bound here, but their taps are routed by id through the
     * multi-id Action handler, not through these fields.
     */
    @BindView(R.id.buyMore)
    TextView buyMoreButton;

    @BindView(R.id.whatPlayMore)
    TextView whatPlayButton;

    @BindView(R.id.liveWhereMore)
    TextView liveWhereMoreButton;

    @BindView(R.id.Discovery_seeMore)
    TextView DiscoverMore;

    @BindView(R.id.sharePicture_seeMore)
    TextView sharePictureMoreButton;

    Unbinder unbinder;

    /**
     * Returns one shared fragment for the whole process. Every caller gets the same instance until
     * it is destroyed, and its fields and bound views survive between calls.
     */
    public static synchronized ServiceFragment getInstance()
    {
        // Lazy creation under the class lock, so two threads calling at once cannot build two
        // fragments.
        if (mInstance == null)
        {
            mInstance = new ServiceFragment();
        }

        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // initRootView must run first because it sets mRootView, which ButterKnife then scans for
        // every @BindView id.
        initRootView(inflater, container, R.layout.fragment_main_service);
        unbinder = ButterKnife.bind(this, mRootView);

        // Sections and adapters are built before initListener, which attaches listeners to the
        // adapters and would otherwise dereference null.
        initView();

        initTopHeight(statusBarHeight);
        // Runs after initView and before start: start is sent to the presenter, and any set*
        // callback it causes writes into the adapters and section objects made above.
        initPresenter();
        initListener();

        // 開始
        mPresenter.start();

        return mRootView;
    }

    /**
     * 初始View
     */
    private void initView()
    {
        // Stops each horizontal list from taking part in nested scrolling with its scrolling
        // parent, so vertical drags move the whole page instead of being claimed by an inner list.
        mButtonRecyclerView.setNestedScrollingEnabled(false);
        sharePictureRecyclerView.setNestedScrollingEnabled(false);
        disCoverylist.setNestedScrollingEnabled(false);

        buyMoreRecyclerView.setNestedScrollingEnabled(false);
        whatPlayRecyclerView.setNestedScrollingEnabled(false);
        liveWhereRecyclerView.setNestedScrollingEnabled(false);

        // 初始按鈕
        this.initButtons();

        // 吃
        this.initEatShop();

        // 特色民宿
        this.initFeatureHostel();

        // 幸福折扣
        this.initDiscountHostel();

        // 喝
        this.initDrinkShop();

        // 郊區
        this.initLineShop();

        // 玩家包車
        this.initPlayCharter();

        // 指定包車
        this.initFixedCharter();

        // 全程包車
        this.initFullCharter();

        // 附近商家
        this.initNearShop();

        // 上拉更新
        this.initRefreshLayout();

        // discover
        this.initDiscover();

        // ServiceArticle
        this.initServiceArticle();

        // 分享相片
        this.initSharePicture();

        // lanlenexShop
        this.initLanlenexShop();

        // 判斷系統版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            this.initLayout();
        }
    }

    /**
     * 初始按鈕
     */
    private void initButtons()
    {
        // Only the layout manager is set here; the adapter arrives later from setButton, since the
        // button data comes from the presenter.
        mButtonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 初始吃
     */
    private void initEatShop()
    {
        mEatShop = new ServiceEatShop();
        // Every section helper receives the same mmRootView and looks up its own child views
        // inside it, so all of them need that container to be bound first.
        mEatShop.init(mmRootView);
    }

    /**
     * 喝
     */
    private void initDrinkShop()
    {
        mDrinkShop = new ServiceDrinkShop();
        mDrinkShop.init(mmRootView);
    }

    /**
     * 到郊區
     */
    private void initLineShop()
    {
        mLineShop = new ServiceLineShop();
        mLineShop.init(mmRootView);
    }

    /**
     * 特色民宿
     */
    private void initFeatureHostel()
    {
        mFeatureHostel = new ServiceFeatureHostel();
        mFeatureHostel.init(mmRootView);
    }

    /**
     * 幸福折扣
     */
    private void initDiscountHostel()
    {
        mDiscountHostel = new ServiceDiscountHostel();
        // Unlike most sections, the discount and nearby helpers get the activity at init time; the
        // other helpers receive it later with each setData call.
        mDiscountHostel.init(mmRootView, getActivity());
    }

    /**
     * 初始玩家包車
     */
    private void initPlayCharter()
    {
        mPlayCharter = new ServicePlayCharter();
        mPlayCharter.init(mmRootView);
    }

    /**
     * 指定包車
     */
    private void initFixedCharter()
    {
        mFixedCharter = new ServiceFixedCharter();
        mFixedCharter.init(mmRootView);
    }

    /**
     * 全程包車
     */
    private void initFullCharter()
    {
        mFullCharter = new ServiceFullCharter();
        mFullCharter.init(mmRootView);
    }

    /**
     * 初始附近商家
     */
    private void initNearShop()
    {
        mNearShop = new ServiceNearShop();
        mNearShop.init(mmRootView, getActivity());
    }

    /**
     * 初始上拉更新
     */
    private void initRefreshLayout()
    {
        // Guards against a layout that lacks the refresh view, which also makes finishRefresh a
        // no-op.
        if (mRefreshLayout == null)
        {
            return;
        }

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // A pull gesture only asks the presenter to reload; the spinner keeps turning
                // until the presenter calls finishRefresh.
                refresh();
            }
        });
    }

    /**
     * 初始 分享相片
     */
    private void initSharePicture()
    {
        sharePictureRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter starts with no rows; setSharePictureData fills it later through getData and
        // addData.
        List<Question> questionList = null;

        sharePicturesBannerAdapter = new ServiceSharePictureAdapter(questionList);

        sharePictureRecyclerView.setAdapter(sharePicturesBannerAdapter);
    }

    /**
     * discover
     */
    private void initDiscover()
    {
        disCoverylist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // This local shadows the field of the same name, so the adapter is built without the
        // field's list; the field is filled separately in setDisCoveryData.
        List<Discover> discoverList = null;

        discoverAdapter = new DiscoverAdapter(discoverList);

        disCoverylist.setAdapter(discoverAdapter);
    }

    /**
     * ServiceArticle
     */
    private void initServiceArticle()
    {
        buyMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        whatPlayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        liveWhereRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // All three article adapters start empty and are filled by setArticleData according to the
        // section id.
        List<Article> buyMoreList = null;
        List<Article> whatPlayList = null;
        List<Article> liveWhereList = null;

        buyMoreAdapter = new ServiceArticleAdapter(buyMoreList);
        whatPlayAdapter = new ServiceArticleAdapter(whatPlayList);
        liveWhereAdapter = new ServiceArticleAdapter(liveWhereList);

        buyMoreRecyclerView.setAdapter(buyMoreAdapter);
        whatPlayRecyclerView.setAdapter(whatPlayAdapter);
        liveWhereRecyclerView.setAdapter(liveWhereAdapter);
    }

    /**
     * lanlenexShop
     */
    private void initLanlenexShop()
    {
        lanlenexShop = new LanlenexShop();
        lanlenexShop.init(mmRootView);
    }

    /**
     * 初始 listener
     */
    private void initListener()
    {
        // Each item listener reads the fragment's mirror list, not the adapter, so the two must
        // hold the same items in the same order or the wrong entry opens.
        discoverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent i = new Intent(getActivity(), DetailActivity.class);
                // The discover entry's linkValue is sent under the key "id", so the detail screen
                // receives the link value, not the entry's own id.
                i.putExtra("id", discoverList.get(position).linkValue);
                startActivity(i);
            }
        });

        buyMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The three article lists share goDetail and differ only in which mirror list
                // supplies the article id.
                goDetail(buyMore.get(position).id);
            }
        });

        whatPlayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                goDetail(whatPlay.get(position).id);

            }
        });

        liveWhereAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                goDetail(liveWhere.get(position).id);
            }
        });


        sharePicturesBannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position)
            {
                // One listener serves two child views in a row, told apart by view id; any other
                // child id falls through and does nothing.
                switch (v.getId())
                {
                    case R.id.image_view:
                    {
                        // Opens the shared-picture detail screen, not the discover one, with the
                        // whole list and the tapped index, so it can start at that picture.
                        Intent intent = new Intent(getActivity(), com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity.class);
                        intent.putExtra("type", false);
                        intent.putExtra("no", position);
                        intent.putExtra("data", (Serializable) serviceSharePictureList);
                        // Request code 1 is also used for the login screen below, so both results
                        // come back with the same code.
                        startActivityForResult(intent, 1);
                    }
                    break;

                    case R.id.image_view_thumb:
                    {
                        // A thumb tap needs a saved account: with one, the presenter is asked to
                        // update that question's thumb state; without one, the login screen opens
                        // instead.
                        if (PrefsManager.isExistAccount())
                        {
                            mPresenter.updataThumb(serviceSharePictureList.get(position).id);
                        }
                        else
                        {
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Opens the article detail screen, using the article id under the "id" extra.
     */
    private void goDetail(long id)
    {
        Intent i = new Intent(getActivity(), com.lanlenex.client.ui.module.article.detail.DetailActivity.class);
        i.putExtra("id", id);
        startActivity(i);
    }

    @Override
    public void setAreaText(String currentTag)
    {
        // Setting a new area also closes the tag panel, so picking an area both updates the label
        // and hides the choices.
        mAreaText.setText(currentTag);

        // 關閉
        showTagList(false);
    }

    @OnClick(R.id.area_text)
    public void clickArea()
    {
        // Flips the stored panel state; two taps in a row open and then close it.
        showTagList(!mShowTagList);
    }

    /**
     * Holds every visual change between the open and closed states: open gives a white bar with
     * black text, a black search icon and an up arrow; closed gives a transparent bar with white
     * text and icons.
     */
    private void showTagList(boolean showTagList)
    {
        // 狀態
        mShowTagList = showTagList;

        // 顯示現在Tag
        if (mShowTagList)
        {
            // Asked only on opening, so the presenter can mark the current tag while the panel is
            // shown.
            mPresenter.updateCurrentTag();
        }

        // 進入與隱藏資料
        UITool.showViewOrGone(mAreaParent, mShowTagList);

        // 改變搜尋圖示
        mSearchImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), mShowTagList ? R.drawable.search_black : R.drawable.search_white));

        // 改變箭頭
        mArrowImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), mShowTagList ? R.drawable.icon_arrow_up_black : R.drawable.down_arrow_white));

        // 改變背景色
        int bgColor = ContextCompat.getColor(getActivity(), mShowTagList ? R.color.white : android.R.color.transparent);
        mTopParent.setBackgroundColor(bgColor);

        // 改變文字顏色
        int textColor = ContextCompat.getColor(getActivity(), mShowTagList ? R.color.black2 : R.color.white);
        mAreaText.setTextColor(textColor);
    }

    /**
     * Rebuilds the area tabs from scratch: it removes the old tabs, adds one tab per tag in list
     * order, gives the pager one page per tag, and links tabs and pager in both directions.
     */
    @Override
    public void setTag(List<ShopTag> tags)
    {
        // 刪除舊的全部殆盡
        mAreaTab.removeAllTabs();

        // 資料為空
        if (!!CollectionTool.isEmpty(tags))
        {
            // With a null or empty list the method stops after removing the tabs, leaving the
            // pager adapter as it was.
            return;
        }

        // 建立tag
        for (int i = 0; i < tags.size(); i++)
        {
            // 取得tag
            ShopTag tag = tags.get(i);

            // 建立
            TabLayout.Tab tab = mAreaTab.newTab();
            tab.setText(tag.title);

            // 填入
            mAreaTab.addTab(tab);
        }

        // 設定tab Adapter
        mAreaPager.setAdapter(new ShopButtonPagerAdapter(
                getChildFragmentManager(),
                tags,
                new IChangeButtonListener()
                {
                    // Each page reports the chosen shop button back through this listener; the
                    // presenter is checked because it may not be set yet.
                    @Override
                    public void action(ShopButton shopButton)
                    {
                        if (mPresenter == null)
                        {
                            return;
                        }

                        mPresenter.setCurrentButton(shopButton);
                    }

                    // IChangeButtonListener is declared Parcelable, so these two methods are
                    // required; writeToParcel writes nothing.
                    @Override
                    public int describeContents()
                    {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags)
                    {

                    }
                }));

        // 設定Tab的催化
        mAreaTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mAreaPager));

        // 設定
        mAreaPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mAreaTab));
    }

    /**
     * Callback type handed to the pager adapter; it extends Parcelable so it can be stored in
     * places that need a parcelable value.
     */
    public interface IChangeButtonListener extends Parcelable
    {
        void action(ShopButton shopButton);
    }

    @Override
    public void setTagIndex(int index)
    {
        // getTabAt returns null for an index outside the tabs, for example 3 when only three tabs
        // exist, and then nothing is selected.
        TabLayout.Tab tab = mAreaTab.getTabAt(index);
        if (tab == null)
        {
            return;
        }

        tab.select();
    }

    /**
     * The list passed in is changed in place: with six buttons, the element at index 4 (the fifth)
     * is removed and five remain; with four or fewer nothing is removed.
     */
    @Override
    public void setButton(List<MainButton> buttonList)
    {
        // 移除Button index = 4
        if (buttonList != null && buttonList.size() > 4)
        {
            buttonList.remove(4);
        }

        // 建立Adapter
        mButtonAdapter = new ButtonAdapter(buttonList);

        // listener
        mButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // getItem yields null for a position outside the data, so a stale click is ignored
                // instead of being dispatched.
                MainButton button = mButtonAdapter.getItem(position);
                if (button == null)
                {
                    return;
                }

                // 跳轉
                MainClickListener.execute(button, getActivity());
            }
        });

        // 設定adapter
        mButtonRecyclerView.setAdapter(mButtonAdapter);
    }

    @Override
    public void setEatShop(List<Shop> shopList)
    {
        if (mEatShop == null)
        {
            return;
        }

        // The null checks in these setters only skip updates that arrive before a section was
        // built; each helper then renders the list with the current activity.
        mEatShop.setData(shopList, getActivity());
    }

    @Override
    public void setDrinkShop(List<Shop> shopList)
    {
        if (mDrinkShop == null)
        {
            return;
        }

        mDrinkShop.setData(shopList, getActivity());
    }

    @Override
    public void setLineShop(List<Shop> shopList)
    {
        if (mLineShop == null)
        {
            return;
        }

        mLineShop.setData(shopList, getActivity());
    }

    @Override
    public void setFeatureHostel(List<Shop> shopList)
    {
        if (mFeatureHostel == null)
        {
            return;
        }

        mFeatureHostel.setData(shopList, getActivity());
    }

    @Override
    public void setDiscountHostel(List<Shop> shopList)
    {
        if (mDiscountHostel == null)
        {
            return;
        }

        mDiscountHostel.setData(shopList);
    }

    @Override
    public void setPlayCharter(MainComposite playCharter)
    {
        if (mPlayCharter == null)
        {
            return;
        }

        mPlayCharter.setData(playCharter, getActivity());
    }

    @Override
    public void setFixedCharter(MainComposite fixedCharter)
    {
        if (mFixedCharter == null)
        {
            return;
        }

        mFixedCharter.setData(fixedCharter, getActivity());
    }

    @Override
    public void setFullCharter(MainComposite fullCharter)
    {
        if (mFullCharter == null)
        {
            return;
        }

        mFullCharter.setData(fullCharter, getActivity());
    }

    @Override
    public void setNearShop(List<Vender> nearShopList)
    {
        // mNearShop is built in initView, which runs before the presenter starts, so it is not
        // null-checked.
        mNearShop.setData(nearShopList);
    }

    /**
     * Kept idempotent because the shared instance can get onCreateView more than once; a presenter
     * already held is reused and not replaced.
     */
    protected void initPresenter()
    {
        if (mPresenter != null)
        {
            return;
        }

        // presenter 透過 setPresenter 回傳自己
        new ServicePresenter(this);
    }

    @Override
    public void setPresenter(IServiceContract.IPresenter presenter)
    {
        // Called from the ServicePresenter constructor in initPresenter, so mPresenter is set by
        // the time initPresenter returns.
        mPresenter = presenter;
    }

    /**
     * 重新更新資料
     */
    protected void refresh()
    {
        // 開始更新資料
        mPresenter.refresh();
    }

    @Override
    public void finishRefresh()
    {
        if (mRefreshLayout == null)
        {
            return;
        }

        // Stops the pull-to-refresh spinner started by a swipe; it is called back once the
        // presenter's reload is done.
        mRefreshLayout.setRefreshing(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initLayout()
    {
    }

    /**
     * 顯示引導畫面
     */
    @Override
    public void showGuide(boolean show)
    {
        if (show)
        {
            return;
        }


        UITool.showViewOrGone(mGuideLayout, true);
    }

    /**
     * Both the mirror list and the adapter's own list are cleared and refilled from the same
     * input, keeping positions matched for the click listener.
     */
    @Override
    public void setDisCoveryData(List<Discover> discovers)
    {
        discoverList.clear();
        discoverAdapter.getData().clear();
        discoverList.addAll(discovers);

        discoverAdapter.addData(discovers);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void setArticleData(List<Article> articleList, int seeMoreButtonId)
    {

        // Trims the caller's list in place to at most six items: with 10 articles, subList(6, 10)
        // is cleared and indices 0 to 5 remain; with exactly 6, subList(6, 6) is empty and nothing
        // is removed.
        if ((articleList.size()) > 5)
        {
            articleList.subList(6, articleList.size()).clear();
        }

        // The id picks the section; any value other than 0, 1 or 2 leaves all three sections
        // unchanged.
        switch (seeMoreButtonId)
        {
            case 0:
                buyMore.clear();
                buyMoreAdapter.getData().clear();
                buyMore.addAll(articleList);
                buyMoreAdapter.addData(buyMore);
                buyMoreAdapter.notifyDataSetChanged();
                break;
            case 1:
                whatPlay.clear();
                whatPlayAdapter.getData().clear();
                whatPlay.addAll(articleList);
                whatPlayAdapter.addData(whatPlay);
                whatPlayAdapter.notifyDataSetChanged();
                break;
            case 2:
                liveWhere.clear();
                liveWhereAdapter.getData().clear();
                liveWhere.addAll(articleList);
                liveWhereAdapter.addData(liveWhere);
                liveWhereAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void setSharePictureData(List<Question> questionList)
    {
        // Same clear-and-refill pattern as the discover list: the mirror list is refilled first
        // and then copied into the adapter, so both hold the same items.
        serviceSharePictureList.clear();
        sharePicturesBannerAdapter.getData().clear();
        serviceSharePictureList.addAll(questionList);
        sharePicturesBannerAdapter.addData(serviceSharePictureList);
        sharePicturesBannerAdapter.notifyDataSetChanged();
    }

    /**
     * Searches the shown pictures for the question id in the result, copies its new thumb state,
     * redraws the list, and stops at the first match; if none matches, nothing changes.
     */
    @Override
    public void updataThumb(QuestionThumb qt)
    {
        for (Question question : serviceSharePictureList)
        {
            if (question.id == qt.questionId)
            {
                question.isThumb = qt.state;
                sharePicturesBannerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setLanlenexProduct(MainComposite lanlenexShopList)
    {
        if (lanlenexShop == null)
        {
            return;
        }

        lanlenexShop.setData(lanlenexShopList, getActivity());
    }

    /**
     * One handler for every tap listed in the annotation; each case either asks the presenter to
     * open a list screen or starts an activity directly.
     */
    @OnClick({R.id.buyMore, R.id.whatPlayMore, R.id.liveWhereMore, R.id.feature_more, R.id.discount_more, R.id.eat_more, R.id.drink_more, R.id.Discovery_seeMore, R.id.line_more, R.id.top_search, R.id.guide_layout, R.id.sharePicture_seeMore, R.id.sharePicture})
    public void Action(View view)
    {
        switch (view.getId())
        {
            case R.id.discount_more:
            {
                // The boolean passed to goProductList is false only for the discount case; the eat
                // and drink cases pass true.
                mPresenter.goProductList(
                        getActivity()
                        , ShopGroupDef.DISCOUNT_HOSTEL
                        , R.string.feature_hostel_title
                        , false);
            }
            break;


            case R.id.eat_more:
            {
                mPresenter.goProductList(
                        getActivity()
                        , ShopGroupDef.EAT
                        , R.string.eat_shop_title
                        , true);
            }
            break;

            case R.id.feature_more:
            {
                // Feature hostels and the line section open a shop list through goShopList, while
                // the other "more" links open a product list.
                mPresenter.goShopList(
                        getActivity()
                        , ShopGroupDef.FEATURE_HOSTEL
                        , R.string.feature_hostel_title);
            }
            break;

            case R.id.drink_more:
            {
                mPresenter.goProductList(
                        getActivity()
                        , ShopGroupDef.DRINK
                        , R.string.drink_shop_title
                        , true);
            }
            break;

            case R.id.line_more:
            {
                mPresenter.goShopList(
                        getActivity()
                        , ShopGroupDef.LINE
                        , R.string.line_shop_title);
            }
            break;

            // The ids 0, 1 and 2 passed here use the same numbering as setArticleData, so each
            // "see more" opens the list for its own section.
            case R.id.buyMore:
                goArticle(0);
                break;

            case R.id.whatPlayMore:
                goArticle(1);
                break;

            case R.id.liveWhereMore:
                goArticle(2);
                break;

            case R.id.top_search:
                goActivity(SearchProductAndShopActivity.class);
                break;

            case R.id.Discovery_seeMore:
                goActivity(ArticleListActivity.class);
                break;

            case R.id.sharePicture_seeMore:
                goActivity(SharePicturesActivity.class);
                break;

            case R.id.sharePicture:
                // Writing a shared picture needs an account: without one the login screen opens;
                // with one the write screen opens with "no" set to 0.
                Intent i;
                if (!PrefsManager.isExistAccount())
                {
                    i = new Intent(getActivity(), LoginActivity.class);
                }
                else
                {
                    i = new Intent(getActivity(), WriteActivity.class);
                    i.putExtra("no", 0);
                }
                startActivity(i);
                break;

            case R.id.guide_layout:
                // Closing the guide hides it and has the presenter save the flag, so the choice is
                // kept beyond this screen.
                UITool.showViewOrGone(mGuideLayout, false);
                mPresenter.saveShowGuide(true);
                break;
        }
    }

    //goArticleList
    private void goArticle(int buttonId)
    {
        // Sends the section id under "buttonId"; the Discovery "see more" opens the same activity
        // without this extra.
        Intent i = new Intent(getActivity(), ArticleListActivity.class);
        i.putExtra("buttonId", buttonId);
        startActivity(i);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        sharePicturesBannerAdapter = null;
        sharePictureRecyclerView = null;
        // Releases the ButterKnife bindings made in onCreateView, after which the @BindView fields
        // no longer point at live views.
        unbinder.unbind();
        synchronized (ServiceFragment.class)
        {
            // Clears the singleton only if it still points at this object, so destroying an older
            // fragment cannot drop a newer shared instance.
            if (mInstance == this)
            {
                mInstance = null;
            }
        }
    }

}

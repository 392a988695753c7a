/*
 * Discover screen: it shows a top banner and a tabbed article section under a pull-to-refresh
 * header. onCreate inflates the layout, sets up the views, creates a DiscoverPresenter, then asks
 * it to refresh. The presenter calls back through setTopBanner and setArticle, which pass the data
 * to the MainTopBanner and DiscoverArticle helpers. Those helpers work inside mRootView. A pull
 * gesture calls refresh again, and finishRefresh stops the header's spinner.
 */
package com.lanlenex.client.ui.module.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.InjectActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.common.MainTopBanner;
import com.lanlenex.client.ui.view.refreshheader.CustomRefreshHeader;
import com.loopeer.springheader.RefreshHeader;

import java.util.List;

public class DiscoverActivity extends InjectActivityBase implements IDiscoverContract.IView, View.OnClickListener {
    @BindView(R.id.refresh_header)
    CustomRefreshHeader mRefreshHeader;
    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_bar_title)
    TextView mTitleText;
    @BindView(R.id.text_view_search)
    TextView mSearchText;
    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;
    @BindView(R.id.image_view_bar_right_second)
    ImageView mTopBarSecondImage;

    private IDiscoverContract.IPresenter mPresenter;

    private MainTopBanner mTopBanner;

    private DiscoverArticle mArticle;

    private MainClickListener mClickListener;
    private PopupMenu mOptionMenu;

    /**
     * One listener instance is shared by every banner image load.
     */
    private ImageLoadingListenerBase mImageAnimationListener = new ImageLoadingListenerBase();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_discover);
        initView();
        initPresenter();
        refresh();
    }

    @Override
    protected void initView(){
        super.initView();
        // The click listener is created first because setTopBanner later passes it to the banner.
        initClickListener();
        initTopBar();
        initTopBanner();
        initArticle();
        initSearchBar();
        initRefreshHeader();
    }

    protected void initTopBar(){
        mTopBarFirstImage.setImageResource(R.drawable.icon_share);
        mTopBarFirstImage.setOnClickListener(this);
        mTopBarFirstImage.setVisibility(View.VISIBLE);

        mTopBarSecondImage.setImageResource(R.drawable.icon_message);
        mTopBarSecondImage.setOnClickListener(this);
        mTopBarSecondImage.setVisibility(View.VISIBLE);

        mTitleText.setText(getString(R.string.find_taiwan));
    }

    private void initSearchBar(){
        mSearchText.setText(getString(R.string.discover_search_hint));
    }

    private void initTopBanner(){
        mTopBanner = new MainTopBanner();
        mTopBanner.init(mRootView, true);
    }

    private void initArticle(){
        mArticle = new DiscoverArticle();
        mArticle.init(mRootView, this);
    }

    private void initClickListener(){
        mClickListener = new MainClickListener(this);
    }

    /**
     * Each pull gesture starts the same load that onCreate starts.
     */
    private void initRefreshHeader(){
        mRefreshHeader.setOnRefreshListener(new RefreshHeader.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void setPresenter(IDiscoverContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setTopBanner(List<MainBanner> list) {
        // The banner was built in initTopBanner, so this must not arrive before initView has run.
        mTopBanner.setBanner(list,this, mClickListener, mImageAnimationListener);
    }

    @Override
    public void setArticle(MainComposite composite){
        mArticle.setData(composite, this);
    }

    private void initPresenter() {
        // The DiscoverPresenter constructor calls setPresenter on this view, and that call fills
        // mPresenter, so the new instance needs no assignment here. The null check means the
        // presenter is only created once.
        if(mPresenter == null)
            new DiscoverPresenter(this);
    }

    /**
     * This throws if initPresenter has not run, because mPresenter is still null.
     */
    protected void refresh(){
        mPresenter.refresh();
    }

    @Override
    public void finishRefresh() {
        mRefreshHeader.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @OnClick(R.id.image_view_option)
    public void showOptionMenu(View itemView){
        // The popup is built and inflated on the first tap and reused after that. It stays
        // anchored to the view from that first tap.
        if(mOptionMenu == null){
            mOptionMenu = new PopupMenu(this, itemView);
            MenuInflater inflater = mOptionMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_search_bar, mOptionMenu.getMenu());
        }

        mOptionMenu.show();
    }

    @OnClick(R.id.image_view_bar_back)
    public void backToIndex(){
        finish();
    }

}

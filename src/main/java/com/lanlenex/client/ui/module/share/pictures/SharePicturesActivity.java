/*
 * Shows shared pictures as an auto-playing banner above a two-column staggered grid filtered by
 * category tabs. The presenter is created in onCreate and answers through setBanner, setMain and
 * updataThumb. Every reload requests loadData(1) together with loadData for the category that
 * getPosition maps from the selected tab. onStart reloads on first show, after a deletion flag is
 * found in preferences, or when the stored user name changes. lock keeps tab changes from stacking
 * requests until a reply arrives, index tracks the grid's page, and isCallBack marks reloads
 * caused by a returning screen.
 */
package com.lanlenex.client.ui.module.share.pictures;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesAdapter;
import com.lanlenex.client.ui.adapter.share.pictures.SharePicturesBannerAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;
import com.lanlenex.client.ui.module.share.pictures.write.WriteActivity;
import com.leochuan.AutoPlayRecyclerView;
import com.leochuan.ScaleLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SharePicturesActivity extends ActivityBase implements SharePicturesContract.IView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view_banner)
    AutoPlayRecyclerView recyclerViewBanner;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler_view_main)
    RecyclerView recyclerViewMain;
    @BindView(R.id.top_space)
    LinearLayout topSpace;
    @BindView(R.id.top_collect)
    CollapsingToolbarLayout topCollect;
    @BindView(R.id.guide_image)
    ImageView guideImage;

    private SharePicturesAdapter sharePicturesAdapter;
    private SharePicturesBannerAdapter sharePicturesBannerAdapter;
    private SharePicturesContract.IPresenter mPresenter;

    private List<Question> bannerList = new ArrayList<>();
    private List<Question> mainList = new ArrayList<>();

    /**
     * User name at the last reload; onStart compares against it to detect a login, logout or
     * account switch.
     */
    private String nowUser = null;
    /**
     * True until the first onStart has loaded data.
     */
    private boolean isFirst = true;
    /**
     * Grid page last requested; reset to 1 on each tab change.
     */
    private int index = 1;
    /**
     * Set before reloading after another screen returns, so that setMain skips its scroll to the
     * top once.
     */
    private boolean isCallBack = false;
    /**
     * Set while a tab load is pending; cleared only in setBanner and setMain.
     */
    private boolean lock = false;
    /**
     * Set when a tab change arrives while lock is held; the change is run once the lock clears.
     */
    private boolean pendingTab = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_pictures);
        ButterKnife.bind(this);
        initView();
        checkFirst();
        initPresenter();

        // Records the user present when the screen was created, for the comparison in later
        // onStart calls.
        nowUser = PrefsManager.getUserName();
    }

    @Override
    protected void onStart() {
        super.onStart();

        String temp = PrefsManager.getUserName();
        // A null name on either side becomes an empty string, so equals below cannot throw and two
        // missing logins compare equal.
        nowUser = nowUser == null ? "" : nowUser;
        temp = temp == null ? "" : temp;

        // Only one branch runs per onStart. Each branch requests category 1 and then the selected
        // tab's list through changeTab.
        if (isFirst) {
            mPresenter.loadData(1);
            changeTab();
            isFirst = false;
        } else if (PrefsManager.getBoolean("sharePicturesDelete")) {
            mPresenter.loadData(1);
            changeTab();
            // The flag is cleared after use, so each deletion causes only one reload.
            PrefsManager.saveBoolean("sharePicturesDelete", false);
        } else if (!nowUser.equals(temp)) {
            mPresenter.loadData(1);
            changeTab();
            // Remembered so the same account does not trigger another reload on the next onStart.
            nowUser = temp;
        }
    }

    private void initView() {
        title.setText(R.string.share_pictures);
        title.setTextColor(Color.WHITE);

        recyclerViewBanner.setLayoutManager(new ScaleLayoutManager(this, LinearLayoutManager.HORIZONTAL));
        sharePicturesBannerAdapter = new SharePicturesBannerAdapter(bannerList);
        sharePicturesBannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_view: {
                        Intent intent = new Intent(SharePicturesActivity.this, DetailActivity.class);
                        intent.putExtra("type", false);
                        // Detail receives the tapped position and the whole banner list;
                        // bannerList is an ArrayList, so the Serializable cast holds. Request code
                        // 1 means a RESULT_OK return reloads the lists in onActivityResult.
                        intent.putExtra("no", position);
                        intent.putExtra("data", (Serializable) bannerList);
                        startActivityForResult(intent, 1);
                        break;
                    }
                    case R.id.image_view_thumb: {
                        if (PrefsManager.isExistAccount()) {
                            // Logged-in users toggle the thumb directly, and the reply arrives in
                            // updataThumb; everyone else is sent to login first.
                            mPresenter.updataThumb(bannerList.get(position).id);
                        } else {
                            startActivityForResult(new Intent(SharePicturesActivity.this, LoginActivity.class), 1);
                        }
                        break;
                    }
                }
            }
        });
        recyclerViewBanner.setAdapter(sharePicturesBannerAdapter);

        // Tab order matters, because getPosition maps each tab index to a category code in this
        // same order.
        tab.addTab(tab.newTab().setText(R.string.tag3));
        tab.addTab(tab.newTab().setText(R.string.tag2));
        tab.addTab(tab.newTab().setText(R.string.tag4));
        tab.addTab(tab.newTab().setText(R.string.tag5));
        tab.addTab(tab.newTab().setText(R.string.tag6));
        tab.addTab(tab.newTab().setText(R.string.tag9));
        tab.addTab(tab.newTab().setText(R.string.tag10));
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab loads page 1 of its category, after any pending load answers;
                // reselecting the current tab does nothing.
                changeTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        recyclerViewMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        sharePicturesAdapter = new SharePicturesAdapter(mainList);
        sharePicturesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.image_view: {
                        Intent intent = new Intent(SharePicturesActivity.this, DetailActivity.class);
                        intent.putExtra("type", false);
                        intent.putExtra("no", position);
                        intent.putExtra("data", (Serializable) mainList);
                        startActivityForResult(intent, 1);
                        break;
                    }
                    case R.id.image_view_thumb: {
                        if (PrefsManager.isExistAccount()) {
                            mPresenter.updataThumb(mainList.get(position).id);
                        } else {
                            startActivityForResult(new Intent(SharePicturesActivity.this, LoginActivity.class), 1);
                        }
                        break;
                    }
                }
            }
        });
        sharePicturesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request and is not rolled back when the
                // reply is empty; only changeTab resets it.
                index++;
                mPresenter.loadMoreData(getPosition(), index, new ILoadListDataListener<Question>() {
                    @Override
                    public void callback(List<Question> dataList, int status) {
                        // An empty page closes the footer; otherwise the rows are appended and the
                        // footer is reset for the next request.
                        if (CollectionTool.isEmpty(dataList)) {
                            sharePicturesAdapter.loadMoreEnd();
                        } else {
                            sharePicturesAdapter.addData(dataList);
                            sharePicturesAdapter.loadMoreComplete();
                        }
                    }
                });
            }
        }, recyclerViewMain);
        recyclerViewMain.setAdapter(sharePicturesAdapter);

        // initLayout calls setStatusBarColor, which needs Lollipop or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initLayout();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initLayout() {
        // Lets the content draw under the status bar, which is then given the trans colour.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.trans));
    }

    private void checkFirst() {
        // The guide image appears only on the first visit. The status flag is written before it is
        // shown, so it will not appear again even if this visit ends without dismissing it.
        SharedPreferences shared = Objects.requireNonNull(this).getSharedPreferences("sharePictures",
                MODE_PRIVATE);
        boolean exist = shared.getBoolean("status", false);
        if (!exist) {
            shared.edit().putBoolean("status", true).apply();
            guideImage.setVisibility(View.VISIBLE);
        }
    }

    private void initPresenter() {
        if (mPresenter != null)
            return;

        // mPresenter is assigned only in setPresenter, and onStart uses it without a null check.
        new SharePicturesPresenter(this);
    }

    protected void startPresenter() {
        mPresenter.start();
    }

    @Override
    public void setPresenter(SharePicturesContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setBanner(List<Question> list) {
        // The loading dialog opened by the refresh button is closed only here.
        closeLoadingDialog();
        // Either reply releases the lock taken in changeTab.
        lock = false;
        if (pendingTab) {
            pendingTab = false;
            changeTab();
        }
        bannerList.clear();
        if (!CollectionTool.isEmpty(list)) {
            bannerList.addAll(list);
        }
        sharePicturesBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMain(List<Question> list) {
        lock = false;
        if (pendingTab) {
            pendingTab = false;
            changeTab();
        }
        mainList.clear();
        if (!CollectionTool.isEmpty(list)) {
            mainList.addAll(list);
        }
        // mainList is the same list object the adapter was built with, so the cleared and refilled
        // list is exactly what gets displayed.
        sharePicturesAdapter.setNewData(mainList);
        // After a return from another screen, the grid keeps its scroll position; the flag is
        // consumed by the first setMain.
        if (isCallBack) {
            isCallBack = false;
            return;
        }

        if (CollectionTool.isEmpty(list)) {
            return;
        }

        // A tab change or refresh jumps back to the first item, but only when there is something
        // to show.
        recyclerViewMain.scrollToPosition(0);
    }

    /**
     * Only the first Question with the matching id in each list is updated. The banner is fully
     * redrawn, while in the grid only that one row is redrawn.
     */
    @Override
    public void updataThumb(QuestionThumb data) {
        if (!CollectionTool.isEmpty(bannerList)) {
            boolean update = false;
            long id = data.questionId;
            for (Question question : bannerList) {
                if (question.id != id)
                    continue;
                question.isThumb = data.state;
                update = true;
                break;
            }
            if (update) {
                sharePicturesBannerAdapter.notifyDataSetChanged();
            }
        }
        if (!CollectionTool.isEmpty(mainList)) {
            boolean update = false;
            int no = 0;
            int size = mainList.size();
            long id = data.questionId;
            for (int i = 0; i < size; i++) {
                if (mainList.get(i).id == id) {
                    update = true;
                    no = i;
                    mainList.get(i).isThumb = data.state;
                    break;
                }
            }
            if (update) {
                sharePicturesAdapter.notifyItemChanged(no);
            }
        }
    }

    @OnClick({R.id.refresh, R.id.guide_image, R.id.write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                // Refresh requests only category 1 and shows the loading dialog.
                mPresenter.loadData(1);
                showLoadingDialog();
                break;
            case R.id.guide_image:
                guideImage.setVisibility(View.GONE);
                break;
            case R.id.write:
                Intent intent;
                if (PrefsManager.isExistAccount()) {
                    intent = new Intent(this, WriteActivity.class);
                    // The writer screen receives the selected tab's category code.
                    intent.putExtra("no", getPosition());
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
                startActivityForResult(intent, 1);
                break;
        }
    }

    private int getPosition() {
        // Maps the tab index to a category code in the order the tabs were added: index 0 (tag3)
        // gives 3, and index 5 (tag9) gives 9. With no tab selected the index is -1, so the
        // default 2 is used.
        switch (tab.getSelectedTabPosition()) {
            case 0:
                return 3;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 9;
            case 6:
                return 10;
            default:
                return 2;
        }
    }

    private void changeTab() {
        // While a load is pending, calls here are deferred until setBanner or setMain clears the
        // lock.
        if (lock) {
            pendingTab = true;
            return;
        }
        lock = true;
        // A new category starts again from page 1 for later load-more requests.
        index = 1;
        mPresenter.loadData(getPosition());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started from here uses request code 1, so a successful return from detail,
        // login or write reloads the lists.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                isCallBack = true;
                mPresenter.loadData(1);
                // Reloads the grid for the selected category with the page index reached so far,
                // while isCallBack stays set so that setMain leaves the scroll position alone.
                mPresenter.loadData(getPosition(), index);
            }
        }
    }
}

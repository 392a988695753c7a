/*
 * Hosts the app's main screen: five fragments stacked in one container and switched by a bottom
 * tab bar, with only the selected one shown. onCreate sets everything up in a fixed order. It
 * creates the presenter, which hands itself back through setPresenter, and then asks it to check
 * the version. The presenter answers through showVersion or showRegister, which show an update
 * dialog or a one-time registration prompt for a new user. A location broadcast receiver held by
 * BaiduMapTool is registered in onCreate and unregistered in onDestroy, so the two stay paired
 * over the activity's life.
 */
package com.lanlenex.client.ui.module;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;
import com.lanlenex.client.application.App;
import com.lanlenex.client.tool.BaiduMapTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.collect.CollectFragment;
import com.lanlenex.client.ui.module.index.IndexFragment;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.MineFragment;
import com.lanlenex.client.ui.module.service.ServiceFragment;
import com.lanlenex.client.ui.module.special.SpecialFragment;

/**
 * description: 主页
 */
public class MainActivity extends ActivityBase implements IMainContract.IMainView {

    /**
     * Bound by ButterKnife.bind in onCreate; it is null before that call, so initTab and anything
     * else that touches the tabs must run after binding.
     */
    @BindView(R.id.tab)
    TabLayout tab;

    /**
     * Filled only through setPresenter, which the MainPresenter constructor calls; it stays null
     * until initPresenter runs.
     */
    private IMainContract.IMainPresenter mMainPresenter;

    /**
     * 是否是新用户
     */
    private boolean mIsNewUser;


    //底部标签切换的几个页面
    private IndexFragment indexFragment;
    private CollectFragment collectFragment;
    private ServiceFragment serviceFragment;
    /**
     * Backs tab position 4 and receives goMember calls.
     */
    private MineFragment settingFragment;
    private SpecialFragment specialFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Must run before initTab, which reads the bound tab field.
        ButterKnife.bind(this);

        initData();

        // Fragments are created before the tabs, so the tab listener and switchFragment never meet
        // a null fragment.
        initFragment();

        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first tab does not fire onTabSelected; initFragment has already shown the home
        // fragment.
        initTab();

        // Must come before the checkVersion call below, because the presenter field is only set
        // when the MainPresenter constructor calls setPresenter.
        initPresenter();

        // initLayout uses the light status bar flag, which needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initLayout();
        }

        initBaiduMap();

        // Paired with stopLocationReceiver in onDestroy.
        startLocationReceiver();

        // 检查更新及新手帮助
        mMainPresenter.checkVersion();
    }

    private void initData() {
        // A missing extra reads as false, so the registration prompt appears only when the
        // launching intent passes status as true.
        mIsNewUser = getIntent().getBooleanExtra("status", false);
    }

    private void initPresenter() {
        // The instance is not stored here; its constructor calls setPresenter(this), and
        // mMainPresenter keeps the reference.
        new MainPresenter( this);
    }

    private void initFragment() {

        indexFragment = IndexFragment.getInstance();
        collectFragment = CollectFragment.getInstance();
        specialFragment = SpecialFragment.getInstance();
        settingFragment = MineFragment.getInstance();
        serviceFragment = ServiceFragment.getInstance();

        // All five fragments go into the same container in one transaction; their stacking order
        // does not matter because only one stays shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(R.id.frame_layout, indexFragment);
        transaction.add(R.id.frame_layout, collectFragment);
        transaction.add(R.id.frame_layout, specialFragment);
        transaction.add(R.id.frame_layout, settingFragment);
        transaction.add(R.id.frame_layout, serviceFragment);

        transaction.commit();

        // commit is asynchronous, so no fragment is visible yet; switchFragment therefore queues
        // hiding all five and then showing home, which leaves home as the start page.
        switchFragment(indexFragment).commit();
    }

    private void initTab() {

        // Tab positions follow the addTab order below: 0 home, 1 collect, 2 service, 3 special, 4
        // mine; onTabSelected and changeFragment rely on this order.
        TabLayout.Tab tabI = tab.newTab().setText(R.string.ecarry_main).setIcon(R.drawable.selector_main_home);
        TabLayout.Tab collectI = tab.newTab().setText(R.string.collect).setIcon(R.drawable.selector_main_collect);
        TabLayout.Tab serviceI = tab.newTab().setText(R.string.ecarry_WanWanTrip).setIcon(R.drawable.selector_main_share_pictures);
        TabLayout.Tab specialI = tab.newTab().setText(R.string.ecarry_weichao).setIcon(R.drawable.selector_main_cart);
        TabLayout.Tab mine = tab.newTab().setText(R.string.ecarry_my).setIcon(R.drawable.selector_main_my);

        tab.addTab(tabI);
        tab.addTab(collectI);
        tab.addTab(serviceI);
        tab.addTab(specialI);
        tab.addTab(mine);

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int color;

                // Each position sets both a fragment and a status bar color. Home uses the same
                // semi-transparent black as initLayout, service uses trans, and the others use
                // white; for example, selecting position 2 shows serviceFragment with the trans
                // color.
                switch (tab.getPosition()) {

                    case 0:
                        color = R.color.black_transparent_30;
                        switchFragment(indexFragment).commit();
                        break;
                    case 1:
                        color = R.color.white;
                        switchFragment(collectFragment).commit();
                        break;
                    case 2:
                        color = R.color.trans;
                        switchFragment(serviceFragment).commit();
                        break;
                    case 3:
                        color = R.color.white;
                        switchFragment(specialFragment).commit();
                        break;
                    case 4:
                        color = R.color.white;
                        switchFragment(settingFragment).commit();
                        break;

                    default:
                        color = R.color.white;
                        break;

                }

                // Clearing the translucent flag lets the color below take effect;
                // setStatusBarColor exists only from API 21.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(color));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // 判断是否停留在Home页
                if (!indexFragment.isHidden()) {
                    // Only home reacts to reselection, by scrolling to its top; reselecting any
                    // other tab does nothing.
                    indexFragment.scrollTop();
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initLayout() {
        // The light status bar gives dark icons on the light bar, and the fullscreen layout flag
        // lets content extend under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black_transparent_30));
    }

    public void initBaiduMap() {
        // The map tool is set up before the SDK initialization, which is given the application
        // context rather than the activity.
        BaiduMapTool.getInstance().init(this);

        SDKInitializer.initialize(getApplicationContext());
    }

    public void startLocationReceiver() {
        IntentFilter filter = new IntentFilter();
        // The receiver only gets broadcasts whose action is exactly "broad".
        filter.addAction("broad");
        registerReceiver(BaiduMapTool.getInstance().getReceiver(), filter);
    }

    public void stopLocationReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow startLocationReceiver and run only once; the tool is
        // stopped after unregistering.
        unregisterReceiver(BaiduMapTool.getInstance().getReceiver());
        BaiduMapTool.getInstance().stop();
    }


    /**
     * 切换Fragment
     * @param index 下标
     */
    public void changeFragment(int index) {

        // Selecting a tab fires onTabSelected, which switches the fragment. If the tab is already
        // selected, TabLayout fires onTabReselected instead, so index 0 then scrolls home to the
        // top. Indices outside 0 to 4 do nothing.
        switch (index){
            case 0:
                tab.getTabAt(0).select();
                break;
            case 1:
                tab.getTabAt(1).select();
                break;
            case 2:
                tab.getTabAt(2).select();
                break;
            case 3:
                tab.getTabAt(3).select();
                break;
            case 4:
                tab.getTabAt(4).select();
                break;
        }

    }

    /**
     * Returns an uncommitted transaction that the caller must commit. If the target is already
     * visible, the transaction is empty. Otherwise it hides all five fragments and then shows the
     * target; because the show comes after the hides in the same transaction, the target ends up
     * shown.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isVisible()) {

            transaction.hide(indexFragment);
            transaction.hide(collectFragment);
            transaction.hide(specialFragment);
            transaction.hide(settingFragment);
            transaction.hide(serviceFragment);

            transaction.show(fragment);
        }

        return transaction;

    }

    @Override
    public void setPresenter(@NonNull IMainContract.IMainPresenter presenter) {
        // Called from the MainPresenter constructor during initPresenter.
        mMainPresenter = presenter;
    }

    @Override
    public void showVersion(boolean update, String versionName) {
        // When update is true, the dialog cannot be dismissed and only offers updating, so the
        // registration prompt is never reached on that path. When it is false, the cancel button
        // continues to showRegister.
        if (update) {
            new AlertDialog.Builder(this)
                    .setTitle(String.format(ResourceTool.getString(R.string.new_version_title_format), versionName))
                    .setMessage(ResourceTool.getString(R.string.new_version_update_content))
                    .setCancelable(false)
                    .setPositiveButton(R.string.go_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            goUpdate();
                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(String.format(ResourceTool.getString(R.string.new_version_title_format), versionName))
                    .setMessage(ResourceTool.getString(R.string.new_version_content))
                    .setCancelable(false)
                    .setPositiveButton(R.string.go_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            goUpdate();
                        }
                    })
                    .setNegativeButton(R.string.update_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showRegister();
                        }
                    })
                    .show();
        }
    }

    /**
     * 去更新
     * 是否去google play
     */
    private void goUpdate() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");

        // App's isGooglePlay flag chooses which store page the VIEW intent opens.
        if (App.getInstance().isGooglePlay()) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanlenex.old");
            intent.setData(uri);
        } else {
            Uri uri = Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName=com.telmevel.e_carry&ADTAG=mobile");
            intent.setData(uri);
        }

        startActivity(intent);
        // The activity finishes after the store opens, so leaving the dialog through the update
        // button always closes the main screen.
        finish();
    }

    /**
     * 提示注册
     */
    @Override
    public void showRegister() {
        // The flag is cleared before the dialog shows, so repeated calls, for example from the
        // presenter and then from a cancel button, show the prompt at most once.
        if (!mIsNewUser) return;
        mIsNewUser = false;
        new AlertDialog.Builder(this)
                .setTitle(R.string.new_user_register_tip_title)
                .setMessage(R.string.new_user_register_tip)
                .setCancelable(false)
                .setNegativeButton(R.string.update_cancel, null)
                .setPositiveButton(R.string.registered, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        goActivity(LoginActivity.class);
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate.
        stopLocationReceiver();
    }

    public void goMember() {
        // Delegates to the fragment behind tab 4 without selecting that tab.
        settingFragment.goMember();
    }

    /**
     * Shows or hides the bottom tabs (JybFlutterModule, while a Flutter page covers the screen).
     */
    public void setTabVisibility(boolean isShow) {
        tab.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only defers to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Shows the member page: the grade title and photo, a two-page pager, a banner list, a rights
 * badge and a red-envelope overlay, all filled by MemberPresenter callbacks through
 * MemberContract.View. onCreate binds the views and builds the adapters, then creates the
 * presenter, which registers itself through setPresenter before start() fetches the envelope id.
 * Each onResume reloads member data and banners and recounts the badge. The envelope flow runs in
 * order: setRedId arms it, pumpingRedEnvelope asks the presenter to check, showRed plays a GIF,
 * the GIF's completion allows one tap on red_1, and showRedResult swaps in the opened envelope.
 */
package com.lanlenex.client.ui.module.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.member.BannerAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.CoinActivity;
import com.lanlenex.client.ui.module.mine.member.information.InformationFragment;
import com.lanlenex.client.ui.module.mine.member.product.MemberProductActivity;
import com.lanlenex.client.ui.module.mine.member.record.RecordFragment;
import com.lanlenex.client.ui.module.mine.member.rights.RightsActivity;
import com.lanlenex.client.ui.module.mine.member.service.ServiceActivity;
import com.lanlenex.client.ui.transformer.ScalePageTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 會員基本資料頁
 */
public class MemberActivity extends ActivityBase implements MemberContract.View,
                                                            AnimationListener {

    /**
     * Set only by setPresenter, which the MemberPresenter constructor calls; it stays null until
     * initPresneter has run.
     */
    private MemberContract.Presenter mPresneter;


    /**
     * The view fields are package-private so MemberActivity_ViewBinding can assign them; they are
     * usable only after ButterKnife.bind in onCreate.
     */
    @BindView(R.id.red_area)
    ConstraintLayout redArea;
    @BindView(R.id.red_1)
    ConstraintLayout red1;
    @BindView(R.id.red_1_image)
    GifImageView red1Image;
    @BindView(R.id.red_2)
    ConstraintLayout red2;
    @BindView(R.id.red_2_image)
    ImageView red2Image;
    @BindView(R.id.red_content)
    TextView redContent;
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.member_rights)
    LinearLayout memberRights;
    @BindView(R.id.user_photo)
    ImageView userPhoto;
    // redId: 紅包活動ID
    private long redId=0;
    // locking: true: 可領取紅包
    private boolean locking = false;
    // canLottery: 動畫結束 可以點第一個紅包
    private boolean canLottery=false;
    // redLocking: true: 拆紅包處理中
    private boolean redLocking = false;
    // redNum: 紅包 1未拆 0已拆
    private int redNum;
    // birthNum: 生日禮金 1未領取 0已領取
    private int birthNum;

    /**
     * Badge over memberRights whose number is birthNum + redNum, recomputed on every setBadge
     * call.
     */
    private Badge rightsBadge;
    private BannerAdapter bannerAdapter;
    /**
     * Backing list shared with bannerAdapter. Only setBanner fills it, and it sets mainComposite
     * first, so every clickable position has mainComposite available.
     */
    private List<MainBanner> mainBannerList = new ArrayList<>();
    // grade: 跳轉權限比較
    private int grade = 0;

    /**
     * Last composite passed to setBanner; the position-0 banner click reads its market title,
     * products and multiples.
     */
    private MainComposite mainComposite;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member);
        ButterKnife.bind(this);
        // Views and bannerAdapter must exist before the presenter starts, because its callbacks
        // write into them.
        initView();
        initPresneter();
        // Works because the MemberPresenter constructor has already assigned mPresneter through
        // setPresenter.
        mPresneter.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresneter.getData();
        mPresneter.getBanner();
        // The counts are zeroed before firstCheck because setBadge never lowers a count. Without
        // this, a reward claimed since the last visit would stay in the badge.
        birthNum = 0;
        redNum = 0;
        mPresneter.firstCheck();
    }

    private void initView() {
        // Two fixed pages, information and record, with ScalePageTransformer applied while
        // swiping.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setPageTransformer(true, new ScalePageTransformer());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bannerAdapter = new BannerAdapter(mainBannerList);
        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
                // 搶購
                if (position == 0) {
                    Intent intent = new Intent(MemberActivity.this, MemberProductActivity.class);
                    intent.putExtra("title", mainComposite.market.title);
                    MarketProductList marketProductList = new MarketProductList();
                    marketProductList.list = mainComposite.products;
                    for (MarketProduct i : marketProductList.list) {
                        i.multiples = mainComposite.multiples;
                    }
                    intent.putExtra("data", marketProductList);
                    startActivity(intent);
                    return;
                }

                // Banners with a null or empty link value do nothing when tapped.
                if (TextUtils.isEmpty(mainBannerList.get(position).linkValue)) {
                    return;
                }

                // 有無跳轉權限
                if (mainBannerList.get(position).groupId > 0 && grade < mainBannerList.get(
                        position).groupId) {
                    App.getInstance().toast(R.string.member_exclusive_title);
                    return;
                }

                // Hands navigation for any other banner to MainClickListener.
                MainClickListener.execute(mainBannerList.get(position), MemberActivity.this);

            }
        });
        recyclerView.setAdapter(bannerAdapter);
        // Starts at 0; setBadge updates it once the replies to firstCheck arrive.
        rightsBadge = new QBadgeView(this).bindTarget(memberRights)
                                          .setBadgeGravity(Gravity.END | Gravity.TOP)
                                          .setBadgeNumber(0);

    }

    private void initPresneter() {
        // Guard against creating a second presenter.
        if (mPresneter != null) {
            return;
        }
        // The instance is not kept here: its constructor calls setPresenter(this), and that call
        // is what assigns mPresneter.
        new MemberPresenter(this);
    }


    @Override
    public void setData(Member data) {
        // Passes the member to the information page held by the pager.
        informationFragment().setData(data);
        textViewTitle.setText(data.grade);
        // Maps the grade name shown in the title to the level used by the banner permission check.
        // Any name not listed gets 16, the lowest of the three.
        switch (data.grade){
            case "高級會員": grade = 17; break;
            case "超級會員": grade = 18; break;
            default:grade = 16;
        }
        setImageView(data.portrait);
    }

    private InformationFragment informationFragment() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationFragment) return (InformationFragment) f;
        }
        return (InformationFragment) ((MyPagerAdapter) viewPager.getAdapter()).pageList.get(0);
    }

    private void setImageView(String photo){
        // A null or empty portrait falls back to the default head icon.
        if (TextUtils.isEmpty(photo)){
            ImageManager.getInstance().loadCircleImageCache(getViewContext(),R.drawable.icon_head_photo,userPhoto);
            return;
        }
        ImageManager.getInstance().loadCircleImageCache(getViewContext(),photo,userPhoto);
    }

    @Override
    public void setRedId(long id) {
        redId = id;
        // Arms the envelope flow; pumpingRedEnvelope only shows the wait toast until this has run.
        locking = true;
    }

    @Override
    public void toastById(int r_string) {
        App.getInstance().toast(r_string);
    }

    @Override
    public void showRed() {
        // The visibility of the overlay and of both envelopes follows locking, with red2 always
        // set opposite to red1.
        UITool.showViewOrGone(redArea, locking);
        UITool.showViewOrGone(red1, locking);
        UITool.showViewOrGone(red2, !locking);
        // Clears any earlier GIF before a new one is loaded.
        red1Image.setImageResource(0);
        if (locking){
            GifDrawable gifFromResource = null;
            try {
                gifFromResource = new GifDrawable(getResources(),R.drawable.icon_member_red_envelope_1);
                // Registers this activity so that onAnimationCompleted can unlock taps on the
                // first envelope once the animation has played.
                gifFromResource.addAnimationListener(this);
                red1Image.setImageDrawable(gifFromResource);
                gifFromResource.start();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // Any completed loop is enough to unlock red_1 taps.
        canLottery=true;
    }

    @Override
    public void showRedResult(String s) {
        // Releases the tap guard set in onViewClicked, then swaps the closed envelope for the
        // opened one showing the result text.
        redLocking = false;
        redContent.setText(s);
        red1Image.setImageResource(0);
        ImageManager.getInstance().loadImage(this,R.drawable.icon_member_red_envelope_2,red2Image);
        UITool.showViewOrGone(red1, false);
        UITool.showViewOrGone(red2, true);
    }

    @Override
    public void setBanner(MainComposite data) {
        mainComposite = data;
        // Stamps each product with the market id so the flash-sale page opened from position 0
        // carries it.
        for (MarketProduct i:mainComposite.products){
            i.marketTabId = mainComposite.market.id;
        }
        // The list is refilled in place because bannerAdapter holds this same list instance.
        mainBannerList.clear();
        mainBannerList.addAll(data.banners);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBadge(int birth, int red) {
        // Each call raises at most one count: (0,1) sets redNum, (1,0) sets birthNum, and (0,0) or
        // any other pair only redraws the current sum. If both the birthday gift and the envelope
        // are available, the two replies give 1 + 1 = 2 on the badge.
        if (birth == 0 && red == 1){
            redNum = red;
        }else if (birth == 1 && red == 0){
            birthNum = birth;
        }
        rightsBadge.setBadgeNumber(birthNum + redNum);
    }

    @Override
    public void setPresenter(MemberContract.Presenter presenter) {
        mPresneter = presenter;
    }

    /**
     * All listed ids arrive here through the forwarding listeners set up in
     * MemberActivity_ViewBinding.
     */
    @OnClick({R.id.member_stored_value, R.id.member_exclusive, R
            .id.member_birthday, R.id.member_upgrade, R.id.rule,
            R.id.member_rights, R.id.image_view_bar_back, R.id.red_ok, R.id.red_exit, R.id.red_1, R.id.red_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_birthday:
                // The four service entries open ServiceActivity with different no extras: 0
                // exclusive, 1 birthday, 2 stored value, 3 upgrade.
                Intent intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("no", 1);
                startActivity(intent);
                break;
            case R.id.member_exclusive:
                Intent intent2 = new Intent(this, ServiceActivity.class);
                intent2.putExtra("no", 0);
                startActivity(intent2);
                break;
            case R.id.member_stored_value:
                Intent intent3 = new Intent(this, ServiceActivity.class);
                intent3.putExtra("no", 2);
                startActivity(intent3);
                break;
            case R.id.member_upgrade:
                Intent intent4 = new Intent(this, ServiceActivity.class);
                intent4.putExtra("no", 3);
                startActivity(intent4);
                break;
            case R.id.member_rights:
                goActivity(RightsActivity.class);
                break;
            case R.id.rule:
                goActivity(CoinActivity.class);
                break;
            case R.id.red_ok:
                // Closing after the result clears the opened envelope image.
                UITool.showViewOrGone(redArea, false);
                red2Image.setImageResource(0);
                break;
            case R.id.red_exit:
                // Closing before opening also resets canLottery, so the next showRed must play the
                // animation again before a tap counts, and redLocking, so a draw that got no result
                // can be tried again.
                UITool.showViewOrGone(redArea, false);
                red1Image.setImageResource(0);
                canLottery = false;
                redLocking = false;
                break;
            case R.id.image_view_bar_back:
                finish();
                break;
            case R.id.red_1:
                // A tap while a draw is in flight is ignored. A tap before the animation ends does
                // nothing and leaves redLocking false.
                if (redLocking) return;
                if (canLottery){
                    redLocking = true;
                    mPresneter.startRed(redId);
                }else {
                    redLocking = false;
                }

                break;
            case R.id.red_2:
                // red_2 has a click binding but no action.
                break;
        }
    }

    /**
     * 抽紅包: 尚未取得紅包活動時提示稍候
     */
    public void pumpingRedEnvelope() {
        // locking stays false until setRedId has run. Once it is set, checkRed chooses between the
        // used-today toast and showRed.
        if (!locking) {
            toastById(R.string.please_wait);
            return;
        }
        mPresneter.checkRed();
    }


    /**
     * Static, so it holds no reference to the activity. Both pages are created once in the
     * constructor and returned by index.
     */
    private static class MyPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> pageList = new ArrayList<>();

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
            pageList.add(InformationFragment.newInstance());
            pageList.add(RecordFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 exist, matching getCount.
            return pageList.get(position);
        }

        @Override
        public int getCount() {
            return pageList.size();
        }


    }
}

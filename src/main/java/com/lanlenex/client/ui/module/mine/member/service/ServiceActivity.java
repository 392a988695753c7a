/*
 * Hosts four member-service pages in a ViewPager under a row of four tabs, with a triangle pointer
 * that slides under the selected tab. Tab taps, page swipes and the start-up selection all funnel
 * into onViewClicked: a swipe calls the matching tab's callOnClick, and the tab handler moves the
 * pointer and sets the pager page. nowX carries the pointer's current offset from one move to the
 * next. The intent extra "no" picks the starting tab.
 */
package com.lanlenex.client.ui.module.mine.member.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.member.service.birthday.BrithdayFragment;
import com.lanlenex.client.ui.module.mine.member.service.exclusive.ExclusiveFragment;
import com.lanlenex.client.ui.module.mine.member.service.stored.StoredFragment;
import com.lanlenex.client.ui.module.mine.member.service.upgrade.UpgradeFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends ActivityBase implements ServiceContract.View {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.member_exclusive)
    LinearLayout memberExclusive;
    @BindView(R.id.member_birthday)
    LinearLayout memberBirthday;
    @BindView(R.id.member_stored_value)
    LinearLayout memberStoredValue;
    @BindView(R.id.member_upgrade)
    LinearLayout memberUpgrade;
    @BindView(R.id.pointer_line)
    ImageView pointerLine;
    @BindView(R.id.pointer)
    ImageView pointer;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ServiceContract.Presenter mPresenter;
    /**
     * Horizontal offset, in pixels, where the pointer's last animation ended; the next animation
     * starts from it.
     */
    private float nowX = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_service);
        ButterKnife.bind(this);
        initView();
        initPresenter();
        // A missing extra gives 0, the first tab; values other than 0 to 3 select nothing, leaving
        // the pager on its first page and the pointer unmoved.
        int no = getIntent().getIntExtra("no",0);
        switch (no){
            case 1:
                memberBirthday.callOnClick();
                break;
            case 2:
                memberStoredValue.callOnClick();
                break;
            case 3:
                memberUpgrade.callOnClick();
                break;
            case 0:
                memberExclusive.callOnClick();
        }
    }

    private void initView(){
        textViewTitle.setText(R.string.member_service);

        // Each tab gets a quarter of the screen width; on a 1080 px screen the pointer is 270 px
        // wide and 30 dp tall.
        int pointerWidth = UITool.getScreenWidthPixels()/4,
            pointerHigh = UITool.dpToPixels(30),
            pointerLineY = UITool.dpToPixels(25),
            pointerPeakY = UITool.dpToPixels(10);
        pointer.getLayoutParams().width = pointerWidth;
        //線
        Paint paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setColor(ContextCompat.getColor(this, R.color.gray));
        // The gray baseline spans the full width at 25 dp down, the same height as the pointer's
        // flat strokes, so the two images line up.
        Bitmap lineMap = Bitmap.createBitmap(UITool.getScreenWidthPixels() , pointerHigh, Bitmap.Config.ARGB_4444);
        Canvas lineCanvas = new Canvas(lineMap);
        lineCanvas.drawLine(0,pointerLineY,UITool.getScreenWidthPixels(), pointerLineY,paint);
        pointerLine.setImageBitmap(lineMap);
        //三角
        Bitmap pointerMap = Bitmap.createBitmap(pointerWidth, pointerHigh, Bitmap.Config.ARGB_4444);
        Canvas pointerCanvas = new Canvas(pointerMap);
        // The four strokes run flat to one third of the width, up to the peak at half width and 10
        // dp, back down at two thirds, then flat to the end; at 270 px the bump spans 90 to 180 px
        // with its tip at 135.
        pointerCanvas.drawLine(0,pointerLineY,pointerWidth/3f, pointerLineY,paint);
        pointerCanvas.drawLine(pointerWidth/3f,pointerLineY,pointerWidth/2f, pointerPeakY,paint);
        pointerCanvas.drawLine(pointerWidth/2f,pointerPeakY,pointerWidth/3f*2, pointerLineY,paint);
        pointerCanvas.drawLine(pointerWidth/3f*2,pointerLineY,pointerWidth, pointerLineY,paint);
        pointer.setImageBitmap(pointerMap);

        // A limit of 3 keeps all four pages alive at once, so switching tabs never recreates a
        // fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Routing a swipe through the tab's callOnClick keeps the pointer in step with the
                // page the user swiped to.
                switch (i){
                    case 1:
                        memberBirthday.callOnClick();
                        break;
                    case 2:
                        memberStoredValue.callOnClick();
                        break;
                    case 3:
                        memberUpgrade.callOnClick();
                        break;
                    case 0:
                        memberExclusive.callOnClick();
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    private void initPresenter(){
        if (null != mPresenter) return;
        new ServicePresenter(this);
    }

    @Override
    public void setPresenter(ServiceContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @OnClick({R.id.image_view_bar_back, R.id.member_exclusive, R.id.member_birthday, R.id.member_stored_value, R.id.member_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_exclusive:
                movePointer(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.member_birthday:
                // The pointer's offset is the tab index times a quarter of the screen width; on
                // 1080 px the birthday tab sits at 270.
                movePointer((UITool.getScreenWidthPixels() / 4f));
                viewPager.setCurrentItem(1);
                break;
            case R.id.member_stored_value:
                movePointer((UITool.getScreenWidthPixels() / 4f *2));
                viewPager.setCurrentItem(2);
                break;
            case R.id.member_upgrade:
                movePointer((UITool.getScreenWidthPixels() / 4f *3));
                viewPager.setCurrentItem(3);
                break;
            case R.id.image_view_bar_back:
                finish();
                break;
        }
    }

    private void movePointer(float moveX){
        // The animation shifts the pointer from the stored offset to moveX relative to its
        // laid-out position, which never changes; for instance moving from tab 1 to tab 3 on 1080
        // px animates 270 to 810.
        TranslateAnimation translateAnimation = new TranslateAnimation(nowX, moveX, 0, 0);
        translateAnimation.setDuration(200);
        // Keeping the end transform is what leaves the pointer under the chosen tab once the 200
        // ms animation ends.
        translateAnimation.setFillAfter(true);
        pointer.clearAnimation();
        pointer.setAnimation(translateAnimation);
        nowX = moveX;
    }

    private static class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragments are created once in the constructor, and getItem always returns the same
         * instance; list order matches the tab indices 0 to 3 used above.
         */
        List<Fragment> pageList = new ArrayList<>();

        MyPagerAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
            pageList.add(ExclusiveFragment.newInstance());
            pageList.add(BrithdayFragment.newInstance());
            pageList.add(StoredFragment.newInstance());
            pageList.add(UpgradeFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            return pageList.get(position);
        }

        @Override
        public int getCount() {
            return pageList.size();
        }
    }
}

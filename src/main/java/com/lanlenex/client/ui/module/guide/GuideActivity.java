/*
 * Shows the first-run guide as a ViewPager built from two parallel arrays, one drawable and one
 * caption per page, with a row of dots that marks the current page. The dots are made in code
 * before the adapter is set, and each page change recolors them. Skipping, or tapping the image on
 * the last page, starts the main screen with a new-user flag and finishes the guide.
 */
package com.lanlenex.client.ui.module.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityGuideBinding;
import com.telmevel.e_carry.databinding.FragmentGuidePageBinding;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.MainActivity;

/**
 * First-run guide shown after the privacy dialog is accepted: the user pages through the guide
 * images and goes on to the main screen by skipping or by tapping the last page.
 */
public class GuideActivity extends ActivityBase {

    /**
     * PAGES and WORDS are read by the same index, so WORDS must be at least as long as PAGES. The
     * length of PAGES sets both the page count and the number of dots.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
    private static final int[] WORDS = {R.string.guide_page_1, R.string.guide_page_2, R.string.guide_page_3};

    private ActivityGuideBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initIndicator();
        mBinding.pager.setAdapter(new GuidePagerAdapter());
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        mBinding.textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
    }

    private void initIndicator() {
        // The dot size is 8 dp in pixels, for example 16 px at density 2. Half of that is used as
        // the left and right margin, so the dots sit 16 px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PAGES.length; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mBinding.pageIndicator.addView(dot, params);
        }
        // No page change has been reported yet, so the first dot is marked here.
        selectIndicator(0);
    }

    private void selectIndicator(int position) {
        // Only the dot at position gets the primary color and every other dot turns gray; a
        // position past the last dot leaves them all gray.
        for (int i = 0; i < mBinding.pageIndicator.getChildCount(); i++) {
            mBinding.pageIndicator.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this,
                    i == position ? R.color.colorPrimary : R.color.gray));
        }
    }

    private void goMain() {
        // The guide runs on the first start only, so the main screen is told it has a new user
        // (it then offers registration).
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("status", true);
        startActivity(intent);
        // Finishing removes the guide, so pressing back on the main screen does not return to it.
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so a view matches its key
            // only by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The page is inflated without attaching and then added by hand below, because the
            // adapter must add the view to the container itself; destroyItem removes it again.
            FragmentGuidePageBinding page = FragmentGuidePageBinding.inflate(getLayoutInflater(), container, false);
            page.imageView.setImageResource(PAGES[position]);
            ((TextView) page.getRoot().findViewById(R.id.text_view_guide)).setText(WORDS[position]);
            // Only the last page leads on; the earlier ones are paged through.
            if (position == PAGES.length - 1) {
                page.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMain();
                    }
                });
            }
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Reads the URL list once in onCreate and keeps it in list, which the inner adapter reads for its
 * page count and for each page's image; each page is a new PhotoView whose tap listener finishes
 * the activity.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.view.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen pager of the image URLs passed in the "data" extra, opened at position "id"
 * (default 0). Tapping an image closes the screen.
 */
public class PhotoViewActivity extends Activity {
	private ArrayList<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_photoview);
		list = getIntent().getStringArrayListExtra("data");
		// Without the extra the pager gets an empty list rather than null, so getCount returns 0.
		if (list == null) {
			list = new ArrayList<String>();
		}
		HackyViewPager viewPager = (HackyViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(new PhotoPagerAdapter());
		// ViewPager keeps this within the page range, so an id past the end shows the last page.
		viewPager.setCurrentItem(getIntent().getIntExtra("id", 0));
	}

	private class PhotoPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			App.imageLoader.displayImage(list.get(position), photoView);
			photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
				@Override
				public void onViewTap(View view, float x, float y) {
					finish();
				}
			});
			// The view is both added to the container and returned as the page object, which
			// isViewFromObject relies on.
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Called for pages the pager no longer keeps; this only detaches the view.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}

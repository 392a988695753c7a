/*
 * Full-screen image gallery. onCreate reads an array of image URLs ("list") and a start position
 * ("index", default 0) from the launching Intent. initView then sets a pager adapter and jumps to
 * that position. Each page is a PhotoView that App.imageLoader fills from the URL at the same
 * position, and tapping any image closes the activity.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.view.HackyViewPager;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewAct extends Activity {
	private HackyViewPager mViewPager;
	private int index;
	private String[] list;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_photoview);
		// The "list" extra is a precondition, because getCount reads list.length.
		list = getIntent().getStringArrayExtra("list");
		index = getIntent().getIntExtra("index", 0);
		initView();
	}

	private void initView() {
		mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
		mViewPager.setAdapter(new PhotoPagerAdapter());
		mViewPager.setCurrentItem(index);
	}

	@Override protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private class PhotoPagerAdapter extends PagerAdapter {
		@Override public int getCount() {
			return list.length;
		}

		/**
		 * Pages are built only when the pager asks for them. The returned PhotoView is the page
		 * key, which isViewFromObject compares by identity and destroyItem removes from the
		 * container.
		 */
		@Override public View instantiateItem(ViewGroup container, final int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			App.imageLoader.displayImage(list[position], photoView);
			photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
				@Override public void onViewTap(View view, float x, float y) {
					finish();
				}
			});
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}

/*
 * Paged list of city articles of type 4, with a banner pager in a list header. onCreate sets up
 * image options and the header, binds the adapter to playWhatList, and starts MyTask for page 1.
 * MyTask posts type, pageIndex and pageSize. Its onPostExecute clears the list for page 1,
 * rebuilds the banner from brandArticle, appends the articles and turns load-more on or off.
 * onRefresh and onLoadMore only move the shared pageIndex before starting a task. Tapping a banner
 * image opens a detail screen with that image's id.
 */
package com.telmevel.tw.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telmevel.adpter.PlayWhatAdapter;
import com.telmevel.adpter.ViewPagerAdapter;
import com.telmevel.bean.PlayWhatArticalBean;
import com.telmevel.bean.PlayWhatBean;
import com.telmevel.bean.PlayWhatBrandBean;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.tw.app.E_CarryMain;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;
import com.telmevel.web.BrandActivityDetailsAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayWhatAct extends Activity implements OnClickListener,IXListViewListener{
	private XListView xListView;
	private PlayWhatAdapter adapter;
	/**
	 * One-based page number. It is read by doInBackground when the request is built and changed by
	 * the list callbacks.
	 */
	private int pageIndex =1;
	private final int pageSize=10;
	/**
	 * The load-more threshold, which is separate from pageSize. A page of 7 items keeps load-more
	 * on, while a page of 4 turns it off.
	 */
	private final int itemCount=5;
	
	/**
	 * The adapter is given this same list. Later pages are cleared and appended in place, then the
	 * adapter is notified.
	 */
	private ArrayList<PlayWhatArticalBean> playWhatList=new ArrayList<PlayWhatArticalBean>();
	
	//头部广告的viewpager
	private ViewPager viewpager;
	private RadioGroup radioGroup;
	private View headView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_what_act);
		animateFirstListener = new AnimateFirstDisplayListener();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.good_details_img)
				.showImageForEmptyUri(R.drawable.good_details_img)
				.showImageOnFail(R.drawable.good_details_img).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		initHead();
		xListView = (XListView) findViewById(R.id.play_what_list);
		adapter=new PlayWhatAdapter(this, playWhatList);
		// The header is added before setAdapter, which older ListView versions require.
		xListView.addHeaderView(headView);
		xListView.setAdapter(adapter);
		// Both pulls start off. A response with at least itemCount articles turns load-more on;
		// refresh is not turned on anywhere here.
		xListView.setPullLoadEnable(false);
		xListView.setPullRefreshEnable(false);
		xListView.setXListViewListener(this);
		new MyTask(4).execute();
	}
	private void initHead(){
		headView = LayoutInflater.from(this).inflate(R.layout.play_what_head_view, null);
		viewpager = (ViewPager) headView.findViewById(R.id.play_what_view_viewpager);
		radioGroup = (RadioGroup) headView.findViewById(R.id.play_what_view_radio);
        // The banner fills the width, and E_CarryMain.windowsWith sets its height.
        android.widget.FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, E_CarryMain.windowsWith);
		viewpager.setLayoutParams(params);
	}
	/**
	 * Rebuilds the banner dots and pages from the brand list. Dot i and page i share index i.
	 */
	private void initAD(ArrayList<PlayWhatBrandBean> result){
		// 加载viewpager
		ArrayList<View> views = new ArrayList<View>();
		// Every call removes the old radio buttons before adding new ones, so ids reused from 0
		// stay unique within radioGroup. The old check is cleared too, else check(0) below would
		// skip the new first dot when id 0 was already checked.
		radioGroup.clearCheck();
		radioGroup.removeAllViews();
		final RadioButton[] radioPoints = new RadioButton[result.size()];
		for (int i = 0; i < result.size(); i++) {
			radioPoints[i] = new RadioButton(PlayWhatAct.this);
			radioPoints[i].setId(i);
			radioPoints[i].setButtonDrawable(R.drawable.radio_selector);
			// Sizes and margins here are raw pixels.
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(21,21);
			layoutParams.setMargins(3, 3, 3, 3);
			radioPoints[i].setLayoutParams(layoutParams);
			// Dots are indicators only; changeListener is what checks them.
			radioPoints[i].setClickable(false);
			radioGroup.addView(radioPoints[i]);
		}
		// Selects the dot for page 0, the page a new adapter starts on.
		radioGroup.check(0);
		if(views.size()==0){
			for (int i = 0; i < result.size(); i++) {
				ImageView imageView = new ImageView(PlayWhatAct.this);
				imageView.setOnClickListener(this);
				// onClick reads this tag to get the id it sends.
				imageView.setTag(result.get(i).id);
				imageView.setScaleType(ScaleType.CENTER_CROP);
					App.imageLoader.displayImage(result.get(i).pic, imageView, options,
									animateFirstListener);
				views.add(imageView);
			}
		}


		ViewPagerAdapter viewpagerAdapter = new ViewPagerAdapter(views);
		viewpager.setAdapter(viewpagerAdapter);
		viewpager.setOnPageChangeListener(changeListener);
		// With exactly one banner, the dot row is hidden because there is nothing to page through.
		if(result.size()==1){//如果只有一个广告就隐藏下面的点
			radioGroup.setVisibility(View.GONE);
		}
	}
	OnPageChangeListener changeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int arg0) {
			// This works because dot ids were set to 0..n-1, the same as the page positions.
			radioGroup.check(arg0);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};
	private ImageLoadingListener animateFirstListener;

	private DisplayImageOptions options;

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(PlayWhatAct.this, BrandActivityDetailsAct.class);
		intent.putExtra("id", v.getTag().toString());
		Log.i("zhu", "id: "+v.getTag().toString());
		startActivity(intent);
	}
	/**
	 * Fades in an image only the first time its URI finishes loading, over 300 ms. The static
	 * synchronized list is shared by every instance, so a URI shown once never animates again in
	 * this process.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 300);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		new MyTask(4).execute();
	}

	@Override
	public void onLoadMore() {
		// pageIndex is incremented before the request and is rolled back if the request fails,
		// so the next try requests the same page again.
		pageIndex++;
        new MyTask(4).execute();
	}
	private class MyTask extends AsyncTask<Object, Integer, PlayWhatBean> {
		int type;

		public MyTask(int type) {
			super();
			this.type = type;
		}

		@Override
		protected PlayWhatBean doInBackground(Object... params) {
			PlayWhatBean hdata = Parse.parsePlayWhat(HttpTookit.doPost(
					UrlAddr.getCityArticle(),
					Tools.getHashMap("type", type, "pageIndex",
							pageIndex, "pageSize",
							pageSize), true, PlayWhatAct.this, null));
			return hdata;
		}

		@Override
		protected void onPostExecute(PlayWhatBean result) {

			if (result != null) {
				// Page 1 replaces the list and later pages append to it. That is how a refresh
				// discards old rows.
				if(pageIndex==1){
					playWhatList.clear();
				}
				// Any successful response that carries brandArticle rebuilds the banner, later
				// pages included.
				if(result.brandArticle!=null){
					initAD(result.brandArticle);		
				}
				playWhatList.addAll(result.whatArticalBeans);
				adapter.notif(playWhatList);
				// Example: 10 articles enable load-more and 3 disable it, since 3 is below
				// itemCount 5.
				if (result.whatArticalBeans.size() < itemCount) {
					xListView.setPullLoadEnable(false);
				} else {
					xListView.setPullLoadEnable(true);
				}
			} else {
				App.getApp().toastMy("请求超时,请重试");
				// Undoes the increment from onLoadMore so a retry asks for the same page. Page 1
				// is never decremented.
				if (pageIndex > 1) {
					pageIndex--;
				}
			}
			// Both indicators are stopped because the task does not record whether a refresh or a
			// load-more started it.
			xListView.stopLoadMore();
			xListView.stopRefresh();
		}
	}
	
}

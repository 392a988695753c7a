/*
 * Shows one article or line detail. With tag 1 it reads a TWCityMsgListBean, and with any other
 * value a TWPlayLineBean; the chosen bean supplies the id and title. The detail request starts
 * only for a non-zero tag. On success, MyTask renders the HTML content in a web view inside the
 * comment list's header, shows the returned comments, and fills a slide-in side list whose items
 * open ShopDetailsAct. Touching the comment list hides the side menu. A comment written in
 * WriteCommentAct comes back through onActivityResult and is put at the top of the shown comments.
 */
package com.telmevel.citymsg;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.ArtiCleLefListAdapter;
import com.telmevel.adpter.TWCommentAdapter;
import com.telmevel.bean.ArticleDetailBean;
import com.telmevel.bean.TWCityMsgListBean;
import com.telmevel.bean.TWComment;
import com.telmevel.bean.TWPlayLineBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.ShopDetailsAct;
import com.telmevel.two.shops.WriteCommentAct;
import com.telmevel.view.ProgressWebView;

public class MsgDetailsAct extends BaseActivity implements OnClickListener,
		OnTouchListener, OnItemClickListener {
	private ProgressWebView webView;
	private TWCityMsgListBean bean;
	private TWPlayLineBean lineBean;
	private TWCommentAdapter commentAdapter;
	private ListView commentList;
	private ArticleDetailBean articleDetailBean;
	/**
	 * Read with a default of 0. onCreate treats every value other than 1 as a line.
	 */
	private int tag; // 1话题列表 2线路列表
	private LinearLayout left;
	private Animation leftIn;
	private Animation leftOut;
	private ImageView leftImg;
	private ListView articleList;
	private ArtiCleLefListAdapter articleAdapter;
	/**
	 * Id of the shown item, taken from whichever bean was passed; it is sent to WriteCommentAct.
	 */
	private String articleId;
	/**
	 * Header of commentList that holds the web view, so the article body scrolls together with the
	 * comments.
	 */
	private View topView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_play_mag_details_act);
		tag = getIntent().getIntExtra("tag", 0);
		// The bean extra that matches the tag must be present, because its id is read here at
		// once.
		if (tag == 1) {
			bean = (TWCityMsgListBean) getIntent().getSerializableExtra("bean");
			articleId = bean.id;
		} else {
			lineBean = (TWPlayLineBean) getIntent().getSerializableExtra(
					"lineBean");
			articleId = lineBean.id;
		}
		// initCommentView must run before initView, which looks up the web view inside topView;
		// the animations are only used later, on clicks and touches.
		initAnim();
		initCommentView();
		initView();
	}

	private void initAnim() {
		leftIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
		leftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
	}

	private void initCommentView() {
		commentList = (ListView) findViewById(R.id.tw_article_details_list);
		View footView = LayoutInflater.from(this).inflate(
				R.layout.tw_citydetails_list_bottom, null);
		topView = LayoutInflater.from(this).inflate(
				R.layout.tw_msgdetails_list_top, null);
		footView.findViewById(R.id.tw_city_details_more_comment)
				.setOnClickListener(this);
		// Header and footer are added before any adapter is set on the list.
		commentList.addFooterView(footView);
		commentList.addHeaderView(topView);
	}

	private void initView() {
		findViewById(R.id.tw_tw_article_send_write_comment)
				.setOnClickListener(this);
		left = (LinearLayout) findViewById(R.id.article_left_menu);
		leftImg = (ImageView) findViewById(R.id.tw_show_left_menu);
		leftImg.setOnClickListener(this);
		findViewById(R.id.hk_back).setOnClickListener(this);
		findViewById(R.id.tw_article_send).setOnClickListener(this);
		findViewById(R.id.tw_goto_top).setOnClickListener(this);
		ImageView share = (ImageView) findViewById(R.id.tw_share);
		share.setVisibility(View.VISIBLE);
		share.setOnClickListener(this);
		webView = (ProgressWebView) topView.findViewById(R.id.webview);
		commentList.setOnTouchListener(this);
		webView.getSettings().setJavaScriptEnabled(true);
		if (tag != 0) {
			switch (tag) {
			case 1:
				((TextView) findViewById(R.id.hk_top_title))
						.setText(bean.title);
				break;
			case 2:
				((TextView) findViewById(R.id.hk_top_title)).setText(lineBean.title);
				break;
			default:
				break;
			}
			new MyTask().execute();
		}
		articleList = (ListView) findViewById(R.id.article_left_list);
		articleList.setOnItemClickListener(this);
		// Side list items fade in over 200 ms, each starting one full item duration after the
		// previous one; for example, the third item starts at 400 ms.
		AnimationSet set = new AnimationSet(false);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(200);
		set.addAnimation(animation);
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 1.0f);
		articleList.setLayoutAnimation(controller);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_tw_article_send_write_comment:
			if (articleId != null) {
				// Writing needs a logged-in user; otherwise LoginAct opens instead and no comment
				// screen is started.
				if (App.getApp().isLogin) {
					Intent intent = new Intent(this, WriteCommentAct.class);
					intent.putExtra("articleId", articleId);
					Log.i("wj", "articleId:" + articleId);
					// commentTag 2 marks an article comment, the same value CommentListAct uses
					// for articles.
					intent.putExtra("commentTag", 2);
					startActivityForResult(intent, 1);
				} else {
					startActivity(new Intent(this, LoginAct.class));
				}
			}
			break;
		case R.id.tw_goto_top:
			commentList.setSelectionFromTop(0, 0);
			break;
		case R.id.tw_show_left_menu:
			leftMenuShow();
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_share:
			// Sharing waits until the detail has loaded, since the loaded bean is what
			// ShareListAct receives.
			if (articleDetailBean != null) {
				Intent intent = new Intent(this, ShareListAct.class);
				intent.putExtra("bean", articleDetailBean);
				startActivity(intent);
			}
			break;
		case R.id.tw_city_details_more_comment:
			// Both topic and line details open CommentListAct with tag 2, passing the id of
			// whichever bean is set.
			if (bean == null && lineBean == null)
				break;
			Intent intent = new Intent(this, CommentListAct.class);
			if (bean != null)
				intent.putExtra("articleId", bean.id);
			else
				intent.putExtra("articleId", lineBean.id);
			intent.putExtra("tag", 2);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Slides the side menu in and the toggle icon out; leftMenuHid does the reverse and is called
	 * from onTouch.
	 */
	private void leftMenuShow() {
		left.setVisibility(View.VISIBLE);
		left.startAnimation(leftIn);
		leftImg.setVisibility(View.GONE);
		leftImg.startAnimation(leftOut);
	}

	private void leftMenuHid() {
		left.setVisibility(View.GONE);
		left.startAnimation(leftOut);
		leftImg.setVisibility(View.VISIBLE);
		leftImg.startAnimation(leftIn);
	}

	private class MyTask extends AsyncTask<String, Integer, ArticleDetailBean> {
		@Override
		protected ArticleDetailBean doInBackground(String... params) {
			ArticleDetailBean bean = null;
			String json;
			// Uses the same bean chosen in onCreate: tag 1 goes to the article detail endpoint,
			// any other tag to the line detail endpoint.
			if (tag == 1) {
				json = HttpTookit
						.doPost(UrlAddr.getCityArticleDetail(), Tools
								.getHashMap("articleId", MsgDetailsAct.this.bean.id),
								true, MsgDetailsAct.this,null);
			} else {
				json = HttpTookit
						.doPost(UrlAddr.getCityLineDetail(), Tools.getHashMap(
								"articleId", lineBean.id), true,
								MsgDetailsAct.this,null);
			}

			if (json != null) {
				bean = Parse.parseArticleDetail(json);
			}
			return bean;
		}

		@Override
		protected void onPostExecute(ArticleDetailBean result) {
			if (result != null) {
				// Kept for sharing and onActivityResult; it stays null when loading fails, and
				// both of those then do nothing.
				articleDetailBean = result;
				if (result.comments != null) {
					// If comments is null no adapter is set, so commentAdapter stays null and
					// onActivityResult ignores new comments.
					commentAdapter = new TWCommentAdapter(result.comments,
							MsgDetailsAct.this,false);
					commentList.setAdapter(commentAdapter);
				}
				// Content is loaded as an HTML string with no base URL, so relative links in it
				// have nothing to resolve against.
				webView.loadDataWithBaseURL(null, result.content, "text/html",
						"utf-8", null);
				if (result.anchor != null) {
					articleAdapter = new ArtiCleLefListAdapter(result.anchor,
							MsgDetailsAct.this);
					articleList.setAdapter(articleAdapter);
				}

			} else {
				App.getApp().toastMy("请求超时,请重试");
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (left.getVisibility() == View.VISIBLE) {
			leftMenuHid();
		}
		// Returning false lets the list still handle the touch and scroll.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// the article details may not have loaded yet
		if (resultCode == RESULT_OK && articleDetailBean != null
				&& articleDetailBean.comments != null && commentAdapter != null) {
			// The new comment goes to the front and, once the list holds more than 2, the last one
			// is dropped. For example, 2 shown plus 1 new gives 3, so the oldest is removed and 2
			// remain.
			TWComment comment = (TWComment) data
					.getSerializableExtra("comment");
			articleDetailBean.comments.add(0, comment);
			if (articleDetailBean.comments.size() > 2) {
				articleDetailBean.comments
						.remove(articleDetailBean.comments.size() - 1);
			}
			commentAdapter.notif(articleDetailBean.comments);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions map straight onto the anchor adapter, because the side list has no header; the
		// anchor's id is sent as shopId.
		if (articleAdapter != null) {
			Intent intent = new Intent(this, ShopDetailsAct.class);
			intent.putExtra("shopId", articleAdapter.getItem(position).id);
			startActivity(intent);
		}
	}

}

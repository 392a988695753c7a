/*
 * Shows an article detail page whose content comes from a request keyed by the "cId" extra. The
 * LoadingPager calls load() to fetch and parse the article into the shared bean field, then
 * createSuccessView() to inflate the layout, bind views and fill them from that bean. So bean must
 * be set before the success view is built. The page loads the article HTML into a WebView with a
 * JavaScript bridge, lists the comments below it, and slides a bottom comment bar in or out as the
 * user scrolls. The toolbar buttons open the comment list, the comment editor, or a share screen
 * filled from the page's text.
 */
package com.telmevel.web;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.adpter.FindCommentAdapter;
import com.telmevel.base.BaseActivity;
import com.telmevel.base.LoadingPager;
import com.telmevel.bean.ArticleBean;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.ShareBean;
import com.telmevel.citymsg.CommentListAct;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.ShareListAct;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.WriteCommentAct;
import com.telmevel.utils.UIUtils;
import com.telmevel.utils.ViewUtils;
import com.telmevel.view.MyScrollView;
import com.telmevel.view.ObservableScrollView;
import com.telmevel.view.ScrollViewListener;
import com.jauker.widget.BadgeView;

/**
 * 发现页详情
 */
public class FindDetailAct extends BaseActivity implements View.OnClickListener, ScrollViewListener {

	private ImageView back;
	private ImageView share;
	private ImageView comment;
	private TextView addComment;
	private TextView totalComment, noComment;
	private TextView moreComment;
	private ListView commentList;

	private View inflate;
	private FindCommentAdapter adapterComment;
	private LinearLayout commentLayout;
	private BadgeView mBadgeView;
	private FrameLayout frameLayout;
	private int height;
	private ArticleBean bean;
	private WebView webView;
	private String cId;
	private String shareType;
	private MyScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The pager's hooks just delegate to this activity's load() and createSuccessView(). It
		// and the two extras are assigned before super.onCreate, so they are in place for anything
		// the base class does during creation.
		loadingPager = new LoadingPager(this, R.layout.loadpage_loading, R.layout.loadpage_error, R.layout.loadpage_empty) {

			@Override
			protected LoadResult load() {
				return FindDetailAct.this.load();
			}

			@Override
			protected View createSuccessView() {
				return FindDetailAct.this.createSuccessView();
			}

		};
		// cId keys the article request, the comment list and the comment editor. shareType may be
		// null, and shareSource then sends "NONE".
		cId = getIntent().getStringExtra("cId");
		shareType = getIntent().getStringExtra("shareType");
		super.onCreate(savedInstanceState);
	}

	/**
	 * Binds views from inflate, so createSuccessView must have inflated the layout first. The
	 * comment bar starts hidden and is only shown by onScrollChanged.
	 */
	private void initView() {
		scrollView = (MyScrollView) ViewUtils.findViewById(inflate, R.id.sv_all);
		scrollView.setScrollViewListener(this);
		commentLayout = (LinearLayout) ViewUtils.findViewById(inflate, R.id.ll_comment);
		commentLayout.setVisibility(View.GONE);

		back = (ImageView) ViewUtils.findViewById(inflate, R.id.iv_back);
		back.setOnClickListener(this);
		share = (ImageView) ViewUtils.findViewById(inflate, R.id.iv_share);
		share.setOnClickListener(this);
		comment = (ImageView) ViewUtils.findViewById(inflate, R.id.iv_comment);
		comment.setOnClickListener(this);

		// The badge sits on the comment icon. setData sets its text only when the article has at
		// least one comment.
		mBadgeView = new BadgeView(this);
		mBadgeView.setTextColor(UIUtils.getColor(R.color.black0));
		mBadgeView.setBackground(12, UIUtils.getColor(R.color.yellow1));
		mBadgeView.setTargetView(comment);

		frameLayout = (FrameLayout) ViewUtils.findViewById(inflate, R.id.fl_all);
		totalComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_comment);
		noComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_no_comment);
		commentList = (ListView) ViewUtils.findViewById(inflate, R.id.comment_list);
		moreComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_more_comment);
		moreComment.setOnClickListener(this);
		addComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_add_comment);
		addComment.setOnClickListener(this);
		webView = (WebView) ViewUtils.findViewById(inflate, R.id.wv_detail);
		WebSettings wSet = webView.getSettings();
		wSet.setJavaScriptEnabled(true);
		// Exposes InJavaScriptLocalObj to page scripts as window.local_obj. Both the share button
		// and the invite script call into it.
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");

		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			// Every clicked link reloads in this same WebView instead of going to another app.
			// Returning true marks the navigation as handled here.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				webView.loadUrl(url);
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onReceivedTitle(WebView view, String title) {
				Log.i("devlog", "webTitle: " + title);
				super.onReceivedTitle(view, title);
			}

		});
		// The 50dp offset drives the bar's slide. On appearing it moves from 50dp below up to 0,
		// and on disappearing from 0 down to 50dp, using the default transition durations.
		height = UIUtils.dip2px(50);
		LayoutTransition trans = new LayoutTransition();
		ObjectAnimator animIn = ObjectAnimator.ofFloat(null, "translationY", height, 0).setDuration(trans.getDuration(LayoutTransition.APPEARING));
		ObjectAnimator animOut = ObjectAnimator.ofFloat(null, "translationY", 0, height).setDuration(trans.getDuration(LayoutTransition.DISAPPEARING));
		trans.setAnimator(LayoutTransition.APPEARING, animIn);
		trans.setAnimator(LayoutTransition.DISAPPEARING, animOut);
		frameLayout.setLayoutTransition(trans);

	}

	// 给页面中的邀请按钮绑定点击事件，点击时把邀请码传给本地接口
	private void addImageClickListner() {
		// Reads the inviteCode element's HTML once when the script runs, then makes inviteBtn
		// clicks pass that text to shareClick, which shows it as a toast. If either element is
		// missing, the script throws in the page and no handler is bound.
		webView.loadUrl("javascript:(function(){" + "var content = document.getElementById(\"inviteCode\").innerHTML; " + "var objs = document.getElementById(\"inviteBtn\"); "
				+ "    objs.onclick=function()" + "      " + "{" + "          window.local_obj.shareClick(content);" + "      }"
				+ "  })()");
	}

	private void initData() {
		new FindTask().execute();
	}

	/**
	 * Needs a non-null bean whose totalComment is numeric text, since parseInt throws on null or
	 * non-digits. For example, "1200" gives badge "999+" and shows the more link. "7" gives "7"
	 * and shows the link. "3" shows "3" and hides the link. "0" leaves the badge text unset.
	 */
	private void setData() {
		if (Integer.parseInt(bean.totalComment) > 0) {
			if (Integer.parseInt(bean.totalComment) > 999) {
				mBadgeView.setText("999+");
			} else {
				mBadgeView.setText(bean.totalComment);
			}

		}
		if (Integer.parseInt(bean.totalComment) > 5) {
			moreComment.setVisibility(View.VISIBLE);
		} else {
			moreComment.setVisibility(View.GONE);
		}
		// The load URL goes through Tools.addFieldInside, while shareSource builds its link from
		// the same address with addFieldOutside.
		webView.loadUrl(Tools.addFieldInside(bean.articleHtmlAddress));
		webView.setVisibility(View.VISIBLE);
		// Assumes comments is a non-null list. An empty one shows the no-comment text instead of
		// the list.
		if (bean.comments.size() <= 0) {
			noComment.setVisibility(View.VISIBLE);
			commentList.setVisibility(View.GONE);
		} else {

			adapterComment = new FindCommentAdapter(this, bean.comments);
			commentList.setAdapter(adapterComment);
			// Sizes the list from its rows after the adapter is set, so the adapter must come
			// first.
			Tools.setListViewHeightBasedOnChildren(commentList);
			noComment.setVisibility(View.GONE);
			commentList.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		// This link and the comment icon below open the same CommentListAct screen, with tag 4 and
		// the article id as aId.
		case R.id.tv_more_comment:
			Intent intent3 = new Intent(this, CommentListAct.class);
			intent3.putExtra("tag", 4);
			intent3.putExtra("aId", cId);
			startActivity(intent3);
			break;
		case R.id.iv_share:
			// Sharing starts in the page. The script sends document.body.innerText back through
			// shareSource, which builds the share data.
			webView.loadUrl("javascript:window.local_obj.shareSource(document.body.innerText)");
			break;
		case R.id.iv_comment:
			Intent intent1 = new Intent(this, CommentListAct.class);
			intent1.putExtra("tag", 4);
			intent1.putExtra("aId", cId);
			startActivity(intent1);
			break;

		// The editor gets the article id as aId and commentTag 4.
		case R.id.tv_add_comment:
			Intent commentIntent = new Intent(this, WriteCommentAct.class);
			commentIntent.putExtra("aId", cId);
			commentIntent.putExtra("commentTag", 4);
			startActivity(commentIntent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Methods called from page JavaScript through the bridge. Android runs such calls on a WebView
	 * thread, not the UI thread.
	 */
	final class InJavaScriptLocalObj {
		@JavascriptInterface
		public void shareSource(String text) {
			Intent intentShare = new Intent(FindDetailAct.this, ShareListAct.class);
			ShareBean shareBean = new ShareBean();
			// Reads bean, which load() filled before the page existed.
			shareBean.shareId = bean.id;
			shareBean.shareTitle = bean.title;
			shareBean.shareImg = bean.imageUrl;
			shareBean.shareUrl = Tools.addFieldOutside(bean.articleHtmlAddress);// 外连接
			// The page text passes through Tools.doReplace before it becomes the share content.
			shareBean.shareContent = Tools.doReplace(text);
			intentShare.putExtra("shareBean", shareBean);
			intentShare.putExtra("shareType", shareType == null ? "NONE" : shareType);
			startActivity(intentShare);
		}

		@JavascriptInterface
		public void shareClick(String content) {
			App.getApp().toastMy(content);

		}

	}

	/**
	 * Fetches the same article again and reruns setData on a code-0 reply. Any other reply leaves
	 * the page unchanged. initData starts it.
	 */
	public class FindTask extends AsyncTask<Object, Integer, ResultBean> {

		@Override
		protected ResultBean doInBackground(Object... params) {
			ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.queryArticle(), Tools.getHasMapAuth("cId", cId), false, FindDetailAct.this, null));
			return resultBean;
		}

		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null && result.code == 0) {
				bean = Parse.parseArticle(result.data);
				setData();
			}

		}
	}

	// 滚动到顶部时隐藏评论栏，滚到底部或向上滚动时显示，向下滚动时隐藏
	@Override
	public void onScrollChanged(MyScrollView myScrollView, int x, int y, int oldx, int oldy) {
		// Scroll rules, checked in order. At the top (y<=0) the bar hides. At the bottom it shows:
		// with a 800px viewport and 2000px content, y=1200 gives 800+1200>=2000. Otherwise moving
		// up (oldy 600 to y 500) shows it, moving down hides it, and an unchanged y leaves it as
		// is.
		if (y <= 0) {
			commentLayout.setVisibility(View.GONE);
		} else if ((myScrollView.getHeight() + y) >= myScrollView.getChildAt(0).getHeight()) {
			commentLayout.setVisibility(View.VISIBLE);
		} else if (oldy > y) {
			commentLayout.setVisibility(View.VISIBLE);
		} else if (oldy < y) {
			commentLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {
	}

	// LoadingPager
	// 创建成功的View
	private View createSuccessView() {
		// Order matters: inflate first, then initView binds views from it, then setData fills them
		// from the bean that load() parsed.
		inflate = UIUtils.inflate(R.layout.act_find_detail);
		initView();
		setData();
		return inflate;
	}

	// LoadingPager
	// 加载数据
	private LoadingPager.LoadResult load() {
		// Outcomes: a null parsed reply gives ERROR. Code 0 with data that checkString reduces to
		// "" gives EMPTY. Code 0 otherwise parses bean and gives SUCCESS. Any other code shows the
		// server msg and gives ERROR.
		ResultBean resultBean = Parse.parseResultBean(HttpTookit.doPost(UrlAddr.queryArticle(), Tools.getHasMapAuth("cId", cId), false, FindDetailAct.this, null));

		if (resultBean != null) {
			if (resultBean.code == 0) {
				if ("".equals(Tools.checkString(resultBean.data))) {
					return LoadingPager.LoadResult.EMPTY;
				}
				bean = Parse.parseArticle(resultBean.data);
				return LoadingPager.LoadResult.SUCCESS;
			} else {
				final String msg = resultBean.msg;
				// A toast must be shown on the UI thread, so the server message is posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						App.getApp().toastMy(msg);
					}
				});
				return LoadingPager.LoadResult.ERROR;
			}
		}
		return LoadingPager.LoadResult.ERROR;

	}

	public void close(View v) {
		this.finish();
	}

}

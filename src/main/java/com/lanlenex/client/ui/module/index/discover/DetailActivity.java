/*
 * Shows one discover article, with its HTML body in a WebView and its replies in a RecyclerView
 * below it, both inside a scroll view. onCreate builds the adapter, creates a DetailPresenter that
 * registers itself through setPresenter, reads the article id from the intent and asks the
 * presenter to load it. The presenter answers through setData. Posting an answer goes through
 * saveComment, and a successful save calls saveSuccess, which reloads the article and sets a flag
 * so the next setData scrolls to the bottom.
 */
package com.lanlenex.client.ui.module.index.discover;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.ui.adapter.discover.DiscoverDetailAdapter;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页-推荐-精读详情
 *      显示文章的具体内容和问答
 *          WebView 和 RecyclerView混用
 */
public class DetailActivity extends ActivityBase implements DetailContract.View{

	@BindView(R.id.web_view) WebView webView;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;

	/** 评论按钮 */
	@BindView(R.id.comment) ImageView comment;
	@BindView(R.id.scroll_view) NestedScrollView scrollView;

	private Long id;
	private DetailContract.Presenter mPresenter; // P
	private DiscoverDetailAdapter discoverDetailAdapter;
	/**
	 * Backing list shared with discoverDetailAdapter; it is refilled in place rather than
	 * replaced, so the adapter keeps seeing the same list.
	 */
	private List<Comment> list = new ArrayList<Comment>();

	private String title; // 精读文章标题
	private String linkUrl; // 精读文章链接 , 主要用于分享文章

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discover_detail);
		ButterKnife.bind(this);

		initAdapter();
		// Must run before loadData, since mPresenter is set only when the presenter's constructor
		// calls setPresenter.
		intitPresenter();
		initData();
		loadData();
	}




	/**
	 *  RecyclerView面板.
	 */
	private void initAdapter(){
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		discoverDetailAdapter = new DiscoverDetailAdapter(list);
		recyclerView.setAdapter(discoverDetailAdapter);
	}

	private void intitPresenter(){
		if(mPresenter !=null)
			return;
		// 构造时通过 setPresenter 回设到本页面
		new DetailPresenter(this);
	}

	private void initData(){
		// The id arrives as a string extra; a missing or non-numeric value makes Long.valueOf
		// throw, so onCreate fails.
		id = Long.valueOf(getIntent().getStringExtra("id"));
	}

	private void loadData(){
		mPresenter.loadData(id);
	}

	@OnClick({R.id.back, R.id.share, R.id.comment_area, R.id.comment})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back: // 返回
				finish();
				break;
			case R.id.share: // 分享
				shareUrl();
				break;
			case R.id.comment_area: // 写回答

				View v = LayoutInflater.from(this).inflate(R.layout.common_input_more_text_dialog, null);

				new AlertDialog.Builder(this)
						.setTitle(R.string.i_want_answer)
						.setView(v)
						.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						})
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								EditText editText = v.findViewById(R.id.edit);
								// Request type 3 is passed as is; the presenter checks login and
								// empty text before saving.
								mPresenter.saveComment(id, 3, editText.getText().toString());
							}
						}).show();


				break;
			case R.id.comment:
				// Jumps straight to the end of the scroll view, where the replies list sits below
				// the article.
				scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
				break;
		}
	}

	/**
	 * 上传评论成功后需要滚动到最底部,使评论数可以在屏幕中可见.
	 */
	private boolean down = false;

	/**
	 * 精读.
	 * @param discover
	 */
	@Override
	public void setData(Discover discover) {
		title = discover.title;
		linkUrl =discover.linkUrl;
		setWebView(discover.content);
		setRecyclerView(discover.replies);
		setBadge(discover.replies.size());
		// Only the reload that follows a saved answer scrolls, and the flag is cleared so later
		// loads keep the scroll position. The scroll is posted 500 ms later rather than run at
		// once, after the new replies have been handed to the adapter.
		if(down){
			new Handler().postDelayed(runnable, 500);
			down = false;
		}
	}

	@Override
	public void setPresenter(DetailContract.Presenter mPresenter) {
		this.mPresenter = mPresenter;
	}

	@Override
	public void toastById(int id) {
		App.getInstance().toast(id);
	}

	@Override
	public void toastByCode(int code, String msg) {
		App.getInstance().toastByCode(code, msg);
	}

	@Override
	public void saveSuccess() {
		// 回复后需要滚到最底.
		down = true;
		mPresenter.loadData(id);
	}

	@Override
	public void goLogin() {
		startActivity(new Intent(this, LoginActivity.class));
	}

	/** 滚动到最底部. */
	Runnable runnable = new Runnable(){
		@Override
		public  void  run(){
			try {
				scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * 填充 articles 的 Html 内容.
	 */
	private void setWebView(String content){
		WebSettings webSettings = webView.getSettings();
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
	}

	private void setRecyclerView(List<Comment> data){
		list.clear();
		list.addAll(data);
		discoverDetailAdapter.notifyDataSetChanged();
	}

	private void setBadge(int number){
		// A new QBadgeView is bound to the comment icon on each setData call, showing the reply
		// count.
		Badge badge = new QBadgeView(this).bindTarget(comment);
		badge.setBadgeNumber(number);
		badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
	}

	private void shareUrl() {
		ShareManager.getInstance();
		// The article title is passed as both title and description, and title and linkUrl stay
		// null until setData has run.
		ShareManager.share(title, title , linkUrl,
				null, 1, null );
	}

	/**
	 * 隐藏虚拟键盘
	 */
	@Override
	public void hideKeyboard() {
		InputMethodManager inputMethodManager =
				(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Requires a focused view: getCurrentFocus() returns null when nothing has focus, and this
		// call then throws.
		inputMethodManager.hideSoftInputFromWindow(
				getCurrentFocus().getWindowToken(), 0);
	}

}

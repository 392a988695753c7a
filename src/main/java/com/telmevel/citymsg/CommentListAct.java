/*
 * Lists comments for one target chosen by the tag extra, each kind with its own endpoint and id
 * parameter: 1 uses cityId, 2 articleId, 3 shopId and 4 aId. MyTask loads pages of 10 with
 * pull-to-refresh and load-more, clearing the list on page 1 and appending otherwise. The write
 * button opens WriteCommentAct with the id and tag that match the target. WriteCommentTask posts a
 * comment directly for tags 1 to 3 and reloads page 1 after the server accepts it.
 */
package com.telmevel.citymsg;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.telmevel.adpter.TWCommentAdapter;
import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWComment;
import com.telmevel.e_carry.R;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;
import com.telmevel.two.shops.WriteCommentAct;
import com.telmevel.view.XListView;
import com.telmevel.view.XListView.IXListViewListener;

import java.util.ArrayList;

public class CommentListAct extends BaseActivity implements IXListViewListener,OnClickListener{

	/**
	 * Target ids from the intent; only the one matching tag is sent, and any extra that was not
	 * passed is null.
	 */
	private String cityId;
	private String articleId;
	private String shopId;
	private String aId;
	private TWCommentAdapter adapter;
	/**
	 * Single list owned by the activity and given to the adapter; MyTask changes it in place and
	 * then calls adapter.notif.
	 */
	private ArrayList<TWComment> comments = new ArrayList<TWComment>();
	private int pageIndex = 1;
	/**
	 * 4 means the aId target. A missing extra gives -1: then no request is made, the list stays
	 * empty and load-more is turned off.
	 */
	private int tag; //1topic 2article 3shop评论
	private XListView commentList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tw_comment_list_act);
		tag = getIntent().getIntExtra("tag", -1);
		cityId = getIntent().getStringExtra("cityId");
		articleId = getIntent().getStringExtra("articleId");
		shopId = getIntent().getStringExtra("shopId");
		aId = getIntent().getStringExtra("aId");
		initView();
	}
	
	private void initView() {
		findViewById(R.id.hk_back).setOnClickListener(this);
		((TextView) findViewById(R.id.hk_top_title)).setText("评论列表");
		findViewById(R.id.tw_goto_top).setOnClickListener(this);
		findViewById(R.id.tw_comment_list_write_comment).setOnClickListener(this);
		findViewById(R.id.tw_comment_list_send).setOnClickListener(this);
		commentList = (XListView)findViewById(R.id.comment_list);
		// Shop comments (tag 3) get the adapter's true flag; every other tag gets false.
		if (tag != 3) {
			adapter = new TWCommentAdapter(comments, this,false);
		}else {
			adapter = new TWCommentAdapter(comments, this,true);
		}
		commentList.setAdapter(adapter);
		commentList.setXListViewListener(this);
		// Load-more stays off until a full page of 10 arrives.
		commentList.setPullLoadEnable(false);
		commentList.setPullRefreshEnable(true);
		new MyTask().execute();
		
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		new MyTask().execute();
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		new MyTask().execute();
	}
	
	private class MyTask extends AsyncTask<String, Integer, ArrayList<TWComment>>{

		@Override
		protected ArrayList<TWComment> doInBackground(String... params) {
			ArrayList<TWComment> list = null;
			String json = null;
			switch (tag) {
			case 1:
				json = HttpTookit.doPost(UrlAddr.getCityCommentList(), Tools.getHashMap("cityId",cityId,"pageIndex",pageIndex,"pageSize",10), true, CommentListAct.this,null);
				break;
			case 2:
				json = HttpTookit.doPost(UrlAddr.getCityArticleCommentList(), Tools.getHashMap("articleId",articleId,"pageIndex",pageIndex,"pageSize",10), true, CommentListAct.this,null);
				break;
			case 3:
				json = HttpTookit.doPost(UrlAddr.getshopCommentList(), Tools.getHashMap("shopId",shopId,"pageIndex",pageIndex,"pageSize",10), true, CommentListAct.this,null);
				break;
			case 4:
				// Tag 4 passes false as the third doPost argument, where the other tags pass true.
				json = HttpTookit.doPost(UrlAddr.queryArticleComment(), Tools.getHashMap("aId",aId,"pageIndex",pageIndex,"pageSize",10),false, CommentListAct.this,null);
				break;
			}
			
			if(json != null ){
				// Tag 4's reply is unwrapped through parseResultBean and its data parsed as
				// article comments; every other tag parses the whole reply as a comment list.
				if(tag==4)
					list = Parse.parseArticleComment(Parse.parseResultBean(json).data);
				else
					list = Parse.parseCommentList(json);
			}
			return list;
		}
		
		@Override
		protected void onPostExecute(ArrayList<TWComment> result) {
			if (result != null) {
				// Page 1 replaces the shown comments, so both a refresh and a reload after posting
				// start from an empty list.
				if (pageIndex == 1) {
					comments.clear();
				}
				comments.addAll(result);
				adapter.notif(comments);
				// Fewer than 10 marks the last page: 4 comments disables load-more, while exactly
				// 10 leaves it on.
				if (result.size()<10) {
					commentList.setPullLoadEnable(false);
				}else {
					commentList.setPullLoadEnable(true);
				}
			}else {
				commentList.setPullLoadEnable(false);
			}
			// Both indicators are stopped in every case, because the task does not know which
			// gesture started it.
			commentList.stopRefresh();
			commentList.stopLoadMore();
		}
	}
	
	/**
	 * Posts comment text with the auth form of the parameter map. For a tag outside 1 to 3, json
	 * stays null, so the user sees the timeout toast.
	 */
	private class WriteCommentTask extends AsyncTask<String, Integer, ResultBean>{
		private String comment;
		public WriteCommentTask(String comment) {
			this.comment = comment;
		}
		@Override
		protected ResultBean doInBackground(String... params) {
			ResultBean	bean = null;
			String json = null;
			switch (tag) {
			case 1:
				json = HttpTookit.doPost(UrlAddr.getAddCityComment(), Tools.getHasMapAuth("cityId",cityId,"comment",comment), true, CommentListAct.this,null);
				break;
			case 2:
				json = HttpTookit.doPost(UrlAddr.addCityArticleComment(), Tools.getHasMapAuth("articleId",articleId,"comment",comment), true, CommentListAct.this,null);
				break;
			case 3:
				json = HttpTookit.doPost(UrlAddr.addShopComment(), Tools.getHasMapAuth("shopId",shopId,"comment",comment), true, CommentListAct.this,null);
				break;
			}
			if (json != null) {
				bean  = Parse.parseResultBean(json);
			}
			return bean;
		}
		
		@Override
		protected void onPostExecute(ResultBean result) {
			if (result != null) {
				// Code 0 counts as success; pageIndex is reset before reloading so the list is
				// cleared and refilled from the first page.
				if (result.code == 0) {
					App.getApp().toastMy("评论成功!");
					pageIndex = 1;
					new MyTask().execute();
				}else {
					App.getApp().toastMy(result.msg);
				}
			}else {
				App.getApp().toastMy("请求超时,请重试");
			}
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tw_goto_top:
			commentList.setSelection(0);
			break;
		case R.id.hk_back:
			finish();
			break;
		case R.id.tw_comment_list_write_comment:
			// Tag 3 passes shopId and tag 4 passes aId. All other tags, including 1, pass
			// articleId, which is null when that extra was not given.
			if (tag==3) {
				Intent intent = new Intent(CommentListAct.this,WriteCommentAct.class);
				intent.putExtra("shopId", shopId);
				intent.putExtra("commentTag", tag);
				startActivity(intent);
			}else if (tag == 4) {
				Intent intent = new Intent(CommentListAct.this,WriteCommentAct.class);
				intent.putExtra("aId", aId);
				intent.putExtra("commentTag", tag);
				startActivity(intent);
			}else {
				Intent intent = new Intent(CommentListAct.this,WriteCommentAct.class);
				intent.putExtra("articleId", articleId);
				intent.putExtra("commentTag", tag);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

}

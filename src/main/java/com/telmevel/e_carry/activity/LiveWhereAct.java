/*
 * Shows a pull-to-refresh list of type-3 articles, fetched 100 rows per page from the article
 * repository. Parse.parseYouWuArticle converts them into the composite rows that YouWuAdapter
 * draws. onCreate loads page 1, refresh goes back to page 1, and load-more moves to the next page.
 * The adapter is given ArticleDetailsAct as its click page.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.YouWuAdapter;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.view.XListView;
import com.telmevel.e_carry.webview.ArticleDetailsAct;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 哪里有  活动页
 */
public class LiveWhereAct extends Activity implements XListView.IXListViewListener {

	private YouWuAdapter adapter;
	private XListView xListView;
	private List<ArticleComposite> liveWhereList = new ArrayList<ArticleComposite>();
	private int pageIndex = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worth_buying_act);
		xListView = (XListView) findViewById(R.id.worth_buying_list);
		adapter = new YouWuAdapter(this, liveWhereList);
		adapter.setOnMajorClickPage(ArticleDetailsAct.class);
		xListView.setAdapter(adapter);
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(false);
		xListView.setXListViewListener(this);
		findArticles(3, pageIndex, 100);
	}
	
	private void findArticles(int type, int page, int rows) {
		ArticleRepository.getInstance().get(type, page, rows, new ILoadListDataListener<Article>(){

			@Override
			public void callback(List<Article> data, int code) {
				// An empty or failed response leaves the rows already shown untouched.
				if (!CollectionTool.isEmpty(data)) {
					List<ArticleComposite> tempList = Parse.parseYouWuArticle(data);
					// Reads the field pageIndex, not the page passed in, so a page-1 response
					// replaces the list and any later page is appended.
					if (pageIndex == 1) {
						liveWhereList.clear();
					}
					liveWhereList.addAll(tempList);
					adapter.notif(liveWhereList);
				}
				// Both are stopped because the same callback serves refresh and load-more.
				xListView.stopLoadMore();
				xListView.stopRefresh();
			}
			
		});
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		findArticles(3, pageIndex, 100);
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		findArticles(3, pageIndex, 100);
	}
}

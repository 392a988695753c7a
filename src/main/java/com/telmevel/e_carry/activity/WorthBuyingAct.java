/*
 * Lists articles with tag 1 in pages of 100 rows and reloads the first page on pull-to-refresh.
 * findArticles converts each reply with Parse.parseYouWuArticle and merges it into
 * worthBuyingList, which the adapter shows. The adapter is given ArticleDetailsAct as its
 * major-click page.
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

public class WorthBuyingAct extends Activity implements XListView.IXListViewListener {

	private YouWuAdapter adapter;
	private XListView xListView;
	private List<ArticleComposite> worthBuyingList = new ArrayList<ArticleComposite>();
	private int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worth_buying_act);
		xListView = (XListView) findViewById(R.id.worth_buying_list);
		adapter = new YouWuAdapter(this, worthBuyingList);
		adapter.setOnMajorClickPage(ArticleDetailsAct.class);
		xListView.setAdapter(adapter);
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(false);
		xListView.setXListViewListener(this);
		
		findArticles(1,pageIndex, 100);
	}

	private void findArticles(int articleTag,int pageIndex, int pageRows) {
		ArticleRepository.getInstance().get(articleTag,pageIndex, pageRows, new ILoadListDataListener<Article>() {
			@Override
			public void callback(List<Article> data, int code) {
				// An empty or null reply changes nothing, but the indicators below are still
				// stopped.
				if (!CollectionTool.isEmpty(data)) {
					List<ArticleComposite> list = Parse.parseYouWuArticle(data);
					// The field pageIndex at reply time, not the argument, decides the merge: page
					// 1 replaces the list and later pages append to it.
					if (WorthBuyingAct.this.pageIndex == 1) {
						worthBuyingList.clear();
					}
					worthBuyingList.addAll(list);
					adapter.notif(worthBuyingList);

				}
				xListView.stopLoadMore();
				xListView.stopRefresh();
			}
		});

	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		findArticles(1,pageIndex, 100);
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		findArticles(1,pageIndex, 100);
	}
}

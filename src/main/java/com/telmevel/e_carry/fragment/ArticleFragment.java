/*
 * Shows a pull-to-refresh list of articles. onCreateView sets up the list and asks for page 1,
 * then findArticles fetches a page of tag-1 articles from ArticleRepository. Its callback converts
 * them with Parse and pushes the shared articleList to the adapter. onRefresh resets pageIndex to
 * 1 and onLoadMore increments it. The callback reads the pageIndex field rather than its own
 * argument to decide whether to replace the list or append to it.
 */
package com.telmevel.e_carry.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 文章页签: the article list of WorthBuyingAct as a tab; a tapped article opens ArticleDetailsAct.
 */
public class ArticleFragment extends Fragment implements XListView.IXListViewListener {

	private YouWuAdapter adapter;
	private XListView xListView;
	/**
	 * The adapter shows this same list; the callback clears it only when the field pageIndex is 1,
	 * so later pages append.
	 */
	private List<ArticleComposite> articleList = new ArrayList<ArticleComposite>();
	private int pageIndex = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layoutView = inflater.inflate(R.layout.worth_buying_act, container, false);
		xListView = (XListView) layoutView.findViewById(R.id.worth_buying_list);
		adapter = new YouWuAdapter(getActivity(), articleList);
		adapter.setOnMajorClickPage(ArticleDetailsAct.class);
		xListView.setAdapter(adapter);
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(false);
		xListView.setXListViewListener(this);
		findArticles(1, pageIndex, 100);
		return layoutView;
	}

	private void findArticles(int articleTag, int pageIndex, int pageRows) {
		ArticleRepository.getInstance().get(articleTag, pageIndex, pageRows, new ILoadListDataListener<Article>() {
			@Override
			public void callback(List<Article> data, int code) {
				// An empty or failed page leaves the list untouched, so a refresh that returns
				// nothing keeps the old articles.
				if (!CollectionTool.isEmpty(data)) {
					if (ArticleFragment.this.pageIndex == 1) {
						articleList.clear();
					}
					articleList.addAll(Parse.parseYouWuArticle(data));
					adapter.notif(articleList);
				}
				// Both stop calls run whatever the answer, so neither the refresh header nor the
				// load footer keeps spinning.
				xListView.stopLoadMore();
				xListView.stopRefresh();
			}
		});
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		findArticles(1, pageIndex, 100);
	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		findArticles(1, pageIndex, 100);
	}
}

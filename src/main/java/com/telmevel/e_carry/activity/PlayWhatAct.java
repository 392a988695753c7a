/*
 * Lists type-2 articles in a pull-to-refresh XListView, requesting pages of 100 from
 * ArticleRepository. onCreate and onRefresh request page 1, and onLoadMore requests the next page.
 * The callback converts the articles with Parse.parseYouWuArticle, replaces the list on page 1 or
 * appends to it on later pages, and then stops both loading indicators.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.adapter.YouWuAdapter;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.view.XListView;
import com.telmevel.e_carry.webview.BrandArticleDetailsAct;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;
import com.lanlenex.client.repository.ArticleRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class PlayWhatAct extends Activity implements XListView.IXListViewListener {
	private YouWuAdapter adapter;
	private ViewPager viewpager;
	private View headView;
	private RadioGroup radioGroup;
	private ImageLoadingListener animateFirstListener ;
	private DisplayImageOptions options ;
	private XListView	xListView;
	/**
	 * Shared with the request callback, which reads this field, not its own parameter, to choose
	 * between replace and append.
	 */
	private int pageIndex = 1;
	private List<ArticleComposite> playWhatList = new ArrayList<ArticleComposite>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_what_act);
		xListView = (XListView) findViewById(R.id.play_what_list);
		adapter = new YouWuAdapter(this, playWhatList);
		adapter.setOnMajorClickPage(BrandArticleDetailsAct.class);
		xListView.setAdapter(adapter);
		xListView.setPullRefreshEnable(true);
		// Only pull-to-refresh is enabled; load-more is switched off.
		xListView.setPullLoadEnable(false);
		xListView.setXListViewListener(this);
		findArticles(2 , pageIndex , 100);
	}
	
	/**
	 * 玩什么分页查询
	 * @param type
	 * @param pageIndex
	 * @param pageSize
	 */
	private void findArticles(int type, int pageIndex, int pageSize) {
		ArticleRepository.getInstance().get(type, pageIndex, pageSize, new ILoadListDataListener<Article>(){

			@Override
			public void callback(List<Article> articles, int code) {
				// An empty or null result leaves the list unchanged, but the indicators are still
				// stopped below.
				if(!CollectionTool.isEmpty(articles)){
					List<ArticleComposite> list = Parse.parseYouWuArticle(articles);
					// Page 1 clears the old items first, so a refresh replaces the list instead of
					// duplicating it.
					if(PlayWhatAct.this.pageIndex == 1){
						playWhatList.clear();
					}
					playWhatList.addAll(list);
					adapter.notif(playWhatList);
				}
				xListView.stopLoadMore();
				xListView.stopRefresh();
			}});
	}
	@Override
	public void onRefresh() {
		pageIndex = 1;
		findArticles(2 , pageIndex , 100);
	}
	@Override
	public void onLoadMore() {
		// The page number advances before the request and stays advanced even if that page comes
		// back empty.
		pageIndex++;
		findArticles(2 , pageIndex , 100);
	}
}

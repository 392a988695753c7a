/*
 * Shows one discovery article inside a loading pager: an id from the launching intent is fetched
 * through DiscoverRepository, and the pager is switched to EMPTY or SUCCESS depending on whether
 * data came back. On success the layout is inflated, views are wired and the article is bound: its
 * link goes into a JavaScript-enabled WebView, a badge shows the reply count and a short list
 * shows replies. A bottom comment bar hides or shows as the page scrolls. Sharing runs script in
 * the page that calls back into the local_obj bridge with the page text.
 */
package com.telmevel.e_carry.activityloadingbase;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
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

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.CommentListAct;
import com.telmevel.e_carry.activity.WriteCommentAct;
import com.telmevel.e_carry.adapter.FindCommentAdapter;
import com.telmevel.e_carry.base.LoadingBaseActivity;
import com.telmevel.e_carry.base.LoadingPager;
import com.telmevel.e_carry.util.ShareUtil;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.ViewUtils;
import com.telmevel.e_carry.view.MyScrollView;
import com.telmevel.e_carry.view.ObservableScrollView;
import com.telmevel.e_carry.view.ScrollViewListener;
import com.jauker.widget.BadgeView;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.repository.DiscoverRepository;
import com.lanlenex.client.tool.StringTool;

public class FindDetailAct extends LoadingBaseActivity implements View.OnClickListener, ScrollViewListener {
    private MyScrollView scrollView;
    private ImageView back;
    private ImageView share;
    private ImageView comment;
    private FrameLayout frameLayout;
    private int height;
    private LinearLayout commentLayout;
    private TextView noComment;
    private ListView commentList;
    private TextView moreComment;
    private TextView addComment;
    private WebView webView;
    private BadgeView mBadgeView;
    private View inflate;
    private Discover articleBean;
    private FindCommentAdapter adapterComment;
    /**
     * Article id from the launching intent, defaulting to 0 when the extra is absent; it is used
     * both for the fetch and as infoId for the comment screens.
     */
    private long id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);

        // The pager's load and success-view hooks only delegate to this activity, so the fetch and
        // view building live here. loadingPager is assigned before super.onCreate, so it already
        // exists for anything the base onCreate does with it.
        loadingPager = new LoadingPager(this, R.layout.loadpage_loading, R.layout.loadpage_error, R.layout.loadpage_empty) {
            @Override
            protected void load() {
                FindDetailAct.this.load();
            }

            @Override
            protected View createSuccessView() {
                return FindDetailAct.this.createSuccessView();
            }
        };
        super.onCreate(savedInstanceState);

    }

    /**
     * Every lookup goes through inflate, so createSuccessView must assign it before calling this.
     * The comment bar starts hidden and appears only through onScrollChanged.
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
        mBadgeView = new BadgeView(this);
        mBadgeView.setTextColor(UIUtils.getColor(R.color.black0));
        mBadgeView.setBackground(12, UIUtils.getColor(R.color.yellow1));
        mBadgeView.setTargetView(comment);
        frameLayout = (FrameLayout) ViewUtils.findViewById(inflate, R.id.fl_all);
        noComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_no_comment);
        commentList = (ListView) ViewUtils.findViewById(inflate, R.id.comment_list);
        moreComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_more_comment);
        moreComment.setOnClickListener(this);
        addComment = (TextView) ViewUtils.findViewById(inflate, R.id.tv_add_comment);
        addComment.setOnClickListener(this);
        webView = (WebView) ViewUtils.findViewById(inflate, R.id.wv_detail);
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        // Registers the bridge under the name local_obj; the share click's script calls
        // window.local_obj.shareSource, so the two names must match.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Links tapped inside the page are loaded in this same WebView, and returning true
            // marks the navigation as handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.i("zhu", "webTitle: " + title);
                super.onReceivedTitle(view, title);
            }
        });

        // Slide distance for the bar animations: 50dp converted to pixels.
        height = UIUtils.dip2px(50);
        LayoutTransition trans = new LayoutTransition();
        // The animators have no target, so LayoutTransition applies them to each child that
        // appears or disappears in frameLayout. An appearing child slides up from height px below
        // to 0, and a disappearing one slides back down. Both keep the transition's default
        // durations.
        ObjectAnimator animIn = ObjectAnimator.ofFloat(null, "translationY", height, 0).setDuration(trans.getDuration(LayoutTransition.APPEARING));
        ObjectAnimator animOut = ObjectAnimator.ofFloat(null, "translationY", 0, height).setDuration(trans.getDuration(LayoutTransition.DISAPPEARING));
        trans.setAnimator(LayoutTransition.APPEARING, animIn);
        trans.setAnimator(LayoutTransition.DISAPPEARING, animOut);
        frameLayout.setLayoutTransition(trans);
    }


    public void findDiscover() {

        DiscoverRepository.getInstance().getDetail(id, new ILoadDataListener<Discover>() {

            @Override
            public void callback(Discover data, int code) {
                // The result is stored before the state changes, because setData reads
                // articleBean. SUCCESS is chosen only for non-null data, so setData never sees a
                // null article.
                articleBean = data;
                if (data == null)
                    loadingPager.changeState(LoadingPager.LoadResult.EMPTY);
                else
                    loadingPager.changeState(LoadingPager.LoadResult.SUCCESS);

            }
        });
    }

    private void setData() {

        // The badge text is set only when there is at least one reply, so 0 replies leaves it
        // unset. Counts above 999 are capped: for example 1500 shows "999+", while 42 shows "42".
        if (articleBean.reply > 0) {
            if (articleBean.reply > 999)
                mBadgeView.setText("999+");
            else
                mBadgeView.setText(String.valueOf(articleBean.reply));
        }

        // The "more comments" link appears only when reply exceeds 5; 6 replies shows it, 5 hides
        // it.
        if (articleBean.reply > 5) {
            moreComment.setVisibility(View.VISIBLE);
        } else moreComment.setVisibility(View.GONE);
        webView.loadUrl(Tools.addFieldInside(articleBean.linkUrl));
        webView.setVisibility(View.VISIBLE);


        // An empty replies list shows the no-comment text instead of the list. Otherwise the list
        // height is sized from its children so it can sit inside the outer scroll view.
        if (articleBean.replies.size() <= 0) {
            noComment.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.GONE);
        } else {
            adapterComment = new FindCommentAdapter(this, articleBean.replies);
            commentList.setAdapter(adapterComment);
            Tools.setListViewHeightBasedOnChildren(commentList);
            noComment.setVisibility(View.GONE);
            commentList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // The comment icon and the "more comments" link open the same comment list with the same
        // extras: infoId is this article's id and commentTag is 3. The add-comment link passes the
        // same pair to the write screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more_comment:
                intent = new Intent(this, CommentListAct.class);
                intent.putExtra("infoId", id);
                intent.putExtra("commentTag", 3);
                startActivity(intent);
                break;
            case R.id.iv_share:
                // Sharing needs the page's rendered text, so script runs in the page and passes
                // document.body.innerText to the bridge's shareSource.
                webView.loadUrl("javascript:window.local_obj.shareSource(document.body.innerText)");
                break;
            case R.id.iv_comment:
                intent = new Intent(this, CommentListAct.class);
                intent.putExtra("infoId", id);
                intent.putExtra("commentTag", 3);
                startActivity(intent);
                break;
            case R.id.tv_add_comment:
                Intent commentIntent = new Intent(this, WriteCommentAct.class);
                commentIntent.putExtra("infoId", id);
                commentIntent.putExtra("commentTag", 3);
                startActivity(commentIntent);
                break;
        }
    }

    /**
     * Required by ScrollViewListener. This screen's scroll view is a MyScrollView, so only the
     * overload below changes the comment bar.
     */
    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
    }

    @Override
    public void onScrollChanged(MyScrollView view, int x, int y, int oldx, int oldy) {
        // The checks run in order: at the top the bar hides; at the bottom it shows. Otherwise its
        // visibility follows the scroll direction, showing when scrolling back toward the top and
        // hiding when moving down. Bottom is reached when viewport height plus offset covers the
        // content height; a view 800 tall over 2000 of content reaches it at y = 1200. The early
        // return keeps the bar shown there even while y is still growing.
        if (y <= 0) {
            commentLayout.setVisibility(View.GONE);//滚动到顶部隐藏
        } else {
            if (view.getHeight() + y >= view.getChildAt(0).getHeight()) {
                commentLayout.setVisibility(View.VISIBLE);//滚动到底部显示
                return;
            }
            if (oldy > y) {
                commentLayout.setVisibility(View.VISIBLE);//上滑显示
            }
            if (oldy < y) {
                commentLayout.setVisibility(View.GONE);//下滑隐藏
            }
        }
    }


    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void shareSource(final String source) {
            // Builds the share from the article title, the page text after Tools.doReplace and
            // image-path rewriting, the article link through addFieldOutside, and imageIndex.
            ShareUtil.share(FindDetailAct.this, articleBean.title, StringTool.replaceHtmlStringImagePath(Tools.doReplace(source)), Tools.addFieldOutside(articleBean.linkUrl), articleBean.imageIndex);
        }

        @JavascriptInterface
        public void shareClick(String title) {
            App.getInstance().toast(title);
        }
    }

    /**
     * Inflate first, then wire the views, then bind the article. setData depends on the views from
     * initView, and initView depends on inflate.
     */
    private View createSuccessView() {
        inflate = UIUtils.inflate(R.layout.act_find_detail);
        initView();
        setData();
        return inflate;
    }

    private void load() {
        findDiscover();
    }


    /**
     * Finishes the screen; it has a click-handler signature taking the clicked view.
     */
    public void close(View view) {
        finish();
    }
}

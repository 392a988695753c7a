/*
 * Article detail screen for either a city message (tag 1 with a "bean" extra) or a play line (any
 * other tag with a "lineBean" extra). The comment ListView carries a header holding the WebView
 * and a footer with a more-comments link. MyTask fetches the detail from one of two endpoints and
 * fills the WebView, the comment list and a left-side list of shops. The left menu slides in from
 * its button and hides on any touch of the comment list. Writing a comment requires login and
 * reports back through onActivityResult, which puts the new comment at the top.
 */
package com.telmevel.e_carry.deprecated;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.CommentListAct;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.WriteCommentAct;
import com.telmevel.e_carry.activityloadingbase.ShopDetailAct;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.adapter.ArtiCleLefListAdapter;
import com.telmevel.e_carry.adapter.TWCommentAdapter;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.base.BaseActivity;
import com.telmevel.e_carry.bean.ArticleYouwuBean;
import com.telmevel.e_carry.bean.TWCityMsgListBean;
import com.lanlenex.client.model.json.comment.Comment;
import com.telmevel.e_carry.bean.TWPlayLineBean;
import com.telmevel.e_carry.util.Configure;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ProgressWebView;

public class MsgDetailsAct extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {

    private int tag;
    private TWCityMsgListBean bean;
    private TWPlayLineBean lineBean;
    private ListView commentList;
    private TWCommentAdapter commentAdapter;
    private View topView;
    private ArticleYouwuBean articleDetailBean;
    private ProgressWebView webView;
    private LinearLayout left;
    private ImageView leftImg;
    private String articleId;
    private Animation leftOut;
    private Animation leftIn;
    private ListView articleList;
    private ArtiCleLefListAdapter articleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_mag_details_act);

        // The tag defaults to 0, and any value other than 1 reads lineBean, so the extra must
        // match the tag or the id lookup fails.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            bean = (TWCityMsgListBean) getIntent().getSerializableExtra("bean");
            articleId = bean.id;
        } else {
            lineBean = (TWPlayLineBean) getIntent().getSerializableExtra(
                    "lineBean");
            // articleId is what the write-comment button passes on, and that button does nothing
            // while it is null.
            articleId = lineBean.id;
        }
        initAnim();
        initCommentView();
        initView();
    }

    private void initAnim() {
        // The same two animations serve both the menu and its button, in opposite roles when
        // showing and hiding.
        leftIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        leftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
    }

    /**
     * Comments view
     */
    private void initCommentView() {
        commentList = (ListView) findViewById(R.id.tw_article_details_list);
        View footView = LayoutInflater.from(this).inflate(
                R.layout.tw_citydetails_list_bottom, null);
        topView = LayoutInflater.from(this).inflate(
                R.layout.tw_msgdetails_list_top, null);
        footView.findViewById(R.id.tw_city_details_more_comment)
                .setOnClickListener(this);
        // Header and footer are added here, before MyTask sets any adapter on this list.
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

        webView = (ProgressWebView) topView
                .findViewById(R.id.webview);
        // Touches on the comment list close the left menu; onTouch returns false, so scrolling
        // still works.
        commentList.setOnTouchListener(this);
        webView.getSettings().setJavaScriptEnabled(true);

        // 按标签显示信息
        if (tag != 0) {
            switch (tag) {
                case 1:
                    ((TextView) findViewById(R.id.hk_top_title)).setText(bean
                            .title);
                    break;
                case 2:
                    ((TextView) findViewById(R.id.hk_top_title))
                            .setText(lineBean.title);
                    break;
            }
            new MyTask().execute();
        }

        articleList = (ListView) findViewById(R.id.article_left_list);
        articleList.setOnItemClickListener(this);
        AnimationSet set = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        set.addAnimation(animation);
        // A delay of 1.0 staggers each row by a full 200 ms duration: row 0 fades in at 0 ms, row
        // 1 at 200 ms, row 2 at 400 ms.
        LayoutAnimationController controller = new LayoutAnimationController(set, 1.0f);
        articleList.setLayoutAnimation(controller);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tw_tw_article_send_write_comment:
                if (articleId != null) {
                    // Without login only LoginAct is opened, with no result, so the user has to
                    // tap again after signing in.
                    if (App.getApp().isLogin) {
                        Intent commentIntent = new Intent(this,
                                WriteCommentAct.class);
                        commentIntent.putExtra("articleId", articleId);
                        LogUtil.debug("articleId:" + articleId);
                        commentIntent.putExtra(
                                "commentTag", 2);
                        // The new comment comes back through onActivityResult, which checks the
                        // result code but not this request code.
                        startActivityForResult(commentIntent, 1);
                    } else {
                        startActivity(new Intent(this, LoginAct.class));
                    }
                }
                break;
            case R.id.tw_goto_top:
                // Position 0 is the header, so this scrolls back to the top of the article web
                // view.
                commentList.setSelectionFromTop(0, 0);
                break;
            case R.id.tw_show_left_menu:
                leftMenuShow();
                break;
            case R.id.hk_back:
                finish();
                break;
            case R.id.tw_share:
                if (articleDetailBean != null) {
                    Intent intent = new Intent(this, ShareListAct.class);
                    intent.putExtra("bean", articleDetailBean);
                    startActivity(intent);
                }
                break;
            case R.id.tw_city_details_more_comment:
                if (bean != null || lineBean != null) {
                    Intent intent = new Intent(this,
                            CommentListAct.class);
                    if (bean != null) {
                        intent.putExtra("articleId", bean.id);
                    } else {
                        intent.putExtra("articleId", lineBean.id);
                    }
                    // Tag 2 matches the commentTag given to WriteCommentAct for this kind of
                    // article.
                    intent.putExtra("tag", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    private void leftMenuShow() {
        left.setVisibility(View.VISIBLE);
        left.startAnimation(leftIn);
        leftImg.setVisibility(View.GONE);
        leftImg.startAnimation(leftOut);
    }

    /**
     * Mirrors leftMenuShow: the menu slides out while the button slides back in.
     */
    private void leftMenuHid() {
        left.setVisibility(View.GONE);
        left.startAnimation(leftOut);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.startAnimation(leftIn);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (left.getVisibility() == View.VISIBLE) {
            leftMenuHid();
        }
        return false;
    }

    private class MyTask extends
            AsyncTask<String, Integer, ArticleYouwuBean> {

        @Override
        protected com.telmevel.e_carry.bean.ArticleYouwuBean doInBackground(
                String... params) {
            String result;
            ArticleYouwuBean bean = null;
            if (tag == 1) {
                // MsgDetailsAct.this is needed because the local variable bean shadows the field
                // of the same name.
                result = HttpTookit.doPost(UrlAddr.getCityArticleDetail(),
                        Tools.getHashMap("articleId", MsgDetailsAct.this.bean.id), true,
                        MsgDetailsAct.this, null);
            } else {
                result = HttpTookit.doPost(UrlAddr.getCityLineDetail(),
                        Tools.getHashMap("articleId", lineBean.id),
                        true, MsgDetailsAct.this, null);
            }

            if (result != null) {
                bean = Parse.parseArticleYouwu(result);
            }
            return bean;
        }

        @Override
        protected void onPostExecute(ArticleYouwuBean result) {
            if (result != null) {
                // Stored only on success; the share button and onActivityResult both check it for
                // null.
                articleDetailBean = result;
                // With no comments, no adapter is set and commentAdapter stays null, which
                // onActivityResult also checks.
                if (result.comments != null) {
                    commentAdapter = new TWCommentAdapter(
                            result.comments, MsgDetailsAct.this, false);
                    commentList.setAdapter(commentAdapter);
                }
                webView.loadDataWithBaseURL(null, result.content,
                        "text/html", "utf-8", null);

                if (result.anchor != null) {
                    articleAdapter = new ArtiCleLefListAdapter(result.anchor, MsgDetailsAct.this);
                    articleList.setAdapter(articleAdapter);
                }
            } else {
                // A null parse result or a null reply both end in the timeout toast.
                App.getApp().toastMy(Configure.TIMEOUT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the article may not have loaded yet, or came without a comment list
        if (resultCode == Activity.RESULT_OK && articleDetailBean != null
                && articleDetailBean.comments != null && commentAdapter != null) {
            Comment comment = (Comment) data
                    .getSerializableExtra("comment");
            // New comments go to the front, and the list is capped at two: with two already shown,
            // adding one makes three, so the last one is removed.
            articleDetailBean.comments.add(0, comment);
            if (articleDetailBean.comments.size() > 2) {
                articleDetailBean.comments.remove(articleDetailBean.comments.size() - 1);
            }
            commentAdapter.notif(articleDetailBean.comments);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (articleAdapter != null) {
            Intent intent = new Intent(this, ShopDetailAct.class);
            // The shop list has no header rows, so the click position indexes the adapter
            // directly.
            intent.putExtra("shopId", articleAdapter.getItem(position).id);
            startActivity(intent);
        }
    }
}

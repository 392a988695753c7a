/*
 * Shows one article in a WebView. onCreate binds the layout views, creates the presenter, styles
 * the top bar, and then asks the presenter for the article whose id came in the launching Intent.
 * The presenter answers through setData, which loads the article's link. The order in onCreate
 * matters: getData calls mPresenter, which only exists after initPresenter has run.
 */
package com.lanlenex.client.ui.module.article.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.base.ActivityBase;

public class DetailActivity extends ActivityBase implements DetailContract.View {
    private DetailContract.Presenter mPresenter;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.image_view_bar_back)
    ImageView imageViewBarBack;
    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        initPresenter();
        initTopBar();
        getData();
    }

    private void initPresenter() {
        // The new presenter is not stored here. mPresenter is filled only through setPresenter,
        // and this guard skips creating another presenter once it is set.
        if (mPresenter != null) return;
        new DetailPresenter(this);
    }

    protected void initTopBar() {
        imageViewBarBack.setImageResource(R.drawable.icon_back_white);
        topLayout.setBackgroundResource(R.color.pink_2);
        textViewBarTitle.setText(getString(R.string.ecarry_article));
        textViewBarTitle.setTextColor(Color.WHITE);
    }

    private void getData() {
        // If the Intent has no "id" extra, this yields 0, which is passed on to the presenter
        // unchanged.
        long id = getIntent().getLongExtra("id", 0L);
        mPresenter.getData(id);
    }

    @Override
    public void setData(Article data) {
        WebSettings settings = webView.getSettings();
        // The settings are applied before loadUrl so that they hold from the page's first load.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        //加载一个网页
        webView.loadUrl(data.linkUrl);
    }

    @Override
    public void setPresenter(DetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Help-center question screen that builds the top bar, a banner area and a tabbed question list,
 * then creates and starts a presenter. The presenter registers itself through setPresenter. On
 * start it loads banners into setTopBanner and calls back setQuestion, which hands the presenter
 * to the question list so one list can be built per tab. The intent's "type" and "id" extras
 * choose the starting tab and a question id sent with that tab's requests. Coming back with
 * RESULT_OK from the write screen starts the presenter again.
 */
package com.lanlenex.client.ui.module.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.ui.base.InjectActivityBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.common.MainTopBanner;
import com.lanlenex.client.ui.module.question.search.SearchQuestionActivity;
import com.lanlenex.client.ui.module.question.write.WriteQuestionActivity;

import java.util.List;

/**
 * 帮助中心问题列表页面
 *
 */
public class QuestionActivity extends InjectActivityBase implements View.OnClickListener,
        IQuestionContract.IView {

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;
    @BindView(R.id.text_view_bar_title)
    TextView mTitleText;
    @BindView(R.id.text_view_search)
    TextView mSearchText;
    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;
    @BindView(R.id.image_view_bar_right_second)
    ImageView mTopBarSecondImage;

    private IQuestionContract.IPresenter mPresenter;
    private MainClickListener mClickListener;
    private MainTopBanner mTopBanner;
    private QuestionList mQuestion;


    private ImageLoadingListenerBase mImageAnimationListener = new ImageLoadingListenerBase();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_question);
        // Views must exist before the presenter starts, because start calls back setTopBanner and
        // setQuestion, which use mTopBanner and mQuestion.
        initView();
        initPresenter();
        startPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initClickListener();
        initTopBar();
        initTopBanner();
        initQuestion();

    }

    protected void initTopBar() {
        mTitleText.setText(getString(R.string.help_answer));
    }

    private void initTopBanner() {
        mTopBanner = new MainTopBanner();
        mTopBanner.init(mRootView, true);
    }

    private void initQuestion() {
        Intent intent = getIntent();
        // Missing extras default to -1. A type of 0 or less leaves the pager on its first tab, and
        // an id of -1 is what the lists send when no question is targeted.
        int type = intent.getIntExtra("type", -1);
        long id = intent.getLongExtra("id", -1);

        mQuestion = new QuestionList();
        mQuestion.init(mRootView, this, type, id);
    }

    private void initClickListener() {
        mClickListener = new MainClickListener(this); //點擊事件監聽
    }

    /**
     * 初始化P
     */
    private void initPresenter() {
        if (mPresenter == null) {
            // The instance is not stored here; its constructor calls setPresenter, which fills
            // mPresenter.
            new QuestionPresenter(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @OnClick(R.id.image_view_bar_back)
    public void backToIndex() {
        finish();
    }

    @OnClick(R.id.image_view_write)
    public void goWriteQuestion() {
        // Request code 1 is matched in onActivityResult to reload the screen after a question is
        // written.
        goActivityForResult(WriteQuestionActivity.class, 1);
    }

    @OnClick(R.id.text_view_search)
    public void goSearch() {
        goActivity(SearchQuestionActivity.class);
    }

    @Override
    public void setPresenter(IQuestionContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 設置 TopBanner
     *
     * @param list
     */
    @Override
    public void setTopBanner(List<MainBanner> list) {
        mTopBanner.setBanner(list, this, mClickListener, mImageAnimationListener);
    }

    /**
     * 設置內容
     */
    @Override
    public void setQuestion() {
        mQuestion.setData(mPresenter, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Starting again reloads the banners and calls setQuestion, which builds the
                    // lists and requests their first pages once more.
                    startPresenter();
                    break;
            }

        }
    }

    /**
     * 啟動(呼叫) Presenter
     *
     */
    protected void startPresenter() {
        // Needs mPresenter, so initPresenter must have run first.
        mPresenter.start();
    }

    protected void refresh() {
        // Clears every tab's list and reloads it from page 1.
        mQuestion.refreshQuestion();
    }
}

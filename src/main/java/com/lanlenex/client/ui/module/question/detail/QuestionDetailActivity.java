/*
 * Shows one question with its answer list and follow controls, driven by a presenter that calls
 * back into the IView methods here. The question id comes from the launching intent's "id" extra.
 * Every resume, swipe refresh or successful answer submission reloads the question, answers and
 * follow state through the presenter. The list and its header are built on the first non-null
 * composite, and later composites clear and refill the same adapter. Reaching the end of the list
 * asks for the next page of answers, and taps on the follow or answer areas go through the
 * presenter or to login.
 */
package com.lanlenex.client.ui.module.question.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.adapter.AnswerRecyclerAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.lanlenex.client.ui.module.answer.write.WriteAnswerActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

/**
 * 問題內容
 *
 */
public class QuestionDetailActivity extends UltimateRecyclerActivityBase
                                    implements IQuestionDetailContract.IView{

    @BindView(R.id.layout_parent)
    ViewGroup           mRootView;

    @BindView(R.id.text_view_bar_title)
    TextView mTitleText;

    @BindView(R.id.image_view_bar_right_first)
    ImageView mTopBarFirstImage;

    @BindView(R.id.recycler_view)
    UltimateRecyclerView mRecycler;
    /**
     * Null until the first setData call; updateAnswer relies on setData having created it.
     */
    private AnswerRecyclerAdapter mAdapter;

    @BindView(R.id.image_view_heart)
    ImageView mFollowImage;

    @BindView(R.id.text_view_follow)
    TextView mFollowText;

    @BindView(R.id.layout_you_follow)
    ViewGroup mFollowLayout;

    @BindView(R.id.layout_want_answer)
    ViewGroup mWantAnswerLayout;

    private long                        mQuestionId;
    private IQuestionDetailContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initView runs first so the bound views exist, and the presenter and question id are both
        // ready before onResume calls refresh, which needs them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        initView();
        initPresenter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first start, so no separate initial
        // load is made.
        refresh();
    }

    @Override
    protected void initView() {
        super.initView();

        initTopBar();
    }

    protected void initData() {
        Intent intent = getIntent();
        // A missing "id" extra leaves the id at 0, and that value is sent to the presenter
        // unchanged.
        mQuestionId = intent.getLongExtra("id", 0);
    }

    protected void initTopBar() {
        mTitleText.setText(getString(R.string.question_detail));

        // 分享
        mTopBarFirstImage.setImageResource(R.drawable.icon_share);
    }

    @Override
    public void setPresenter(IQuestionDetailContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    // Presenter 建構時會透過 setPresenter 回設
    private void initPresenter() {
        // The guard keeps a second presenter from being created when one is already assigned.
        if (mPresenter == null) {
            new QuestionDetailPresenter(this);
        }
    }

    protected void refresh() {
        mPresenter.refresh(mQuestionId);
    }

    @Override
    public void setRefreshing(boolean b) {
        setRefreshing(mRecycler, b);
    }

    @Override
    public void setData(QuestionComposite composite) {
        // A null composite leaves the list as it is; the presenter still stops the refresh spinner
        // after calling this.
        if(composite == null) {
            return;
        }

        // 首次載入時建立列表
        if(mAdapter == null) {
            initRecycler();
            initHeader();
            mAdapter = new AnswerRecyclerAdapter(this, composite.question);
            mRecycler.setAdapter(mAdapter);
        } else {
            // Old answers are cleared before the new first page is added, so a refresh replaces
            // the list rather than appending to it.
            mAdapter.clearData();
            mAdapter.updateQuestion(composite.question);
        }

        // 更新留言
        updateAnswer(composite.answers);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1, the write-answer screen started in
        // goWriteAnswer, triggers a reload; every other result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        refresh();
                        break;
                }
                break;
        }
    }

    private void initHeader() {
        // The header is inflated with the recycler as parent but not attached, so its layout
        // params apply while UltimateRecyclerView adds it as the header.
        View headerView = getLayoutInflater().inflate(R.layout.question_detail_header,
                mRecycler.mRecyclerView,
                false);

        mRecycler.setNormalHeader(headerView);
    }

    @Override
    public void updateAnswer(List<Answer> answers) {
        setRecyclerLoadMore(mRecycler, answers);
        mAdapter.updateData(answers);
    }

    @Override
    public void updateCollect(Collect collect) {
        // A null collect shows the not-followed icon and a count of 0, and state 1 means followed;
        // for example, state 1 with total 5 gives the heart icon and a count of 5.
        boolean isNull = collect == null;
        setCollectState(!isNull && collect.state == 1);
        setQuestionCollectCount(!isNull? collect.total : 0);
    }

    @Override
    public void setCollectState(Boolean state) {
        mFollowImage.setImageDrawable(ContextCompat.getDrawable(this, state ?
                R.drawable.icon_heart_blue : R.drawable.icon_add_blue));
    }

    @Override
    public void setQuestionCollectCount(Integer count) {
        count = count == null ? 0 : count;
        mFollowText.setText(String.format(getString(R.string.you_follow_format), count));
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);

        mRecycler.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Next page = answers shown / 20 + 1, matching the presenter's page size of 20:
                // with 20 answers shown it asks for page 2, and with 25 it still asks for page 2
                // because of integer division.
                mPresenter.loadAnswer(mQuestionId, (itemsCount / CountDef.LOAD_COUNT) + 1);
            }
        });

        mRecycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on here, and the presenter turns it off once the question
                // composite arrives.
                setRefreshing(mRecycler, true);
                refresh();
            }
        });

        mRecycler.enableDefaultSwipeRefresh(true);
    }

    @OnClick(R.id.layout_you_follow)
    public void followQuestion() {
        mPresenter.followQuestion();
    }

    @OnClick(R.id.image_view_bar_back)
    public void backToQuestion() {
        finish();
    }

    @OnClick(R.id.layout_want_answer)
    public void goWriteAnswer() {
        // 1. 尚未登入, 進入登入頁面
        if(!AccountRepository.getInstance().isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }

        // 2. 取得目前問題
        Question question = mPresenter.getCurrentQuestion();

        // 3. 如果問題存在, 進入回答頁面
        if(question != null) {
            // Request code 1 is what onActivityResult checks to reload after an answer is written;
            // with no current question the tap does nothing.
            Intent intent = new Intent(this, WriteAnswerActivity.class);
            startActivityForResult(intent, 1);
        }
    }
}

/*
 * Shows one answer with its comment list and lets the user post a comment. onCreate reads the
 * answer id from the intent, creates the presenter (which registers itself through setPresenter)
 * and requests the composite detail. The first setData builds the recycler, header and adapter,
 * and later calls reuse the adapter. Paging, pull-to-refresh and saving all go through the
 * presenter, which calls back into updateComment, setRefreshing and showSaveResult.
 */
package com.lanlenex.client.ui.module.answer.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.CommentRecyclerAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

/**
 * 留言详情
 */
public class AnswerDetailActivity extends UltimateRecyclerActivityBase implements IAnswerDetailContract.IView
            , View.OnClickListener{

     /////////////////////////////////////////
    //////////////////////////////////////////
    // 字段
    //////////////////////////////////////////
    /////////////////////////////////////////
    @BindView(R.id.recycler_view) UltimateRecyclerView mRecycler;
    @BindView(R.id.layout_parent)   ViewGroup mRootView;
    @BindView(R.id.text_view_bar_title)   TextView mTitleText;
    @BindView(R.id.edit_text_comment)   EditText mCommentEdit;

    private IAnswerDetailContract.IPresenter mPresenter;
    private CommentRecyclerAdapter mAdapter;

    /**
     * Defaults to 0 when the intent carries no "id" extra.
     */
    private long mAnswerId;  // 留言id

     /////////////////////////////////////////
    //////////////////////////////////////////
    // 方法
    //////////////////////////////////////////
    /////////////////////////////////////////

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_detail);

        initView();
        initPresenter();

        // The id must be read before refresh, which sends it to the presenter.
        initData();
        refresh();
    }

    @Override protected void initView() {
        super.initView();
        initTopBar();
    }

    protected void initData(){
        mAnswerId = getIntent().getLongExtra("id", 0);
    }

    protected void initTopBar() {
        mTitleText.setText(getString(R.string.answer_detail));
    }

    /**
     * Called from the presenter's constructor, which is how initPresenter ends up filling
     * mPresenter.
     */
    @Override public void setPresenter(IAnswerDetailContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        if(mPresenter==null){
            new AnswerDetailPresenter(this);
        }
    }

    protected void refresh() {
        mPresenter.refresh(mAnswerId);
    }

    @Override public void setData(QuestionComposite data){
        // A null result, for example a failed load, leaves the screen unchanged; the presenter
        // still clears the refresh spinner.
        if(data != null){
            if(mAdapter == null) {
                // 首次加载,初始化适配器
                initRecycler();
                initHeader();
                initAdapter(data);
            } else{
                // 适配器已存在,更新数据
                mAdapter.clearData();
                mAdapter.updateAnswer(data.answer);
            }
            // Runs on both paths, so mAdapter is always non-null here.
            updateComment(data.comments);
        }
    }

    private void initHeader(){
        mRecycler.setNormalHeader(getLayoutInflater().inflate(R.layout.item_answer_detail
                , mRecycler.mRecyclerView, false));
    }

    private void initAdapter(QuestionComposite data){
        mAdapter = new CommentRecyclerAdapter(this, data.answer);
        mRecycler.setAdapter(mAdapter);
    }

    private void initRecycler(){
        initRecycler(mRecycler);
        mRecycler.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Assumes 20 comments per page: with 40 items loaded, 40 / 20 + 1 requests page 3,
                // and with 25 items it requests page 2.
                mPresenter.loadComment(mAnswerId, (itemsCount / 20) + 1);
            }
        });
        mRecycler.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Shows the spinner and reloads the whole detail; the presenter turns the spinner
                // off when the detail arrives.
                setRefreshing(true);
                refresh();
            }
        });
        mRecycler.enableDefaultSwipeRefresh(true);
    }

    /** 清除评论信息栏输入的内容*/
    private void clearCommentInput(){
        mCommentEdit.getText().clear();
    }

    /** 更新评论列表*/
    @Override public void updateComment(List<AnswerComment> data){
        // Requires mAdapter, which exists because load-more is only registered in initRecycler,
        // right before the adapter is created.
        setRecyclerLoadMore(mRecycler, data);
        mAdapter.updateData(data);
    }

    @Override public void setRefreshing(boolean state) {
        setRefreshing(mRecycler, state);
    }

    @OnClick(R.id.button_send_comment) public void saveComment() {
        String comment = UITool.getInputString(mCommentEdit);
        // Blank input is rejected locally and never reaches the presenter.
        if(TextUtils.isEmpty(comment)){
            showErrorDialog(R.string.please_input_content);
        } else{
            mPresenter.saveComment(comment);
        }
    }

    @OnClick(R.id.image_view_bar_back) public void back(){
        finish();
    }

    @Override public void onClick(View v) {
        switch (v.getId()){
        }
    }

    /** 提示保存结果*/
    @Override public void showSaveResult(boolean success, int errorCode){
        if(success){
            showSuccessDialog(R.string.save_success);
            // After a successful save the full detail is reloaded so the new comment appears, and
            // the input is then emptied.
            refresh();
            clearCommentInput();
        } else{
            showErrorDialog(errorCode, R.string.save_failed);
        }
    }

}

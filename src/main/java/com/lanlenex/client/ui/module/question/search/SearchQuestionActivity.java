/*
 * Screen where the user types a keyword, sends it to a presenter by tapping search, and sees the
 * returned questions in a list. The presenter is created in onCreate and registers itself back
 * through setPresenter. Results arrive through setData, which builds the recycler and adapter only
 * when the first non-empty result comes in.
 */
package com.lanlenex.client.ui.module.question.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.QuestionRecyclerAdapter;
import com.lanlenex.client.ui.module.search.SearchActivityBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class SearchQuestionActivity extends SearchActivityBase implements ISearchQuestionContract.IView {

    @BindView(R.id.layout_parent)
    ViewGroup mRootView;

    @BindView(R.id.edit_text_search)
    EditText mSearchEdit;

    @BindView(R.id.recycler_view)
    UltimateRecyclerView mRecycler;

    private QuestionRecyclerAdapter mAdapter;
    private ISearchQuestionContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_question);
        initView();
        initPresenter();
    }

    @Override
    public void setPresenter(ISearchQuestionContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Creation is skipped if a presenter was already injected through setPresenter; otherwise the
     * new presenter's constructor also assigns itself here.
     */
    private void initPresenter() {
        if (mPresenter == null)
            mPresenter = new SearchQuestionPresenter(this);
    }

    @Override
    public void setData(List<Question> list) {

        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
        }

        boolean empty = CollectionTool.isEmpty(list);
        if (empty == false) {

            if (mAdapter == null) {
                initRecycler(mRecycler);
                initAdapter();
            }

            mAdapter.updateData(list);
        }
    }

    private void initAdapter() {
        mAdapter = new QuestionRecyclerAdapter(this, 0);
        mRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.text_view_search)
    public void search() {

        // Blank input shows an error dialog and sends nothing; otherwise the keyboard is hidden
        // before the query goes out.
        if ( UITool.isInputEmpty(mSearchEdit) )  {
            showErrorDialog(R.string.please_input_content);
        } else {
            hideKeyboard();
            mPresenter.searchQuestion(UITool.getInputString(mSearchEdit));
        }
    }

    private void clearInput() {
        mSearchEdit.getText().clear();
    }
}

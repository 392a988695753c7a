/*
 * Shows a form where the user rates and writes a comment for the item whose id arrives in the "id"
 * extra, then passes the text and score to a CommentContract.Presenter. onCreate binds the views,
 * reads the id, sets the title and then creates the presenter, whose constructor hands itself back
 * through setPresenter. Confirm submits through that presenter, and a successful save returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.lanlenex.client.ui.module.shop.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.ui.base.ActivityBase;

public class CommentActivity extends ActivityBase implements CommentContract.View {

    @BindView(R.id.text_view_title) TextView topTwoTitle;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.comment_edit) EditText commentEdit;

    private CommentContract.Presenter mPresenter;

    /**
     * Holds the value of the "id" extra, which stays 0 when the extra is absent.
     */
    private long orgId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_write_comment);
        ButterKnife.bind(this);
        initData();
        initView();
        initPresenter();
    }

    private void initData() {
        Intent intent = this.getIntent();
        orgId = intent.getLongExtra("id",0);
    }

    private void initView() {
        topTwoTitle.setText(R.string.shop_detail_writecomment);
    }

    private void initPresenter() {
        // Nothing is assigned here because the presenter registers itself through setPresenter in
        // its constructor; the guard only avoids creating a second presenter.
        if(mPresenter !=null){return;}
        new CommentPresenter(this);
    }

    @Override
    public void success() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void toastById(int stringId) {
        App.getInstance().toast(stringId);
    }

    @Override
    public void toastByCode(int code,String msg) {
        App.getInstance().toastByCode(code,msg);
    }

    @Override
    public void setPresenter(CommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                // The float rating is truncated, so 3.5 stars is sent as 3.
                mPresenter.saveComment(orgId,commentEdit.getText().toString(),(int)ratingBar.getRating());
                break;
        }
    }
}

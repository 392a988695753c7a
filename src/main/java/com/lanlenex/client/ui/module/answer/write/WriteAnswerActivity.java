/*
 * Screen where the user writes an answer to a question: it shows the question's details, takes
 * text and a picked image, and passes both to a WriteAnswerPresenter. onCreate sets the layout,
 * builds the top bar, creates the presenter (which registers itself back through setPresenter) and
 * starts it, and starting fills the question views through setQuestion. Tapping the top-right OK
 * text checks the input and calls the presenter's saveAnswer. The presenter replies through
 * showSaveResult, which either opens TurntableAct when rewards came back or finishes back to the
 * question.
 */
package com.lanlenex.client.ui.module.answer.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TurntableAct;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.CropActivityBase;

public class WriteAnswerActivity extends CropActivityBase
        implements IWriteAnswerContract.IView, View.OnClickListener {
    /**
     * Set only through setPresenter, which the WriteAnswerPresenter constructor calls; it stays
     * null until initPresenter runs.
     */
    private IWriteAnswerContract.IPresenter mPresenter;

    @BindView(R.id.text_view_bar_title)
    TextView mBarTitleText;

    @BindView(R.id.text_view_bar_right_first)
    TextView mTopRightText;

    @BindView(R.id.text_view_add)
    TextView mAddText;

    @BindView(R.id.image_view_selected)
    ImageView mSelectedImage;

    @BindView(R.id.edit_text_content)
    EditText mContentEdit;

    @BindView(R.id.text_view_content)
    TextView mContentText;

    @BindView(R.id.text_view_browse_count)
    TextView mBrowseText;

    @BindView(R.id.text_view_answer_count)
    TextView mAnswerText;

    @BindView(R.id.layout_fold)
    ViewGroup mFoldLayout;

    @BindView(R.id.image_view_user)
    ImageView mUserImage;

    @BindView(R.id.text_view_nickname)
    TextView mNicknameText;

    @BindView(R.id.text_view_time)
    TextView mTimeText;

    @BindView(R.id.text_view_expand)
    TextView mExpandText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_answer_write);

        initView();

        // Must run before startPresenter, because the presenter constructor is what assigns
        // mPresenter; in the other order startPresenter throws a NullPointerException.
        initPresenter();

        startPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        initTopBar();
    }

    protected void initTopBar() {
        mTopRightText.setText(getString(R.string.btn_ok));
        UITool.showViewOrGone(mTopRightText, true);
        // The activity's own onClick handles this view and routes it to saveAnswer; no other view
        // gets this listener here.
        mTopRightText.setOnClickListener(this);

        mBarTitleText.setText(getString(R.string.i_want_answer));
    }

    @Override
    public void setPresenter(IWriteAnswerContract.IPresenter iPresenter) {
        this.mPresenter = iPresenter;
    }

    private void initPresenter() {
        // Skips creating a second presenter if one is already set; the new object is not stored,
        // because its constructor calls setPresenter(this).
        if(mPresenter == null) {

            new WriteAnswerPresenter(this);
        }
    }

    protected void startPresenter() {
        mPresenter.start();
    }

    @OnClick(R.id.image_view_bar_back)
    public void backToQuestion() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_bar_right_first:
                saveAnswer();
                break;
        }
    }

    public void saveAnswer() {
        String content = UITool.getInputString(mContentEdit);
        // Empty input stops here with an error dialog and sends no request; otherwise the text and
        // mBitmap, which this class does not declare, go to the presenter.
        if(TextUtils.isEmpty(content)) {
            showErrorDialog(R.string.please_input_content);
        } else {
            //save answer
            mPresenter.saveAnswer(content, mBitmap);
        }
    }

    @OnClick(R.id.text_view_add)
    public void addImage() {
        pickImage();
    }

    /**
     * These two overrides hand the base class the views it uses for the picked image and the add
     * label.
     */
    @Override
    protected ImageView getSelectedImageView() {
        return mSelectedImage;
    }

    @Override
    protected TextView getAddText() {
        return mAddText;
    }

    @Override
    public void showSaveResult(final LotteryCompositeData data, int code) {
        // A null result and a status of false both count as failure; the error dialog then gets
        // the code from the save call together with the save_failed message.
        if(data != null && data.status) {
            showSuccessDialog(R.string.save_success, false, new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // RESULT_OK is set before either branch finishes this screen, so the caller
                    // sees success whether or not the turntable opens.
                    setResult(RESULT_OK);

                    LotteryComposite composite = data.data;
                    Activity act = WriteAnswerActivity.this;
                    // When rewards are present, the whole composite goes to TurntableAct under the
                    // key data and its playState under status, and this screen finishes so that
                    // back does not return to it; otherwise backToQuestion just finishes.
                    if(composite != null && !CollectionTool.isEmpty(composite.rewards)) {
                        Intent intent = new Intent(WriteAnswerActivity.this, TurntableAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", composite);
                        bundle.putInt("status", composite.playState);
                        intent.putExtras(bundle);

                        startActivity(intent);
                        act.finish();

                    } else {
                        backToQuestion();
                    }
                }
            });
        } else {
            showErrorDialog(code, R.string.save_failed);
        }
    }

    @Override
    public void setQuestion(Question data) {
        // A null question leaves every view unchanged; read and answer counts are shown as plain
        // numbers, and the portrait value goes to ImageManager for mUserImage.
        if(data != null) {
            mContentText.setText(data.content);
            mNicknameText.setText(data.nickname);
            mBrowseText.setText(String.valueOf(data.read));
            mAnswerText.setText(String.valueOf(data.answer));
            mTimeText.setText(UITool.getDateTimeString(data.updateTime));

            ImageManager.getInstance().downloadImage(data.portrait, mUserImage);
        }
    }

    @OnClick(R.id.text_view_expand)
    public void expandQuestion() {
        // Toggles the folded section, and any state other than VISIBLE, GONE or INVISIBLE, counts
        // as hidden. For example, when the layout is GONE, show is true, so it appears and the
        // label becomes fold_arrow; the next tap hides it and puts back expand_arrow.
        boolean show = mFoldLayout.getVisibility() != View.VISIBLE;
        UITool.showViewOrGone(mFoldLayout, show);
        mExpandText.setText(getString(show ? R.string.fold_arrow : R.string.expand_arrow));
    }
}

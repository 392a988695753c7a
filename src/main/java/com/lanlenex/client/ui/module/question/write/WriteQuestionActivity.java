/*
 * Screen for publishing a question with text and an image chosen through pickImage. The publish
 * label in the top bar triggers saveQuestion, which checks the text and hands it, with the current
 * bitmap, to the presenter. The presenter's answer comes back through showSaveResult. On success
 * the user confirms a dialog, the screen reports RESULT_OK, and it either opens the turntable
 * screen with the returned lottery data or simply closes.
 */
package com.lanlenex.client.ui.module.question.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.TurntableAct;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.CropActivityBase;

public class WriteQuestionActivity extends CropActivityBase implements IWriteQuestionContract.IView, View.OnClickListener{

    @BindView(R.id.text_view_bar_title)
    TextView mBarTitleText;

    @BindView(R.id.text_view_bar_right_first)
    TextView mTopRightText;

    @BindView(R.id.edit_text_content)
    EditText mContentEdit;

    @BindView(R.id.text_view_add)
    TextView mAddText;

    @BindView(R.id.image_view_selected)
    ImageView mSelectedImage;

    private IWriteQuestionContract.IPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_write);
        // initView runs before the presenter exists, and the presenter is started only after
        // initPresenter has assigned it, since startPresenter would throw on a null field.
        initView();
        initPresenter();
        startPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
    }

    /**
     * The publish label's click goes to this activity's onClick rather than through a bound click
     * method.
     */
    protected void initTopBar() {
        mTopRightText.setText(getString(R.string.publish));
        UITool.showViewOrGone(mTopRightText, true);
        mTopRightText.setOnClickListener(this);
        mBarTitleText.setText(getString(R.string.publish_question));
    }

    @Override
    public void setPresenter(IWriteQuestionContract.IPresenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        if (mPresenter == null)
            mPresenter = new WriteQuestionPresenter(this);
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
        // Only the publish label is routed here; other ids are ignored.
        switch (v.getId()) {
            case R.id.text_view_bar_right_first:
                saveQuestion();
                break;
        }
    }

    /**
     * 保存提问
     */
    public void saveQuestion() {
        String content = UITool.getInputString(mContentEdit);
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case shows
        // the error dialog instead of posting.
        if ( TextUtils.isEmpty(content) ) {
            showErrorDialog(R.string.please_input_content);
        } else {
            mPresenter.saveQuestion(content, mBitmap);
        }
    }

    @Override
    public void showSaveResult(LotteryCompositeData data, int code) {
        // A null response or a false status counts as failure; the response code is passed along
        // with the fallback message.
        if (data == null || !data.status) {
            showErrorDialog(code, R.string.save_failed);
        } else {
            showSuccessDialog(R.string.save_success,
                    false,
                    new SweetAlertDialog.OnSweetClickListener() {

                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();

                    // RESULT_OK is set before either path finishes the screen, so the caller sees
                    // success.
                    setResult(RESULT_OK);

                    LotteryComposite lotteryComposite = data.data;
                    Activity activity = WriteQuestionActivity.this;
                    Intent intent;
                    // A non-null lottery payload opens TurntableAct with it under the key data and
                    // its playState under status; without a payload the screen just closes.
                    if (lotteryComposite != null) {
                        intent = new Intent(WriteQuestionActivity.this, TurntableAct.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", lotteryComposite);
                        bundle.putInt("status", lotteryComposite.playState);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        activity.finish();
                    } else {
                        backToQuestion();
                    }
                }
            });
        }
    }

    /**
     * 拾取图片
     */
    @OnClick(R.id.text_view_add)
    public void addImage() {
        pickImage();
    }

    /**
     * Gives the base class the view that shows the picked image; getAddText below gives it the add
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
}

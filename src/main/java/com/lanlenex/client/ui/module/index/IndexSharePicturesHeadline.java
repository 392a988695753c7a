/*
 * Shows two question headlines in a strip and swaps them for the next pair on a repeating timer.
 * setData installs the delegate and interval. updateQuestion asks the delegate for a pair, fills
 * both rows and starts the timer, whose finish calls updateQuestion again, so the loop runs until
 * the timer is stopped. Each row keeps its Question as the text view's tag, which the click
 * handler reads to open the detail screen.
 */
package com.lanlenex.client.ui.module.index;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.QuestionTypeDef;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.share.pictures.detail.DetailActivity;

import java.util.List;

public class IndexSharePicturesHeadline extends InjectViewBase {

    @BindView(R.id.layout_question_headline)
    LinearLayout mParentLayout;
    @BindView(R.id.layout_question_first)
    ViewGroup mFirstLayout;
    @BindView(R.id.text_view_tag_first)
    TextView mFirstTag;
    @BindView(R.id.text_view_question_first)
    TextView mFirstText;
    @BindView(R.id.layout_question_second)
    ViewGroup mSecondLayout;
    @BindView(R.id.text_view_tag_second)
    TextView mSecondTag;
    @BindView(R.id.text_view_question_second)
    TextView mSecondText;
    private Context mContext;

    private IGetHeadlineDelegate mGetHeadlineDelegate;

    /**
     * Rotation interval in milliseconds, 10 seconds by default; setData keeps the current value
     * when given a non-positive number of seconds.
     */
    private int mPlayMilliSeconds = 10000;

    private CountDownTimer mTimer;

    /**
     * Must run before any question is shown, since setTag reads mContext.
     */
    public void init(View view, Context context) {
        super.init(view);
        mContext = context;
        mFirstText.setSelected(true);
        mSecondText.setSelected(true);
    }

    /**
     * Cancels and drops any running timer so the next start builds one with the new interval. For
     * example, playSeconds 5 gives 5000 ms, while 0 keeps the old value. A null delegate hides the
     * strip and leaves the rotation stopped.
     */
    public void setData(int playSeconds, IGetHeadlineDelegate getHeadlineDelegate) {
        stopCountDown();
        mTimer = null;
        mPlayMilliSeconds = playSeconds > 0 ? playSeconds * 1000 : mPlayMilliSeconds;
        mGetHeadlineDelegate = getHeadlineDelegate;

        boolean isShow = false;
        if (mGetHeadlineDelegate != null) {
            isShow = true;
        }
        UITool.showViewOrGone(mParentLayout, isShow);

        if (!isShow) {
            return;
        }
        updateQuestion();
    }

    private void updateQuestion() {
        if (mGetHeadlineDelegate == null) {
            return;
        }
        List<Question> questionList = mGetHeadlineDelegate.getCurrent();
        // An empty pair ends the loop, since startCountDown is not reached.
        if (CollectionTool.isEmpty(questionList)) {
            return;
        }
        setText(mFirstLayout, mFirstText, mFirstTag, questionList.get(0));
        // Without a second question the second row is hidden.
        setText(mSecondLayout, mSecondText, mSecondTag, questionList.size() >= 2 ? questionList.get(1) : null);
        startCountDown();
    }

    private void startCountDown() {
        // The timer is built on the first start after each setData, so it uses the current interval.
        if (mTimer == null) {
            initTimer();
        }

        mTimer.start();
    }

    private void initTimer() {
        // Interval equals total time, so ticks are ignored and only onFinish matters; it fetches
        // the next pair and restarts the same timer, forming the loop.
        mTimer = new CountDownTimer(mPlayMilliSeconds, mPlayMilliSeconds) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopCountDown();
                updateQuestion();
            }
        };
    }

    /**
     * Package-private so the host can pause rotation; the timer object is kept for a later
     * restart.
     */
    void stopCountDown() {
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
    }

    /**
     * A null question hides the row without clearing its text or tag.
     */
    private void setText(ViewGroup viewGroup, TextView textView, TextView textViewTag, Question question) {
        boolean isShow = false;
        if (question != null) {
            isShow = true;
        }
        UITool.showView(viewGroup, isShow);
        if (!isShow) {
            return;
        }
        textView.setText(question.content);
        textView.setTag(question);
        setTag(textViewTag, question.questionType);
    }

    /**
     * HOT and NEW get their own labels, and any other type gets the recommend label; all share one
     * text color and background.
     */
    private void setTag(TextView tagView, int type) {
        int id;

        switch (type) {
            case QuestionTypeDef.HOT:
                id = R.string.tag2;
                break;
            case QuestionTypeDef.NEW:
                id = R.string.tag3;
                break;
            default:
                id = R.string.tag_recommend;
        }

        tagView.setText(id);
        tagView.setTextColor(ContextCompat.getColor(mContext, R.color.type_gold));
        tagView.setBackgroundResource(R.drawable.shape_rect_orange_line_corner_5);
    }

    @OnClick({R.id.layout_question_first, R.id.layout_question_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_question_first:
                goDetail(mFirstText.getTag());
                break;
            case R.id.layout_question_second:
                goDetail(mSecondText.getTag());
                break;
            default:
        }
    }

    /**
     * The tag is null until a question has been shown, so a click before then does nothing; the
     * detail screen gets "type" false and the question id.
     */
    private void goDetail(Object object) {
        if (object == null) {
            return;
        }
        Question question = (Question) object;

        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("type", false);
        intent.putExtra("id", question.id);
        mContext.startActivity(intent);
    }

    public interface IGetHeadlineDelegate {
        void setData(List<Question> questionList);

        List<Question> getCurrent();
    }
}

/*
 * Shows up to two question headlines on the home screen and cycles them on a timer. setData stores
 * a delegate and a play time, hides the block when no delegate is given, and otherwise calls
 * updateQuestion. updateQuestion reads the delegate's current list, fills the two rows and starts
 * the countdown. When the countdown ends it calls updateQuestion again, so the display keeps
 * re-reading the delegate until the list comes back empty, or until setData or stopCountDown
 * intervenes. Clicking a row opens QuestionActivity for the Question stored in that row's tag.
 */
package com.lanlenex.client.ui.module.index;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.QuestionTypeDef;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectMarqueeViewBase;
import com.lanlenex.client.ui.module.question.QuestionActivity;

import java.util.List;

/**
 * 首页问题头条
 */

public class IndexQuestionHeadline extends InjectMarqueeViewBase {

    /**
     * Used for tag colors and for starting activities. It is set in init, so init must run before
     * data is shown or any row is clicked.
     */
    private Context mContext;

    //ui
    @BindView(R.id.layout_question_headline)
    LinearLayout mParentLayout;
    @BindView(R.id.layout_question_first)
    ViewGroup mFirstLayout;
    @BindView(R.id.layout_question_second)
    ViewGroup mSecondLayout;
    @BindView(R.id.text_view_tag_first)
    TextView mFirstTag;
    @BindView(R.id.text_view_tag_second)
    TextView mSecondTag;
    @BindView(R.id.text_view_question_first)
    TextView mFirstText;
    @BindView(R.id.text_view_question_second)
    TextView mSecondText;

    //data
    protected CountDownTimer mTimer;
    /**
     * Play time of one cycle. It defaults to 10000 ms, and only a positive playSeconds in setData
     * replaces it.
     */
    protected int mPlayMilliSeconds = 10 * 1000;
    protected IGetHeadlineDelegate mGetHeadlineDelegate;

    //init
    public void init(View rootView, Context context) {
        super.init(rootView);
        mContext = context;
        setMarqueeTextSelected(mFirstText, mSecondText);
    }


    //set headline data
    public void setData(int playSeconds, IGetHeadlineDelegate getHeadlineDelegate) {
        // Cancels any running cycle before the delegate changes, so an old timer does not fire
        // against new data.
        stopCountDown();
        mTimer = null;
        // For example, playSeconds 5 gives 5000 ms, while 0 or a negative value keeps the previous
        // value.
        mPlayMilliSeconds = playSeconds > 0 ? playSeconds * 1000 : mPlayMilliSeconds;
        mGetHeadlineDelegate = getHeadlineDelegate;

        boolean show = mGetHeadlineDelegate != null;
        UITool.showViewOrGone(mParentLayout, show);
        if (show) updateQuestion();
    }

    //update current headline
    public void updateQuestion() {
        if (mGetHeadlineDelegate == null) return;
        List<Question> current = mGetHeadlineDelegate.getCurrent();

        // An empty or missing list leaves the rows as they were and starts no countdown, which
        // ends the cycle.
        if (CollectionTool.isEmpty(current)) return;
        Question first = current.get(0);
        setText(mFirstLayout, mFirstText, mFirstTag, first);
        // With a single question, the second row is hidden, because setText hides the parent view
        // when given null.
        Question second = current.size() >= 2? current.get(1) : null;
        setText(mSecondLayout, mSecondText, mSecondTag, second);

        startCountDown();
    }

    //セットカウントダウン
    public void startCountDown() {
        if (mTimer == null) initTimer();
        mTimer.start();
    }

    private void initTimer() {
        // The count and the tick interval are equal, so onTick carries nothing and only onFinish
        // matters. The length is taken from mPlayMilliSeconds when the timer is built, on the first
        // start after each setData.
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

    public void stopCountDown() {
        if (mTimer != null) mTimer.cancel();
    }

    private void setText(ViewGroup parentView, TextView textView, TextView tagTextView, Question question) {
        boolean display = question != null;
        UITool.showView(parentView, display);
        if (display) {
            textView.setText(question.content);
            // The Question is stored on the text view so that the click handlers can tell which
            // question to open.
            textView.setTag(question);
            setTag(tagTextView, question.questionType);
        }
    }

    private void setTag(TextView textView, int type) {
        int textResId;
        int colorResId;
        int drawableResId;
        // questionType 0 maps to the hot tag in red, 1 maps to the new tag in blue, and any other
        // value maps to the recommend tag in yellow.
        switch (type) {
            case QuestionTypeDef.HOT:
                textResId = R.string.tag_hot;
                colorResId = R.color.headline_red;
                drawableResId = R.drawable.shape_rect_headline_tag_red;
                break;
            case QuestionTypeDef.NEW:
                textResId = R.string.tag_new;
                colorResId = R.color.headline_blue;
                drawableResId = R.drawable.shape_rect_headline_tag_blue;
                break;
            default:
                textResId = R.string.tag_recommend;
                colorResId = R.color.headline_yellow;
                drawableResId = R.drawable.shape_rect_headline_tag_yellow;
                break;
        }
        textView.setText(textResId);
        textView.setTextColor(ContextCompat.getColor(mContext, colorResId));
        textView.setBackgroundResource(drawableResId);
    }

    //go to question
    @OnClick(R.id.text_view_question_first)
    public void goFirstQuestion() {
        goQuestionWithId(mFirstText.getTag());
    }

    @OnClick(R.id.text_view_question_second)
    public void goSecondQuestion() {
        goQuestionWithId(mSecondText.getTag());
    }

    private void goQuestionWithId(Object object) {
        // Before any data has been set, the tag is null and the click is ignored.
        if (object == null) return;
        Question q = (Question)object;
        if (q == null) return;
        Intent intent = new Intent(mContext, QuestionActivity.class);
        // Passes the question's id and questionType as the "id" and "type" extras. goQuestion
        // below starts the same activity with no extras.
        intent.putExtra("id", q.id);
        intent.putExtra("type", q.questionType);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.image_view_logo)
    public void goQuestion() {
        Intent intent = new Intent(mContext, QuestionActivity.class);
        mContext.startActivity(intent);
    }

    public interface IGetHeadlineDelegate {
        void setData(List<Question> dataList);
        List<Question> getCurrent();
    }

}

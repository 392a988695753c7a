/*
 * Shows a growing list of Question rows, each with nickname, read count, answer count and question
 * text. A row also shows an optional image, an optional best answer and the user's portrait.
 * Unlike the product adapters, updateData appends, so callers use clearData to start over. Tapping
 * a row opens QuestionDetailActivity with that question's id. The type passed to the constructor
 * is only stored and returned by getType.
 */
package com.lanlenex.client.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.MainThread;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.question.detail.QuestionDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecyclerAdapter extends UltimateViewAdapter<QuestionRecyclerAdapter.ViewHolder>{

    /**
     * Created once and only cleared or appended to, never reassigned.
     */
    private List<Question> mList;

    /**
     * Used to inflate rows and to start the detail activity.
     */
    private Activity mActivity;

    /**
     * A single listener instance shared by every row's image loads.
     */
    private ImageLoadingListener mImageLoadingListener;

    /**
     * Stored and read back through getType, but not used when binding rows.
     */
    private int mType;

    public QuestionRecyclerAdapter(Activity activity, int type){
        mList = new ArrayList<>();

        mActivity = activity;

        mImageLoadingListener = new ImageLoadingListenerBase();

        mType = type;
    }

    /**
     * Empties the list and notifies the view of the change.
     */
    @MainThread
    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. For example, two calls with 20 questions each give 40 rows.
     * Null or empty input adds nothing and skips the refresh.
     */
    @MainThread
    public void updateData(List<Question> questionList){

        if(!CollectionTool.isEmpty(questionList)){
            mList.addAll(questionList);

            notifyDataSetChanged();
        }
    }

    public int getType(){
        return mType;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        // No footer holder is supplied.
        return null;
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        // No header holder is supplied.
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The row is inflated against the parent for layout params but not attached. The
        // RecyclerView attaches it.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_question, parent, false);

        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data items only.
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // All items share header id 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Question question = getItem(position);

        holder.setData(question);

    }

    public Question getItem(int position){
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Unlike the product holders, this one extends RecyclerView.ViewHolder directly and binds its
     * own views in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.image_view_user)
        ImageView mUserImage;

        @BindView(R.id.text_view_nickname)
        TextView mNickname;

        @BindView(R.id.text_view_browse)
        TextView mBrowse;

        @BindView(R.id.text_view_answer_count)
        TextView mAnswerCount;

        @BindView(R.id.text_view_question)
        TextView mQuestion;

        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.text_view_answer)
        TextView mAnswer;
        @BindView(R.id.layout_content)
        ViewGroup mContentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before initImageSize, because mImage is null until the binding fills it.
            ButterKnife.bind(this, itemView);

            initImageSize();
        }

        private void initImageSize(){
            // The square side is 30% of the screen width, truncated to an int. For example, a
            // width of 1080 gives 324 by 324. It is set once per created holder.
            int imageRectSize = (int) (UITool.getScreenWidthPixels() * 0.3f);
            UITool.setViewSize(mImage, imageRectSize, imageRectSize);
        }

        public void setData(Question question){
            if (question != null){

                mNickname.setText(question.nickname);
                mBrowse.setText(String.valueOf(question.read));
                mAnswerCount.setText(String.valueOf(question.answer));
                mQuestion.setText(question.content);

                // The answer text counts as present only when bestAnswer is non-null and
                // non-empty. The image counts only when imageUrl is non-empty.
                boolean hasBestAnswer = question.bestAnswer != null;
                boolean showAnswerImage = !TextUtils.isEmpty(question.imageUrl);
                boolean showAnswerText = hasBestAnswer && !TextUtils.isEmpty(question.bestAnswer);
                UITool.showViewOrGone(mImage, showAnswerImage);
                UITool.showView(mAnswer, showAnswerText);
                // The content block is gone when there is neither an image nor an answer. For
                // example, an empty imageUrl with a null bestAnswer hides it.
                UITool.showViewOrGone(mContentLayout, showAnswerImage || showAnswerText);

                // The question image is downloaded only when it will be shown.
                if(showAnswerImage) {
                    ImageManager.getInstance().downloadImage(question.imageUrl, mImage, mImageLoadingListener);
                }
                if(showAnswerText){
                    mAnswer.setText(question.bestAnswer);
                }

                // The portrait is requested for every question, whatever the content flags are.
                ImageManager.getInstance().downloadImage(question.portrait, mUserImage, mImageLoadingListener);
            }
        }

        @OnClick(R.id.layout_item)
        public void goQuestionDetail(){

            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or a refresh is waiting for layout, so no
            // item lookup is attempted.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Question question = getItem(position);

            if(question != null){

                Intent intent = new Intent(mActivity, QuestionDetailActivity.class);

                // The detail screen receives the question id under the key "id".
                intent.putExtra("id", question.id);

                mActivity.startActivity(intent);
            }
        }
    }
}

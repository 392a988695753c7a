/*
 * Shows a question and its answers: adapter position 0 is a header bound to the current Question,
 * and each later position p shows the answer at mList index p - 1. Callers add pages with
 * updateData, empty the list with clearData and replace the question with updateQuestion. The
 * header holder shows the question, opens its image and folds extra content. Each answer holder
 * shows a summary, opens the answer detail screen and sends thumb requests through
 * AnswerRepository, writing the reply back into the shared Answer object. All image loads share
 * the one listener created in the constructor.
 */
package com.lanlenex.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.PhotoViewActivity;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.lanlenex.client.ui.module.answer.detail.AnswerDetailActivity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 回答列表的Adapter
 */
public class AnswerRecyclerAdapter extends UltimateViewAdapter<UltimateRecyclerViewHolderBase> {

    /**
     * Used to inflate rows, read strings and drawables, and start the photo and detail activities.
     */
    private Context mContext;
    private ImageLoadingListener mImageLoadingListener;
    /**
     * Answers in display order; index i appears at adapter position i + 1 because position 0 is
     * the header.
     */
    private List<Answer> mList = new ArrayList<>();
    /**
     * Data for the header; when it is null the header keeps its earlier text.
     */
    private Question mQuestion;

    public AnswerRecyclerAdapter(Context context, Question question) {
        this.mContext = context;
        this.mImageLoadingListener = new ImageLoadingListenerBase();
        mQuestion = question;
    }

    /**
     * Empties the list and notifies the view of the change.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so paged loads accumulate; an empty batch changes nothing and
     * sends no notification.
     */
    public void updateData(List<Answer> list) {
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void updateQuestion(Question data) {
        // No change notification is sent here; the header shows the new question the next time it
        // is bound.
        this.mQuestion = data;
    }

    @Override
    public UltimateRecyclerViewHolderBase newHeaderHolder(View view) {
        // The header holder is built here, while onCreateHeaderViewHolder below returns null.
        return new HeaderViewHolder(view);
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getAdapterItemCount() {
        // Counts answers only, without the header row.
        return mList.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerViewHolderBase holder, int position) {
        // Position 0 is the header; every other position is an answer row, which getItem offsets
        // by one.
        if (position == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            if (headerHolder != null) {
                headerHolder.setQuestion(this.mQuestion);
            }
        } else {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.setAnswer(getItem(position));
        }
    }

    public Answer getItem(int position) {
        // Maps an adapter position to a list index by skipping the header: position 1 gives
        // mList.get(0), position 3 gives mList.get(2). Position 0 would ask for index -1 and
        // throw.
        return mList.get(position - 1);
    }

    /**
     * 问题的HeaderViewHolder
     */
    public class HeaderViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.layout_header)
        ViewGroup mParentLayout;
        @BindView(R.id.text_view_content)
        TextView mContent;
        @BindView(R.id.image_view_user)
        ImageView mUserImage;
        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.text_view_nickname)
        TextView mNickname;
        @BindView(R.id.text_view_browse_count)
        TextView mBrowse;
        @BindView(R.id.text_view_answer_count)
        TextView mAnswer;
        @BindView(R.id.text_view_time)
        TextView mTime;
        @BindView(R.id.text_view_expand)
        TextView mExpand;
        @BindView(R.id.text_view_total_answer)
        TextView mTotalAnswer;
        @BindView(R.id.layout_fold)
        ViewGroup mFoldLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void setQuestion(Question question) {
            // A null question leaves the views showing whatever they held before.
            if (question != null) {
                mContent.setText(question.content);
                mNickname.setText(question.nickname);
                mBrowse.setText(String.valueOf(question.read));
                mAnswer.setText(String.valueOf(question.answer));
                // The total_answer_format string receives the answer count as its only argument.
                mTotalAnswer.setText(String.format(mContext.getString(R.string.total_answer_format), question.answer));
                mTime.setText(UITool.getDateTimeString(question.updateTime));

                boolean isExistImage = !TextUtils.isEmpty(question.imageUrl);
                UITool.showViewOrGone(mImage, isExistImage);
                if (isExistImage) {
                    // The URL is kept as the view's tag so showImage can open the same picture
                    // later.
                    mImage.setTag(question.imageUrl);
                    ImageManager.getInstance().downloadImage(question.imageUrl, mImage, mImageLoadingListener);
                }

                ImageManager.getInstance().downloadImage(question.portrait, mUserImage,
                        mImageLoadingListener);
            }
        }

        @OnClick(R.id.image_view)
        public void showImage() {
            // Reads the URL saved by setQuestion; an empty or missing tag means no image was set,
            // and nothing opens.
            String url = (String) mImage.getTag();
            if (!TextUtils.isEmpty(url)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(url);
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // PhotoViewActivity receives a one-item list under the key "data".
                intent.putStringArrayListExtra("data", list);
                mContext.startActivity(intent);
            }
        }

        @OnClick(R.id.text_view_expand)
        public void toggleContent() {
            // True when the fold layout is hidden, so the toggle will show it. For example, a
            // visible layout gives false, the layout is hidden and the label becomes the expand
            // arrow.
            boolean isVisible = mFoldLayout.getVisibility() != View.VISIBLE;
            UITool.showViewOrGone(mFoldLayout, isVisible);
            mExpand.setText(mContext.getString(isVisible ? R.string.fold_arrow : R.string.expand_arrow));
        }

    }

    /**
     * 回答的ViewHolder
     */
    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.text_view_content)
        TextView mContent;
        @BindView(R.id.image_view_user)
        ImageView mUserImage;
        @BindView(R.id.text_view_nickname)
        TextView mNickname;
        @BindView(R.id.text_view_thumb)
        TextView mThumb;
        @BindView(R.id.text_view_comment)
        TextView mComment;
        @BindView(R.id.image_view_thumb)
        ImageView mThumbImage;
        @BindView(R.id.image_view_best_answer)
        ImageView mBestImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sized once at creation, because the holder is reused for later answers.
            initImageSize();
        }

        private void initImageSize() {
            // The square side is 30% of the screen width: on a 1080-pixel screen it is 324 by 324
            // pixels.
            int width = (int) (UITool.getScreenWidthPixels() * 0.3f);

            UITool.setViewSize(mImage, width, width);
        }

        public void setAnswer(Answer answer) {
            if (answer != null) {
                // Adapter positions up to 2 get the best-answer badge; since position 0 is the
                // header, this covers the first two answers.
                UITool.showViewOrGone(mBestImage, getAdapterPosition() <= 2);

                // Content longer than 31 characters is cut to its first 31 plus "...", so a
                // 40-character answer shows as 34 characters.
                mContent.setText((answer.content.length() > 31
                        ? answer.content.substring(0, 31) + "..."
                        : answer.content));
                mNickname.setText(answer.nickname);
                setTotalThumb(answer.thumb);
                mComment.setText(String.valueOf(answer.comment));
                setThumbImage(answer.isThumb);

                boolean isExistImage = !TextUtils.isEmpty(answer.imageUrl);
                UITool.showViewOrGone(mImage, isExistImage);
                if (isExistImage) {
                    ImageManager.getInstance().downloadImage(answer.imageUrl, mImage,
                            mImageLoadingListener);
                }

                ImageManager.getInstance().downloadImage(answer.portrait, mUserImage,
                        mImageLoadingListener);
            }
        }

        protected void setThumbImage(int isThumb) {
            // Only state 1 shows the red icon; any other value shows the black one.
            boolean isRedThumb = isThumb == 1;
            mThumbImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                    (isRedThumb ? R.drawable.icon_thumb_red_line : R.drawable.icon_thumb_black_line)));
        }

        @OnClick(R.id.layout_item)
        public void goAnswer() {
            // NO_POSITION means the holder is not tied to a current row, for example during a
            // pending layout change, so there is no answer to open.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // getItem subtracts one for the header, so row position 1 opens mList.get(0).
            Answer answer = getItem(getAdapterPosition());
            if (answer != null) {
                Intent intent = new Intent(mContext, AnswerDetailActivity.class);
                // The detail screen receives the answer id under the key "id".
                intent.putExtra("id", answer.id);
                mContext.startActivity(intent);
            }
        }

        public void setTotalThumb(int thumb) {
            mThumb.setText(String.valueOf(thumb));
        }

        /**
         * The server's reply sets both the icon state and the total, so the holder shows the
         * returned values rather than a local guess. The Answer in the list is updated too, and
         * the views change only while this holder still shows that answer.
         */
        @OnClick(R.id.image_view_thumb)
        public void saveThumb() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Captured as final so the callback updates this same object even if the row is
            // rebound before the reply.
            final Answer answer = getItem(getAdapterPosition());
            if (answer != null) {
                AnswerRepository.getInstance().saveThumb(mContext, answer.id, new ILoadDataListener<AnswerThumb>() {
                    @Override
                    public void callback(AnswerThumb data, int code) {
                        if (data != null) {
                            // The model is updated even when the views are not, so the row shows
                            // the new values when it is next bound.
                            answer.isThumb = data.state;
                            answer.thumb = data.total;
                            // Read again because the position may have changed while the request
                            // was pending.
                            int position = getAdapterPosition();
                            // position > 0 rules out the header and NO_POSITION (-1), the size
                            // check covers a list emptied by clearData, and the identity check
                            // needs the very same object. For example, after a clear and reload,
                            // mList.get(0) is a new Answer and the views stay as they are.
                            if (position > 0 && position - 1 < mList.size()
                                    && mList.get(position - 1) == answer) {
                                setThumbImage(data.state);
                                setTotalThumb(data.total);
                            }
                        }
                    }
                });
            }
        }
    }
}

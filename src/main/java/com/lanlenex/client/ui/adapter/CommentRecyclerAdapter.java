/*
 * Shows an answer and its comments in one list. Adapter position 0 is a header row bound to the
 * answer, and every later position is a comment row taken from the comment list at the index one
 * lower. Comment rows fetch further pages of 20 through AnswerRepository and append them. They
 * also delete a comment through the repository and remove it from the list only when the response
 * reports success. The header row sends thumb requests and writes the returned state and count
 * back into the shared answer. The inner holders read the adapter's list, answer and context
 * directly, and clearData, updateData and deleteData each call notifyDataSetChanged to redraw
 * (updateData only for a non-empty list).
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
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.listener.ImageLoadingListenerBase;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.SweetDialogTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.UltimateRecyclerViewHolderBase;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class CommentRecyclerAdapter extends UltimateViewAdapter<UltimateRecyclerViewHolderBase> {
    /**
     * Used to inflate comment rows, load drawables and start the photo viewer.
     */
    private Context mContext;
    /**
     * One listener instance shared by every image download in both row types.
     */
    private ImageLoadingListener mImageLoadingListener;
    /**
     * Comments in display order. Because the header takes position 0, the comment at index i
     * appears at adapter position i + 1.
     */
    private List<AnswerComment> mList = new ArrayList<>();
    /**
     * Shown in the header. Its id is sent with the thumb and paging requests, and saveThumb
     * updates its fields in place.
     */
    private Answer mAnswer;

    public CommentRecyclerAdapter(Context context, Answer data) {
        mContext = context;
        mImageLoadingListener = new ImageLoadingListenerBase();
        mAnswer = data;
    }

    /**
     * Empties the list and notifies the view of the change.
     */
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps the answer without notifying, so the header shows the new answer only the next time it
     * is bound.
     */
    public void updateAnswer(Answer data) {
        mAnswer = data;
    }

    /**
     * Appends rather than replaces, which lets paging add pages in turn. A null or empty list
     * changes nothing and triggers no redraw.
     */
    public void updateData(List<AnswerComment> list) {
        if (!CollectionTool.isEmpty(list)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to the given comment. The view is notified even when nothing
     * matched.
     */
    public void deleteData(AnswerComment data) {
        mList.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerViewHolderBase newHeaderHolder(View headerView) {
        return new HeaderViewHolder(headerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    /**
     * Every row reports header id 0.
     */
    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerViewHolderBase holder, int position) {
        // Position 0 is always treated as the header, and the cast assumes the holder created for
        // that row is a HeaderViewHolder.
        if (position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (headerViewHolder != null) {
                headerViewHolder.setAnswer(mAnswer);
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder != null) {
                // getItem shifts past the header, so position 3 binds mList.get(2).
                viewHolder.setComment(getItem(position));
            }
        }
    }

    public AnswerComment getItem(int position) {
        // Position 0 maps to index -1, so calling this with 0 or with a position past the last
        // comment throws IndexOutOfBoundsException.
        return mList.get(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class HeaderViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.image_view)
        ImageView mImage;
        @BindView(R.id.text_view_content)
        TextView mContentText;
        @BindView(R.id.image_view_user)
        ImageView mUserImage;
        @BindView(R.id.text_view_nickname)
        TextView mNicknameText;
        @BindView(R.id.text_view_thumb)
        TextView mThumbText;
        @BindView(R.id.text_view_comment)
        TextView mCommentText;
        @BindView(R.id.image_view_thumb)
        ImageView mThumbImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void setAnswer(Answer data) {
            if (data != null) {
                mContentText.setText(data.content);
                mNicknameText.setText(data.nickname);
                setTotalThumb(data.thumb);
                mCommentText.setText(String.valueOf(data.comment));
                setThumbImage(data.isThumb);

                // The URL is kept on the view so that showImage can read it when tapped without
                // going back to the answer.
                mImage.setTag(data.imageUrl);
                ImageManager.getInstance().downloadImage(data.imageUrl, mImage, mImageLoadingListener);
                ImageManager.getInstance().downloadImage(data.portrait, mUserImage, mImageLoadingListener);

                // Hides the picture when the URL is null or empty, so a tap on it can only happen
                // when a URL was set.
                UITool.showViewOrGone(mImage, !TextUtils.isEmpty(data.imageUrl));
            }
        }

        @OnClick(R.id.image_view)
        public void showImage() {
            String url = (String) mImage.getTag();
            // A missing or empty tag means there is nothing to show, so the tap is ignored.
            if (!TextUtils.isEmpty(url)) {
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(url);

                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // The viewer receives a one-element list under the extra key "data".
                intent.putStringArrayListExtra("data", urlList);
                mContext.startActivity(intent);
            }
        }

        protected void setThumbImage(int isThumb) {
            // Only the value 1 counts as thumbed; 0 or any other value shows the black outline.
            boolean isGood = isThumb == 1;
            mThumbImage.setImageDrawable(ContextCompat.getDrawable(mContext,
                    isGood ? R.drawable.icon_thumb_red_line : R.drawable.icon_thumb_black_line));
        }

        public void setTotalThumb(int total) {
            mThumbText.setText(String.valueOf(total));
        }

        @OnClick(R.id.image_view_thumb)
        public void saveThumb() {
            AnswerRepository repository = AnswerRepository.getInstance();
            // On a non-null reply, the answer model and both views are updated together, so a
            // later setAnswer from a rebind shows the same state. A null reply leaves everything
            // as it was.
            repository.saveThumb(mContext, mAnswer.id, new ILoadDataListener<AnswerThumb>() {
                @Override
                public void callback(AnswerThumb data, int reqState) {
                    if (data != null) {
                        mAnswer.isThumb = data.state;
                        mAnswer.thumb = data.total;
                        setThumbImage(data.state);
                        setTotalThumb(data.total);
                    }
                }
            });
        }
    }

    public class ViewHolder extends UltimateRecyclerViewHolderBase {
        @BindView(R.id.text_view_content)
        TextView mContentText;
        @BindView(R.id.image_view_user)
        ImageView mUserImage;
        @BindView(R.id.text_view_nickname)
        TextView mNicknameText;
        @BindView(R.id.text_view_time)
        TextView mTimeText;
        @BindView(R.id.text_view_reply)
        TextView mReplyText;
        @BindView(R.id.text_view_more)
        TextView mMoreReplyText;
        @BindView(R.id.text_view_delete)
        TextView mDeleteText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setComment(AnswerComment data) {
            if (data != null) {
                mContentText.setText(data.content);
                mNicknameText.setText(data.nickname);
                mTimeText.setText(UITool.getDateTimeString(data.updateTime));
                // The delete link is visible only when canDelete is exactly 1.
                UITool.showViewOrGone(mDeleteText, data.canDelete == 1);
                setMoreComment();

                ImageManager.getInstance().downloadImage(data.portrait, mUserImage, mImageLoadingListener);
            }
        }

        @OnClick(R.id.text_view_delete)
        public void deleteComment() {
            // NO_POSITION means the row is not currently mapped to an adapter position, so there
            // is no comment to look up.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The comment is captured before the request, so the callback removes this object by
            // equality even if positions have shifted while waiting.
            final AnswerComment comment = getItem(getAdapterPosition());
            if (comment != null) {
                AnswerRepository.getInstance().deleteComment(comment.id, new ILoadDataListener<ResponseBase>() {
                    @Override
                    public void callback(ResponseBase data, int reqState) {
                        // A null response or a false status counts as failure; the comment then
                        // stays in the list and an error dialog is shown.
                        if (data != null && data.status) {
                            deleteData(comment);
                            SweetDialogTool.showSuccessDialog(mContext, R.string.delete_success);
                        } else {
                            SweetDialogTool.showErrorDialog(mContext, R.string.delete_failed);
                        }
                    }
                });
            }
        }

        @OnClick(R.id.text_view_more)
        public void getMoreComment() {
            // Pages hold 20 comments and are numbered from 1: with 40 loaded, 40 / 20 = 2, so page
            // 3 is requested. A partly filled last page counts as a whole one, so it is not requested
            // again.
            int page = (int) Math.ceil(mList.size() / 20.0) + 1;
            AnswerRepository repository = AnswerRepository.getInstance();

            repository.getComment(mAnswer.id, page, new ILoadListDataListener<AnswerComment>() {
                @Override
                public void callback(List<AnswerComment> list, int reqState) {
                    // An empty or null page means no more comments, so the link on this row is
                    // hidden.
                    if (CollectionTool.isEmpty(list)) {
                        showMoreComment(false);
                    } else {
                        // The new page is appended, which also redraws the list, and then this
                        // row's link visibility is re-checked.
                        updateData(list);
                        setMoreComment();
                    }
                }
            });
        }

        @OnClick(R.id.text_view_more)
        public void setMoreComment() {
            // The link shows only with at least 20 comments and only on rows where position - 1 is
            // a multiple of 20. For example, with 25 comments, position 1 (0 % 20) and position 21
            // (20 % 20) show it, while position 5 (4 % 20) does not. A NO_POSITION row gives -2 %
            // 20 = -2, so it stays hidden.
            boolean show = mList.size() >= 20 && (getAdapterPosition() - 1) % 20 == 0;
            showMoreComment(show);
        }

        private void showMoreComment(boolean show) {
            UITool.showViewOrGone(mMoreReplyText, show);
        }
    }
}

/*
 * Serves the picture-share detail screen by turning each request into a repository call and
 * reporting the outcome to the view from the listener callback. It keeps no state beyond the view
 * reference. Callbacks reach the view whenever the repository answers, so the view must still be
 * able to handle them at that point. Null results are handled differently per request: some are
 * skipped, some become a fail toast and some are turned into false.
 */
package com.lanlenex.client.ui.module.share.pictures.detail;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class DetailPresenter extends PresenterBase
        implements DetailContract.IPresenter {

    private DetailContract.IView mView;

    /**
     * Registers itself with the view at once, so the view's presenter is set as soon as this
     * object is built.
     */
    public DetailPresenter(DetailContract.IView iView) {
        mView = iView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadQuestionDetail(long id) {
        // The result goes to setData without a null check, and the returned code is not inspected.
        QuestionRepository.getInstance().getQuestionComposite(id, 0, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite result, int code) {
                mView.setData(result);
            }
        });
    }

    /**
     * 追蹤此圖文分享
     */
    @Override
    public void followQuestion(long questionID) {
        CollectRepository.getInstance()
                .update(mView.getViewContext(), CollectTypeDef.SHARE_PICTURES, questionID, new ILoadDataListener<Collect>() {
                    @Override
                    public void callback(Collect result, int code) {

                        // A null result leaves the collect state on screen unchanged, with no
                        // message.
                        if (result == null)
                            return;

                        mView.updateCollect(result);
                    }
                });
    }

    @Override
    public void updataThumb(long questionID) {
        // When checkGoLogin returns true, no thumb request is sent.
        if (checkGoLogin(mView))
            return;

        QuestionRepository.getInstance().saveSharePicturesThumb(questionID, new ILoadDataListener<QuestionThumb>() {
            @Override
            public void callback(QuestionThumb result, int code) {
                // Null means the thumb was not saved. The user sees the fail string and the view's
                // thumb state is left as it was.
                if (result == null) {
                    mView.toast(R.string.fail);
                } else {
                    mView.updataThumb(result);
                }
            }
        });
    }

    @Override
    public void updataDetailThumb(long answerID, int position) {
        AnswerRepository.getInstance().saveThumb(mView.getViewContext(), answerID, new ILoadDataListener<AnswerThumb>() {
            @Override
            public void callback(AnswerThumb result, int code) {
                if (result == null) {
                    mView.toast(R.string.fail);
                } else {
                    // position is captured from the call, so the view can update the matching
                    // answer row when the reply arrives.
                    mView.updataDetailThumb(result, position);
                }
            }
        });
    }

    @Override
    public void saveDetailComment(long answerID, String content) {
        AnswerRepository.getInstance().saveComment(mView.getViewContext(), answerID, content, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int code) {
                mView.updataDetailResult(Boolean.TRUE.equals(result));
            }
        });
    }

    @Override
    public void deleteSharePicturesReply(long questionID, int position) {
        AnswerRepository.getInstance().deleteSharePicturesReply(questionID, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int code) {

                // A null result is reported as a failed delete, so the view always gets a boolean
                // along with the original position.
                if (result == null) {
                    mView.setDeleteReplyResult(false, position);
                } else {
                    mView.setDeleteReplyResult(result, position);
                }

            }
        });
    }

    @Override
    public void updateSharePicturesCommentReply(long commentID, String comment) {
        AnswerRepository.getInstance().updateSharePicturesCommentReply(commentID, comment, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int code) {

                // Shares updataDetailResult with saveDetailComment and
                // deleteSharePicturesCommentReply, so the view sees a single success flag for all
                // three.
                mView.updataDetailResult(Boolean.TRUE.equals(result));

            }
        });
    }

    @Override
    public void deleteSharePicturesCommentReply(long commentID) {
        AnswerRepository.getInstance().deleteSharePicturesCommentReply(commentID, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int code) {

                mView.updataDetailResult(Boolean.TRUE.equals(result));

            }
        });
    }

    @Override
    public void deleteSharePicturesSelf(long id) {
        QuestionRepository.getInstance().deleteSharePicturesSelf(id, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean result, int code) {

                // Null is mapped to false, the same way as for reply deletion.
                if (result == null) {
                    mView.setDeleteResult(false);
                } else {
                    mView.setDeleteResult(result);
                }

            }
        });
    }

}

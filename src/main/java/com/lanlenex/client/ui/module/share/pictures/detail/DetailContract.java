/*
 * Pairs the picture-share detail view with its presenter. IPresenter lists the requests the screen
 * can make about one share: loading it, collecting it, thumbing up, commenting, editing and
 * deleting. IView lists the callbacks the presenter uses to hand results back. Each request is
 * answered later through one IView method, not through a return value. Methods that take a
 * position send it back unchanged, so the view knows which list row a result belongs to.
 */
package com.lanlenex.client.ui.module.share.pictures.detail;

import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface DetailContract {
    interface IView extends IViewBase<IPresenter> {

        /**
         * Takes a string resource id, not the text itself.
         */
        void toast(int mess);
        void setData(QuestionComposite contactRecyclerModel);
        void updateCollect(Collect collect);
        void updataThumb(QuestionThumb questionThumb);
        void updataDetailThumb(AnswerThumb thumb, int position);
        void updataDetailResult(boolean resultBool);
        void setDeleteResult(boolean result);
        void setDeleteReplyResult(boolean result, int position);
    }

    interface IPresenter extends IPresenterBase {
        void loadQuestionDetail(long id);
        void followQuestion(long questionID);
        void updataThumb(long questionID);
        void updataDetailThumb(long answerID, int position);
        void saveDetailComment(long answerID, String content);
        void deleteSharePicturesReply(long questionID, int position);
        void updateSharePicturesCommentReply(long commentID, String comment);
        void deleteSharePicturesCommentReply(long commentID);
        void deleteSharePicturesSelf(long id);
    }
}

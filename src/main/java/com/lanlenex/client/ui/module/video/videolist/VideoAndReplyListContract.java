/*
 * Pairs the reply-list screen with its presenter. The presenter fetches, likes and deletes
 * replies, and reports back through the view's setData, updataDetailThumb, setDeleteReplyResult
 * and toast.
 */
package com.lanlenex.client.ui.module.video.videolist;

import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface VideoAndReplyListContract {

    interface IView extends IViewBase<IPresenter> {

        // 設定畫面
        void setData(List<Answer> data);

        // 取得按讚result結果
        void updataDetailThumb(AnswerThumb thumb, int position);

        // 設定刪除留言結果
        void setDeleteReplyResult(boolean result, int position);

        // 顯示Toast訊息
        void toast(int message);
    }


    /**
     * Each position argument is carried through to the matching view callback so the right row
     * gets updated.
     */
    interface IPresenter extends IPresenterBase {

        // 取得影片留言
        void loadReply(long id);

        // 更新留言按讚
        void updateThumb(long answerID, int position);

        // 刪除留言
        void deleteVideoReply(long answerId, int position);

    }


}

/*
 * Presenter for the video reply list that forwards each request to the AnswerRepository singleton
 * and turns its asynchronous callbacks into view updates. It holds only the view reference. The
 * status code passed to each callback is never read, and a null payload is treated as a failure.
 */
package com.lanlenex.client.ui.module.video.videolist;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerThumb;
import com.lanlenex.client.repository.AnswerRepository;

import java.util.List;

public class VideoAndReplyListPresenter implements VideoAndReplyListContract.IPresenter {

    private VideoAndReplyListContract.IView iView;

    public VideoAndReplyListPresenter(VideoAndReplyListContract.IView iView) {
        this.iView = iView;
    }


    @Override
    public void start() {
        // nothing
    }

    // 取得影片留言list
    @Override
    public void loadReply(long id) {
        AnswerRepository.getInstance()
                .loadVideoReply(id, new ILoadListDataListener<Answer>() {
                    @Override
                    public void callback(List<Answer> data, int code) {
                        // A null list leaves the current replies on screen and shows no message.
                        if (data == null) {

                            return;
                        }
                        iView.setData(data);
                    }
                });
    }

    // 更新按讚數
    @Override
    public void updateThumb(long answerID, final int position) {
        AnswerRepository.getInstance()
                .saveThumb(iView.getViewContext(), answerID, new ILoadDataListener<AnswerThumb>() {


                    @Override
                    public void callback(AnswerThumb data, int code) {
                        // Null means the like could not be saved, so a failure toast is shown;
                        // otherwise the view copies in the new state and total.
                        if (data == null) {
                            iView.toast(R.string.fail);
                        }else {
                        iView.updataDetailThumb(data, position);
                        }
                    }
                });
    }

    // 刪除影片留言
    @Override
    public void deleteVideoReply(long answerId, final int position) {

        AnswerRepository.getInstance()
                .deleteSharePicturesReply(answerId, new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean data, int code) {
                        // Null becomes false, so the view shows a failure toast, and it closes its
                        // loading dialog in either case. A non-null value is passed through
                        // unchanged.
                        if (data == null) {
                            iView.setDeleteReplyResult(false, position);
                        }
                        else{
                            iView.setDeleteReplyResult(data, position);
                        }
                    }
                });
    }


}

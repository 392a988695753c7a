/*
 * Declares the answer detail contract: the view shows the composite answer, the comment pages, the
 * refresh state and the save result, and the presenter loads and saves them.
 */
package com.lanlenex.client.ui.module.answer.detail;

import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IAnswerDetailContract {

    /**
     * Implemented by the activity, which the presenter calls back after each repository request.
     */
    interface IView extends IViewBase<IPresenter>{
        // 设置数据
        void setData(QuestionComposite data);
        // 设置评论列表
        void updateComment(List<AnswerComment> data);
        // 设置刷新状态
        void setRefreshing(boolean state);
        // 显示保存结果
        void showSaveResult(boolean success, int errorCode);
    }

    /**
     * Page numbers passed to loadComment are 1-based, as computed by the activity from the item
     * count.
     */
    interface IPresenter extends IPresenterBase{
        // 刷新数据
        void refresh(long id);
        // 保存评论
        void saveComment(String content);
        // 保存回复
        void saveReply();
        // 加载评论
        void loadComment(long id, int page);
    }

}

/*
 * Pairs the question-posting view with its presenter: the view submits text and an image, and the
 * presenter reports back the publish result together with its response code.
 */
package com.lanlenex.client.ui.module.question.write;

import android.graphics.Bitmap;

import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IWriteQuestionContract {

    interface IView extends IViewBase<IPresenter> {

        /**
         * 显示发布结果
         *
         * @param compositeData 发布数据
         * @param code 响应码
         */
        void showSaveResult(LotteryCompositeData compositeData, int code);
    }

    interface IPresenter extends IPresenterBase {

        /**
         * 保存提问
         */
        void saveQuestion(String content, Bitmap bitmap);
    }
}

/*
 * Pairs the article detail screen with its presenter. The View receives the loaded article, toast
 * requests, the save-success signal and the login redirect, while the Presenter offers loading by
 * id and saving a comment. The View gets its presenter through the setPresenter it inherits from
 * IViewBase.
 */
package com.lanlenex.client.ui.module.index.discover;

import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * P与V接口.
 */
public interface DetailContract {

	interface View extends IViewBase<Presenter> {

		/**
		 * 显示文章内容
		 * @param data 文章内容
		 */
		void setData(Discover data);

		/**
		 * 根据 STRING.xml id 显示文字.
		 * @param id
		 */
		void toastById(int id);

		/**
		 * 根据 returnCode 和自定义 msg 显示文字.
		 * @param returnCode 全局返回码
		 * @param msg 提示文字
		 */
		void toastByCode(int returnCode, String msg);

		/**
		 * 显示提交成功.
		 */
		void saveSuccess();

		/**
		 * 需要登录，则立即跳转
		 */
		void goLogin();
	}

	interface Presenter extends IPresenterBase {

		/**
		 * 根据id获得数据.
		 * @param id
		 */
		void loadData(long id);

		/**
		 * 保存回复
		 * @param requestObjectId 评论：问题id
		 * @param requestType 请求类型
		 * @param comment 评论内容.
		 */
		void saveComment(long requestObjectId, int requestType, String comment);
	}
}

/*
 * View side of a presenter and view pair, typed by its presenter T. The dialog, loading and
 * context methods match public methods of FragmentBase, so a FragmentBase subclass gets all of
 * them except setPresenter.
 */
package com.lanlenex.client.ui.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

public interface IViewBase<T>
{
    /**設置Presenter*/
    void setPresenter(T presenter);

    void showLoadingDialog();

    void closeLoadingDialog();

    /**顯示對話框 by 錯誤碼*/
    void showMessageByCode(int code);

    /**顯示對話框(ResourceId)*/
    void showMessage(@StringRes int stringId);
    void showMessage(@StringRes int stringId, boolean cancelable, DialogInterface.OnClickListener cancelListener);

    /**顯示對話框(Text)*/
    void showMessage(String title, String msgContentId);

    /**取得{@link Activity}的{@link Context}*/
    Context getViewContext();
}

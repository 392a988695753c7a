/*
 * Declares the paired presenter and view interfaces for the member information screen, adding
 * nothing to the base contracts.
 */
package com.lanlenex.client.ui.module.mine.member.information;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * contract of member information fragment
 */
public interface InformationContract {
    interface Presenter extends IPresenterBase {
    }

    interface View extends IViewBase<Presenter> {
    }
}

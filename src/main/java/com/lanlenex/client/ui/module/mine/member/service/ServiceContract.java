/*
 * Declares empty view and presenter contracts that add nothing beyond the base view and presenter
 * types.
 */
package com.lanlenex.client.ui.module.mine.member.service;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public class ServiceContract {

    interface View extends IViewBase<Presenter> {



    }

    interface Presenter extends IPresenterBase {

    }
}

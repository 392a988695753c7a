/*
 * Pull-to-next page model that binds its ButterKnife-annotated fields to the page's content view
 * as soon as that view is bound, so subclasses can use the fields from then on.
 */
package com.lanlenex.client.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.mingle.pulltonextlayout.model.PullToNextModel;

public abstract class InjectPullNextModelBase extends PullToNextModel {

    @Override
    public void onBindView(View contentView) {
        ButterKnife.bind(this, contentView);
    }
}

/*
 * Activity base whose initView binds this activity's annotated views and click handlers through
 * ButterKnife, so the content view must already be set when it runs.
 */
package com.lanlenex.client.ui.base;

import butterknife.ButterKnife;

public abstract class InjectActivityBase extends ActivityBase {
    
    /**
     * Before Override, Please call super !
     */
    protected void initView() {
        bind();
    }

    public  void bind(){ ButterKnife.bind(this); }
}

/*
 * Base activity whose content is a LoadingPager: subclasses must assign loadingPager before this
 * onCreate runs, since it starts a load at once and on every tap of the pager.
 */
package com.telmevel.e_carry.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class LoadingBaseActivity extends Activity {
    public LoadingPager loadingPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingPager.show();
            }
        });
        loadingPager.show();

        setContentView(loadingPager);
    }
}

/*
 * Gives subclass activities a loading page: onCreate shows loadingPager, makes a tap on it show it
 * again, and sets it as the whole content view.
 */
package com.telmevel.e_carry.base;

import android.os.Bundle;
import android.view.View;


public abstract  class BaseActivity extends UmengBaseActivity {

	public LoadingPager loadingPager;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingPager.setOnClickListener(new View.OnClickListener()  {
			public void onClick(View v) {
				loadingPager.show();
			}
		});
		loadingPager.show();
		setContentView(loadingPager);
	}

}

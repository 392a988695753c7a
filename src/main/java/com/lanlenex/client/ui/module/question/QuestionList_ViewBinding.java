/*
 * Assigns QuestionList's tab layout and view pager from the given source view, failing with the
 * field name when either id is missing. unbind nulls both fields and the target, and throws if it
 * is called a second time.
 */
package com.lanlenex.client.ui.module.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class QuestionList_ViewBinding implements Unbinder {
  private QuestionList target;

  @UiThread
  public QuestionList_ViewBinding(QuestionList target, View source) {
    this.target = target;

    // The source must contain both ids, because QuestionList.init uses these fields to add the
    // tabs and the page listener.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_question_list, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_question_list, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

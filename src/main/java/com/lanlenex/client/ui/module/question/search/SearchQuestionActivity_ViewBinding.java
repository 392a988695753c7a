/*
 * Connects SearchQuestionActivity to its layout: it looks up three views by id into the activity's
 * fields and routes taps on the search label to search(). unbind reverses this and may run only
 * once.
 */
package com.lanlenex.client.ui.module.question.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;

  private View viewSearch;

  @UiThread
  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target) {
    // Uses the window's decor view as the root in which views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestionActivity_ViewBinding(final SearchQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'mSearchEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'search'");
    viewSearch = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a burst of taps
    // starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestionActivity target = this.target;
    // A second unbind throws; clearing target first marks the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mSearchEdit = null;
    target.mRecycler = null;

    // Removing the listener stops the view from keeping the activity reachable.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

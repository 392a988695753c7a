/*
 * Wraps the tw_paying_credit layout, a LinearLayout root that holds a top bar and a WebView.
 * inflate hands the new tree to bind. bind finds the top bar view, wraps it in a
 * CommonTopBarBinding and then finds the WebView. Callers therefore reach the top bar's children
 * through commonTopBar rather than through a raw View.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * A view binding for the tw_paying_credit layout.
 */
public final class TwPayingCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final WebView twPayingWebview;

  private TwPayingCreditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull WebView twPayingWebview) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.twPayingWebview = twPayingWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwPayingCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwPayingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tw_paying_credit, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwPayingCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The top bar is bound before the web view is looked up, so a failure in that nested bind
      // surfaces first. The field keeps the nested binding, not the view found above.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.tw_paying_webview;
      WebView twPayingWebview = ViewBindings.findChildViewById(rootView, id);
      if (twPayingWebview == null) {
        break missingId;
      }

      return new TwPayingCreditBinding((LinearLayout) rootView, binding_commonTopBar,
          twPayingWebview);
    }
    // This is reached only by a break. id then holds whichever lookup returned null,
    // common_top_bar or tw_paying_webview, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

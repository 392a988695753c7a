/*
 * Binds the product evaluation layout, whose LinearLayout root is itself evaluationArea and holds
 * a count TextView, a second LinearLayout and a RecyclerView. inflate builds the layout and passes
 * its root to bind. bind looks up the three children in order and either returns a complete
 * instance or throws, naming the first absent id.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentProductEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout evaluationArea;

  @NonNull
  public final TextView evaluationCount;

  @NonNull
  public final LinearLayout evaluationMore;

  @NonNull
  public final RecyclerView recyclerViewEvaluation;

  private FragmentProductEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout evaluationArea, @NonNull TextView evaluationCount,
      @NonNull LinearLayout evaluationMore, @NonNull RecyclerView recyclerViewEvaluation) {
    this.rootView = rootView;
    this.evaluationArea = evaluationArea;
    this.evaluationCount = evaluationCount;
    this.evaluationMore = evaluationMore;
    this.recyclerViewEvaluation = recyclerViewEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout parameters, then added by hand so
    // that the returned View is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_product_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEvaluationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing view's id can be reported.
    int id;
    missingId: {
      // The root is used directly as evaluationArea instead of being searched for, so this step
      // cannot fail and leaves id unset until the next lookup.
      LinearLayout evaluationArea = (LinearLayout) rootView;

      id = R.id.evaluation_count;
      TextView evaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCount == null) {
        break missingId;
      }

      id = R.id.evaluation_more;
      LinearLayout evaluationMore = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_evaluation;
      // Looked up last. If both this view and evaluation_more were missing, only evaluation_more
      // would be reported, because the block stops at the first failure.
      RecyclerView recyclerViewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvaluation == null) {
        break missingId;
      }

      return new FragmentProductEvaluationBinding((LinearLayout) rootView, evaluationArea,
          evaluationCount, evaluationMore, recyclerViewEvaluation);
    }
    // Reached only through a break, and every break comes after id has been assigned, so
    // getResourceName always receives the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

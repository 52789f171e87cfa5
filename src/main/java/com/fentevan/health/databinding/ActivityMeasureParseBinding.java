/*
 * Typed handle on the activity_measure_parse layout that keeps only the root. inflate builds the
 * tree and passes its root to bind. bind still looks up six children and throws, naming the first
 * missing one, so each of them is required by the layout even though the binding exposes none of
 * them.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.RecordDetailsProgress;
import com.project.baseres.widget.BoldTextView;

public final class ActivityMeasureParseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMeasureParseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens below, and
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_measure_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureParseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Only presence matters for these lookups, and the found views are dropped when the block
      // ends. Even so, a missing one, say tv_result_more, still makes bind throw with that ID.
      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_parse_title;
      BoldTextView tvParseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParseTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_more;
      AppCompatTextView tvResultMore = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMore == null) {
        break missingId;
      }

      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityMeasureParseBinding((ConstraintLayout) rootView);
    }
    // id holds the ID of the lookup that broke out, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

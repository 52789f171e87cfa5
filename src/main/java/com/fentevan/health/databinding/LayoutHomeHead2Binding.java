/*
 * Binds the second home header layout, a ConstraintLayout root holding a function-button view, a
 * measure-record view and a quiz view. inflate creates the tree from R.layout.layout_home_head2
 * and calls bind. bind requires all three children but keeps only the quiz view in a field.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.activity.quiz.view.HealthQuizHomeView;
import com.fentevan.health.ui.widget.HomeFunButton;
import com.fentevan.health.ui.widget.HomeMeasureRecord;

public final class LayoutHomeHead2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HealthQuizHomeView viewSleepQuiz;

  public LayoutHomeHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull HealthQuizHomeView viewSleepQuiz) {
    this.rootView = rootView;
    this.viewSleepQuiz = viewSleepQuiz;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHead2Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.view_fun_button;
      // HomeFunButton and HomeMeasureRecord are looked up only so that bind fails when either is
      // absent; neither is passed to the constructor.
      HomeFunButton viewFunButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFunButton == null) {
        break missingId;
      }

      id = R.id.view_measure_record;
      HomeMeasureRecord viewMeasureRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureRecord == null) {
        break missingId;
      }

      id = R.id.view_sleep_quiz;
      HealthQuizHomeView viewSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepQuiz == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. When all three children are present, this
      // returns a holder that exposes only rootView and viewSleepQuiz.
      return new LayoutHomeHead2Binding((ConstraintLayout) rootView, viewSleepQuiz);
    }
    // Reached only through a break, with id naming the first of the three lookups that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

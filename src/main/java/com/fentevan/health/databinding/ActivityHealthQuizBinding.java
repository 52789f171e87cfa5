/*
 * Binds the activity_health_quiz layout, whose FrameLayout root holds an included empty-state
 * layout and a HealthQuizView. bind wraps the include in its own binding object and returns both
 * as fields, or throws naming the first ID it cannot find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.activity.quiz.view.HealthQuizView;

public final class ActivityHealthQuizBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Binding for the included layout with ID empty, not a View; its root and inner views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutCommonNoContent2Binding empty;

  @NonNull
  public final HealthQuizView viewSleepQuiz;

  public ActivityHealthQuizBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonNoContent2Binding empty, @NonNull HealthQuizView viewSleepQuiz) {
    this.rootView = rootView;
    this.empty = empty;
    this.viewSleepQuiz = viewSleepQuiz;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_health_quiz, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // empty is checked first, so if both children are missing the message names empty.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The include is wrapped before viewSleepQuiz is looked up.
      LayoutCommonNoContent2Binding binding_empty = LayoutCommonNoContent2Binding.bind(empty);

      id = R.id.viewSleepQuiz;
      HealthQuizView viewSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepQuiz == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, not a ConstraintLayout as in the other layouts, or
      // the cast throws ClassCastException.
      return new ActivityHealthQuizBinding((FrameLayout) rootView, binding_empty, viewSleepQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

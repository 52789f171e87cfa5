/*
 * Binds the fragment_health_quizing layout, whose ConstraintLayout root holds a question text, a
 * count text, a RecyclerView of options, a previous container and a submit container with its
 * label. bind finds the six children by id in a fixed order and passes them to the constructor.
 * Both inflate overloads go through bind, so no binding is returned while a view is missing.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class FragmentHealthQuizingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * submitLayout and submitText are found by separate ids, so renaming either id in the layout
   * means changing its lookup in bind as well.
   */
  @NonNull
  public final FrameLayout submitLayout;

  @NonNull
  public final LinearLayoutCompat previousLayout;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final AppCompatTextView submitText;

  public FragmentHealthQuizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout submitLayout, @NonNull LinearLayoutCompat previousLayout,
      @NonNull RecyclerView optionList, @NonNull TextView countText,
      @NonNull TextView questionText, @NonNull AppCompatTextView submitText) {
    this.rootView = rootView;
    this.submitLayout = submitLayout;
    this.previousLayout = previousLayout;
    this.optionList = optionList;
    this.countText = countText;
    this.questionText = questionText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthQuizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_quizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthQuizingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order flySubmit, llyPrevious, rvOption, tvCount, tvQuestion, tvSubmit.
      // If the first two are present and rvOption is absent, the message names rvOption.
      id = R.id.flySubmit;
      FrameLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.llyPrevious;
      LinearLayoutCompat previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // The view with this id must be an AppCompatTextView or a subclass of it. Otherwise the
      // assignment from the generic lookup throws ClassCastException instead of the missing-id
      // error.
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHealthQuizingBinding((ConstraintLayout) rootView, submitLayout,
          previousLayout, optionList, countText, questionText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

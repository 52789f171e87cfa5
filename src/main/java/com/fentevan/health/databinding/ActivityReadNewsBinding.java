/*
 * Inflates or binds the read news layout and exposes its list, its empty-state group and a text
 * view. bind checks four ids in alphabetical order and stops at the first absent one with a
 * NullPointerException that names it. iv_empty must be present even though the binding does not
 * keep it.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityReadNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so toggling this
   * field shows or hides the empty state as one unit.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvView;

  public ActivityReadNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvView) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recyclerView = recyclerView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is manual. attachToParent true
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if group_empty is present and iv_empty is absent, id ends as R.id.iv_empty and recycler_view
    // is never checked.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      // Checked for presence only; this view is not passed to the constructor.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      // BoldTextView comes from a shared widget package. A different class under tv_view throws
      // ClassCastException at this assignment.
      BoldTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityReadNewsBinding((ConstraintLayout) rootView, groupEmpty, recyclerView,
          tvView);
    }
    // The name is in package:type/entry form, so the example above gives a message ending in
    // id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

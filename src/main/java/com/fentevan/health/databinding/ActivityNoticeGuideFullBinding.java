/*
 * Inflates or binds the full-screen notice guide layout and exposes its root and four child views
 * as typed fields. Both inflate overloads end in bind. bind looks up twelve child ids in a fixed
 * order and stops at the first one that is absent, naming it in a NullPointerException. The eight
 * looked-up views that are not kept as fields are still required, so removing any of their ids
 * from the layout makes bind throw.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuideFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSet1;

  @NonNull
  public final ConstraintLayout flSet2;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final AppCompatImageView tvSkip;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one was
   * found before this runs.
   */
  public ActivityNoticeGuideFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSet1, @NonNull ConstraintLayout flSet2, @NonNull BoldTextView tvNext,
      @NonNull AppCompatImageView tvSkip) {
    this.rootView = rootView;
    this.flSet1 = flSet1;
    this.flSet2 = flSet2;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGuideFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGuideFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is done separately below. Calling with attachToParent true and a null parent
    // therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notice_guide_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGuideFullBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if cl_head is found but fl_set_1 is absent, the block exits with id equal to
    // R.id.fl_set_1 and no later ids are checked.
    missingId: {
      id = R.id.cl_head;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_set_1;
      FrameLayout flSet1 = ViewBindings.findChildViewById(rootView, id);
      if (flSet1 == null) {
        break missingId;
      }

      id = R.id.fl_set_2;
      ConstraintLayout flSet2 = ViewBindings.findChildViewById(rootView, id);
      if (flSet2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      AppCompatTextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      BoldTextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      BoldTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      BoldTextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatImageView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after every child lookup has passed.
      return new ActivityNoticeGuideFullBinding((ConstraintLayout) rootView, flSet1, flSet2, tvNext,
          tvSkip);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/fl_set_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lock report layout, checking ten child IDs and keeping seven as fields beside the
 * ConstraintLayout root: the content container, the empty-state Group, the icon, cancel and open
 * buttons, the title and the chart image. The empty background, empty icon and description views
 * must exist but are not exposed. Callers can inflate through either overload or bind an existing
 * root. Both paths produce a binding only when every required child is present, and otherwise
 * throw a NullPointerException naming the first missing ID.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityLockReportBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing this field's
   * visibility shows or hides those views together.
   */
  @NonNull public final Group emptyGroup;

  /**
   * Holds the iv_icon view, not iv_empty_icon, which bind checks but discards.
   */
  @NonNull public final AppCompatImageView icon;

  @NonNull public final BoldTextView cancel;

  @NonNull public final BoldTextView open;

  @NonNull public final BoldTextView title;

  /**
   * Holds the view_chart image.
   */
  @NonNull public final AppCompatImageView chart;

  public ActivityLockReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Group emptyGroup, @NonNull AppCompatImageView icon,
      @NonNull BoldTextView cancel, @NonNull BoldTextView open, @NonNull BoldTextView title,
      @NonNull AppCompatImageView chart) {
    this.rootView = rootView;
    this.content = content;
    this.emptyGroup = emptyGroup;
    this.icon = icon;
    this.cancel = cancel;
    this.open = open;
    this.title = title;
    this.chart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, goes to bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockReportBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A failed lookup breaks to the throw with id left at the ID just tried. If every view through
    // iv_icon is found but tv_cancel is absent, the message names tv_cancel and the remaining four
    // IDs are never checked.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      // The empty background and empty icon views are required for binding, but no field keeps
      // them.
      id = R.id.iv_empty_bg;
      ShapeableImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_desc is checked the same way and is likewise dropped after the check.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      AppCompatImageView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order; the root cast needs
      // the layout root to be a ConstraintLayout.
      return new ActivityLockReportBinding((ConstraintLayout) rootView, clContent, groupEmpty,
          ivIcon, tvCancel, tvOpen, tvTitle, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the notice edit layout. It keeps the ConstraintLayout root, the take
 * container, two add backgrounds and two RecyclerViews. bind checks seventeen ids in the order
 * written and throws on the first one it cannot find, so every one of them is required even though
 * most are not stored. inflate builds the tree, optionally attaches it, then delegates to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityNoticeEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTake;

  @NonNull
  public final AppCompatImageView ivAddBg;

  @NonNull
  public final AppCompatImageView ivTakeAddBg;

  /**
   * The list and the take list are separate RecyclerViews; each one needs its own adapter and
   * layout manager from the caller.
   */
  @NonNull
  public final RecyclerView viewListMeasure;

  @NonNull
  public final RecyclerView viewListTake;

  public ActivityNoticeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTake, @NonNull AppCompatImageView ivAddBg,
      @NonNull AppCompatImageView ivTakeAddBg, @NonNull RecyclerView viewListMeasure,
      @NonNull RecyclerView viewListTake) {
    this.rootView = rootView;
    this.clTake = clTake;
    this.ivAddBg = ivAddBg;
    this.ivTakeAddBg = ivTakeAddBg;
    this.viewListMeasure = viewListMeasure;
    this.viewListTake = viewListTake;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the root's layout params; attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the id that failed, which the code after this block turns into a
    // resource name.
    missingId: {
      id = R.id.cl_take;
      ConstraintLayout clTake = ViewBindings.findChildViewById(rootView, id);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.iv_add_bg;
      AppCompatImageView ivAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBg == null) {
        break missingId;
      }

      // From here on, several views are looked up only to confirm they exist; they are not passed
      // to the constructor, but a missing one still aborts bind.
      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      // iv_measure_Add and tv_measure_add below are distinct ids because resource names are
      // case-sensitive, so both must be present in the layout.
      id = R.id.iv_measure_Add;
      AppCompatImageView ivMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureAdd == null) {
        break missingId;
      }

      id = R.id.iv_measure_bg;
      AppCompatImageView ivMeasureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureBg == null) {
        break missingId;
      }

      id = R.id.iv_measure_space;
      AppCompatImageView ivMeasureSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureSpace == null) {
        break missingId;
      }

      id = R.id.iv_take_Add;
      AppCompatImageView ivTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAdd == null) {
        break missingId;
      }

      id = R.id.iv_take_add_bg;
      AppCompatImageView ivTakeAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAddBg == null) {
        break missingId;
      }

      id = R.id.iv_take_bg;
      AppCompatImageView ivTakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBg == null) {
        break missingId;
      }

      id = R.id.iv_take_line;
      ImageView ivTakeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeLine == null) {
        break missingId;
      }

      id = R.id.iv_take_space;
      AppCompatImageView ivTakeSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeSpace == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      AppCompatTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_add;
      AppCompatTextView tvMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAdd == null) {
        break missingId;
      }

      id = R.id.tv_take;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_take_add;
      AppCompatTextView tvTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAdd == null) {
        break missingId;
      }

      // The two list ids are checked last, so if an earlier id is missing, a missing list is never
      // reported.
      id = R.id.view_list_measure;
      RecyclerView viewListMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewListMeasure == null) {
        break missingId;
      }

      id = R.id.view_list_take;
      RecyclerView viewListTake = ViewBindings.findChildViewById(rootView, id);
      if (viewListTake == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNoticeEditBinding((ConstraintLayout) rootView, clTake, ivAddBg,
          ivTakeAddBg, viewListMeasure, viewListTake);
    }
    // Runs only after a break; with seventeen lookups in order, the message names just the first
    // view missing, such as one ending in id/cl_take if that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

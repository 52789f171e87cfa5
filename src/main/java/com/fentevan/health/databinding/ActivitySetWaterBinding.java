/*
 * Binds the water-settings layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. inflate inflates R.layout.activity_set_water, and bind resolves eleven ids in
 * a fixed order, stopping at the first absent one. Ten of the views found become public fields
 * through the constructor, while tv_cups_title only has to exist. getRoot returns the scroll view
 * itself.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.water.TuneWheel;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySetWaterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etCups;

  @NonNull
  public final AppCompatImageView ivCupsAdd;

  @NonNull
  public final AppCompatImageView ivCupsReduce;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llWaterTime;

  @NonNull
  public final RecyclerView rvWaterTime;

  @NonNull
  public final AppCompatTextView tvCancelCups;

  @NonNull
  public final BoldTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvSaveCups;

  /**
   * findChildViewById returns whatever type the receiving variable declares, so a layout that puts
   * a different widget class under tw_capacity fails with ClassCastException at that assignment in
   * bind.
   */
  @NonNull
  public final TuneWheel twCapacity;

  /**
   * Keeps the references as passed, without null checks; bind throws before reaching this if any
   * of them would have been missing.
   */
  public ActivitySetWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etCups, @NonNull AppCompatImageView ivCupsAdd,
      @NonNull AppCompatImageView ivCupsReduce, @NonNull LinearLayout llAddTime,
      @NonNull LinearLayout llWaterTime, @NonNull RecyclerView rvWaterTime,
      @NonNull AppCompatTextView tvCancelCups, @NonNull BoldTextView tvCapacity,
      @NonNull AppCompatTextView tvSaveCups, @NonNull TuneWheel twCapacity) {
    this.rootView = rootView;
    this.etCups = etCups;
    this.ivCupsAdd = ivCupsAdd;
    this.ivCupsReduce = ivCupsReduce;
    this.llAddTime = llAddTime;
    this.llWaterTime = llWaterTime;
    this.rvWaterTime = rvWaterTime;
    this.tvCancelCups = tvCancelCups;
    this.tvCapacity = tvCapacity;
    this.tvSaveCups = tvSaveCups;
    this.twCapacity = twCapacity;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent only contributes layout parameters, and attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWaterBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing id is reported.
    int id;
    // id is reassigned before each search, so breaking out of this block on a null result leaves
    // id holding the missing view's id for the exception below.
    missingId: {
      id = R.id.et_cups;
      AppCompatEditText etCups = ViewBindings.findChildViewById(rootView, id);
      if (etCups == null) {
        break missingId;
      }

      id = R.id.iv_cups_add;
      AppCompatImageView ivCupsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsAdd == null) {
        break missingId;
      }

      id = R.id.iv_cups_reduce;
      AppCompatImageView ivCupsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsReduce == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_water_time;
      LinearLayout llWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (llWaterTime == null) {
        break missingId;
      }

      id = R.id.rv_water_time;
      RecyclerView rvWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_cups;
      AppCompatTextView tvCancelCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCups == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      BoldTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      // tv_cups_title is required like the others even though the constructor receives no argument
      // for it, so removing it from the layout makes bind throw.
      id = R.id.tv_cups_title;
      AppCompatTextView tvCupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCupsTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_cups;
      AppCompatTextView tvSaveCups = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCups == null) {
        break missingId;
      }

      id = R.id.tw_capacity;
      TuneWheel twCapacity = ViewBindings.findChildViewById(rootView, id);
      if (twCapacity == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views; the cast assumes the
      // root is the layout's NestedScrollView.
      return new ActivitySetWaterBinding((NestedScrollView) rootView, etCups, ivCupsAdd,
          ivCupsReduce, llAddTime, llWaterTime, rvWaterTime, tvCancelCups, tvCapacity, tvSaveCups,
          twCapacity);
    }
    // Example: if et_cups is missing, the very first check breaks out, the message names et_cups,
    // and none of the remaining ten ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

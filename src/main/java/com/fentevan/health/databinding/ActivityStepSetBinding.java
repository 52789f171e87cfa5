/*
 * Binds the activity_step_set layout, whose root is a NestedScrollView, to typed fields for
 * editing height and weight and for a step target list. bind checks twenty ids below the root in
 * alphabetical order, stops at the first one missing and throws with its resource name. Otherwise
 * it passes thirteen of the found views to the constructor. Height and weight each get an edit
 * field, add and reduce icons, and cancel and save texts. A custom-step row and a target list
 * complete the set.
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

public final class ActivityStepSetBinding implements ViewBinding {
  /**
   * Here the root is a NestedScrollView rather than a ConstraintLayout, so bind's cast targets
   * that type and throws ClassCastException for any other root.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The binding only holds this input reference; it does no parsing or range checking of the
   * height text.
   */
  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  /**
   * The height add and reduce icons come in a pair, mirrored by the weight pair below.
   */
  @NonNull
  public final AppCompatImageView ivHeightAdd;

  @NonNull
  public final AppCompatImageView ivHeightReduce;

  @NonNull
  public final AppCompatImageView ivWeightAdd;

  @NonNull
  public final AppCompatImageView ivWeightReduce;

  /**
   * Row found at ll_custom_step, kept together with the tvCustomStep text.
   */
  @NonNull
  public final LinearLayout llCustomStep;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until a caller attaches
   * them.
   */
  @NonNull
  public final RecyclerView recyclerTarget;

  /**
   * The cancel and save texts come in height and weight pairs, each found under its own id.
   */
  @NonNull
  public final AppCompatTextView tvCancelHeight;

  @NonNull
  public final AppCompatTextView tvCancelWeight;

  @NonNull
  public final AppCompatTextView tvCustomStep;

  @NonNull
  public final AppCompatTextView tvSaveHeight;

  @NonNull
  public final AppCompatTextView tvSaveWeight;

  public ActivityStepSetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etHeight, @NonNull AppCompatEditText etWeight,
      @NonNull AppCompatImageView ivHeightAdd, @NonNull AppCompatImageView ivHeightReduce,
      @NonNull AppCompatImageView ivWeightAdd, @NonNull AppCompatImageView ivWeightReduce,
      @NonNull LinearLayout llCustomStep, @NonNull RecyclerView recyclerTarget,
      @NonNull AppCompatTextView tvCancelHeight, @NonNull AppCompatTextView tvCancelWeight,
      @NonNull AppCompatTextView tvCustomStep, @NonNull AppCompatTextView tvSaveHeight,
      @NonNull AppCompatTextView tvSaveWeight) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivHeightAdd = ivHeightAdd;
    this.ivHeightReduce = ivHeightReduce;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightReduce = ivWeightReduce;
    this.llCustomStep = llCustomStep;
    this.recyclerTarget = recyclerTarget;
    this.tvCancelHeight = tvCancelHeight;
    this.tvCancelWeight = tvCancelWeight;
    this.tvCustomStep = tvCustomStep;
    this.tvSaveHeight = tvSaveHeight;
    this.tvSaveWeight = tvSaveWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only, and attaching stays false so the layout root comes back
    // for bind.
    View root = inflater.inflate(R.layout.activity_step_set, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Twenty lookups run in alphabetical order. id is reassigned before each one so that, after a
    // break, it names the missing view.
    missingId: {
      id = R.id.et_height;
      // The generic result is cast on assignment, so a view of another type at et_height throws
      // ClassCastException rather than breaking out.
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_height_add;
      AppCompatImageView ivHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_height_bg;
      // The view at iv_height_bg is typed as a LinearLayout. It must exist, but no field keeps it,
      // and the same holds for iv_weight_bg.
      LinearLayout ivHeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightBg == null) {
        break missingId;
      }

      id = R.id.iv_height_reduce;
      AppCompatImageView ivHeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightReduce == null) {
        break missingId;
      }

      id = R.id.iv_weight_add;
      AppCompatImageView ivWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_weight_bg;
      LinearLayout ivWeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightBg == null) {
        break missingId;
      }

      id = R.id.iv_weight_reduce;
      AppCompatImageView ivWeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightReduce == null) {
        break missingId;
      }

      id = R.id.ll_custom_step;
      LinearLayout llCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (llCustomStep == null) {
        break missingId;
      }

      id = R.id.recycler_target;
      // A view at recycler_target that is not a RecyclerView fails with ClassCastException here.
      RecyclerView recyclerTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTarget == null) {
        break missingId;
      }

      id = R.id.tv_cancel_height;
      AppCompatTextView tvCancelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel_weight;
      AppCompatTextView tvCancelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWeight == null) {
        break missingId;
      }

      id = R.id.tv_custom_step;
      AppCompatTextView tvCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStep == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      // The height title and unit, the target title, and the weight title and unit are required in
      // the same way but are not stored.
      AppCompatTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_save_height;
      AppCompatTextView tvSaveHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHeight == null) {
        break missingId;
      }

      id = R.id.tv_save_weight;
      AppCompatTextView tvSaveWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The seven views checked only for presence
      // are left out, so thirteen views plus the root are passed.
      return new ActivityStepSetBinding((NestedScrollView) rootView, etHeight, etWeight,
          ivHeightAdd, ivHeightReduce, ivWeightAdd, ivWeightReduce, llCustomStep, recyclerTarget,
          tvCancelHeight, tvCancelWeight, tvCustomStep, tvSaveHeight, tvSaveWeight);
    }
    // Reached only through a break. The message gives the id in package:type/entry form, such as
    // id/tv_weight_unit, instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the step card. inflate builds layout_main_step, and bind requires eight child views in a
 * fixed order before wrapping the ConstraintLayout root. Four of them become fields: tv_add,
 * tv_kcal, tv_more and tv_step. iv_icon_bg, tv_kcal_title, tv_step_title and tv_title must be
 * present but are reached only through the root.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvStep;

  /**
   * The parameters do not follow field order: the root comes fourth and tvMore comes last. tvKcal
   * and tvStep share a type, so swapping them at the call site compiles but binds the wrong views.
   * bind passes them as tvAdd, tvKcal, tvStep, root, tvMore.
   */
  public LayoutMainStepBinding(@NonNull TextView tvAdd, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvStep, @NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvKcal = tvKcal;
    this.tvMore = tvMore;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_main_step, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break names the first gap. For example, if
    // iv_icon_bg, tv_add and tv_kcal are found but tv_kcal_title is absent, id is
    // R.id.tv_kcal_title and tv_more onward is never searched.
    missingId: {
      id = R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not field order. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new LayoutMainStepBinding(tvAdd, tvKcal, tvStep, (ConstraintLayout) rootView, tvMore);
    }
    // Reached only after a break. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_sugar_simple_data to typed view references. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind, which checks six children in order. Five become
 * fields: two image views, the blood glucose value and unit text views, and tv_simple; the cl_data
 * container is checked only for presence. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutSugarSimpleDataBinding implements ViewBinding {
  /**
   * Named rootView and typed LinearLayout; bind casts the inflated view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * left and right come from iv_left and iv_right; the other fields keep their id-derived names.
   */
  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final BoldTextView tvBloodGlucoseSimpleValue;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseSimpleValueUnit;

  @NonNull
  public final BoldTextView tvSimple;

  /**
   * Arguments are positional: left and right share a type, as do the two BoldTextView parameters,
   * so reordering the call in bind would compile yet bind the wrong views.
   */
  public LayoutSugarSimpleDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView left, @NonNull AppCompatImageView right,
      @NonNull BoldTextView tvBloodGlucoseSimpleValue,
      @NonNull AppCompatTextView tvBloodGlucoseSimpleValueUnit, @NonNull BoldTextView tvSimple) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvBloodGlucoseSimpleValue = tvBloodGlucoseSimpleValue;
    this.tvBloodGlucoseSimpleValueUnit = tvBloodGlucoseSimpleValueUnit;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call and done explicitly below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_sugar_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // cl_data must be a ConstraintLayout in the layout, since the generic lookup's result is
      // cast on assignment; it is not kept.
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_simple_value;
      BoldTextView tvBloodGlucoseSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_simple_value_unit;
      AppCompatTextView tvBloodGlucoseSimpleValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      return new LayoutSugarSimpleDataBinding((LinearLayout) rootView, left, right,
          tvBloodGlucoseSimpleValue, tvBloodGlucoseSimpleValueUnit, tvSimple);
    }
    // If tv_blood_glucose_simple_value_unit alone were missing, the four lookups before it pass
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

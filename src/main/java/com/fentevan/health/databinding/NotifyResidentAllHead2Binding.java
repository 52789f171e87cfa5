/*
 * Binds the notify_resident_all_head_2 layout after confirming that eight ImageViews and four
 * LinearLayout rows exist below the root. The inflate overloads build the tree, attach it only on
 * request, and then delegate to bind. Only the root LinearLayout is stored, and any missing child
 * makes bind throw a NullPointerException naming that child's resource id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyResidentAllHead2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; the checked children are not kept, so callers find them from
   * here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Direct construction bypasses the presence checks done in bind.
   */
  public NotifyResidentAllHead2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view with no parent layout params.
   */
  @NonNull
  public static NotifyResidentAllHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it.
   */
  @NonNull
  public static NotifyResidentAllHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so that adding the view to its parent happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.notify_resident_all_head_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAllHead2Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Exits on the first null lookup with id still set to the searched id. If iv_icon_1 through
    // iv_icon_4 are present but iv_measure is missing, the error names iv_measure, and the
    // remaining seven ids are never checked.
    missingId: {
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_measure;
      ImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.iv_step_red;
      ImageView ivStepRed = ViewBindings.findChildViewById(rootView, id);
      if (ivStepRed == null) {
        break missingId;
      }

      id = R.id.iv_take_medicine;
      ImageView ivTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeMedicine == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.ll_measure;
      LinearLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_take_medicine;
      LinearLayout llTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llTakeMedicine == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      // All twelve lookups succeeded; a non-LinearLayout root throws ClassCastException here.
      return new NotifyResidentAllHead2Binding((LinearLayout) rootView);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

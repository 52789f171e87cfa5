/*
 * Binds the notify_resident_all_head layout after checking that six ImageViews and three
 * LinearLayout rows exist below the root. The inflate overloads create the view tree and pass it
 * to bind. bind returns a binding that holds only the root LinearLayout, or throws a
 * NullPointerException naming the first missing id.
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

public final class NotifyResidentAllHeadBinding implements ViewBinding {
  /**
   * The sole field; it is assigned once and exposed through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Does not verify children; bind is the checked entry point.
   */
  public NotifyResidentAllHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the root keeps only its own layout attributes and stays unattached.
   */
  @NonNull
  public static NotifyResidentAllHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails when addView is called.
   */
  @NonNull
  public static NotifyResidentAllHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce layout params.
    View root = inflater.inflate(R.layout.notify_resident_all_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentAllHeadBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each missing view breaks here with id naming it. For example, if iv_heart_red is found but
    // iv_icon_1 is not, the message names iv_icon_1.
    missingId: {
      id = R.id.iv_heart_red;
      ImageView ivHeartRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRed == null) {
        break missingId;
      }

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

      id = R.id.iv_pressure_red;
      ImageView ivPressureRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureRed == null) {
        break missingId;
      }

      id = R.id.iv_sugar_red;
      ImageView ivSugarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarRed == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_sugar;
      LinearLayout llSugar = ViewBindings.findChildViewById(rootView, id);
      if (llSugar == null) {
        break missingId;
      }

      // Reached only after all nine children are found; the root must itself be a LinearLayout.
      return new NotifyResidentAllHeadBinding((LinearLayout) rootView);
    }
    // The numeric id becomes a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

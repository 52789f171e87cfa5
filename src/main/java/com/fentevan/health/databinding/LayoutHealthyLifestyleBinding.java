/*
 * Binds the layout_healthy_lifestyle layout, and the binding object keeps only its LinearLayout
 * root. Inflating delegates to bind, which requires nine children in a fixed order: three
 * ConstraintLayouts, six TextViews and the view_ai_doctor view. The view_ai_doctor view is then
 * passed to ItemHomeTorviMexBinding.bind. A missing child stops the sequence and throws with that
 * child's resource name.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutHealthyLifestyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutHealthyLifestyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSleepValue, @NonNull TextView tvStepValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply. Attaching below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_healthy_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyLifestyleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order of these assignments. For example, if both cl_water and tv_step
      // are absent, cl_sleep and cl_step pass, and the error names cl_water.
      id = R.id.cl_sleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_value;
      TextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      id = R.id.view_ai_doctor;
      // This child is looked up by R.id.view_ai_doctor and handed, as a plain View, to another
      // binding's bind.
      View viewTorviMex = ViewBindings.findChildViewById(rootView, id);
      if (viewTorviMex == null) {
        break missingId;
      }
      // An exception from this nested bind propagates out of this bind. It is not turned into the
      // missing-id message below.
      ItemHomeTorviMexBinding.bind(viewTorviMex);

      // The root is cast to LinearLayout, so a different root type throws ClassCastException after
      // all lookups have passed.
      return new LayoutHealthyLifestyleBinding((LinearLayout) rootView, tvSleepValue, tvStepValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notify_blood_glucose_normal_sdk_31 layout through the usual inflate-then-bind path.
 * bind requires ll_add, ll_root2, tv_add_now, tv_time_date, tv_unit, tv_unit_space and tv_value,
 * in that order. Compared with NotifyBloodGlucoseNormalBinding, it checks a shorter list and
 * stores no child fields: only the root LinearLayout is kept. The first absent child is reported
 * by its resource name in a NullPointerException.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyBloodGlucoseNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBloodGlucoseNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucoseNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created standalone, without container layout params, and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only. Attaching happens separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.notify_blood_glucose_normal_sdk_31, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent is not supported, since addView is
      // invoked on parent unconditionally in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalSdk31Binding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so leaving the block by break always identifies which
    // child was missing.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The top element of this layout must be a LinearLayout, or this cast throws a
      // ClassCastException once ll_add has been found.
      LinearLayout llAdd2 = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      // Each found child lives only in a local variable. These lookups enforce that the view
      // exists but do not expose it.
      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_space;
      TextView tvUnitSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSpace == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyBloodGlucoseNormalSdk31Binding(llAdd2);
    }
    // Example: a layout lacking tv_add_now yields a message ending in the full resource name of
    // tv_add_now, and the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view tree of the notify_blood_glucose_64 layout. Both inflate methods build the tree
 * from that layout and pass it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up each required child in a fixed order and then wraps the root
 * LinearLayout. The binding keeps only the root, so the child lookups serve purely as a presence
 * check. The first child that is absent raises a NullPointerException that names its resource.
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

public final class NotifyBloodGlucose64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBloodGlucose64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root.
    // Attaching is done in the next step instead, so it happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.notify_blood_glucose_64, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucose64Binding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the child that failed.
    // Because lookups run top to bottom, only the first absent child is reported.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other type fails this cast with a
      // ClassCastException, and that check only runs after ll_add has been found.
      LinearLayout llAdd2 = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      return new NotifyBloodGlucose64Binding(llAdd2);
    }
    // Example: if tv_unit is absent, id equals R.id.tv_unit here, and the message ends with the
    // full resource name of tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

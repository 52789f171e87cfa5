/*
 * Binds the sub_item_treatment_medication layout to a FrameLayout root. bind checks three child
 * IDs in order and throws on the first one missing. Of the children, the binding keeps only the
 * view found under v_divider, exposed as divider, next to the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class SubItemTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The view found under the v_divider ID. It is held as a plain View, so any view type with that
   * ID is accepted.
   */
  @NonNull
  public final View divider;

  public SubItemTreatmentMedicationBinding(@NonNull FrameLayout rootView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.sub_item_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding bind(@NonNull View rootView) {
    // Records the ID being checked, so a break can report which child was absent.
    int id;
    // Lookups stop at the first miss. With tv_unit and v_divider both missing, the message names
    // tv_unit.
    missingId: {
      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws. vDivider is already known to be
      // non-null at this point.
      return new SubItemTreatmentMedicationBinding((FrameLayout) rootView, vDivider);
    }
    // Looks up the resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

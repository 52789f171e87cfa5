/*
 * Inflates or wraps the item_mark_treatment_medication layout, a LinearLayout root that must
 * contain a treatment text and a unit text. bind checks those two ids in turn, throwing with the
 * first missing one's resource name, and otherwise returns a binding that holds only the root.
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

public final class ItemMarkTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMarkTreatmentMedicationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the root is added to parent just once, by
    // the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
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

      // The two text views are not stored; a root other than a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemMarkTreatmentMedicationBinding((LinearLayout) rootView);
    }
    // For example, with tv_treatment present and tv_unit absent, id holds R.id.tv_unit and the
    // exception message names tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sub_item_treatment_time layout, whose root is itself a TextView. The layout has no
 * child lookups, so bind only checks for null and casts the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class SubItemTreatmentTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SubItemTreatmentTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sub_item_treatment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding bind(@NonNull View rootView) {
    // No child IDs are checked, so the only failure guarded here is a null root, reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView throws a ClassCastException here.
    return new SubItemTreatmentTimeBinding((TextView) rootView);
  }
}

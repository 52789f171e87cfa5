/*
 * Wraps the item_medication_reminder_card_time layout, whose root is itself a TextView, so bind
 * has no children to check and only casts the root into the binding.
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

public final class ItemMedicationReminderCardTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemMedicationReminderCardTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medication_reminder_card_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationReminderCardTimeBinding bind(@NonNull View rootView) {
    // An explicit null check, since this bind makes no child lookup that would otherwise fail on a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemMedicationReminderCardTimeBinding((TextView) rootView);
  }
}

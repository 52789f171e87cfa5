/*
 * Wraps the second take-reminder layout and exposes only its ConstraintLayout root. inflate
 * inflates the layout and hands the root to bind. bind requires the v_medication_reminder_card
 * child to be present but keeps no reference to it, so the card can only be reached through the
 * root view.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.MedicationReminderCard2;

public final class LayoutTakeRemind2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutTakeRemind2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while the returned view stays the
    // layout root. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_take_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemind2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.v_medication_reminder_card;
      MedicationReminderCard2 vMedicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (vMedicationReminderCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTakeRemind2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

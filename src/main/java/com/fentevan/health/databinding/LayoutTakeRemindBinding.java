/*
 * Binds the take-reminder layout, exposing its ConstraintLayout root and the medication reminder
 * card. Both inflate overloads route through bind. bind looks the card up once and throws
 * NullPointerException with the ID's resource name when the card is absent.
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
import com.fentevan.health.ui.widget.MedicationReminderCard;

public final class LayoutTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found at v_medication_reminder_card; the field name differs from that ID.
   */
  @NonNull
  public final MedicationReminderCard card;

  public LayoutTakeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MedicationReminderCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent without
    // attaching it, so inflate returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.v_medication_reminder_card;
      MedicationReminderCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new LayoutTakeRemindBinding((ConstraintLayout) rootView, card);
    }
    // Reached only when the card lookup fails. getResourceName gives the full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

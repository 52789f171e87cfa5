/*
 * Binds the water reminder layout, exposing its LinearLayout root and the reminder text. bind
 * checks the reminder row, the notify tip and the reminder text in that order. Only the last is
 * kept, stored as reminderText although its ID is tv_reminder.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutWaterReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView reminderText;

  public LayoutWaterReminderBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView reminderText) {
    this.rootView = rootView;
    this.reminderText = reminderText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root fitting layout params while the returned view
    // stays the root. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_water_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_reminder is missing, the message names ll_reminder even when the others are missing
    // too, because checking stops at the first failure.
    missingId: {
      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      BoldTextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BoldTextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      // The two earlier lookups act only as presence checks. The cast requires a LinearLayout
      // root.
      return new LayoutWaterReminderBinding((LinearLayout) rootView, reminderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

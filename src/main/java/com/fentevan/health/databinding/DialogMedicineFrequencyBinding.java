/*
 * Binds the medicine-frequency dialog layout. It exposes the FrameLayout root and four option
 * texts as fields: every day, interval, weekend and workday. bind first requires the menu
 * container, then each of the four texts in that order. It builds the binding only when all five
 * are found and otherwise throws, naming the first absent id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvWeekend;

  @NonNull
  public final TextView tvWorkday;

  public DialogMedicineFrequencyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEveryDay, @NonNull TextView tvInterval, @NonNull TextView tvWeekend,
      @NonNull TextView tvWorkday) {
    this.rootView = rootView;
    this.tvEveryDay = tvEveryDay;
    this.tvInterval = tvInterval;
    this.tvWeekend = tvWeekend;
    this.tvWorkday = tvWorkday;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, reaches bind because attach is false here. A true
    // attachToParent then adds the root to a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_medicine_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_every_day;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_weekend;
      TextView tvWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekend == null) {
        break missingId;
      }

      id = R.id.tv_workday;
      TextView tvWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkday == null) {
        break missingId;
      }

      // The menu container is checked but not stored; the root must be a FrameLayout or this cast
      // throws.
      return new DialogMedicineFrequencyBinding((FrameLayout) rootView, tvEveryDay, tvInterval,
          tvWeekend, tvWorkday);
    }
    // id is the id of the lookup that failed. For example, if lly_menu and tv_every_day exist but
    // tv_interval does not, the message names R.id.tv_interval and the last two texts are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

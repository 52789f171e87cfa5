/*
 * Binds the notify_daily_paper_64 layout through the usual inflate-then-bind path. bind requires
 * ll_add, ll_date, tv_day, tv_month and tv_value, in that order, and then wraps the root. Only the
 * root LinearLayout is stored; the lookups act as a presence and type check. The first absent
 * child is reported by its resource name in a NullPointerException.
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

public final class NotifyDailyPaper64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaper64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaper64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaper64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment is a separate step, so the tree is attached
    // only when the caller requests it.
    View root = inflater.inflate(R.layout.notify_daily_paper_64, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaper64Binding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // The labeled block gives one failure exit. Because id is set before each lookup, the exit
    // reports the first child that is absent.
    missingId: {
      id = R.id.ll_add;
      // In this layout the child with id ll_add must be a TextView. A view of another type fails
      // this assignment with a ClassCastException.
      TextView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Despite the local name, this is the root cast to LinearLayout, not the ll_date child. Any
      // other root type throws a ClassCastException here.
      LinearLayout llDate2 = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyDailyPaper64Binding(llDate2);
    }
    // Example: when tv_month is missing, the message ends with the full resource name of tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

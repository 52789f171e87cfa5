/*
 * Binds the notify_daily_paper_head layout through the usual inflate-then-bind path. bind checks
 * for ll_add, ll_date, tv_day, tv_month and tv_value, in that order. It keeps only the root
 * LinearLayout, so the child lookups serve purely as a presence and type check. The first absent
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

public final class NotifyDailyPaperHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaperHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the view to it is a separate, optional
    // step.
    View root = inflater.inflate(R.layout.notify_daily_paper_head, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so on a break, id names the first child missing in the
    // written order.
    missingId: {
      id = R.id.ll_add;
      // The ll_add child must be a TextView in this layout, or the assignment throws a
      // ClassCastException.
      TextView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // This is the root, not ll_date: the root must be a LinearLayout for the cast to succeed.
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

      return new NotifyDailyPaperHeadBinding(llDate2);
    }
    // Example: with tv_day absent, id equals R.id.tv_day here, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

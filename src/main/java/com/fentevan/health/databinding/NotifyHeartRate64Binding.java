/*
 * Binds the notify_heart_rate_64 layout. inflate creates the tree and bind checks, in order, for
 * iv_heart_rate_unit_icon, ll_add, tv_add, tv_time_date and tv_value under the root. If all are
 * found, the LinearLayout root is wrapped and returned by getRoot; the first absent id aborts with
 * an exception naming it.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class NotifyHeartRate64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRate64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters. Attaching is done by addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.notify_heart_rate_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRate64Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_heart_rate_unit_icon;
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The cast runs only after iv_heart_rate_unit_icon and ll_add are found. A missing earlier
      // id is reported before a wrong root type can raise ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyHeartRate64Binding(rootView2);
    }
    // id is the last id assigned before the break. For example, if tv_add and tv_time_date exist
    // but tv_value does not, the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

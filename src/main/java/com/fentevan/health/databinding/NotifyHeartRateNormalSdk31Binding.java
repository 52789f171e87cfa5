/*
 * Binds the notify_heart_rate_normal_sdk_31 layout. inflate builds the view tree and bind checks
 * iv_heart_rate_unit_icon, ll_add, ll_root2, tv_add_now, tv_time_date and tv_value, in that order,
 * beneath the root. When all are present, the LinearLayout root is wrapped and returned by
 * getRoot. The first missing id throws an exception naming it.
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

public final class NotifyHeartRateNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRateNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters. The explicit
    // addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal_sdk_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding bind(@NonNull View rootView) {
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

      // The cast comes after the unit icon and ll_add are found. Missing ids among those two are
      // reported before a wrong root type can raise ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // ll_root2 is looked up under the root and typed as LinearLayout. A view of another class
      // with that id fails with ClassCastException at this assignment.
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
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

      return new NotifyHeartRateNormalSdk31Binding(rootView2);
    }
    // id is left at the lookup that broke out. With ll_root2 missing, the message names ll_root2
    // even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

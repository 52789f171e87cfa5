/*
 * Binds the notify_heart_rate_normal layout and, unlike a root-only binding, exposes four child
 * views as fields. bind checks nine required ids in a fixed order and stops at the first absent
 * one. After every check passes, it hands the LinearLayout root plus the close icon, unit icon,
 * time/date text and value text to the constructor. Callers reach those widgets through the fields
 * and the tree through getRoot.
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

public final class NotifyHeartRateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under iv_close. bind looks it up and null-checks it before construction.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Holds the view found under iv_heart_rate_unit_icon.
   */
  @NonNull
  public final ImageView heartRateUnitIcon;

  /**
   * Holds the view found under tv_time_date.
   */
  @NonNull
  public final TextView timeDateText;

  /**
   * Holds the view found under tv_value.
   */
  @NonNull
  public final TextView valueText;

  public NotifyHeartRateNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView heartRateUnitIcon,
      @NonNull TextView timeDateText, @NonNull TextView valueText) {
    // The references are stored as given. bind is the path that passes views already checked to be
    // non-null.
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.heartRateUnitIcon = heartRateUnitIcon;
    this.timeDateText = timeDateText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent supplies only layout parameters. addView attaches on request and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The cast runs after three lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException, but only if iv_close, iv_heart_rate_unit_icon and ll_add are all
      // present.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Presence of ll_root2, rl_top, tv_add_now and tv_logo_name is required for bind to succeed
      // even though none of them becomes a field.
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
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

      // The arguments follow the constructor's order, with timeDateText before valueText. Both are
      // TextViews, so swapping them would still compile but bind each field to the other view.
      return new NotifyHeartRateNormalBinding(rootView2, ivClose,
          ivHeartRateUnitIcon, tvTimeDate, tvValue);
    }
    // id names the first lookup that returned null. If only tv_logo_name is absent, the exception
    // reports it and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

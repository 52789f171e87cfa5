/*
 * Binds the notify_daily_retention_normal_31 layout. inflate builds its view tree and hands it to
 * bind. bind requires iv_icon, tv_confirm and tv_type_name to be present, in that order, before it
 * wraps the LinearLayout root, which is the only view the object keeps and returns from getRoot.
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

public final class NotifyDailyRetentionNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyRetentionNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters. Attaching, when
    // requested, happens through addView, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.notify_daily_retention_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyRetentionNormal31Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits after the iv_icon lookup. A layout that lacks iv_icon therefore throws the
      // missing-view error before a non-LinearLayout root could raise ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyDailyRetentionNormal31Binding(rootView2);
    }
    // id holds whichever lookup broke out. If iv_icon is found but tv_confirm is absent, the
    // exception names tv_confirm, and tv_type_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

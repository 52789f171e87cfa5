/*
 * Binds the notify_daily_paper_normal_sdk_31 layout through the usual inflate-then-bind path. bind
 * requires iv_daily, ll_root2, tv_no_data_tip and tv_watch, in that order, before wrapping the
 * root. Compared with NotifyDailyPaperNormalBinding, iv_close, rl_top and tv_logo_name are not
 * required. Only the root LinearLayout is kept on the binding. The first absent child is reported
 * by its resource name in a NullPointerException.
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

public final class NotifyDailyPaperNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaperNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Adding the view to it happens next, and only on
    // request.
    View root = inflater.inflate(R.layout.notify_daily_paper_normal_sdk_31, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperNormalSdk31Binding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // Every lookup sets id first, so the shared exit always reports the first child not found.
    missingId: {
      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after iv_daily has been found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new NotifyDailyPaperNormalSdk31Binding(rootView2);
    }
    // Example: a layout without tv_watch reaches here with id equal to R.id.tv_watch, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

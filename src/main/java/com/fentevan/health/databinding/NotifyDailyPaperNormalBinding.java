/*
 * Binds the notify_daily_paper_normal layout through the usual inflate-then-bind path. bind
 * requires iv_close, iv_daily, ll_root2, rl_top, tv_logo_name, tv_no_data_tip and tv_watch, in
 * that order. It then wraps the root LinearLayout, which is the only view the binding keeps. The
 * lookups confirm that each child exists with the expected type. The first absent child is
 * reported by its resource name in a NullPointerException.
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

public final class NotifyDailyPaperNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaperNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.notify_daily_paper_normal, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so a null parent is not allowed when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // Since id is set before each lookup, a break reports the first missing child in the order
    // listed.
    missingId: {
      id = R.id.iv_close;
      // The child with this id must be an ImageView, or the assignment fails with a
      // ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after iv_close and iv_daily have been
      // found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top must be a LinearLayout here.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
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

      return new NotifyDailyPaperNormalBinding(rootView2);
    }
    // Example: if tv_no_data_tip is missing, the tv_watch check never runs, and the message names
    // tv_no_data_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

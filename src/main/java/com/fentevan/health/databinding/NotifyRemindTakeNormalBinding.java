/*
 * Binds the notify_remind_take_normal layout, which has a close icon and a count text that callers
 * use directly. inflate creates the tree and passes it to bind. bind checks four child ids in
 * order and casts the root to LinearLayout after the first one. It throws on the first missing id.
 * Otherwise it returns a binding that holds the root, ivClose and tvCount, while rl_top and
 * tv_logo_name are only checked.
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

/**
 * Exposes the close icon and count text as fields, so callers do not repeat the lookups that bind
 * did.
 */
public final class NotifyRemindTakeNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  /**
   * The arguments are stored as given; when reached through bind, they are descendants of rootView
   * already confirmed to exist.
   */
  public NotifyRemindTakeNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; addView attaches it afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_remind_take_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemindTakeNormalBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // Order of checks: iv_close, rl_top, tv_count, tv_logo_name; the first miss exits with id set
    // to it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a missing iv_close is reported before this cast can
      // throw.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_top;
      // The lookup result is held as a LinearLayout, so a view with this id that is another type
      // throws ClassCastException.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      return new NotifyRemindTakeNormalBinding(llRoot, ivClose, tvCount);
    }
    // For example, if only tv_logo_name is missing, the first three checks pass and the message
    // names tv_logo_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

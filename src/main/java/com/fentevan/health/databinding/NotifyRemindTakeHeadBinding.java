/*
 * Inflates or binds the notify_remind_take_head layout and checks for a LinearLayout root with
 * tv_count and tv_title below it. inflate passes the created tree to bind. bind casts the root
 * before it checks either child. It then returns a binding that exposes only the root, or throws
 * with the name of the first missing id.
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

public final class NotifyRemindTakeHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyRemindTakeHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRemindTakeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemindTakeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is set, the view is added
    // separately, so parent must not be null then.
    View root = inflater.inflate(R.layout.notify_remind_take_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemindTakeHeadBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    missingId: {
      // Casting first means a wrongly typed root is reported as a ClassCastException before either
      // child is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      // tv_count is checked before tv_title, so when both are absent the message names tv_count.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyRemindTakeHeadBinding(llRoot);
    }
    // id still holds the id that failed, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

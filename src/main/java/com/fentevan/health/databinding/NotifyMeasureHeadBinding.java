/*
 * Binds the notify_measure_head layout. inflate builds the tree and bind checks, in order, for
 * tv_time and tv_type_name under the LinearLayout root. Success wraps only the root, returned by
 * getRoot. The first absent id causes an exception whose message is that id's resource name.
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

public final class NotifyMeasureHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyMeasureHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMeasureHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMeasureHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to the addView call below, using parent only for layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_measure_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMeasureHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type surfaces as ClassCastException
      // even if the two text views are missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyMeasureHeadBinding(rootView2);
    }
    // When tv_time exists but tv_type_name does not, id still holds tv_type_name, and the message
    // reads with its full resource name, for example com.fentevan.health:id/tv_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

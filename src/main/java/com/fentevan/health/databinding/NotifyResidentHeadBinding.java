/*
 * Binds the notify_resident_head layout after checking that the three count TextViews and three
 * proportion TextViews exist below the root. Inflation feeds into bind, which keeps only the root
 * LinearLayout or throws a NullPointerException naming the first missing id.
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

public final class NotifyResidentHeadBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Performs no child checks; use bind when the layout must be verified.
   */
  public NotifyResidentHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is created without a parent and remains detached.
   */
  @NonNull
  public static NotifyResidentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static NotifyResidentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params from the parent, while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.notify_resident_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentHeadBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Stops at the first absent label. If every count is present but tv_proportion1 is missing, id
    // holds R.id.tv_proportion1 when the block is left.
    missingId: {
      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_proportion1;
      TextView tvProportion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView tvProportion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView tvProportion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion3 == null) {
        break missingId;
      }

      // Reached after all six lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new NotifyResidentHeadBinding((LinearLayout) rootView);
    }
    // The resource name, not the raw integer, is what appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

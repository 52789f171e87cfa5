/*
 * Binds the notify_daily_retention_64 layout through the usual inflate-then-bind path. bind
 * requires a single child, tv_type_name, of type TextView, and keeps only the root LinearLayout. A
 * missing child raises a NullPointerException naming its resource.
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

public final class NotifyDailyRetention64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyRetention64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyRetention64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyRetention64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.notify_daily_retention_64, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyRetention64Binding bind(@NonNull View rootView) {
    // id is only read after a break, and every break follows its assignment, so the compiler
    // accepts it as definitely assigned.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before tv_type_name is even checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyDailyRetention64Binding(rootView2);
    }
    // The only possible id here is R.id.tv_type_name, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_home_pressure layout, whose root is a CardView, and checks that its
 * icon, log text and name children are present before returning a binding. Both inflate overloads
 * end in bind, which looks the three ids up in a fixed order and throws on the first one absent.
 * Only the root and the log text view are kept as fields, so callers can reach those two views
 * without searching the tree again.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemHomePressureBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same instance bind found under R.id.tv_log, so it is never null once a binding exists.
   */
  @NonNull
  public final AppCompatTextView tvLog;

  public ItemHomePressureBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without attaching; attaching is done on the next line, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AppCompatTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The icon and name lookups only make bind fail early when the layout lacks them; their
      // views are not stored.
      return new ItemHomePressureBinding((CardView) rootView, tvLog);
    }
    // For example, if iv_icon is found but tv_log is not, id still holds R.id.tv_log, and the
    // message ends with that id's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

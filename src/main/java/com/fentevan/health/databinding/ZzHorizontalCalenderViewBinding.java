/*
 * Binds the zz_horizontal_calender_view layout to a LinearLayout root. bind checks four child IDs
 * in order and throws on the first one absent. Only the root is kept, so callers find the children
 * through getRoot.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ZzHorizontalCalenderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ZzHorizontalCalenderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zz_horizontal_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding bind(@NonNull View rootView) {
    // Stores the ID of the lookup in progress for use after a break.
    int id;
    // A break skips the return and reaches the throw. With rv and tv_month_year both missing, the
    // message names rv.
    missingId: {
      id = R.id.iv_left;
      // The found view is cast to AppCompatImageView on assignment, so a view of another type with
      // this ID throws a ClassCastException.
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // Runs after all four lookups pass. A root that is not a LinearLayout fails this cast.
      return new ZzHorizontalCalenderViewBinding((LinearLayout) rootView);
    }
    // Converts the missing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

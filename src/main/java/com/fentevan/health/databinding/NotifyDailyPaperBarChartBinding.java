/*
 * Binds the notify_daily_paper_bar_chart layout, whose root is a FrameLayout. The inflate methods
 * build the tree and delegate to bind. bind requires a single child, view_chart, of type
 * LBarChartView, but stores only the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class NotifyDailyPaperBarChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NotifyDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only if requested.
    View root = inflater.inflate(R.layout.notify_daily_paper_bar_chart, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding bind(@NonNull View rootView) {
    // With only one required child, a direct throw replaces the labeled-block pattern used by the
    // other bindings. The message format stays the same.
    int id = R.id.view_chart;
    // The child with id view_chart must be an LBarChartView, or this assignment fails with a
    // ClassCastException.
    LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
    if (viewChart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new NotifyDailyPaperBarChartBinding((FrameLayout) rootView);
  }
}

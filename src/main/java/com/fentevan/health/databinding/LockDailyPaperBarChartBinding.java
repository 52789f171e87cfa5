/*
 * Binds the lock daily paper bar chart layout, a FrameLayout root with one required bar chart
 * child. bind checks that the child at view_chart exists and throws with its resource name if not.
 * Otherwise it wraps only the root; the chart itself is not stored.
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

public final class LockDailyPaperBarChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LockDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LockDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the FrameLayout root. A parent passed here
    // only shapes its layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lock_daily_paper_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockDailyPaperBarChartBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed; the check throws directly.
    int id = R.id.view_chart;
    LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
    if (viewChart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LockDailyPaperBarChartBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the measurement bar chart layout, layout_barchart_measure. The inflate overloads create
 * the tree and call bind, which requires nine child views by id and stops at the first one absent
 * by throwing a NullPointerException that names it. On success, bind keeps five of the nine views:
 * the lock layout, the mask group, the chart caption text, the chart and a spacer view. It keeps
 * these together with the ConstraintLayout root. The fields are final, so each binding stays tied
 * to the tree it was built from.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutBarchartMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 锁定layout
   */
  @NonNull
  public final ConstraintLayout clLock;

  /**
   * 遮挡内容组
   */
  @NonNull
  public final Group groupMask;

  /**
   * Bold text view found under tv_view_chart. It is distinct from the tv_title view, which bind
   * checks but does not keep.
   */
  @NonNull
  public final BoldTextView tvViewChart;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Typed only as View, because bind looks view_space up without a narrower widget type.
   */
  @NonNull
  public final View viewSpace;

  public LayoutBarchartMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull Group groupMask,
      @NonNull BoldTextView tvViewChart, @NonNull LBarChartView viewChart,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.groupMask = groupMask;
    this.tvViewChart = tvViewChart;
    this.viewChart = viewChart;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can take the parent's layout params. It then adds the
    // root only if attachToParent is true, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_barchart_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order, so the reported id is always the earliest missing one
    // in the sequence. iv_bg, iv_lock, tv_ad_desc and tv_title must all exist for bind to return,
    // but the binding has no fields for them.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_chart;
      BoldTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChart == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_space;
      // Any widget type under view_space passes this check, since it is looked up as a plain View.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new LayoutBarchartMeasureBinding((ConstraintLayout) rootView, clLock, groupMask,
          tvViewChart, viewChart, viewSpace);
    }
    // id still holds the value from the lookup that failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

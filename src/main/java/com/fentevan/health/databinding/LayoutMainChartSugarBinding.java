/*
 * Holds typed references to the views of the layout_main_chart_sugar layout: a ConstraintLayout
 * root with a bar chart, sugar value and time text views, add and more actions, and a nested mask
 * section. The inflate overloads inflate the layout, optionally attach it, and delegate to bind.
 * bind checks seven child IDs in a fixed order and throws a NullPointerException naming the first
 * absent one. The view_mask child is handed to LayoutMainChartMaskBinding.bind, which validates
 * the mask's own children before this binding is built.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainChartSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSugar;

  @NonNull
  public final AppCompatTextView tvSugarTime;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Nested binding over the view_mask subtree that gives typed access to iconView and tvLock.
   */
  @NonNull
  public final LayoutMainChartMaskBinding viewMask;

  /**
   * Stores the given references without checking them.
   */
  public LayoutMainChartSugarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd,
      @NonNull BoldTextView tvMore, @NonNull AppCompatTextView tvSugar,
      @NonNull AppCompatTextView tvSugarTime, @NonNull LBarChartView viewChart,
      @NonNull LayoutMainChartMaskBinding viewMask) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvMore = tvMore;
    this.tvSugar = tvSugar;
    this.tvSugarTime = tvSugarTime;
    this.viewChart = viewChart;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout rather than the parent. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_chart_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartSugarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the first missing view's ID survives the break. Unlike the
    // heart and pressure layouts, no cl_bottom is required here.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      AppCompatTextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_sugar_time;
      AppCompatTextView tvSugarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarTime == null) {
        break missingId;
      }

      // tv_title must be present for bind to succeed but is not kept in a field.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // A missing child inside the mask makes this nested bind throw with that child's ID, so the
      // error can name iv_bg, iv_icon or tv_lock.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayoutMainChartSugarBinding((ConstraintLayout) rootView, tvAdd, tvMore, tvSugar,
          tvSugarTime, viewChart, binding_viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

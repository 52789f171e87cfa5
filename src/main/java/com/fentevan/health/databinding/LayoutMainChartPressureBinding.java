/*
 * Holds typed references to the views of the layout_main_chart_pressure layout: a ConstraintLayout
 * root with a bar chart, systolic, diastolic and time value text views, an add button and a nested
 * mask section. The inflate overloads inflate the layout, optionally attach it, and delegate to
 * bind. bind resolves twelve child IDs in a fixed order and throws a NullPointerException naming
 * the first one missing. It then wraps view_mask in a LayoutMainChartMaskBinding, whose own bind
 * validates the mask's children, before calling the constructor.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.B1SpringButton;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainChartPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A B1SpringButton despite the tv prefix; the lookup in bind must find a view of this type.
   */
  @NonNull
  public final B1SpringButton tvAdd;

  @NonNull
  public final AppCompatTextView tvDiastolicValue;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSystolicValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final LBarChartView viewChart;

  @NonNull
  public final LayoutMainChartMaskBinding viewMask;

  /**
   * Only stores the given references and runs no validation.
   */
  public LayoutMainChartPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull B1SpringButton tvAdd, @NonNull AppCompatTextView tvDiastolicValue,
      @NonNull BoldTextView tvMore, @NonNull AppCompatTextView tvSystolicValue,
      @NonNull AppCompatTextView tvTimeValue, @NonNull LBarChartView viewChart,
      @NonNull LayoutMainChartMaskBinding viewMask) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvMore = tvMore;
    this.tvSystolicValue = tvSystolicValue;
    this.tvTimeValue = tvTimeValue;
    this.viewChart = viewChart;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout. With attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_chart_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break carries the first missing ID out of the
    // block. If tv_diastolic and tv_systolic are both absent, only tv_diastolic is reported
    // because it is checked first.
    missingId: {
      // cl_bottom, tv_diastolic, tv_systolic, tv_time and tv_title are required but only checked
      // for presence, not kept in fields.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // findChildViewById is generic, so the type is fixed by this assignment. A view with this ID
      // that is not a B1SpringButton throws ClassCastException rather than returning null.
      B1SpringButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      AppCompatTextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_diastolic_value;
      AppCompatTextView tvDiastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      AppCompatTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic_value;
      AppCompatTextView tvSystolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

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
      // Any missing view inside the mask makes the nested bind throw, naming the mask child's ID
      // rather than one from this layout.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutMainChartPressureBinding((ConstraintLayout) rootView, tvAdd,
          tvDiastolicValue, tvMore, tvSystolicValue, tvTimeValue, viewChart, binding_viewMask);
    }
    // Example: if tv_time_value is the first absent view, the message ends with id/tv_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_main_chart_heart layout: a ConstraintLayout
 * root with a bar chart, value and action text views, and a nested mask section. The inflate
 * overloads inflate the layout, optionally attach it, and delegate to bind. bind checks a fixed
 * list of child IDs in order and throws a NullPointerException naming the first one missing. The
 * view_mask child is not stored as a plain View. It is wrapped by LayoutMainChartMaskBinding.bind,
 * so its own required children are validated during this bind and exposed through viewMask.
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

public final class LayoutMainChartHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvHrvValue;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPulseValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Nested binding over the view_mask subtree, giving typed access to its iconView and tvLock.
   */
  @NonNull
  public final LayoutMainChartMaskBinding viewMask;

  /**
   * Takes views that have already been resolved and performs no checks of its own.
   */
  public LayoutMainChartHeartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvHrvValue, @NonNull BoldTextView tvMore,
      @NonNull AppCompatTextView tvPulseValue, @NonNull AppCompatTextView tvTimeValue,
      @NonNull LBarChartView viewChart, @NonNull LayoutMainChartMaskBinding viewMask) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvHrvValue = tvHrvValue;
    this.tvMore = tvMore;
    this.tvPulseValue = tvPulseValue;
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
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_main_chart_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartHeartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step reassigns id before its lookup, so a break leaves the ID of the first missing view
    // for the error message after the block. The label and the String after the block share the
    // name missingId; Java keeps labels and variables in separate namespaces.
    missingId: {
      // cl_bottom, tv_hrv, tv_pulse, tv_time and tv_title are checked for presence only. A missing
      // one still aborts the bind, but none of them becomes a field.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      AppCompatTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      AppCompatTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      AppCompatTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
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
      // The generic lookup is assigned to a plain View here because the nested binding, not this
      // class, resolves the types inside the mask.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // If a view inside the mask is missing, the nested bind throws from there with that child's
      // ID (iv_bg, iv_icon or tv_lock) instead of an ID from this layout.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // Requires the root to be a ConstraintLayout; any other type makes the cast throw
      // ClassCastException.
      return new LayoutMainChartHeartBinding((ConstraintLayout) rootView, tvAdd, tvHrvValue, tvMore,
          tvPulseValue, tvTimeValue, viewChart, binding_viewMask);
    }
    // Builds a message such as one ending in id/tv_more when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

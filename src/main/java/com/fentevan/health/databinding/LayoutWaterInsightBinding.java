/*
 * Binds the water insight panel: a ConstraintLayout holding average, highest and lowest figures
 * with their icons and tips, a title, a bar chart and an ad placeholder. Both inflate overloads
 * end in bind, which looks up seventeen children in a fixed order and throws on the first absent
 * one. Seven results are kept: the three cup counts, the highest and lowest dates, the chart, and
 * a nested binding for the ad placeholder. The three icons, the remaining text views and the title
 * are only checked for presence.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class LayoutWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ID tv_average_cups. The sibling fields likewise drop the tv_ prefix of their
   * IDs.
   */
  @NonNull
  public final AppCompatTextView averageCups;

  /**
   * Filled from the ID tv_highest_cpus; the ID is spelled that way, not like this field.
   */
  @NonNull
  public final AppCompatTextView highestCups;

  @NonNull
  public final AppCompatTextView highestDate;

  @NonNull
  public final AppCompatTextView lowestCups;

  @NonNull
  public final AppCompatTextView lowestDate;

  /**
   * Built by LayoutNative1BgPlaceholderBinding.bind on the view at view_ad rather than by a plain
   * view lookup, so the placeholder's own children are reached through this binding.
   */
  @NonNull
  public final LayoutNative1BgPlaceholderBinding adBinding;

  /**
   * The bar chart found at view_chart.
   */
  @NonNull
  public final LBarChartView chart;

  public LayoutWaterInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageCups, @NonNull AppCompatTextView highestCups,
      @NonNull AppCompatTextView highestDate, @NonNull AppCompatTextView lowestCups,
      @NonNull AppCompatTextView lowestDate, @NonNull LayoutNative1BgPlaceholderBinding adBinding,
      @NonNull LBarChartView chart) {
    this.rootView = rootView;
    this.averageCups = averageCups;
    this.highestCups = highestCups;
    this.highestDate = highestDate;
    this.lowestCups = lowestCups;
    this.lowestDate = lowestDate;
    this.adBinding = adBinding;
    this.chart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so the exception below names the first ID in this
    // order that has no view. For example, if only tv_highest_date is missing, the nine lookups
    // before it succeed and the message names tv_highest_date.
    missingId: {
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_cups;
      AppCompatTextView averageCups = ViewBindings.findChildViewById(rootView, id);
      if (averageCups == null) {
        break missingId;
      }

      id = R.id.tv_average_cups_tip;
      AppCompatTextView tvAverageCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      // The layout ID is spelled tv_highest_cpus, while the local variable and field it fills are
      // named highestCups.
      id = R.id.tv_highest_cpus;
      AppCompatTextView highestCups = ViewBindings.findChildViewById(rootView, id);
      if (highestCups == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus_tip;
      AppCompatTextView tvHighestCpusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpusTip == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView highestDate = ViewBindings.findChildViewById(rootView, id);
      if (highestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups;
      AppCompatTextView lowestCups = ViewBindings.findChildViewById(rootView, id);
      if (lowestCups == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups_tip;
      AppCompatTextView tvLowestCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView lowestDate = ViewBindings.findChildViewById(rootView, id);
      if (lowestDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because it is handed as a root to
      // LayoutNative1BgPlaceholderBinding.bind rather than used directly.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // If this call throws, view_chart is never checked.
      LayoutNative1BgPlaceholderBinding adBinding = LayoutNative1BgPlaceholderBinding.bind(viewAd);

      id = R.id.view_chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutWaterInsightBinding((ConstraintLayout) rootView, averageCups, highestCups,
          highestDate, lowestCups, lowestDate, adBinding, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

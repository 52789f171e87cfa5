/*
 * Binds the main-screen heart card. inflate builds the tree from layout_main_heart and hands its
 * root to bind. bind looks up fifteen child views in a fixed order, from group_chart through
 * view_mask, and throws on the first one that is missing. If all are present, it wraps the
 * ConstraintLayout root. The binding keeps only that root, so callers reach inner views through
 * it. During the checks, the view_mask subtree is also passed to its own binding class.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.B1SpringButton;
import com.fentevan.health.ui.widget.ColorArcProgressBar;
import com.fentevan.health.ui.widget.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

/**
 * Its only state is the root view, set once in the constructor and returned unchanged by getRoot.
 */
public final class LayoutMainHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMainHeartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root's layout_ attributes get no container to
    // produce layout params, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the layout's own root and not the
    // parent, which is what bind needs. A parent, when given, still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_main_heart, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first view not
    // found. For example, if the first four views are found and iv_pulse is absent, id is
    // R.id.iv_pulse, later views are never searched, and the message ends with its resource name.
    missingId: {
      id = R.id.group_chart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.iv_chart_hrv;
      ShapeableImageView ivChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivChartHrv == null) {
        break missingId;
      }

      id = R.id.iv_heart_chart_bg;
      AppCompatImageView ivHeartChartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartChartBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ShapeableImageView ivPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.pro_heart;
      ColorArcProgressBar proHeart = ViewBindings.findChildViewById(rootView, id);
      if (proHeart == null) {
        break missingId;
      }

      id = R.id.tv_chart_hrv;
      AppCompatTextView tvChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvChartHrv == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_more;
      BoldTextView tvHeartRateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMore == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_title;
      BoldTextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      BoldTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      B1SpringButton tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LineChart viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // The mask view is also handed to LayoutMainChartMask2Binding.bind, and the binding it
      // returns is not kept. Anything that call throws leaves this method before a
      // LayoutMainHeartBinding is built.
      LayoutMainChartMask2Binding.bind(viewMask);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutMainHeartBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bar chart views in layout_barchart. The inflate overloads create the
 * view tree and delegate to bind, which looks up seven child views by id. If any one is absent,
 * bind throws a NullPointerException naming the first one missing. Otherwise it keeps the root,
 * the lock layout, the mask group, the lock icon, the ad description text and the chart view.
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * a single inflated tree.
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

public final class LayoutBarchartBinding implements ViewBinding {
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
   * 锁icon
   */
  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Set from the view under tv_ad_desc. Like the other fields, it is non-null once bind has
   * returned.
   */
  @NonNull
  public final AppCompatTextView tvAdDesc;

  @NonNull
  public final LBarChartView viewChart;

  public LayoutBarchartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLock,
      @NonNull Group groupMask, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatTextView tvAdDesc, @NonNull LBarChartView viewChart) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.groupMask = groupMask;
    this.ivLock = ivLock;
    this.tvAdDesc = tvAdDesc;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the root the parent's layout params and
    // leaves attachment to the flag. A null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.layout_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a null check breaks out, id still holds the id of
    // the missing view, and the code after the block turns it into a resource name for the
    // message. iv_bg and tv_title must be present for bind to succeed, even though the binding
    // keeps no field for them.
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

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new LayoutBarchartBinding((ConstraintLayout) rootView, clLock, groupMask, ivLock,
          tvAdDesc, viewChart);
    }
    // Reached only through a break. For example, if group_mask is absent, the message ends with
    // the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

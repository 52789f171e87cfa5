/*
 * Holds typed references to the views of the heart-rate simple-data layout, so callers do not need
 * to repeat ID lookups. Both inflate paths build the view tree from
 * R.layout.layout_heart_rate_simple_data and hand it to bind. bind checks every required child and
 * either returns a filled-in instance or throws. bind can also be called directly on a tree
 * inflated elsewhere. The fields are final and are set once in the constructor.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHeartRateSimpleDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView tvHeartRateSimpleValue;

  @NonNull
  public final BoldTextView tvSimple;

  /**
   * Takes views that are already resolved; bind checks each of them for null before it calls this
   * constructor.
   */
  public LayoutHeartRateSimpleDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvHeartRateSimpleValue, @NonNull BoldTextView tvSimple) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHeartRateSimpleValue = tvHeartRateSimpleValue;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets the parent supply layout params
    // for the root; attaching is done once in the branch below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_heart_rate_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.cl_data;
      // cl_data must exist for bind to succeed, although no field keeps it.
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_simple_value;
      BoldTextView tvHeartRateSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateSimpleValue == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of the missing-view error.
      return new LayoutHeartRateSimpleDataBinding((LinearLayout) rootView, ivLeft, ivRight,
          tvHeartRateSimpleValue, tvSimple);
    }
    // Turns the ID of the first missing child into its resource name. For example, a layout that
    // has cl_data and iv_left but lacks iv_right gives a message ending in id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

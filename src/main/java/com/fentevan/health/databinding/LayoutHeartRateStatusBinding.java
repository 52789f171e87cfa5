/*
 * Wraps the heart-rate status layout, exposing its status row, status text and source-info view as
 * final fields. inflate builds the tree from R.layout.layout_heart_rate_status and delegates to
 * bind. bind checks the required children in order and either builds the holder or throws, naming
 * the first ID it could not find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.SourceInfoView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHeartRateStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final SourceInfoView viewSource;

  public LayoutHeartRateStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull BoldTextView tvStatus,
      @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.viewSource = viewSource;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, and the optional
    // addView below attaches exactly once.
    View root = inflater.inflate(R.layout.layout_heart_rate_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    // Each break leaves id at the child that failed. With ll_status present but tv_status absent,
    // the exception names tv_status and view_source is never looked up.
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed, otherwise
      // ClassCastException is thrown.
      return new LayoutHeartRateStatusBinding((LinearLayout) rootView, llStatus, tvStatus,
          viewSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

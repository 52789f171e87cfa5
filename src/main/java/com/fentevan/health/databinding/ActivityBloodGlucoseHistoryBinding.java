/*
 * Gives typed access to the activity_blood_glucose_history layout: a ConstraintLayout root holding
 * a status row, its bold status text and a RecyclerView. Both inflate overloads end in bind, and
 * bind can also take a root inflated elsewhere. It resolves ll_status, tv_status and view_recent
 * in that order and throws a NullPointerException for the first one missing.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBloodGlucoseHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final RecyclerView viewRecent;

  public ActivityBloodGlucoseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull BoldTextView tvStatus,
      @NonNull RecyclerView viewRecent) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stands alone and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the root and
    // not the parent is what gets bound.
    View root = inflater.inflate(R.layout.activity_blood_glucose_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // Example: with tv_status and view_recent both absent, the break at this check leaves id
      // equal to R.id.tv_status, so only tv_status is named in the message.
      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      return new ActivityBloodGlucoseHistoryBinding((ConstraintLayout) rootView, llStatus, tvStatus,
          viewRecent);
    }
    // getResourceName resolves the failing id through the root's Resources and gives a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

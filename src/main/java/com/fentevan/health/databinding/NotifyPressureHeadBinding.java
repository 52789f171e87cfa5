/*
 * Builds the binding for the notify_pressure_head layout, either by inflating it or by checking a
 * view tree that already exists. The inflate overloads delegate to bind. bind confirms six child
 * ids in order, from iv_line to tv_value_diastole. It then wraps only the root LinearLayout, or
 * throws with the resource name of the first id that is absent. The lookups only check that each
 * view exists; none of the found children is stored in the binding.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

/**
 * Holds only the root view; child views have to be found again from getRoot when they are needed.
 */
public final class NotifyPressureHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyPressureHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressureHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so that its layout params apply; attaching is done separately
    // below, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.notify_pressure_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureHeadBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // The labelled block acts as a single exit for every failed lookup, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after iv_line
      // and ll_add were found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_value_contract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContract == null) {
        break missingId;
      }

      id = R.id.tv_value_diastole;
      TextView tvValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDiastole == null) {
        break missingId;
      }

      return new NotifyPressureHeadBinding(llRoot);
    }
    // If the whole block completed, this line is never reached; otherwise id names the missing
    // view, for example R.id.tv_time_date when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

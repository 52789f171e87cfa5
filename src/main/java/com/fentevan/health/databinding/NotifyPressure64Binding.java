/*
 * Inflates the notify_pressure_64 layout, or wraps a tree that is already inflated, and checks
 * that it has the image, container and text children it needs. Both inflate overloads end in bind.
 * bind looks up six ids in a fixed order. If all are found it returns a binding around the root
 * LinearLayout; otherwise it throws, naming the first id it could not find. The binding keeps only
 * the root, so callers reach children through getRoot.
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
 * Instances normally come from bind; the public constructor itself checks nothing about the tree
 * it is given.
 */
public final class NotifyPressure64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyPressure64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params and makes inflate return the layout's own root, not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_pressure_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressure64Binding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed; falling through to the return means all six lookups succeeded.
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

      // The root must be a LinearLayout or this cast throws ClassCastException; it runs only after
      // iv_line and ll_add were found, so a missing one of those is reported first.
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

      return new NotifyPressure64Binding(llRoot);
    }
    // For example, a layout without tv_add leaves id equal to R.id.tv_add, and getResourceName
    // turns it into the qualified package:id/tv_add form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

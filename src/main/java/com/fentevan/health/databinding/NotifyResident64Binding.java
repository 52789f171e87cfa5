/*
 * Inflates or binds the notify_resident_64 layout. Its root must be a LinearLayout that holds
 * three count texts, three proportion texts, a unit text and a value text. inflate creates the
 * tree and passes it to bind. bind checks the eight ids in order and throws on the first one
 * missing. It casts the root only when it builds the result. The binding keeps only the root, so
 * callers reach the text views through getRoot.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

/**
 * Wraps the root view only; none of the eight text views checked in bind is kept as a field.
 */
public final class NotifyResident64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyResident64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResident64Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResident64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; attaching happens through
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_resident_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResident64Binding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // Lookup order is tv_count1 to tv_count3, then tv_proportion1 to tv_proportion3, then tv_unit
    // and tv_value; the first null ends the block.
    missingId: {
      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_proportion1;
      TextView tvProportion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView tvProportion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView tvProportion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion3 == null) {
        break missingId;
      }

      // tv_unit and tv_value are what this layout has beyond the six texts it shares with
      // notify_resident_64_3, and they are checked last.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than earlier.
      return new NotifyResident64Binding((LinearLayout) rootView);
    }
    // For example, a tree with every view except tv_value reaches the last lookup, leaves id at
    // R.id.tv_value, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

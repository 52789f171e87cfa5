/*
 * Binds the view tree of the notify_blood_glucose_head layout, using the same inflate-then-bind
 * path as the other notification bindings. bind checks that ll_add, tv_add, tv_unit, tv_unit_space
 * and tv_value all exist, in that order, and then wraps the root. Only the root LinearLayout is
 * kept on the binding. The first child that is absent stops the checks and is reported by its
 * resource name in a NullPointerException.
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

public final class NotifyBloodGlucoseHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBloodGlucoseHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated with no parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater derive layout params
    // without adding the view. The real attach, if any, follows below.
    View root = inflater.inflate(R.layout.notify_blood_glucose_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must supply a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding bind(@NonNull View rootView) {
    // Every required child must exist; a missing one is reported by its resource name.
    int id;
    // The labeled block turns every failed lookup into one shared exit. Since id is always
    // assigned just before each lookup, that exit knows which child was missing.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The cast makes the root type a requirement: a layout whose top element is not a
      // LinearLayout throws a ClassCastException rather than the missing-view error.
      LinearLayout llAdd2 = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_space;
      TextView tvUnitSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSpace == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new NotifyBloodGlucoseHeadBinding(llAdd2);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing tv_add
    // yields a message ending in the full name of tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the notify_pressure_normal_sdk_31 layout and checks that it has the line
 * image, the containers and the three text fields. Both inflate methods delegate to bind. bind
 * checks six ids in sequence and throws naming the first one missing. On success it returns a
 * binding that holds only the root LinearLayout, so the children are reached through getRoot.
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
 * Wraps the root only; it carries no references to the child views that bind checked.
 */
public final class NotifyPressureNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyPressureNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its root; attaching,
    // if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_pressure_normal_sdk_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureNormalSdk31Binding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // A failed lookup breaks out of this block, and the code after it reports whichever id was
    // being checked at that moment.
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

      // The root has to be a LinearLayout; the cast comes after the iv_line and ll_add checks, so
      // those missing-view errors come before any ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_root2;
      // The found view goes into a LinearLayout local, so a differently typed view with this id
      // throws ClassCastException.
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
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

      return new NotifyPressureNormalSdk31Binding(llRoot);
    }
    // For example, a tree lacking ll_root2 stops on the third lookup with id equal to
    // R.id.ll_root2, which is turned into a readable name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the device-success dialog layout and exposes its close icon and OK text as typed fields.
 * The inflate overloads inflate the layout and hand its root to bind. bind checks five ids under
 * the root in a fixed order and constructs the binding only when every one is present. On the
 * first absent id it throws, naming that id's resource.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogHealthDeviceSucessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvOk;

  public DialogHealthDeviceSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means bind always sees the inflated layout
    // root. When attachToParent is true the parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_health_device_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogHealthDeviceSucessBinding((ConstraintLayout) rootView, ivClose, tvOk);
    }
    // id keeps the value set just before the failing lookup. For example, if ivClose, ivSuccess
    // and tvHint are found but tvOk is not, the message carries the resource name of R.id.tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

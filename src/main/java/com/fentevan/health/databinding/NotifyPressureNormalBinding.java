/*
 * Binds the notify_pressure_normal layout, which has a close icon, a line image and three text
 * fields that callers fill in. inflate creates the tree, with or without a parent, and hands it to
 * bind. bind looks up nine child ids in a fixed order and throws on the first one it cannot find.
 * It then builds a binding that exposes five of the found children, together with the root
 * LinearLayout. Other ids, such as ll_add, rl_top and tv_logo_name, must be present but are not
 * kept.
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
 * Unlike the other bindings in this package, this one stores child views, so callers can update
 * the close icon, line image and text fields without looking them up again.
 */
public final class NotifyPressureNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field is set once in the constructor from the lookups in bind, so it is never null
   * when the instance comes from bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvValueContract;

  @NonNull
  public final TextView tvValueDiastole;

  /**
   * Takes the views as they are given; when called through bind, each one has already been
   * confirmed to be a descendant of rootView.
   */
  public NotifyPressureNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLine, @NonNull TextView tvTimeDate, @NonNull TextView tvValueContract,
      @NonNull TextView tvValueDiastole) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.tvTimeDate = tvTimeDate;
    this.tvValueContract = tvValueContract;
    this.tvValueDiastole = tvValueDiastole;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the optional manual
    // addView then attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_pressure_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPressureNormalBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; the last id tried names the missing one.
    int id;
    // Lookups run in the order iv_close, iv_line, ll_add, ll_root2, rl_top, tv_logo_name,
    // tv_time_date, tv_value_contract, tv_value_diastole; the first one missing ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      // This cast needs the root to be a LinearLayout; it throws ClassCastException only after the
      // first three lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // The found view is assigned to a LinearLayout local, so a view with this id of another type
      // fails with ClassCastException instead of reporting it as missing.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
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

      // Only five of the nine located children are passed on, in the order the constructor
      // declares them.
      return new NotifyPressureNormalBinding(llRoot, ivClose, ivLine, tvTimeDate,
          tvValueContract, tvValueDiastole);
    }
    // For example, if tv_logo_name is absent, the first five lookups pass, id is
    // R.id.tv_logo_name, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

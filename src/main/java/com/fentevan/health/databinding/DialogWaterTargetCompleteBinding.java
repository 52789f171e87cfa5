/*
 * Gives typed access to the dialog_water_target_complete layout. inflate builds the views and
 * passes the root to bind, which resolves fifteen IDs in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. Eight of the found views become fields: the
 * content container, the close image, the capacity and cups texts, not-now, share, the total-water
 * text and a divider line. The other seven must exist for binding to succeed, but no reference to
 * them is kept. getRoot returns the outer ConstraintLayout.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogWaterTargetCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inner container found under cl_content. It is a different object from rootView, although both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView capacity;

  @NonNull
  public final AppCompatTextView cups;

  @NonNull
  public final AppCompatTextView notNow;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final BoldTextView totalWater;

  /**
   * Field name differs from its ID, v_line. Because the type is plain View, any view class under
   * that ID passes the lookup.
   */
  @NonNull
  public final View line;

  public DialogWaterTargetCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView capacity, @NonNull AppCompatTextView cups,
      @NonNull AppCompatTextView notNow, @NonNull AppCompatTextView share,
      @NonNull BoldTextView totalWater, @NonNull View line) {
    this.rootView = rootView;
    this.content = content;
    this.close = close;
    this.capacity = capacity;
    this.cups = cups;
    this.notNow = notNow;
    this.share = share;
    this.totalWater = totalWater;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent supplies layout params, and attaching
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_water_target_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this ID therefore throws ClassCastException rather than taking the missing-ID path.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // iv_logo, iv_qrcode and iv_success_icon must all be present, even though the constructor
      // receives none of them.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The two LinearLayout rows and pro_water are handled the same way: each is checked for
      // presence and then left out of the returned object.
      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      id = R.id.pro_water;
      AppCompatImageView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView cups = ViewBindings.findChildViewById(rootView, id);
      if (cups == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // tv_success_title is also required but not kept.
      id = R.id.tv_success_title;
      AppCompatTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView totalWater = ViewBindings.findChildViewById(rootView, id);
      if (totalWater == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position. Several share the type AppCompatTextView,
      // so swapping capacity, cups, notNow or share would still compile but bind the wrong views.
      // vLine fills the line field.
      return new DialogWaterTargetCompleteBinding((ConstraintLayout) rootView, content, close,
          capacity, cups, notNow, share, totalWater, vLine);
    }
    // id holds the first missing ID in lookup order. If both iv_logo and tv_share were absent, the
    // message names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the simple data card. inflate builds layout_main_simple_data, and bind checks fourteen
 * child views in a fixed order before wrapping the ConstraintLayout root. Seven of them become
 * fields: ivLeft, ivRight, the three _num text views, tvSimple and viewSource. The other seven,
 * including the label and _p views and iv_bg, must exist but are reached only through the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.SourceInfoView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainSimpleDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Bound from tv_contract_num. tv_contract itself is only checked for presence and is not stored.
   */
  @NonNull
  public final BoldTextView tvContractNum;

  /**
   * Bound from tv_diastole_num; tv_diastole and tv_diastole_p are checked but not kept.
   */
  @NonNull
  public final BoldTextView tvDiastoleNum;

  /**
   * Bound from tv_pulse_num; tv_pulse and tv_pulse_p are checked but not kept.
   */
  @NonNull
  public final BoldTextView tvPulseNum;

  @NonNull
  public final BoldTextView tvSimple;

  @NonNull
  public final SourceInfoView viewSource;

  /**
   * The parameters follow field order, and bind passes them in the same order. ivLeft and ivRight
   * share a type, and so do the four BoldTextView parameters. Reordering either side would swap
   * those views silently with no compile error.
   */
  public LayoutMainSimpleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvContractNum, @NonNull BoldTextView tvDiastoleNum,
      @NonNull BoldTextView tvPulseNum, @NonNull BoldTextView tvSimple,
      @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvContractNum = tvContractNum;
    this.tvDiastoleNum = tvDiastoleNum;
    this.tvPulseNum = tvPulseNum;
    this.tvSimple = tvSimple;
    this.viewSource = viewSource;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_main_simple_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports the first gap. For example, if the
    // first five views are found and tv_contract_p is absent, id is R.id.tv_contract_p, and
    // tv_diastole and everything after it are never searched.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_num;
      BoldTextView tvContractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNum == null) {
        break missingId;
      }

      id = R.id.tv_contract_p;
      AppCompatTextView tvContractP = ViewBindings.findChildViewById(rootView, id);
      if (tvContractP == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_diastole_num;
      BoldTextView tvDiastoleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleNum == null) {
        break missingId;
      }

      id = R.id.tv_diastole_p;
      AppCompatTextView tvDiastoleP = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleP == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      BoldTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_num;
      BoldTextView tvPulseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseNum == null) {
        break missingId;
      }

      id = R.id.tv_pulse_p;
      AppCompatTextView tvPulseP = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseP == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // are the seven stored views in constructor order.
      return new LayoutMainSimpleDataBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvContractNum, tvDiastoleNum, tvPulseNum, tvSimple, viewSource);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

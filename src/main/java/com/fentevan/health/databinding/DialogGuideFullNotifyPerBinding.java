/*
 * Binds the dialog_guide_full_notify_per layout and exposes, with the root, a frame, a linear
 * layout, two bold text buttons and a Lottie animation view. bind checks seven ids in order, and
 * iv_top and ll_desc must be present but are not kept. The first id not found is named in a
 * NullPointerException.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class DialogGuideFullNotifyPerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSet1;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvOpen;

  /**
   * bind requires the view at view_set_guide to be a LottieAnimationView, or the assignment there
   * throws.
   */
  @NonNull
  public final LottieAnimationView viewSetGuide;

  public DialogGuideFullNotifyPerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSet1, @NonNull LinearLayout llSet, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvOpen, @NonNull LottieAnimationView viewSetGuide) {
    this.rootView = rootView;
    this.flSet1 = flSet1;
    this.llSet = llSet;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.viewSetGuide = viewSetGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_full_notify_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFullNotifyPerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run from fl_set_1 to view_set_guide, so when several views are missing, the
      // earliest in this sequence is the one reported.
      id = R.id.fl_set_1;
      FrameLayout flSet1 = ViewBindings.findChildViewById(rootView, id);
      if (flSet1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // iv_top here and ll_desc below are checked for presence only; if either is missing, bind
      // still aborts.
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_set_guide;
      // Cast on assignment: another view type at this id throws ClassCastException, not a break.
      LottieAnimationView viewSetGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewSetGuide == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a ConstraintLayout.
      return new DialogGuideFullNotifyPerBinding((ConstraintLayout) rootView, flSet1, llSet,
          tvCancel, tvOpen, viewSetGuide);
    }
    // id is the view that failed; its resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

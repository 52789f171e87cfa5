/*
 * Binds the activity_breathe_over layout to typed fields for its heart container, back button, two
 * Lottie animation views and the over text. inflate creates the tree and defers to bind, which
 * requires nine ids to be present in a fixed order and throws on the first one it cannot find.
 * Only five of those views are passed to the constructor, which keeps them in final fields next to
 * the root returned by getRoot.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBreatheOverBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the supplied root to ConstraintLayout to set it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lavBreatheOverBg;

  @NonNull
  public final LottieAnimationView lavBreatheOverGood;

  @NonNull
  public final AppCompatTextView tvOver;

  /**
   * Arguments are stored positionally; the two LottieAnimationView parameters share a type, so
   * swapping them at a call site would still compile.
   */
  public ActivityBreatheOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeart, @NonNull AppCompatImageView ivBack,
      @NonNull LottieAnimationView lavBreatheOverBg, @NonNull LottieAnimationView lavBreatheOverGood,
      @NonNull AppCompatTextView tvOver) {
    this.rootView = rootView;
    this.clHeart = clHeart;
    this.ivBack = ivBack;
    this.lavBreatheOverBg = lavBreatheOverBg;
    this.lavBreatheOverGood = lavBreatheOverGood;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the false flag keeps the inflater from
    // attaching it, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_breathe_over, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheOverBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was missing.
    int id;
    // Breaking out of this block skips the return below and falls through to the code that throws.
    missingId: {
      id = R.id.cl_heart;
      // Returns null when no view under rootView has this id, which triggers the break.
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No field keeps this view, yet a layout without iv_cover still makes bind throw.
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lav_breathe_over_bg;
      LottieAnimationView lavBreatheOverBg = ViewBindings.findChildViewById(rootView, id);
      if (lavBreatheOverBg == null) {
        break missingId;
      }

      id = R.id.lav_breathe_over_good;
      LottieAnimationView lavBreatheOverGood = ViewBindings.findChildViewById(rootView, id);
      if (lavBreatheOverGood == null) {
        break missingId;
      }

      id = R.id.tv_breathe_over_title;
      BoldTextView tvBreatheOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheOverTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Typed as plain TextView, so any TextView subclass with this id passes.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      BoldTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_over;
      AppCompatTextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityBreatheOverBinding((ConstraintLayout) rootView, clHeart, ivBack,
          lavBreatheOverBg, lavBreatheOverGood, tvOver);
    }
    // The message ends with the full resource name of the failing id, such as package:id/cl_heart
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

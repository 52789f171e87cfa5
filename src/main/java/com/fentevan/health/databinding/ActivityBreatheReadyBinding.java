/*
 * Maps the activity_breathe_ready layout onto typed fields: three image buttons, a Lottie
 * animation, three duration texts, select and start texts, and a type title. inflate builds the
 * tree and passes its root to bind, which looks up all ten children in a fixed order and throws on
 * the first id that has no view. On success every found view, plus the cast root, is handed to the
 * constructor and kept in final fields, so reading a field returns the live view in the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBreatheReadyBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root view bind receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAsk;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LottieAnimationView lavBreathe;

  @NonNull
  public final AppCompatTextView tvDur1;

  @NonNull
  public final AppCompatTextView tvDur2;

  @NonNull
  public final AppCompatTextView tvDur3;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final BoldTextView tvType;

  /**
   * Parameters are positional and several share a type, three AppCompatImageView and five
   * AppCompatTextView, so swapped arguments compile but bind the wrong views.
   */
  public ActivityBreatheReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAsk, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSetting, @NonNull LottieAnimationView lavBreathe,
      @NonNull AppCompatTextView tvDur1, @NonNull AppCompatTextView tvDur2,
      @NonNull AppCompatTextView tvDur3, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvStart, @NonNull BoldTextView tvType) {
    this.rootView = rootView;
    this.ivAsk = ivAsk;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.lavBreathe = lavBreathe;
    this.tvDur1 = tvDur1;
    this.tvDur2 = tvDur2;
    this.tvDur3 = tvDur3;
    this.tvSelect = tvSelect;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; layout params from the root element
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_breathe_ready, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheReadyBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; after a failed lookup it holds the id that goes into
    // the error message.
    int id;
    // A missing view breaks out of this labeled block, so the return inside it runs only after all
    // ten lookups succeed.
    missingId: {
      id = R.id.iv_ask;
      // The generic result is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException rather than returning null.
      AppCompatImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lav_breathe;
      LottieAnimationView lavBreathe = ViewBindings.findChildViewById(rootView, id);
      if (lavBreathe == null) {
        break missingId;
      }

      id = R.id.tv_dur1;
      AppCompatTextView tvDur1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDur1 == null) {
        break missingId;
      }

      id = R.id.tv_dur2;
      AppCompatTextView tvDur2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDur2 == null) {
        break missingId;
      }

      id = R.id.tv_dur3;
      AppCompatTextView tvDur3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDur3 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ActivityBreatheReadyBinding((ConstraintLayout) rootView, ivAsk, ivBack, ivSetting,
          lavBreathe, tvDur1, tvDur2, tvDur3, tvSelect, tvStart, tvType);
    }
    // getResourceName turns the int id into a name such as package:id/tv_start, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

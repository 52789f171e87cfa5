/*
 * Holds the views of the notice guide layout. It keeps the ConstraintLayout root, four text views
 * and, for the ad slot, a nested binding rather than a raw view. bind checks nine ids in order and
 * throws on the first missing one. When all are found, it hands the ad view to
 * LayoutNative1PlaceholderBgC2Binding.bind before building the instance. inflate builds the tree
 * and then goes through the same bind path.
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
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNoticeDesc;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The included ad layout is reached through its own binding, so callers get to its inner views
   * via viewAd rather than by id.
   */
  @NonNull
  public final LayoutNative1PlaceholderBgC2Binding viewAd;

  public ActivityNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull BoldTextView tvNext,
      @NonNull AppCompatTextView tvNoticeDesc, @NonNull AppCompatTextView tvSkip,
      @NonNull LayoutNative1PlaceholderBgC2Binding viewAd) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvSkip = tvSkip;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only sets the root's layout params; attaching is done below through
    // addView.
    View root = inflater.inflate(R.layout.activity_notice_guide, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the first id not found; the throw after the block turns it into a
    // resource name.
    missingId: {
      // cl_guide, iv_allow_bg, iv_notice_icon and tv_notice_allow are checked for presence only;
      // no field keeps them, but each must exist.
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.iv_allow_bg;
      AppCompatImageView ivAllowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBg == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      AppCompatImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      BoldTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      AppCompatTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Found as a plain View, since this id marks an included layout whose root type is decided
      // by that layout.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested bind runs only after all nine ids here were found, so its own checks are the
      // last step before construction.
      LayoutNative1PlaceholderBgC2Binding binding_viewAd = LayoutNative1PlaceholderBgC2Binding.bind(viewAd);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNoticeGuideBinding((ConstraintLayout) rootView, tvDesc, tvNext,
          tvNoticeDesc, tvSkip, binding_viewAd);
    }
    // Runs only after a break; for example, a missing view_ad gives a message ending in
    // id/view_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

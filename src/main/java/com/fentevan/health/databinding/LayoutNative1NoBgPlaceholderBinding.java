/*
 * Holds typed references to the root and four child views of the layout_native_1_no_bg_placeholder
 * view tree. The inflate methods build the tree from that layout resource, optionally add it to a
 * parent, and pass it to bind. You can also call bind directly on a tree that already exists. bind
 * looks up cl_content, iv_bg, placeholderAd and rl_ad in that order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has all five
 * references set.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1NoBgPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  /**
   * The view found under id cl_content; the field name differs from the id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Wraps the placeholderAd child in its own binding rather than holding the bare view.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1NoBgPlaceholderBinding(@NonNull ConstraintSpringButton rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView ivBg,
      @NonNull LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd,
      @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBg = ivBg;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater use parent's layout params without
    // adding the view. Attaching happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_native_1_no_bg_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The found view is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast comes after the cl_content check. A tree without cl_content reports that id even
      // when the root is not a ConstraintSpringButton; otherwise a root of another type throws
      // ClassCastException here.
      ConstraintSpringButton root = (ConstraintSpringButton) rootView;

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // The child view goes through the nested binding's bind, and that result is stored, not the
      // raw view.
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1NoBgPlaceholderBinding(root, contentLayout,
          ivBg, binding_placeholderAd, rlAd);
    }
    // id still holds the last value set before the break. If only rl_ad is absent, for example, id
    // is R.id.rl_ad and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

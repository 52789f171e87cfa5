/*
 * Wraps the layout_native_22_bg_c1_placeholder view tree and stores only its root, a
 * ConstraintSpringButton. inflate builds the tree from that layout resource, optionally adds it to
 * a parent, and passes it to bind. bind casts the root first, then looks up iv_bg, placeholderAd
 * and rl_ad in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative22BgC1PlaceholderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot().
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative22BgC1PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative22BgC1PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative22BgC1PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_22_bg_c1_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative22BgC1PlaceholderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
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
      // The nested binding's bind runs before rl_ad is looked up, so any exception it throws comes
      // ahead of the rl_ad check.
      LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative22BgC1PlaceholderBinding(root);
    }
    // id holds the id that broke the block, for example R.id.iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

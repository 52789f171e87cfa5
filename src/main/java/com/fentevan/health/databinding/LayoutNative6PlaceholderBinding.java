/*
 * Binds the layout_native_6_placeholder layout. Its root is a ConstraintSpringButton, not a
 * ConstraintLayout. inflate hands the new tree to bind. bind needs cl_ad, iv_bg, the included
 * placeholderAd and rl_ad to be present before it builds the binding around the root. Only the
 * root is stored, and the child lookups serve as checks.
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

public final class LayoutNative6PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative6PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is a separate step, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_native_6_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative6PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // The cast runs only after cl_ad has been found. So a root of the wrong type that also lacks
      // cl_ad is reported as a missing view, not as a ClassCastException.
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
      // This include is checked with the no-bg icon-white placeholder binding, not with the plain
      // one that the 5 and 8 layouts use. Any view missing inside it makes that bind throw first.
      LayoutNativeAdPlaceholderNoBgIconWhiteBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative6PlaceholderBinding(root);
    }
    // Example: when only iv_bg is absent, the block is left with id equal to R.id.iv_bg, and that
    // is the name the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of layout_native_3_2_placeholder after three lookups. bind checks cl_ad,
 * placeholderAd and rl_ad in order and validates the placeholderAd subtree through
 * LayoutNativeAdPlaceholderBinding.bind. It then keeps only the root ConstraintLayout.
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

public final class LayoutNative32PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNative32PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, with parent used only for layout parameters. A null
    // parent plus attachToParent true throws NullPointerException here.
    View root = inflater.inflate(R.layout.layout_native_3_2_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate unchanged, and its binding object is not stored.
      LayoutNativeAdPlaceholderBinding binding_placeholderAd = LayoutNativeAdPlaceholderBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new LayoutNative32PlaceholderBinding((ConstraintLayout) rootView);
    }
    // For example, if only rl_ad is absent, id is R.id.rl_ad and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

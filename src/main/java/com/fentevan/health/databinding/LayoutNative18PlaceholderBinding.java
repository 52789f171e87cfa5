/*
 * Binds the layout_native_18_placeholder tree and exposes only its ConstraintLayout root. bind
 * checks cl_ad, then finds placeholderAd as a plain View and passes it to
 * LayoutNativeAdPlaceholderNoBgSmallBinding.bind, then checks rl_ad. Any missing ID ends with an
 * exception naming it.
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

public final class LayoutNative18PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNative18PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative18PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative18PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_18_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative18PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // Looked up as a plain View because it is handed to another binding class rather than used
      // as a specific widget type.
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // This nested bind runs before rl_ad is checked, so any exception it raises surfaces first.
      // Its result is not stored in this binding.
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Reached only after the nested bind returned and rl_ad was found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutNative18PlaceholderBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

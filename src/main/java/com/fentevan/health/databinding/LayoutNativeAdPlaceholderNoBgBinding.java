/*
 * Binds the layout_native_ad_placeholder_no_bg layout. That layout has no required children, so
 * bind checks only that it got a view and then wraps it as a ConstraintLayout. inflate creates the
 * tree and then defers to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class LayoutNativeAdPlaceholderNoBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderNoBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by hand, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so without this check a null would pass the cast and be
    // stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new LayoutNativeAdPlaceholderNoBgBinding((ConstraintLayout) rootView);
  }
}

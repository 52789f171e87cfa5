/*
 * Binds the layout_native_ad_placeholder_no_bg_icon layout, which has no required children.
 * inflate builds the tree and passes it to bind. bind rejects a null view and wraps the root as a
 * ConstraintLayout, the only field kept.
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

public final class LayoutNativeAdPlaceholderNoBgIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderNoBgIconBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params without attaching it. The attach
    // step uses addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding bind(@NonNull View rootView) {
    // Nothing else here would touch rootView before the cast, so a null is stopped at this point
    // instead of ending up as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new LayoutNativeAdPlaceholderNoBgIconBinding((ConstraintLayout) rootView);
  }
}

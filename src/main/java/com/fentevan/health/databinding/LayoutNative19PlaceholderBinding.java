/*
 * Binds the layout_native_19_placeholder tree and keeps only its ConstraintLayout root. Both
 * inflate overloads defer to bind, which requires cl_ad, placeholderAd and rl_ad under the root
 * and throws naming the first one absent.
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

public final class LayoutNative19PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNative19PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative19PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative19PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater applies the parent's layout params without adding the
    // view. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_19_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative19PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id ahead of each lookup is what lets the code after the labelled block report
      // which view was absent. For example, if only rl_ad is missing, two checks pass and the
      // third breaks.
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Built only when all three lookups return non-null. The cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutNative19PlaceholderBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

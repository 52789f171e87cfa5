/*
 * Binds the layout_native_9_1_placeholder layout, whose root is a ConstraintSpringButton. inflate
 * creates the tree and passes it to bind. bind requires six views in a fixed order: cl_ad, iv_ad,
 * iv_bg, iv_logo, placeholderAd and rl_ad. Only the root is stored. The lookups just confirm that
 * the layout has every required view, and the first one missing ends in an exception.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative91PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative91PlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative91PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative91PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The code attaches the root itself, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_native_9_1_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative91PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // The cast comes after the cl_ad check. A wrong root type is therefore only reported as a
      // ClassCastException when cl_ad exists.
      ConstraintSpringButton root = (ConstraintSpringButton) rootView;

      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // Here iv_bg is an AppCompatImageView. In the 9 layout it is a ShapeableImageView, so the
      // two layouts are not interchangeable.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Here placeholderAd is a ConstraintLayout Group, not an included layout, so there is no
      // nested binding to run for it.
      id = R.id.placeholderAd;
      Group placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative91PlaceholderBinding(root);
    }
    // Example: if iv_ad and iv_bg exist but iv_logo does not, id ends as R.id.iv_logo, and
    // placeholderAd and rl_ad are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root, the placeholderAd container and the rl_ad container of the
 * layout_native_1_placeholder view tree. inflate creates the tree from that layout resource,
 * optionally adds it to a parent, and passes it to bind. bind first casts the root to
 * ConstraintSpringButton. It then requires eight child ids in a fixed order: iv_1 to iv_4, iv_bg,
 * iv_btn, iv_icon, placeholderAd and rl_ad. The first id it cannot find is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1PlaceholderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot().
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  /**
   * The view found under id placeholderAd, assigned as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout placeholderAd;

  /**
   * The view found under id rl_ad, assigned as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1PlaceholderBinding(@NonNull ConstraintSpringButton rootView,
      @NonNull ConstraintLayout placeholderAd, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_1_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintSpringButton therefore
      // throws ClassCastException even if every child id is present.
      ConstraintSpringButton root = (ConstraintSpringButton) rootView;

      // Each id is written to id before its lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      // A view of another type under this id causes a ClassCastException on assignment, not the
      // missing-view error.
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1PlaceholderBinding(root, placeholderAd,
          rlAd);
    }
    // Converts the failing id, for example R.id.rl_ad, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

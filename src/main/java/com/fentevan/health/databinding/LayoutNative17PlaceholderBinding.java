/*
 * Binds the layout_native_17_placeholder tree. Besides the root, it keeps direct references to the
 * placeholderAd container and the rl_ad RelativeLayout. bind checks ten descendants in a fixed
 * order, from cl_ad through iv_1 to iv_5, iv_btn, iv_icon, placeholderAd and rl_ad. It throws on
 * the first one it cannot find, and only on full success does it pass the two located views and
 * the cast root to the constructor.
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

public final class LayoutNative17PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same view object that bind found under the placeholderAd ID, so callers can reach it
   * without searching again.
   */
  @NonNull
  public final ConstraintLayout placeholderAd;

  /**
   * The RelativeLayout found under rl_ad, taken from the same lookup that bind used for its
   * presence check.
   */
  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Stores the given views as they are. Callers going through bind get views that were already
   * confirmed to exist under the root.
   */
  public LayoutNative17PlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNative17PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative17PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.layout_native_17_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative17PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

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

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      // In this layout iv_btn is looked up as a ShapeableImageView. A view of another class under
      // that ID would fail the implicit cast.
      ShapeableImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // placeholderAd and rlAd come from their own lookups, so the exposed fields are the views
      // that were checked.
      return new LayoutNative17PlaceholderBinding((ConstraintLayout) rootView, placeholderAd,
          rlAd);
    }
    // id still holds the ID that broke the block, so the message names exactly the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

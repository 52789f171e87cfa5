/*
 * Binds the layout_native_1_bg_placeholder tree, whose root is a ConstraintSpringButton rather
 * than a ConstraintLayout. The binding also keeps the placeholderAd container and the rl_ad
 * RelativeLayout. bind casts the root first, then checks nine descendants in order: iv_1 to iv_4,
 * iv_bg, iv_btn, iv_icon, placeholderAd and rl_ad. It throws on the first one missing, and
 * otherwise passes the cast root and the two found views to the constructor.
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

public final class LayoutNative1BgPlaceholderBinding implements ViewBinding {
  /**
   * Typed as ConstraintSpringButton because the layout's top-level element is that widget. getRoot
   * returns it as a View.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Stores the views given. Through bind they are the root itself plus two of its verified
   * descendants.
   */
  public LayoutNative1BgPlaceholderBinding(@NonNull ConstraintSpringButton rootView,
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
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens separately when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_1_bg_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before any missing-ID check runs.
    ConstraintSpringButton button = (ConstraintSpringButton) rootView;
    int id;
    missingId: {
      // There is no cl_ad check in this layout; the first requirement is iv_1. id is updated
      // before every lookup so that a break leaves it naming the absent view.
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
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The already-cast root and the found
      // placeholderAd and rl_ad views become the binding's fields.
      return new LayoutNative1BgPlaceholderBinding(button, placeholderAd, rlAd);
    }
    // id holds the first ID whose lookup returned null. getResourceName gives its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

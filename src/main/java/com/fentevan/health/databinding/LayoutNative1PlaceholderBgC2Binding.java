/*
 * Holds typed references to the root, the placeholderAd container and the rl_ad container of the
 * layout_native_1_placeholder_bg_c2 view tree. inflate builds the tree from that layout resource,
 * optionally adds it to a parent, and hands it to bind. bind requires nine child ids, checked in a
 * fixed order: cl_content, iv_1 to iv_4, iv_bg, iv_btn, iv_icon, placeholderAd, then rl_ad. It
 * throws a NullPointerException naming the first id it cannot find. Of the views it finds, only
 * the root and the last two are stored.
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

public final class LayoutNative1PlaceholderBgC2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); bind enforces its type with a cast.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1PlaceholderBgC2Binding(@NonNull ConstraintSpringButton rootView,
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
  public static LayoutNative1PlaceholderBgC2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1PlaceholderBgC2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because the inflater is told not to attach. With
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_1_placeholder_bg_c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1PlaceholderBgC2Binding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast follows the cl_content check, so a tree lacking cl_content reports that id before
      // any ClassCastException for a root of another type.
      ConstraintSpringButton root = (ConstraintSpringButton) rootView;

      // Lookups run strictly in order. A tree lacking both iv_2 and iv_bg breaks out at iv_2, so
      // only iv_2 is reported.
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
      // The result is assigned as a ConstraintLayout. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1PlaceholderBgC2Binding(root, placeholderAd,
          rlAd);
    }
    // Turns the id that failed, for example R.id.iv_icon, into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home ad layout: a FrameLayout ad container plus an included placeholder block. The
 * placeholder is exposed through its own nested binding rather than as a raw view. inflate creates
 * the tree from R.layout.layout_home_ad and passes it to bind, which resolves both children before
 * building the holder.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LayoutNative1NoBgPlaceholderBinding viewAd;

  public LayoutHomeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull LayoutNative1NoBgPlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // type is applied to it next.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a present
      // view. Any exception from that call propagates from here rather than through the missing-ID
      // message below.
      LayoutNative1NoBgPlaceholderBinding binding_viewAd = LayoutNative1NoBgPlaceholderBinding.bind(viewAd);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutHomeAdBinding((ConstraintLayout) rootView, flAd, binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

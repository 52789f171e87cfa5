/*
 * Gives typed access to the views of the layout_common_no_network layout, so callers read final
 * fields instead of searching by id each time. Both inflate overloads inflate that layout and pass
 * its root to bind, which looks up each required child by id in a fixed order and either builds
 * the binding or throws. Only bind checks the views, so a binding made through either path holds
 * the same view references. Those references are set once in the constructor and never change.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutCommonNoNetworkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvNoNetwork;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTips;

  public LayoutCommonNoNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView tvNoNetwork,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    // The container is the root itself, because bind passes the same cast rootView for both this
    // argument and the root.
    this.container = container;
    this.tvNoNetwork = tvNoNetwork;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_common_no_network, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException. The one-argument overload avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any child
      // lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_network;
      // The iv_network image must be present for bind to succeed, even though the binding keeps no
      // field for it.
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      AppCompatTextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutCommonNoNetworkBinding((FrameLayout) rootView, container, tvNoNetwork,
          tvRetry, tvTips);
    }
    // The id variable still holds the last id that was tried. For example, if tv_retry is absent,
    // the tv_no_network check passes, id is set to R.id.tv_retry, the lookup returns null, and the
    // message names the tv_retry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

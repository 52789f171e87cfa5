/*
 * Binds the dialog_exit_app layout, exposing its two text buttons and, as a nested binding, the
 * view_ad container. bind requires five children, and two of them, cl_content and tv_content, are
 * verified but not stored. If any child cannot be found, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Nested binding over the view found at view_ad; that view's own children are reached through
   * it, not through this class.
   */
  @NonNull
  public final LayoutNative8PlaceholderBinding viewAd;

  public DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvOk, @NonNull LayoutNative8PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Presence check only: a layout without cl_content fails here even though no field exposes
      // it, and tv_content below is treated the same way.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The located view becomes the root of the nested binding; anything that binding's bind
      // throws propagates unchanged out of this method.
      LayoutNative8PlaceholderBinding binding_viewAd = LayoutNative8PlaceholderBinding.bind(viewAd);

      // The root cast fails with ClassCastException if the top view is not a ConstraintLayout.
      return new DialogExitAppBinding((ConstraintLayout) rootView, tvClose, tvOk, binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

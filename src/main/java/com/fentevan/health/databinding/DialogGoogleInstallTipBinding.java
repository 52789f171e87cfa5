/*
 * Binds the dialog_google_install_tip layout, keeping the close icon and two install text views
 * beside the root. bind checks eight ids in sequence and stops at the first absent one with a
 * NullPointerException that names it. The other five views must exist in the layout but get no
 * field.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGoogleInstallTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvGoogleInstall;

  @NonNull
  public final TextView tvHealthConnectInstall;

  public DialogGoogleInstallTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvGoogleInstall,
      @NonNull TextView tvHealthConnectInstall) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoogleInstall = tvGoogleInstall;
    this.tvHealthConnectInstall = tvHealthConnectInstall;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleInstallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws there
    // rather than in the inflater.
    View root = inflater.inflate(R.layout.dialog_google_install_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleInstallTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both ivClose and tvTitle were
      // absent, only ivClose would appear in the message.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      // The assignment casts to ShapeableImageView; a view of a different type throws
      // ClassCastException instead of reaching the break.
      ShapeableImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivHealthConnect;
      AppCompatImageView ivHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnect == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvGoogleInstall;
      // tvGoogleInstall and tvHealthConnectInstall are the two text views kept; tvGoogle and
      // tvHealthConnect are only checked.
      TextView tvGoogleInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleInstall == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      TextView tvHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthConnect == null) {
        break missingId;
      }

      id = R.id.tvHealthConnectInstall;
      TextView tvHealthConnectInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthConnectInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new DialogGoogleInstallTipBinding((ConstraintLayout) rootView, ivClose,
          tvGoogleInstall, tvHealthConnectInstall);
    }
    // Only reached after a break, with id naming the first missing view; getResourceName expands
    // it to package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

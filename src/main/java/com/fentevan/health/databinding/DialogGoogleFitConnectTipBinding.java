/*
 * Binds the dialog_google_fit_connect_tip layout. bind walks twelve ids in a fixed order and gives
 * up on the first one it cannot find. Only ivClose, tvHelp and tvOk end up in fields next to the
 * root, so the layout must keep all twelve views although callers can reach just three.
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
import com.project.baseres.widget.BoldTextView;

public final class DialogGoogleFitConnectTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvHelp;

  /**
   * Declared as BoldTextView, so the view with id tvOk must be of that class for bind to succeed.
   */
  @NonNull
  public final BoldTextView tvOk;

  public DialogGoogleFitConnectTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvHelp, @NonNull BoldTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHelp = tvHelp;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleFitConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent right
    // after, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_google_fit_connect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitConnectTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // clHint is one of nine ids that are only checked: if one is missing, bind aborts, yet the
      // binding keeps no reference to it.
      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      AppCompatImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      // Typed as ShapeableImageView; a view of another type under ivGoogle causes a
      // ClassCastException at this assignment rather than a break.
      ShapeableImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivHealthConnect;
      AppCompatImageView ivHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnect == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      TextView tvHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthConnect == null) {
        break missingId;
      }

      // tvHelp and, below, tvOk are the only locals after ivClose that are passed to the
      // constructor.
      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a ConstraintLayout.
      return new DialogGoogleFitConnectTipBinding((ConstraintLayout) rootView, ivClose, tvHelp,
          tvOk);
    }
    // id holds the last id checked, which is the missing view; its full resource name, package
    // plus id/entry, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the widgets of the dialog_contact_us layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds five required children by id and
 * stores them, with the root, in final fields. getRoot returns that root to whatever hosts it.
 * Construction fails with an exception if a child is absent or the root is not a ConstraintLayout.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogContactUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCopyEmail;

  @NonNull
  public final BoldTextView tvDeveloper;

  @NonNull
  public final BoldTextView tvEmail;

  @NonNull
  public final View viewInfoBg;

  /**
   * Stores the references exactly as given and checks nothing; only bind verifies that each view
   * exists.
   */
  public DialogContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCopyEmail,
      @NonNull BoldTextView tvDeveloper, @NonNull BoldTextView tvEmail,
      @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopyEmail = tvCopyEmail;
    this.tvDeveloper = tvDeveloper;
    this.tvEmail = tvEmail;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches instead, while the parent
    // still lets the inflater build layout params for the root. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      AppCompatTextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      BoldTextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_email;
      BoldTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogContactUsBinding((ConstraintLayout) rootView, ivClose, tvCopyEmail,
          tvDeveloper, tvEmail, viewInfoBg);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_email shows up in
    // the message as ending in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

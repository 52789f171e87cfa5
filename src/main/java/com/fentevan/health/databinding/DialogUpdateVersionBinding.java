/*
 * Collects the views of the dialog_update_version layout into final fields under a
 * ConstraintLayout root: three BoldTextView instances, a content AppCompatTextView and a plain
 * View named vSpace. inflate produces the tree, and bind resolves eight ids in order. bind throws
 * with the first missing id's resource name. iv_top_bg, sl_content and tv_title must be present
 * but are not kept. BoldTextView comes from a separate base resource library.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final BoldTextView tvVersion;

  /**
   * Typed only as View, so a widget of any class at v_space satisfies bind.
   */
  @NonNull
  public final View vSpace;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvClose, @NonNull AppCompatTextView tvContent,
      @NonNull BoldTextView tvOk, @NonNull BoldTextView tvVersion, @NonNull View vSpace) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvVersion = tvVersion;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the dialog's own ConstraintLayout even when a parent is given;
    // the parent affects only layout params.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.sl_content;
      // sl_content must be a NestedScrollView and must be present, but no field exposes it.
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is looked up as a BoldTextView, so a view of another class at that id fails here
      // even though the result is then discarded.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      BoldTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Only five of the eight views found above go into the holder, and the cast needs the layout
      // root to be a ConstraintLayout.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, tvClose, tvContent, tvOk,
          tvVersion, vSpace);
    }
    // id was last set by the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

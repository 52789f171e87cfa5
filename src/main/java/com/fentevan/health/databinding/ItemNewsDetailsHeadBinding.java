/*
 * Binds the item_news_details_head layout and keeps only its ConstraintLayout root. bind confirms
 * five children in order: iv_line, iv_media_source, tv_date, tv_media_source and tv_title. It
 * throws a NullPointerException carrying the resource name of the first child that is absent, and
 * it stores none of them as a field. The single-argument inflate passes no parent and no
 * attachment to the three-argument one.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemNewsDetailsHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemNewsDetailsHeadBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies only layout parameters; the addView call below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_news_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsHeadBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required child view that is missing.
    int id;
    // Because id is overwritten just before each lookup, the order here decides which name the
    // error reports: if iv_line and tv_date are both missing, only iv_line is named.
    missingId: {
      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_media_source;
      // iv_media_source has to be a ShapeableImageView; a plain ImageView under that id fails the
      // assignment with ClassCastException.
      ShapeableImageView ivMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_media_source;
      AppCompatTextView tvMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null.
      return new ItemNewsDetailsHeadBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

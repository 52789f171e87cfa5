/*
 * Inflates or wraps the item_more layout, a FrameLayout root that must contain a bold text with id
 * tv_more. bind casts the root, checks that one child, and stores the same FrameLayout in both
 * fields.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes one reference for both.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, which runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a non-FrameLayout root fails with ClassCastException first.
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id = R.id.tv_more;
    BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMore == null) {
      // With one required child, no labelled block is needed; the message names tv_more in
      // package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The found text view is not stored.
    return new ItemMoreBinding(rootFrame, rootFrame);
  }
}

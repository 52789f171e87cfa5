/*
 * Inflates or wraps the item_more_radius0 layout, a FrameLayout root that must contain a bold text
 * with id tv_more. bind casts the root, checks only that child, and stores the same FrameLayout
 * reference as both rootView and rootFrame.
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

public final class ItemMoreRadius0Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, set from one cast reference in bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ItemMoreRadius0Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRadius0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRadius0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a true attachToParent adds the root below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_radius0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRadius0Binding bind(@NonNull View rootView) {
    // The cast happens first, so a wrong root type throws ClassCastException before tv_more is
    // looked up.
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id = R.id.tv_more;
    BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMore == null) {
      // Only one id can be missing here, so the exception always names tv_more.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The found text view is checked for presence but not kept.
    return new ItemMoreRadius0Binding(rootFrame, rootFrame);
  }
}

/*
 * Wraps an inflated item_more_science layout so callers get its FrameLayout root without repeated
 * view lookups. Both inflate overloads inflate the layout and hand the result to bind. bind checks
 * that a tv_more child exists and then builds the binding, and it can also be called directly on a
 * view inflated elsewhere.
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

public final class ItemMoreScienceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the same view object as root, because bind passes the cast rootView for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout container;

  public ItemMoreScienceBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoreScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attachment is
    // left to the next step, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.item_more_science, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a call with attachToParent true and a null parent ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreScienceBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      // The found view serves only as a presence check, and no field keeps it.
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemMoreScienceBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

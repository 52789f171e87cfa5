/*
 * Binds layout_resident_progress, a FrameLayout root that must hold a CircleScaleView with id
 * scale_view. The inflate overloads create the tree and defer to bind, which checks that child and
 * returns a binding that exposes only the root.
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
import com.fentevan.health.ui.widget.CircleScaleView;

public final class LayoutResidentProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutResidentProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument inflate, the root gets no parent-derived layout
    // params and is not attached.
    View root = inflater.inflate(R.layout.layout_resident_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentProgressBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.scale_view;
      // findChildViewById searches beneath the root, not the root itself, so a root that carried
      // scale_view would still fail here.
      CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other type throws
      // ClassCastException.
      return new LayoutResidentProgressBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

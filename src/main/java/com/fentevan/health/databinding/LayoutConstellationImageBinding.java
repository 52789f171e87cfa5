/*
 * Binds the layout_constellation_image layout, exposing its ConstraintLayout root and the
 * ivConstellation image. Either inflate overload inflates that layout and calls bind. Bind finds
 * the image by id, throws if it is absent, and otherwise stores both views.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutConstellationImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConstellation;

  public LayoutConstellationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConstellation) {
    this.rootView = rootView;
    this.ivConstellation = ivConstellation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstellationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstellationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply. The addView call below
    // attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_constellation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstellationImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivConstellation;
      // The result is typed as a plain ImageView, so any ImageView subclass with this id satisfies
      // the lookup.
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though the
      // child was found.
      return new LayoutConstellationImageBinding((ConstraintLayout) rootView, ivConstellation);
    }
    // Here id can only be R.id.ivConstellation, because that is the single lookup, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_common_toolbar_pop layout, whose only kept reference is its FrameLayout root.
 * The inflate overloads inflate that layout and delegate to bind. Bind checks that the lly_body
 * child exists and wraps the root, or throws naming the missing id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutCommonToolbarPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutCommonToolbarPopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only provides layout params.
    // The addView call below attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_toolbar_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lly_body;
      // A missing lly_body makes bind throw, so a binding for this layout always comes from a view
      // tree that contains it. The LinearLayout itself is not stored.
      LinearLayout llyBody = ViewBindings.findChildViewById(rootView, id);
      if (llyBody == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a different root type throws ClassCastException.
      return new LayoutCommonToolbarPopBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

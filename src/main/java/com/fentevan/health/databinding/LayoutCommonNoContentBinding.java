/*
 * Binds layout_common_no_content, whose binding holds nothing but its FrameLayout root. The
 * inflate overloads inflate the layout and call bind, which checks no child ids and only wraps the
 * root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class LayoutCommonNoContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutCommonNoContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root can take the parent's layout params. It then attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoContentBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a FrameLayout, or this cast throws a ClassCastException.
    return new LayoutCommonNoContentBinding((FrameLayout) rootView);
  }
}

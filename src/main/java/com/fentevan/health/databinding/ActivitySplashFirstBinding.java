/*
 * Binds the activity_splash_first layout, which exposes only its ConstraintLayout root, so no
 * child views are looked up.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class ActivitySplashFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySplashFirstBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFirstBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no child ids to resolve, the only failures are a
    // null view here or a ClassCastException from the cast below when the root is not a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplashFirstBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds a layout made of a single FrameLayout with no required child ids. bind only checks the
 * root for null and casts it, so rootView and contentRoot always refer to the same object.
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

public final class ActivitySleepFaqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  public ActivitySleepFaqBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot) {
    this.rootView = rootView;
    // Both fields hold the same FrameLayout when built by bind, so either one can be used as the
    // container.
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepFaqBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups other bindings use; its message is
    // just "rootView" rather than a missing id's resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content container; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout contentRoot = (FrameLayout) rootView;

    return new ActivitySleepFaqBinding((FrameLayout) rootView, contentRoot);
  }
}

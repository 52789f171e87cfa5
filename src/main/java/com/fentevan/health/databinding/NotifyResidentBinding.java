/*
 * Binds the notify_resident layout, which has no required child views, so bind only rejects a null
 * root and casts it to LinearLayout.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class NotifyResidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyResidentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params; it is attached only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.notify_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyResidentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation by itself does not stop a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a LinearLayout.
    LinearLayout view = (LinearLayout) rootView;
    return new NotifyResidentBinding(view);
  }
}

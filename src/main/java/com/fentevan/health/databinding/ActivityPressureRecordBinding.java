/*
 * Inflates or binds the pressure record layout, whose root FrameLayout also serves as the
 * container field. Callers place content into container, which is the root view itself.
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

public final class ActivityPressureRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityPressureRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureRecordBinding bind(@NonNull View rootView) {
    // No child lookups happen here. The only checks are this explicit null test and the
    // FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout is also the container view.
    FrameLayout container = (FrameLayout) rootView;
    // Both fields hold the same object, so content added through container sits directly under the
    // root. A root that is not a FrameLayout fails at the cast above with ClassCastException.
    return new ActivityPressureRecordBinding(container, container);
  }
}

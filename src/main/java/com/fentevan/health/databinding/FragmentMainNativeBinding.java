/*
 * Inflates or wraps the fragment_main_native layout and exposes only its root ConstraintLayout.
 * bind still requires a child with ID view_ad and passes it to
 * LayoutNative32PlaceholderBinding.bind, discarding the result. The layout is therefore checked
 * for that child even though the binding keeps no reference to it.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class FragmentMainNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * The root is the only state; the constructor makes no checks of its own, so all validation
   * happens in bind.
   */
  public FragmentMainNativeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNativeBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing it is reported below.
    int id;
    missingId: {
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The return value is ignored; an exception from the nested bind propagates before the
      // binding is created.
      LayoutNative32PlaceholderBinding.bind(viewAd);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMainNativeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

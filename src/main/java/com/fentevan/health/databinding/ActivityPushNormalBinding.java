/*
 * Inflates or binds the normal push layout, a FrameLayout root with a SwipeBackLayout and a
 * ViewStub below it. bind checks that both children exist but keeps only the root, so callers must
 * reach those children through the root. A missing child is reported by resource name in a
 * NullPointerException.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.SwipeBackLayout;

public final class ActivityPushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityPushNormalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; a true attach flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Presence is checked here even though the view is not stored.
      id = R.id.swipe_view;
      SwipeBackLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.view_normal;
      // A ViewStub removes itself from its parent once inflated. Running bind on this tree after
      // the stub has been inflated would therefore fail on view_normal.
      ViewStub viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      // Only the root is kept. The cast requires it to be a FrameLayout, or a ClassCastException
      // is thrown.
      return new ActivityPushNormalBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

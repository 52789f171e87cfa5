/*
 * Binds the activity_base_push_normal layout, whose root is a FrameLayout, to typed references for
 * its content frame and swipe container. The inflate overloads build the view tree and hand the
 * root to bind. bind looks up both children and throws a NullPointerException naming the first id
 * it cannot find.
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
import com.fentevan.health.ui.widget.SwipeBackLayout;

public final class ActivityBasePushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final SwipeBackLayout swipeView;

  public ActivityBasePushNormalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent, @NonNull SwipeBackLayout swipeView) {
    this.rootView = rootView;
    this.flyContent = flyContent;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, so bind always works on the layout itself. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePushNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fly_content;
      FrameLayout flyContent = ViewBindings.findChildViewById(rootView, id);
      if (flyContent == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      SwipeBackLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      // Here rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityBasePushNormalBinding((FrameLayout) rootView, flyContent, swipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

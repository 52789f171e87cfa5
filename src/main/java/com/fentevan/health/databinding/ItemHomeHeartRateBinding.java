/*
 * Binds the item_home_heart_rate layout, exposing its ConstraintLayout root and the tv_add button,
 * a B1SpringButton. bind checks lav_heart, tv_add and tv_name in that order and throws on the
 * first one missing. Only tv_add is kept, so it is the one child callers can use without their own
 * lookup. Both inflate overloads create the view and then bind it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.fentevan.health.ui.widget.B1SpringButton;
import com.project.baseres.widget.BoldTextView;

public final class ItemHomeHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The tv_add child, typed as B1SpringButton; binding fails with ClassCastException if the layout
   * holds another view type under that id.
   */
  @NonNull
  public final B1SpringButton tvAdd;

  public ItemHomeHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull B1SpringButton tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeartRateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.lav_heart;
      LottieAnimationView lavHeart = ViewBindings.findChildViewById(rootView, id);
      if (lavHeart == null) {
        break missingId;
      }

      id = R.id.tv_add;
      B1SpringButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeHeartRateBinding((ConstraintLayout) rootView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

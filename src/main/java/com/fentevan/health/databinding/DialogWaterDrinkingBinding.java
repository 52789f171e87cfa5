/*
 * Gives typed access to the dialog_water_drinking layout. bind finds the Lottie view under
 * lv_water_ball and the ad container under view_ad, then wraps the container in its own
 * LayoutNative1PlaceholderBinding. A missing ID ends in a NullPointerException that names it.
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

public final class DialogWaterDrinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView waterBall;

  /**
   * This is a nested binding, not a raw view. It is built from the view_ad view and gives access
   * to that included layout.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adView;

  public DialogWaterDrinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView waterBall, @NonNull LayoutNative1PlaceholderBinding adView) {
    this.rootView = rootView;
    this.waterBall = waterBall;
    this.adView = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params fitted to that container.
    View root = inflater.inflate(R.layout.dialog_water_drinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterDrinkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_water_ball;
      LottieAnimationView waterBall = ViewBindings.findChildViewById(rootView, id);
      if (waterBall == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Found as a plain View because here it only has to exist. Typed access comes from the
      // nested binding created next.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never gets null. Any exception it throws
      // leaves this method unhandled.
      LayoutNative1PlaceholderBinding adView = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new DialogWaterDrinkingBinding((ConstraintLayout) rootView, waterBall, adView);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

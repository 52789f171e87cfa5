/*
 * Gives typed access to the views of the activity_splash layout: a weather icon, a Lottie
 * animation view, an inner content container, and four text views for date, temperature, unit and
 * weather. inflate builds the view tree and hands it to bind. bind checks eight ids under the root
 * in alphabetical order and throws on the first one that is absent. The logo image must be present
 * too, but only the other seven views are kept.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Outer root of the layout, produced by casting the view passed to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final LottieAnimationView lavPro;

  /**
   * Inner ConstraintLayout found by the splash_content id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout splashContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvWeather;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull LottieAnimationView lavPro,
      @NonNull ConstraintLayout splashContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.lavPro = lavPro;
    this.splashContent = splashContent;
    this.tvDate = tvDate;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done below so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_logo_splash;
      // The logo is looked up so that a layout without it fails to bind, but no field stores it.
      ShapeableImageView ivLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.lav_pro;
      // The generic result is cast on assignment, so a non-Lottie view at lav_pro throws
      // ClassCastException here rather than returning null.
      LottieAnimationView lavPro = ViewBindings.findChildViewById(rootView, id);
      if (lavPro == null) {
        break missingId;
      }

      id = R.id.splash_content;
      ConstraintLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. The logo is left out because only its
      // presence was required.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivWeather, lavPro, splashContent,
          tvDate, tvTemperature, tvUnit, tvWeather);
    }
    // Reached only through a break, with id holding the first missing view. The resource name is
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

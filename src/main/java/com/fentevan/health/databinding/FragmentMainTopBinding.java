/*
 * Inflates or wraps the fragment_main_top layout and keeps its root ConstraintLayout plus six
 * children found by IDs iv_subscribe, iv_weather, iv_weather_bg, tv_temp, tv_unit and view_1. bind
 * looks these up in that order. It either returns a binding with all six set or throws, naming the
 * first ID that was not found. Both inflate overloads end in bind, and the fields are final.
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

import com.fentevan.health.R;
import com.project.baseres.widget.ImageSpringButton;

public final class FragmentMainTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ImageSpringButton from iv_subscribe. Being first in bind's order, its ID is the one reported
   * when the layout lacks several of these views.
   */
  @NonNull
  public final ImageSpringButton ivSubscribe;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivWeatherBg;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Found by ID view_1 and typed only as View, so any view at that ID satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow bind's lookup order. ivWeather and ivWeatherBg share a type, as do tvTemp
   * and tvUnit, so swapping either pair would compile and bind the wrong views.
   */
  public FragmentMainTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSpringButton ivSubscribe, @NonNull AppCompatImageView ivWeather,
      @NonNull AppCompatImageView ivWeatherBg, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvUnit, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.ivWeather = ivWeather;
    this.ivWeatherBg = ivWeatherBg;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.iv_subscribe;
      // The found view is cast to the declared type on assignment. A view of another class under
      // iv_subscribe throws ClassCastException here instead of reaching the missing view message.
      ImageSpringButton ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      AppCompatImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; the six children are passed in
      // the same order they were looked up.
      return new FragmentMainTopBinding((ConstraintLayout) rootView, ivSubscribe, ivWeather,
          ivWeatherBg, tvTemp, tvUnit, view1);
    }
    // id is the ID of the first lookup that returned null, resolved to its full resource name, for
    // example "com.fentevan.health:id/tv_temp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

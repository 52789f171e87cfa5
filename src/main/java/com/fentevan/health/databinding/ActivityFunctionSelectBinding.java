package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentevan.health.R;

/**
 * Binding for R.layout.activity_function_select: the first-launch choice of blood pressure, heart
 * rate or blood sugar, with a native ad below.
 */
public final class ActivityFunctionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView ivPressure;

  @NonNull
  public final AppCompatImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivSugar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final LayoutNative1PlaceholderBinding includeAd;

  private ActivityFunctionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull AppCompatImageView ivPressure,
      @NonNull AppCompatImageView ivHeart,
      @NonNull AppCompatImageView ivSugar,
      @NonNull TextView tvSkip,
      @NonNull LayoutNative1PlaceholderBinding includeAd) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivPressure = ivPressure;
    this.ivHeart = ivHeart;
    this.ivSugar = ivSugar;
    this.tvSkip = tvSkip;
    this.includeAd = includeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      AppCompatImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_sugar;
      AppCompatImageView ivSugar = ViewBindings.findChildViewById(rootView, id);
      if (ivSugar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.include_ad;
      View includeAdView = ViewBindings.findChildViewById(rootView, id);
      if (includeAdView == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding includeAd = LayoutNative1PlaceholderBinding.bind(includeAdView);

      return new ActivityFunctionSelectBinding((ConstraintLayout) rootView,
          tvTitle,
          ivPressure,
          ivHeart,
          ivSugar,
          tvSkip,
          includeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

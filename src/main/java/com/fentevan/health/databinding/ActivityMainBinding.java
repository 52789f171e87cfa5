/*
 * Binds the main screen layout by looking up eight children and keeping every one as a field with
 * the ConstraintLayout root. These are the banner ad container, the MagicIndicator bottom bar, the
 * floating add button, two background images, a Lottie animation view, the ViewPager2 content host
 * and the MeasureAddView. Inflation goes through bind, which walks the IDs in a fixed order and
 * returns only once all eight are found. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name, and no lookups after it run.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.fentevan.health.ui.view.MeasureAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RelativeLayout bannerAd;

  @NonNull public final MagicIndicator bottomBar;

  @NonNull public final FloatingActionButton ivAdd;

  @NonNull public final AppCompatImageView ivBg;

  @NonNull public final AppCompatImageView ivMainBg;

  @NonNull public final LottieAnimationView lavAi;

  /**
   * Holds the ViewPager2 found at nav_host_container.
   */
  @NonNull public final ViewPager2 navHostContainer;

  @NonNull public final MeasureAddView viewMeasureAdd;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bannerAd,
      @NonNull MagicIndicator bottomBar, @NonNull FloatingActionButton ivAdd,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivMainBg,
      @NonNull LottieAnimationView lavAi, @NonNull ViewPager2 navHostContainer,
      @NonNull MeasureAddView viewMeasureAdd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomBar = bottomBar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivMainBg = ivMainBg;
    this.lavAi = lavAi;
    this.navHostContainer = navHostContainer;
    this.viewMeasureAdd = viewMeasureAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind; it is added to parent only when
    // attachToParent is true, which requires parent non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Each failed lookup breaks here with id naming that view. If bottom_bar is missing, id is
    // R.id.bottom_bar at the break, so iv_add through view_measure_add are never searched.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      MagicIndicator bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.lav_ai;
      LottieAnimationView lavAi = ViewBindings.findChildViewById(rootView, id);
      if (lavAi == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.view_measure_add;
      MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureAdd == null) {
        break missingId;
      }

      // Each found view is passed in field declaration order. The root cast assumes a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerAd, bottomBar, ivAdd, ivBg,
          ivMainBg, lavAi, navHostContainer, viewMeasureAdd);
    }
    // Reached only through a break, after which id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

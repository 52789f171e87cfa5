/*
 * Gives typed access to the views of the fragment_realtime_info layout: a FrameLayout container,
 * two ConstraintLayout Group helpers, a Lottie animation view, an image, a ViewPager2 and a
 * MagicIndicator. inflate builds the tree unattached and optionally adds it to a parent. bind then
 * resolves every required id in a fixed sequence and throws a NullPointerException naming the
 * first missing id.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRealtimeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FrameLayout from R.id.fragment_container; this class only exposes it, and anything placed
   * inside it is handled by the caller.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting the
   * visibility of groupCommon or groupView also changes those member views; the layout defines
   * which views belong to each group.
   */
  @NonNull
  public final Group groupCommon;

  @NonNull
  public final Group groupView;

  /**
   * Bound to R.id.iv_ad but typed LottieAnimationView, so Lottie playback calls can be made on it
   * directly.
   */
  @NonNull
  public final LottieAnimationView adView;

  @NonNull
  public final ShapeableImageView ivRed;

  /**
   * A ViewPager2 despite the nav_host_container id; its pages come from whatever adapter the
   * caller sets on it.
   */
  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final MagicIndicator topBar;

  public FragmentRealtimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Group groupCommon, @NonNull Group groupView,
      @NonNull LottieAnimationView adView, @NonNull ShapeableImageView ivRed,
      @NonNull ViewPager2 navHostContainer, @NonNull MagicIndicator topBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupCommon = groupCommon;
    this.groupView = groupView;
    this.adView = adView;
    this.ivRed = ivRed;
    this.navHostContainer = navHostContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, so bind receives the
    // right tree; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_realtime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_common;
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      LottieAnimationView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ids resolved; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentRealtimeInfoBinding((ConstraintLayout) rootView, fragmentContainer,
          groupCommon, groupView, adView, ivRed, navHostContainer, topBar);
    }
    // A missing top_bar, for example, gives a message ending in ":id/top_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

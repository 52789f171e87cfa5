/*
 * Gives typed access to the views of the activity_breathe_go layout. The inflate overloads build
 * the view tree and hand its root to bind, or a caller can pass an existing tree straight to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. When every lookup succeeds, the found
 * views go to the constructor, which only stores them in final fields, so getRoot and the fields
 * return the same instances the view tree holds.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBreatheGoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the root it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBreathe;

  @NonNull
  public final Group groupReadyDown;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LottieAnimationView lavBreathe;

  @NonNull
  public final BoldTextView tvBreatheDownTime;

  @NonNull
  public final BoldTextView tvBreatheDownTitle;

  @NonNull
  public final BoldTextView tvReadyDownTime;

  @NonNull
  public final AppCompatTextView tvStop;

  public ActivityBreatheGoBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBreathe,
      @NonNull Group groupReadyDown, @NonNull AppCompatImageView ivBack,
      @NonNull LottieAnimationView lavBreathe, @NonNull BoldTextView tvBreatheDownTime,
      @NonNull BoldTextView tvBreatheDownTitle, @NonNull BoldTextView tvReadyDownTime,
      @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.groupBreathe = groupBreathe;
    this.groupReadyDown = groupReadyDown;
    this.ivBack = ivBack;
    this.lavBreathe = lavBreathe;
    this.tvBreatheDownTime = tvBreatheDownTime;
    this.tvBreatheDownTitle = tvBreatheDownTitle;
    this.tvReadyDownTime = tvReadyDownTime;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while the
    // fixed false makes inflate return the layout root rather than the parent; attaching is then
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_breathe_go, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheGoBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.group_breathe;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The order of lookups decides which id is reported when several are missing.
      Group groupBreathe = ViewBindings.findChildViewById(rootView, id);
      if (groupBreathe == null) {
        break missingId;
      }

      id = R.id.group_ready_down;
      Group groupReadyDown = ViewBindings.findChildViewById(rootView, id);
      if (groupReadyDown == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lav_breathe;
      LottieAnimationView lavBreathe = ViewBindings.findChildViewById(rootView, id);
      if (lavBreathe == null) {
        break missingId;
      }

      id = R.id.tv_breathe_down_time;
      BoldTextView tvBreatheDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheDownTime == null) {
        break missingId;
      }

      id = R.id.tv_breathe_down_title;
      BoldTextView tvBreatheDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_ready_down_time;
      BoldTextView tvReadyDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDownTime == null) {
        break missingId;
      }

      id = R.id.tv_ready_down_title;
      BoldTextView tvReadyDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBreatheGoBinding((ConstraintLayout) rootView, groupBreathe, groupReadyDown,
          ivBack, lavBreathe, tvBreatheDownTime, tvBreatheDownTitle, tvReadyDownTime, tvStop);
    }
    // Converts the numeric id into its full resource name, such as package:id/tv_stop if that was
    // the last lookup tried, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

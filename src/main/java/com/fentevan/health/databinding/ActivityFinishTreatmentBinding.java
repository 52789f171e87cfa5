/*
 * Binds the activity_finish_treatment layout and exposes the finish button plus an ad slot wrapped
 * as a nested LayoutNative1PlaceholderBgC2Binding. inflate creates the tree and calls bind. bind
 * checks five ids in order and throws on the first one that is missing.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;

public final class ActivityFinishTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * Holds a nested binding over the included ad placeholder, built in bind from the view with id
   * view_ad.
   */
  @NonNull
  public final LayoutNative1PlaceholderBgC2Binding viewAd;

  public ActivityFinishTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull LayoutNative1PlaceholderBgC2Binding viewAd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when the flag is true. A
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_finish_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // lottie_like, tv_content and tv_title must all exist even though no field keeps them. If
      // any is missing, bind throws before the binding is built.
      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // The included root is found as a plain View and passed to
      // LayoutNative1PlaceholderBgC2Binding.bind. That nested binding, not the View, goes into the
      // constructor.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBgC2Binding binding_viewAd = LayoutNative1PlaceholderBgC2Binding.bind(viewAd);

      return new ActivityFinishTreatmentBinding((ConstraintLayout) rootView, btnFinish,
          binding_viewAd);
    }
    // Example: if btn_finish exists but lottie_like does not, the second lookup breaks with id =
    // R.id.lottie_like. The three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

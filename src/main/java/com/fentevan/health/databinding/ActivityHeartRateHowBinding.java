/*
 * Binds the heart-rate how-to layout. bind requires a Lottie animation view and the know text
 * view, but keeps only the text view and the ConstraintLayout root as fields. Inflation and direct
 * binding both go through bind, so a layout lacking either child throws instead of yielding a
 * half-filled binding.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;

public final class ActivityHeartRateHowBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView know;

  public ActivityHeartRateHowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView know) {
    this.rootView = rootView;
    this.know = know;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself reaches bind; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_heart_rate_how, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHowBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      // The animation view is checked for presence only; callers cannot reach it through this
      // binding.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityHeartRateHowBinding((ConstraintLayout) rootView, know);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

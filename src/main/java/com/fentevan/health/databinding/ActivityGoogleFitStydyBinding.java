/*
 * Holds the back image and the five step texts of the activity_google_fit_stydy layout. The
 * inflate overloads load the layout and hand its root to bind. bind checks twelve IDs in a fixed
 * order, keeps six of them as fields, and either builds the holder or throws naming the first ID
 * it could not find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityGoogleFitStydyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BoldTextView step1Text;

  @NonNull
  public final BoldTextView step2Text;

  @NonNull
  public final BoldTextView step3Text;

  @NonNull
  public final BoldTextView step4Text;

  @NonNull
  public final BoldTextView step5Text;

  /**
   * All five step parameters are BoldTextView, so the compiler cannot catch a reordered argument;
   * bind must pass tvStep1 through tvStep5 in that order.
   */
  public ActivityGoogleFitStydyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull BoldTextView step1Text,
      @NonNull BoldTextView step2Text, @NonNull BoldTextView step3Text,
      @NonNull BoldTextView step4Text, @NonNull BoldTextView step5Text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.step4Text = step4Text;
    this.step5Text = step5Text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitStydyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitStydyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_google_fit_stydy, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityGoogleFitStydyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The five LinearLayout step rows are checked only for presence; no field keeps them, yet a
      // layout lacking any one of them cannot bind.
      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.llStep4;
      LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.llStep5;
      LinearLayout llStep5 = ViewBindings.findChildViewById(rootView, id);
      if (llStep5 == null) {
        break missingId;
      }

      // Each tvStepN is stored as stepNText; for example, tvStep3 becomes step3Text.
      id = R.id.tvStep1;
      BoldTextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      BoldTextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      BoldTextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      BoldTextView step4Text = ViewBindings.findChildViewById(rootView, id);
      if (step4Text == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      BoldTextView step5Text = ViewBindings.findChildViewById(rootView, id);
      if (step5Text == null) {
        break missingId;
      }

      // tvTitle is required but not kept, and here it only needs to be a TextView.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGoogleFitStydyBinding((ConstraintLayout) rootView, backButton, step1Text,
          step2Text, step3Text, step4Text, step5Text);
    }
    // id is the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

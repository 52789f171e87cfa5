/*
 * Binds the activity_step layout: a toolbar with back and settings icons and a title, a
 * StepArcProgressBar, and five included sections, each held through its own binding class. inflate
 * delegates to bind. bind resolves the ids in alphabetical order, stops at the first one that is
 * missing and throws with its resource name. For each included section, the raw view is passed to
 * that section's bind and only the resulting binding is stored. Section field names differ from
 * their ids; for example, view_ad becomes adLayout.
 */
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
import com.fentevan.health.ui.widget.StepArcProgressBar;

public final class ActivityStepBinding implements ViewBinding {
  /**
   * Produced by casting the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  /**
   * Custom progress view; the lookup assigns the found view to this type, so a different widget at
   * pro_step throws ClassCastException.
   */
  @NonNull
  public final StepArcProgressBar proStep;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Built from the view with id view_ad.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adLayout;

  /**
   * Built from the view with id view_insight.
   */
  @NonNull
  public final LayoutStepInsightBinding insightLayout;

  /**
   * Built from the view with id view_reminder.
   */
  @NonNull
  public final LayoutPrileMexBinding reminderLayout;

  /**
   * Built from the view with id view_report.
   */
  @NonNull
  public final LayoutStepReportBinding reportLayout;

  /**
   * Built from the view with id view_week.
   */
  @NonNull
  public final LayoutStepWeekBinding weekLayout;

  public ActivityStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSet, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull StepArcProgressBar proStep, @NonNull TextView tvToolbarTitle,
      @NonNull LayoutNative1PlaceholderBinding adLayout,
      @NonNull LayoutStepInsightBinding insightLayout,
      @NonNull LayoutPrileMexBinding reminderLayout,
      @NonNull LayoutStepReportBinding reportLayout, @NonNull LayoutStepWeekBinding weekLayout) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivToolbarBack = ivToolbarBack;
    this.proStep = proStep;
    this.tvToolbarTitle = tvToolbarTitle;
    this.adLayout = adLayout;
    this.insightLayout = insightLayout;
    this.reminderLayout = reminderLayout;
    this.reportLayout = reportLayout;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done below so the layout root is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup jumps past the return to the exception code. Because id is reassigned before
    // each lookup, the exception names the view that was missing.
    missingId: {
      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepArcProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Included sections are first found as plain View, because only their own binding classes
      // know their inner view types.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Each section is wrapped right after its lookup, so the section bindings are created in the
      // order ad, insight, reminder, report, week. If a later section is missing, the exception is
      // thrown after earlier sections were already bound.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      LayoutStepInsightBinding binding_viewInsight = LayoutStepInsightBinding.bind(viewInsight);

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      LayoutPrileMexBinding binding_viewReminder = LayoutPrileMexBinding.bind(viewReminder);

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      LayoutStepReportBinding binding_viewReport = LayoutStepReportBinding.bind(viewReport);

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }
      LayoutStepWeekBinding binding_viewWeek = LayoutStepWeekBinding.bind(viewWeek);

      // Argument order must match the constructor, with the five section bindings in the same
      // order as their fields, ad first and week last.
      return new ActivityStepBinding((ConstraintLayout) rootView, ivSet, ivToolbarBack, proStep,
          tvToolbarTitle, binding_viewAd, binding_viewInsight, binding_viewReminder,
          binding_viewReport, binding_viewWeek);
    }
    // getResourceName gives package:type/entry form, so the message names the missing id, such as
    // id/view_week, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

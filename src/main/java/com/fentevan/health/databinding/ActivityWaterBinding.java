/*
 * Binds the activity_water layout. inflate creates the view tree and bind checks it, resolving
 * each required id under the root in a fixed order and building the binding only when all are
 * present. Two fields are not plain views but nested bindings, built by passing each found
 * container to LayoutWaterInsightBinding.bind or LayoutWaterReminderBinding.bind. The child views
 * of those containers are therefore reached through viewInsight and viewReminder. A missing id
 * stops bind with a NullPointerException naming that id, and getRoot returns the ConstraintLayout
 * root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvCups;

  /**
   * Despite the tv prefix, this field holds a FrameLayout, which is the type the lookup in bind
   * asks for.
   */
  @NonNull
  public final FrameLayout tvDrinking;

  @NonNull
  public final BoldTextView tvDrinkingBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * Nested binding for the view_insight container; its views are read through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutWaterInsightBinding viewInsight;

  @NonNull
  public final LayoutWaterReminderBinding viewReminder;

  public ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSet, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull LottieAnimationView lvWaterBall, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView tvCups, @NonNull FrameLayout tvDrinking,
      @NonNull BoldTextView tvDrinkingBtn, @NonNull TextView tvToolbarTitle,
      @NonNull BoldTextView tvTotalWater, @NonNull LayoutWaterInsightBinding viewInsight,
      @NonNull LayoutWaterReminderBinding viewReminder) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivToolbarBack = ivToolbarBack;
    this.lvWaterBall = lvWaterBall;
    this.scrollView = scrollView;
    this.tvCups = tvCups;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingBtn = tvDrinkingBtn;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalWater = tvTotalWater;
    this.viewInsight = viewInsight;
    this.viewReminder = viewReminder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and attaching happens only below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out leaves id at the value that failed,
    // and the code after the block reports that value.
    missingId: {
      id = R.id.iv_set;
      // The generic lookup returns whatever type the assignment asks for. A view that has this id
      // but a different class therefore fails here with ClassCastException, not with a null.
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      // proWater must be present for bind to succeed, but it is not passed to the constructor.
      id = R.id.pro_water;
      CardView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      BoldTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_drinking;
      FrameLayout tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_drinking_btn;
      BoldTextView tvDrinkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingBtn == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      // The included layout is bound only after its container is found, and before view_reminder
      // is looked up. Anything this nested bind throws therefore comes before the view_reminder
      // check.
      LayoutWaterInsightBinding binding_viewInsight = LayoutWaterInsightBinding.bind(viewInsight);

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      LayoutWaterReminderBinding binding_viewReminder = LayoutWaterReminderBinding.bind(viewReminder);

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityWaterBinding((ConstraintLayout) rootView, ivSet, ivToolbarBack, lvWaterBall,
          scrollView, tvCups, tvDrinking, tvDrinkingBtn, tvToolbarTitle, tvTotalWater,
          binding_viewInsight, binding_viewReminder);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

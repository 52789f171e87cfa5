/*
 * Binds the sleep card. inflate builds layout_main_sleep, and bind looks up fifteen child views in
 * a fixed order, throwing on the first one missing, then wraps the ConstraintLayout root. Twelve
 * of the views become fields, including the two Group views. tv_kcal_title, tv_sleep_time_title
 * and tv_step_title must exist but are reached only through the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainSleepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From g_sleep_report. A ConstraintLayout Group applies its visibility to the views it
   * references, so one call here can show or hide several views together.
   */
  @NonNull
  public final Group gSleepReport;

  /**
   * From g_sleep_time; it works as a group in the same way as gSleepReport.
   */
  @NonNull
  public final Group gSleepTime;

  @NonNull
  public final AppCompatImageView ivBed;

  @NonNull
  public final ShapeableImageView ivIconBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * There are thirteen parameters in field order, and several share a type: three
   * AppCompatTextView, two BoldTextView, two TextView, two Group and two AppCompatImageView. bind
   * must pass them in exactly this order, or views of the same type are swapped with no compile
   * error.
   */
  public LayoutMainSleepBinding(@NonNull ConstraintLayout rootView, @NonNull Group gSleepReport,
      @NonNull Group gSleepTime, @NonNull AppCompatImageView ivBed,
      @NonNull ShapeableImageView ivIconBg, @NonNull AppCompatImageView ivMusic,
      @NonNull TextView tvAdd, @NonNull TextView tvDef, @NonNull AppCompatTextView tvDuration,
      @NonNull BoldTextView tvMore, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvSleepTime, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.gSleepReport = gSleepReport;
    this.gSleepTime = gSleepTime;
    this.ivBed = ivBed;
    this.ivIconBg = ivIconBg;
    this.ivMusic = ivMusic;
    this.tvAdd = tvAdd;
    this.tvDef = tvDef;
    this.tvDuration = tvDuration;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
    this.tvSleepTime = tvSleepTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent. A parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_main_sleep, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id naming the first missing view. For example, if the first six views are
    // found and tv_def is absent, id is R.id.tv_def. tv_duration and the rest are never looked up,
    // and the message names tv_def.
    missingId: {
      id = R.id.g_sleep_report;
      Group gSleepReport = ViewBindings.findChildViewById(rootView, id);
      if (gSleepReport == null) {
        break missingId;
      }

      id = R.id.g_sleep_time;
      Group gSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (gSleepTime == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      AppCompatImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Required here even though it is not stored; a layout without it fails bind.
      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // This view and tv_step_title below are also presence-only checks with no matching field.
      id = R.id.tv_sleep_time_title;
      AppCompatTextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The twelve
      // stored views follow in constructor order.
      return new LayoutMainSleepBinding((ConstraintLayout) rootView, gSleepReport, gSleepTime,
          ivBed, ivIconBg, ivMusic, tvAdd, tvDef, tvDuration, tvMore, tvScore, tvSleepTime,
          tvTitle);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

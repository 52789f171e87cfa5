/*
 * Binds the home screen's bottom music panel and exposes its start control, images, sleep texts,
 * mask and control container as final fields. inflate builds the tree from
 * R.layout.layout_home_bottom_music and hands it to bind. bind resolves every child in a fixed
 * order and fails on the first absent one. The barrier, tv_home_sleep and the Lottie view must all
 * be present for bind to succeed, yet no field keeps them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHomeBottomMusicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final AppCompatImageView ivBed;

  @NonNull
  public final ShapeableImageView ivBgMusic;

  @NonNull
  public final ShapeableImageView ivIconBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvSleep;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  @NonNull
  public final AppCompatTextView tvSleepTimeTitle;

  /**
   * Typed as plain View, so only general View operations such as visibility or background are
   * available on vMask without a cast.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ConstraintLayout viewControl;

  /**
   * Parameter order must match the constructor call in bind. Several parameters share the
   * AppCompatTextView or ShapeableImageView type, so two swapped arguments would still compile and
   * leave fields pointing at the wrong views.
   */
  public LayoutHomeBottomMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnStart, @NonNull AppCompatImageView ivBed,
      @NonNull ShapeableImageView ivBgMusic, @NonNull ShapeableImageView ivIconBg,
      @NonNull AppCompatImageView ivMusic, @NonNull AppCompatTextView tvMusicName,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvSleep,
      @NonNull AppCompatTextView tvSleepTime, @NonNull AppCompatTextView tvSleepTimeTitle,
      @NonNull View vMask, @NonNull ConstraintLayout viewControl) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBed = ivBed;
    this.ivBgMusic = ivBgMusic;
    this.ivIconBg = ivIconBg;
    this.ivMusic = ivMusic;
    this.tvMusicName = tvMusicName;
    this.tvRecord = tvRecord;
    this.tvSleep = tvSleep;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeTitle = tvSleepTimeTitle;
    this.vMask = vMask;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens in the branch below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_bottom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomMusicBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      // The barrier is checked first, so a layout that lacks both the barrier and later children
      // reports the barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      AppCompatImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_bg_music;
      ShapeableImageView ivBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMusic == null) {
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

      id = R.id.tv_home_sleep;
      // tv_home_sleep is resolved as a plain TextView and must exist, but it is not passed to the
      // constructor.
      TextView tvHomeSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSleep == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      AppCompatTextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_title;
      AppCompatTextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_bottom_lottie;
      // The Lottie animation view is likewise required, yet no field holds it.
      LottieAnimationView viewBottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLottie == null) {
        break missingId;
      }

      id = R.id.view_control;
      ConstraintLayout viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new LayoutHomeBottomMusicBinding((ConstraintLayout) rootView, btnStart, ivBed,
          ivBgMusic, ivIconBg, ivMusic, tvMusicName, tvRecord, tvSleep, tvSleepTime,
          tvSleepTimeTitle, vMask, viewControl);
    }
    // getResourceName yields a name in package:type/entry form. For example, a layout lacking
    // v_mask, with every earlier child present, produces a message ending in id/v_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

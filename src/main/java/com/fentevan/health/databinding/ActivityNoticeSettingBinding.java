/*
 * Inflates or binds the notice setting layout and keeps references to its alarm block, its edit
 * icons, its spacer views and its measurement check items. bind walks twenty-six ids in
 * alphabetical order and fails on the first absent one with a NullPointerException that names it.
 * Seventeen of the found views are passed to the constructor. The other nine, the background and
 * line images and tv_alarm, are checked only for presence. Adding, renaming or removing an id in
 * the layout therefore changes both the lookup sequence and the constructor call, and the two must
 * stay in step.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.CheckItemView;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Also the first id bind checks, so a layout without it reports cl_sleep_alarm before any other
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clSleepAlarm;

  @NonNull
  public final AppCompatImageView ivHeartEdit;

  @NonNull
  public final AppCompatImageView ivPressureEdit;

  /**
   * Typed as ImageView, so an AppCompatImageView in the layout, which extends ImageView, also
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView ivPressureLine2;

  @NonNull
  public final AppCompatImageView ivSugarEdit;

  /**
   * Typed as plain View, so any view class carrying this id passes bind; the same holds for the
   * other space fields.
   */
  @NonNull
  public final View viewAlarmSpace;

  /**
   * The lookup only matches the id. If the layout puts a different class under this id, the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckItemView viewHeartMeasure;

  @NonNull
  public final View viewHeartSpace;

  @NonNull
  public final CheckItemView viewPressureMeasure;

  @NonNull
  public final View viewPressureSpace;

  @NonNull
  public final CheckItemView viewPressureTake;

  @NonNull
  public final CheckItemView viewSugarMeasure;

  @NonNull
  public final View viewSugarSpace;

  /**
   * Called by bind with views that have already been found non-null; the constructor itself
   * performs no checks. The argument order must match the parameter list exactly, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSleepAlarm, @NonNull AppCompatImageView ivHeartEdit,
      @NonNull AppCompatImageView ivPressureEdit, @NonNull ImageView ivPressureLine2,
      @NonNull AppCompatImageView ivSugarEdit, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llWakeup, @NonNull TextView tvSleepTime,
      @NonNull TextView tvWakeupTime, @NonNull View viewAlarmSpace,
      @NonNull CheckItemView viewHeartMeasure, @NonNull View viewHeartSpace,
      @NonNull CheckItemView viewPressureMeasure, @NonNull View viewPressureSpace,
      @NonNull CheckItemView viewPressureTake, @NonNull CheckItemView viewSugarMeasure,
      @NonNull View viewSugarSpace) {
    this.rootView = rootView;
    this.clSleepAlarm = clSleepAlarm;
    this.ivHeartEdit = ivHeartEdit;
    this.ivPressureEdit = ivPressureEdit;
    this.ivPressureLine2 = ivPressureLine2;
    this.ivSugarEdit = ivSugarEdit;
    this.viewAlarmSpace = viewAlarmSpace;
    this.viewHeartMeasure = viewHeartMeasure;
    this.viewHeartSpace = viewHeartSpace;
    this.viewPressureMeasure = viewPressureMeasure;
    this.viewPressureSpace = viewPressureSpace;
    this.viewPressureTake = viewPressureTake;
    this.viewSugarMeasure = viewSugarMeasure;
    this.viewSugarSpace = viewSugarSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a parent and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. A true flag
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Every step writes its id before searching, so after a break id names the first missing view.
    // For example, if the first three ids are present and iv_heart_bg is absent, id ends as
    // R.id.iv_heart_bg and the remaining twenty-two ids are never checked.
    missingId: {
      id = R.id.cl_sleep_alarm;
      ConstraintLayout clSleepAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clSleepAlarm == null) {
        break missingId;
      }

      // This view is checked but not passed to the constructor; its id must still exist in the
      // layout or bind throws.
      id = R.id.iv_alarm_bg;
      AppCompatImageView ivAlarmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmBg == null) {
        break missingId;
      }

      id = R.id.iv_alarm_line;
      ImageView ivAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmLine == null) {
        break missingId;
      }

      id = R.id.iv_heart_bg;
      AppCompatImageView ivHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_edit;
      AppCompatImageView ivHeartEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartEdit == null) {
        break missingId;
      }

      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_bg;
      AppCompatImageView ivPressureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureBg == null) {
        break missingId;
      }

      id = R.id.iv_pressure_edit;
      AppCompatImageView ivPressureEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureEdit == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line;
      ImageView ivPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line2;
      ImageView ivPressureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine2 == null) {
        break missingId;
      }

      id = R.id.iv_sugar_bg;
      AppCompatImageView ivSugarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarBg == null) {
        break missingId;
      }

      id = R.id.iv_sugar_edit;
      AppCompatImageView ivSugarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarEdit == null) {
        break missingId;
      }

      id = R.id.iv_sugar_line;
      ImageView ivSugarLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarLine == null) {
        break missingId;
      }

      // Found views from here through tv_wakeup_time are handed to the constructor, except
      // tv_alarm, which is only checked.
      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_wakeup;
      LinearLayout llWakeup = ViewBindings.findChildViewById(rootView, id);
      if (llWakeup == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      id = R.id.view_alarm_space;
      View viewAlarmSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmSpace == null) {
        break missingId;
      }

      // The CheckItemView lookups rely on the layout using that class for these ids; the generic
      // lookup casts at the assignment.
      id = R.id.view_heart_measure;
      CheckItemView viewHeartMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartMeasure == null) {
        break missingId;
      }

      id = R.id.view_heart_space;
      View viewHeartSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartSpace == null) {
        break missingId;
      }

      id = R.id.view_pressure_measure;
      CheckItemView viewPressureMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressureMeasure == null) {
        break missingId;
      }

      id = R.id.view_pressure_space;
      View viewPressureSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPressureSpace == null) {
        break missingId;
      }

      id = R.id.view_pressure_take;
      CheckItemView viewPressureTake = ViewBindings.findChildViewById(rootView, id);
      if (viewPressureTake == null) {
        break missingId;
      }

      id = R.id.view_sugar_measure;
      CheckItemView viewSugarMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewSugarMeasure == null) {
        break missingId;
      }

      id = R.id.view_sugar_space;
      View viewSugarSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSugarSpace == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException after
      // all twenty-six lookups succeed.
      return new ActivityNoticeSettingBinding((ConstraintLayout) rootView, clSleepAlarm, ivHeartEdit,
          ivPressureEdit, ivPressureLine2, ivSugarEdit, llSleep, llWakeup, tvSleepTime,
          tvWakeupTime, viewAlarmSpace, viewHeartMeasure, viewHeartSpace, viewPressureMeasure,
          viewPressureSpace, viewPressureTake, viewSugarMeasure, viewSugarSpace);
    }
    // The name comes back in package:type/entry form, so the example above produces a message
    // ending in id/iv_heart_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

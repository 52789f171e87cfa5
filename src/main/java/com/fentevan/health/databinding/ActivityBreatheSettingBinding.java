/*
 * Binds the activity_breathe_setting layout: back button, balance and fse icons and texts, three
 * switches and three divider views. inflate creates the tree and passes the root to bind, which
 * checks sixteen ids in a fixed order and throws a NullPointerException naming the first id with
 * no view. The constructor receives eleven of those views and stores them in final fields; the
 * other five are only required to exist. getRoot returns the same ConstraintLayout that bind was
 * given.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityBreatheSettingBinding implements ViewBinding {
  /**
   * Set by bind from its argument cast to ConstraintLayout; read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBalance;

  @NonNull
  public final AppCompatImageView ivFse;

  /**
   * The three switches share the SwitchCompat type, so mixing up switchScreen, switchSound and
   * switchVibration is not caught by the compiler.
   */
  @NonNull
  public final SwitchCompat switchScreen;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFse;

  /**
   * Typed as plain View, so any view with this id satisfies bind.
   */
  @NonNull
  public final View viewLineBalance;

  @NonNull
  public final View viewLineShake;

  @NonNull
  public final View viewLineSound;

  /**
   * Stores the eleven views positionally without validation; the many shared types mean argument
   * order must match the parameter list exactly.
   */
  public ActivityBreatheSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBalance,
      @NonNull AppCompatImageView ivFse, @NonNull SwitchCompat switchScreen,
      @NonNull SwitchCompat switchSound, @NonNull SwitchCompat switchVibration,
      @NonNull TextView tvBalance, @NonNull TextView tvFse, @NonNull View viewLineBalance,
      @NonNull View viewLineShake, @NonNull View viewLineSound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBalance = ivBalance;
    this.ivFse = ivFse;
    this.switchScreen = switchScreen;
    this.switchSound = switchSound;
    this.switchVibration = switchVibration;
    this.tvBalance = tvBalance;
    this.tvFse = tvFse;
    this.viewLineBalance = viewLineBalance;
    this.viewLineShake = viewLineShake;
    this.viewLineSound = viewLineSound;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but never lets it attach, so the returned
    // view is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_breathe_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheSettingBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so at the throw it names the last id tried, which is the one
    // that failed.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break.
    missingId: {
      id = R.id.iv_back;
      // Searches the views below rootView; a null result means no view in the tree has this id.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      AppCompatImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_fse;
      AppCompatImageView ivFse = ViewBindings.findChildViewById(rootView, id);
      if (ivFse == null) {
        break missingId;
      }

      id = R.id.switch_screen;
      // If a view with switch_screen exists but is not a SwitchCompat, the cast on assignment
      // throws ClassCastException instead of reaching the break.
      SwitchCompat switchScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchScreen == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_fse;
      TextView tvFse = ViewBindings.findChildViewById(rootView, id);
      if (tvFse == null) {
        break missingId;
      }

      // tvScreen, tvSound, tvTitle and tvVibration are not kept in fields, but each still makes
      // bind throw when its id is absent.
      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      id = R.id.view_line_balance;
      View viewLineBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBalance == null) {
        break missingId;
      }

      id = R.id.view_line_shake;
      View viewLineShake = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShake == null) {
        break missingId;
      }

      id = R.id.view_line_sound;
      View viewLineSound = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSound == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found; the view must also
      // be a ConstraintLayout or the assignment throws.
      id = R.id.vl_breather_type;
      ConstraintLayout vlBreatherType = ViewBindings.findChildViewById(rootView, id);
      if (vlBreatherType == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new ActivityBreatheSettingBinding((ConstraintLayout) rootView, ivBack, ivBalance,
          ivFse, switchScreen, switchSound, switchVibration, tvBalance, tvFse, viewLineBalance,
          viewLineShake, viewLineSound);
    }
    // getResourceName yields the full name of the failed id, for example
    // package:id/vl_breather_type when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

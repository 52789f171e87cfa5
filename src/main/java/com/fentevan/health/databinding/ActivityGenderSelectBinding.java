/*
 * Binds the activity_gender_select layout to typed fields. These are two CommonB11_1 views, image
 * and text views, a BoldTextView title, and a nested LayoutNative1PlaceholderBinding for the ad
 * slot. inflate builds the tree and hands its root to bind. bind runs nineteen id lookups in a
 * fixed order, and every one must succeed. Only then does it build the instance from twelve of the
 * found views plus the nested binding, cast over a ConstraintLayout root. The first lookup that
 * returns null stops the sequence, and its id becomes the exception message.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CommonB11_1;

public final class ActivityGenderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonB11_1 checkFeMale;

  @NonNull
  public final CommonB11_1 checkMale;

  @NonNull
  public final AppCompatImageView ivAgeBg;

  @NonNull
  public final ShapeableImageView ivSelectGender;

  @NonNull
  public final AppCompatTextView tvBeborn;

  /**
   * Typed AppCompatImageView despite the tv prefix, and tvMale is the same. Text-view methods are
   * therefore not available on either field.
   */
  @NonNull
  public final AppCompatImageView tvFemale;

  @NonNull
  public final AppCompatTextView tvFemaleName;

  @NonNull
  public final AppCompatImageView tvMale;

  @NonNull
  public final AppCompatTextView tvMaleName;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Nested binding over the included ad placeholder, created in bind from the view with id
   * view_ad.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * Assigns each argument as given. Only bind ensures that all thirteen view arguments were
   * actually found, so a direct caller must pass non-null views itself.
   */
  public ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonB11_1 checkFeMale, @NonNull CommonB11_1 checkMale,
      @NonNull AppCompatImageView ivAgeBg, @NonNull ShapeableImageView ivSelectGender,
      @NonNull AppCompatTextView tvBeborn, @NonNull AppCompatImageView tvFemale,
      @NonNull AppCompatTextView tvFemaleName, @NonNull AppCompatImageView tvMale,
      @NonNull AppCompatTextView tvMaleName, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvSkip, @NonNull BoldTextView tvTitle,
      @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.checkFeMale = checkFeMale;
    this.checkMale = checkMale;
    this.ivAgeBg = ivAgeBg;
    this.ivSelectGender = ivSelectGender;
    this.tvBeborn = tvBeborn;
    this.tvFemale = tvFemale;
    this.tvFemaleName = tvFemaleName;
    this.tvMale = tvMale;
    this.tvMaleName = tvMaleName;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can supply layout params, then adds the root only if
    // asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix camelCase, such as checkFeMale and ivBg, with snake_case. Each R.id constant
      // must match the layout's android:id name exactly, because R.id fields are generated from
      // those names.
      id = R.id.checkFeMale;
      CommonB11_1 checkFeMale = ViewBindings.findChildViewById(rootView, id);
      if (checkFeMale == null) {
        break missingId;
      }

      id = R.id.checkMale;
      CommonB11_1 checkMale = ViewBindings.findChildViewById(rootView, id);
      if (checkMale == null) {
        break missingId;
      }

      // iv_1, ivBg, ll_age, space, tv_1 and tv_gender_title are looked up and required, yet no
      // field keeps them. Deleting any of them from the layout makes bind throw, even though this
      // binding exposes none of them.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_age_bg;
      AppCompatImageView ivAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeBg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select_gender;
      ShapeableImageView ivSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGender == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.space;
      // The lookup result is assigned to a Space local, so a view with this id of another type
      // fails with ClassCastException.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_beborn;
      AppCompatTextView tvBeborn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeborn == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatImageView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_female_name;
      AppCompatTextView tvFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleName == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatImageView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_male_name;
      AppCompatTextView tvMaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // The included root is found as a plain View and passed to
      // LayoutNative1PlaceholderBinding.bind. Only the resulting nested binding is stored.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // Reached only after all nineteen lookups succeed. The ConstraintLayout cast of the root
      // runs here, so a wrong root type surfaces as ClassCastException.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, checkFeMale, checkMale,
          ivAgeBg, ivSelectGender, tvBeborn, tvFemale, tvFemaleName, tvMale, tvMaleName, tvOk,
          tvSkip, tvTitle, binding_viewAd);
    }
    // Example: if every view except tv_skip exists, lookups one through sixteen succeed and the
    // seventeenth breaks with id = R.id.tv_skip. tv_title and view_ad are never checked, and the
    // message names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

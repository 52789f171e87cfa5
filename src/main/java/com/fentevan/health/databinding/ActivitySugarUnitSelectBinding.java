/*
 * Holds typed references to the views of the sugar unit selection layout, created by inflating
 * that layout or by binding an existing root. bind resolves eleven ids in a fixed order and throws
 * naming the first one missing; tv_desc and tv_title are among them but are not stored. The view
 * found under view_ad is wrapped in its own LayoutNative1PlaceholderBinding before being passed to
 * the constructor.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.CommonB11_1;

/**
 * A view binding class for the layout {@code res/layout/activity_sugar_unit_select.xml}.
 */
public final class ActivitySugarUnitSelectBinding implements ViewBinding {
  /**
   * Root of the layout and what getRoot returns; bind casts to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMg;

  @NonNull
  public final AppCompatImageView ivMm;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Typed as CommonB11_1, so callers use that widget's own API without a cast; switchMm below has
   * the same type.
   */
  @NonNull
  public final CommonB11_1 switchMg;

  @NonNull
  public final CommonB11_1 switchMm;

  @NonNull
  public final AppCompatTextView tvMg;

  @NonNull
  public final AppCompatTextView tvMm;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Binding of the included view found under R.id.view_ad, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public ActivitySugarUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMg, @NonNull AppCompatImageView ivMm,
      @NonNull AppCompatImageView ivSelect, @NonNull CommonB11_1 switchMg,
      @NonNull CommonB11_1 switchMm, @NonNull AppCompatTextView tvMg,
      @NonNull AppCompatTextView tvMm, @NonNull AppCompatTextView tvNext,
      @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.ivMg = ivMg;
    this.ivMm = ivMm;
    this.ivSelect = ivSelect;
    this.switchMg = switchMg;
    this.switchMm = switchMm;
    this.tvMg = tvMg;
    this.tvMm = tvMm;
    this.tvNext = tvNext;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sugar_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mg;
      AppCompatImageView ivMg = ViewBindings.findChildViewById(rootView, id);
      if (ivMg == null) {
        break missingId;
      }

      id = R.id.iv_mm;
      AppCompatImageView ivMm = ViewBindings.findChildViewById(rootView, id);
      if (ivMm == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.switch_mg;
      CommonB11_1 switchMg = ViewBindings.findChildViewById(rootView, id);
      if (switchMg == null) {
        break missingId;
      }

      id = R.id.switch_mm;
      CommonB11_1 switchMm = ViewBindings.findChildViewById(rootView, id);
      if (switchMm == null) {
        break missingId;
      }

      // Required though not kept as a field, like tv_title below: a layout lacking either id still
      // makes bind throw.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      AppCompatTextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      AppCompatTextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after the included view is confirmed present; the nested binding is what the
      // constructor stores.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new ActivitySugarUnitSelectBinding((ConstraintLayout) rootView, ivMg, ivMm, ivSelect,
          switchMg, switchMm, tvMg, tvMm, tvNext, binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

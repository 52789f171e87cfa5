/*
 * Binds the heart-rate record details layout. bind checks eight child IDs in a fixed order and
 * keeps five of them as fields beside the ConstraintLayout root: the banner ad container, the
 * heart-rate value text, the save button, the bottom background view and the MeasureAttrView. The
 * heart icon, scroll view and unit text must exist but are dropped after the check. Both inflate
 * overloads inflate without attaching, optionally add the root to parent, then delegate to bind,
 * which throws a NullPointerException naming the first absent ID.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MeasureAttrView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RelativeLayout bannerAd;

  @NonNull public final BoldTextView heartRateValue;

  @NonNull public final AppCompatTextView save;

  @NonNull public final View vBottomBg;

  @NonNull public final MeasureAttrView viewAttr;

  public ActivityHeartRateRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull BoldTextView heartRateValue,
      @NonNull AppCompatTextView save, @NonNull View vBottomBg,
      @NonNull MeasureAttrView viewAttr) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.heartRateValue = heartRateValue;
    this.save = save;
    this.vBottomBg = vBottomBg;
    this.viewAttr = viewAttr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back for bind; adding it to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A break skips the return and leaves id at the lookup that failed. If banner_ad, iv_heart and
    // scroll_view are found but tv_heart_rate_unit is not, the message names tv_heart_rate_unit
    // and the last four views are never looked up.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // iv_heart, scroll_view and tv_heart_rate_unit must all be present, yet no field holds them,
      // so they are reachable only by searching getRoot.
      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      BoldTextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      BoldTextView heartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.view_attr;
      MeasureAttrView viewAttr = ViewBindings.findChildViewById(rootView, id);
      if (viewAttr == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the root cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityHeartRateRecordDetailsBinding((ConstraintLayout) rootView, bannerAd,
          heartRateValue, save, vBottomBg, viewAttr);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_blood_glucose_record_details layout: an ad container, a
 * value entry field, two unit labels, a save button and a MeasureAttrView, all under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind checks ten child ids in a fixed order and keeps six of them as fields. A missing id at any
 * step stops the checks and throws a NullPointerException carrying that id's resource name, so
 * bind builds a binding only after every lookup has returned a view.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MeasureAttrView;

public final class ActivityBloodGlucoseRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final AppCompatEditText etBloodGlucoseValue;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseUnitMg;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseUnitMmol;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final MeasureAttrView viewAttr;

  public ActivityBloodGlucoseRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull AppCompatEditText etBloodGlucoseValue,
      @NonNull AppCompatTextView tvBloodGlucoseUnitMg,
      @NonNull AppCompatTextView tvBloodGlucoseUnitMmol, @NonNull AppCompatTextView tvSave,
      @NonNull MeasureAttrView viewAttr) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.etBloodGlucoseValue = etBloodGlucoseValue;
    this.tvBloodGlucoseUnitMg = tvBloodGlucoseUnitMg;
    this.tvBloodGlucoseUnitMmol = tvBloodGlucoseUnitMmol;
    this.tvSave = tvSave;
    this.viewAttr = viewAttr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so bind receives the layout root; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // card_value, scroll_view, tv_desc and tv_tips must exist for the bind to succeed but are not
    // stored. The order of the checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.card_value;
      CardView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.et_blood_glucose_value;
      AppCompatEditText etBloodGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (etBloodGlucoseValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit_mg;
      AppCompatTextView tvBloodGlucoseUnitMg = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseUnitMg == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit_mmol;
      AppCompatTextView tvBloodGlucoseUnitMmol = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseUnitMmol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // view_attr is checked last, so a layout lacking only this view still passes the nine
      // earlier lookups before failing here.
      id = R.id.view_attr;
      MeasureAttrView viewAttr = ViewBindings.findChildViewById(rootView, id);
      if (viewAttr == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast requires a ConstraintLayout.
      return new ActivityBloodGlucoseRecordDetailsBinding((ConstraintLayout) rootView, bannerAd,
          etBloodGlucoseValue, tvBloodGlucoseUnitMg, tvBloodGlucoseUnitMmol, tvSave, viewAttr);
    }
    // Example: if scroll_view is missing, the break leaves id at R.id.scroll_view, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

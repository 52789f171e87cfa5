/*
 * Inflates or wraps the fragment_main_more layout, whose root is a LinearLayout, and exposes typed
 * references to cards, value texts, time, tip and unit texts, and plain views grouped by blood
 * glucose, heart rate and pressure IDs. bind checks 41 child IDs in a fixed order and stops at the
 * first one missing. Of those, 27 are kept as fields, while the barriers, three of the four image
 * views, three section label texts and the scroll view are only required to exist. Every inflate
 * path ends in bind, so a returned instance has every field non-null, and the fields are final.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MainTopView;
import com.project.baseres.widget.BoldTextView;

public final class FragmentMainMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Card with ID card_view_blood_glucose; the heart rate and pressure cards below come from IDs
   * with the same card_view_ prefix.
   */
  @NonNull
  public final CardView bloodGlucoseCard;

  @NonNull
  public final CardView heartRateCard;

  @NonNull
  public final CardView pressureCard;

  /**
   * Found by ID iv_heart_rate_unit_icon. It is the only image view kept as a field;
   * iv_blood_glucose, iv_heart_rate and iv_pressure are checked in bind and then dropped.
   */
  @NonNull
  public final AppCompatImageView heartRateUnitIcon;

  /**
   * Found by ID layout_main_top; bind needs the view there to be a MainTopView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MainTopView mainTopView;

  /**
   * From ll_add_now; measureNowLayout and pressureAddNowLayout below come from ll_measure_now and
   * ll_pressure_add_now.
   */
  @NonNull
  public final LinearLayout addNowLayout;

  @NonNull
  public final LinearLayout measureNowLayout;

  @NonNull
  public final LinearLayout pressureAddNowLayout;

  /**
   * From tv_blood_glucose_last_value. The time, date, tip and unit views that follow come from IDs
   * with the same tv_blood_glucose_ prefix, each typed as either BoldTextView or AppCompatTextView
   * to match its declaration.
   */
  @NonNull
  public final BoldTextView bloodGlucoseLastValue;

  @NonNull
  public final AppCompatTextView bloodGlucoseTime;

  @NonNull
  public final BoldTextView bloodGlucoseTimeDate;

  @NonNull
  public final AppCompatTextView bloodGlucoseTip;

  @NonNull
  public final AppCompatTextView bloodGlucoseUnit;

  /**
   * Heart rate group from IDs prefixed tv_heart_rate_, with the same five roles and the same type
   * per role as the blood glucose group.
   */
  @NonNull
  public final BoldTextView heartRateLastValue;

  @NonNull
  public final AppCompatTextView heartRateTime;

  @NonNull
  public final BoldTextView heartRateTimeDate;

  @NonNull
  public final AppCompatTextView heartRateTip;

  @NonNull
  public final AppCompatTextView heartRateUnit;

  /**
   * Pressure group from IDs prefixed tv_pressure_. Unlike the other two groups, it keeps two value
   * texts, from tv_pressure_last_value_contract and tv_pressure_last_value_diastole, and its date
   * view comes from tv_pressure_date.
   */
  @NonNull
  public final BoldTextView pressureDate;

  @NonNull
  public final BoldTextView pressureLastValueContract;

  @NonNull
  public final BoldTextView pressureLastValueDiastole;

  @NonNull
  public final AppCompatTextView pressureTime;

  @NonNull
  public final AppCompatTextView pressureTip;

  /**
   * Held as a plain View although its ID is tv_pressure_unit, so bind accepts any view type there,
   * and callers must cast before calling text methods.
   */
  @NonNull
  public final View pressureUnit;

  /**
   * Plain Views from v_line_blood_glucose, v_line_heart_rate and v_line_pressure; any view type at
   * those IDs satisfies bind.
   */
  @NonNull
  public final View vLineBloodGlucose;

  @NonNull
  public final View vLineHeartRate;

  @NonNull
  public final View vLinePressure;

  /**
   * Parameters must line up with the call at the end of bind. Many neighbours share a type, for
   * example five BoldTextView and AppCompatTextView pairs, so a swapped argument would still
   * compile but attach a field to the wrong view.
   */
  public FragmentMainMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bloodGlucoseCard, @NonNull CardView heartRateCard,
      @NonNull CardView pressureCard, @NonNull AppCompatImageView heartRateUnitIcon,
      @NonNull MainTopView mainTopView, @NonNull LinearLayout addNowLayout,
      @NonNull LinearLayout measureNowLayout, @NonNull LinearLayout pressureAddNowLayout,
      @NonNull BoldTextView bloodGlucoseLastValue, @NonNull AppCompatTextView bloodGlucoseTime,
      @NonNull BoldTextView bloodGlucoseTimeDate, @NonNull AppCompatTextView bloodGlucoseTip,
      @NonNull AppCompatTextView bloodGlucoseUnit, @NonNull BoldTextView heartRateLastValue,
      @NonNull AppCompatTextView heartRateTime, @NonNull BoldTextView heartRateTimeDate,
      @NonNull AppCompatTextView heartRateTip, @NonNull AppCompatTextView heartRateUnit,
      @NonNull BoldTextView pressureDate, @NonNull BoldTextView pressureLastValueContract,
      @NonNull BoldTextView pressureLastValueDiastole, @NonNull AppCompatTextView pressureTime,
      @NonNull AppCompatTextView pressureTip, @NonNull View pressureUnit,
      @NonNull View vLineBloodGlucose, @NonNull View vLineHeartRate,
      @NonNull View vLinePressure) {
    this.rootView = rootView;
    this.bloodGlucoseCard = bloodGlucoseCard;
    this.heartRateCard = heartRateCard;
    this.pressureCard = pressureCard;
    this.heartRateUnitIcon = heartRateUnitIcon;
    this.mainTopView = mainTopView;
    this.addNowLayout = addNowLayout;
    this.measureNowLayout = measureNowLayout;
    this.pressureAddNowLayout = pressureAddNowLayout;
    this.bloodGlucoseLastValue = bloodGlucoseLastValue;
    this.bloodGlucoseTime = bloodGlucoseTime;
    this.bloodGlucoseTimeDate = bloodGlucoseTimeDate;
    this.bloodGlucoseTip = bloodGlucoseTip;
    this.bloodGlucoseUnit = bloodGlucoseUnit;
    this.heartRateLastValue = heartRateLastValue;
    this.heartRateTime = heartRateTime;
    this.heartRateTimeDate = heartRateTimeDate;
    this.heartRateTip = heartRateTip;
    this.heartRateUnit = heartRateUnit;
    this.pressureDate = pressureDate;
    this.pressureLastValueContract = pressureLastValueContract;
    this.pressureLastValueDiastole = pressureLastValueDiastole;
    this.pressureTime = pressureTime;
    this.pressureTip = pressureTip;
    this.pressureUnit = pressureUnit;
    this.vLineBloodGlucose = vLineBloodGlucose;
    this.vLineHeartRate = vLineHeartRate;
    this.vLinePressure = vLinePressure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // Seven Barrier lookups come first. None is stored, but a layout missing any of them still
      // makes bind throw before any card is looked up.
      id = R.id.barrier_blood_glucose;
      Barrier barrierBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucose == null) {
        break missingId;
      }

      id = R.id.barrier_blood_glucose_bottom;
      Barrier barrierBloodGlucoseBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucoseBottom == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate;
      Barrier barrierHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRate == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate_bottom;
      Barrier barrierHeartRateBottom;
      barrierHeartRateBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRateBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure;
      Barrier barrierPressure = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressure == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_bottom;
      Barrier barrierPressureBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_line;
      Barrier barrierPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureLine == null) {
        break missingId;
      }

      // The three cards are the first views kept as fields.
      id = R.id.card_view_blood_glucose;
      CardView bloodGlucoseCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseCard == null) {
        break missingId;
      }

      id = R.id.card_view_heart_rate;
      CardView heartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCard == null) {
        break missingId;
      }

      id = R.id.card_view_pressure;
      CardView pressureCard = ViewBindings.findChildViewById(rootView, id);
      if (pressureCard == null) {
        break missingId;
      }

      // Checked only; together with iv_heart_rate and iv_pressure it is required but not passed to
      // the constructor.
      id = R.id.iv_blood_glucose;
      AppCompatImageView ivBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGlucose == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      AppCompatImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_unit_icon;
      AppCompatImageView heartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      AppCompatImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      // findChildViewById returns its generic type through an unchecked cast, so a view of another
      // class under layout_main_top fails here with ClassCastException, not with the missing view
      // message.
      id = R.id.layout_main_top;
      MainTopView mainTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout addNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_measure_now;
      LinearLayout measureNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_pressure_add_now;
      LinearLayout pressureAddNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureAddNowLayout == null) {
        break missingId;
      }

      // tv_blood_glucose is checked only; the five lookups after it in this group are kept.
      // tv_heart_rate and tv_pressure follow the same pattern.
      id = R.id.tv_blood_glucose;
      BoldTextView tvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_last_value;
      BoldTextView bloodGlucoseLastValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLastValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time;
      AppCompatTextView bloodGlucoseTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time_date;
      BoldTextView bloodGlucoseTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_tip;
      AppCompatTextView bloodGlucoseTip = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTip == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit;
      AppCompatTextView bloodGlucoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_last_value;
      BoldTextView heartRateLastValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLastValue == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time;
      AppCompatTextView heartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time_date;
      BoldTextView heartRateTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      AppCompatTextView heartRateTip = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTip == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      AppCompatTextView heartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      BoldTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_date;
      BoldTextView pressureDate = ViewBindings.findChildViewById(rootView, id);
      if (pressureDate == null) {
        break missingId;
      }

      // Each pressure value text is a BoldTextView, so a plain text view under either ID fails the
      // cast on assignment.
      id = R.id.tv_pressure_last_value_contract;
      BoldTextView pressureLastValueContract = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueContract == null) {
        break missingId;
      }

      id = R.id.tv_pressure_last_value_diastole;
      BoldTextView pressureLastValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_time;
      AppCompatTextView pressureTime = ViewBindings.findChildViewById(rootView, id);
      if (pressureTime == null) {
        break missingId;
      }

      id = R.id.tv_pressure_tip;
      AppCompatTextView pressureTip = ViewBindings.findChildViewById(rootView, id);
      if (pressureTip == null) {
        break missingId;
      }

      id = R.id.tv_pressure_unit;
      // Declared as View, so only presence is checked here, with no type requirement.
      View pressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnit == null) {
        break missingId;
      }

      id = R.id.v_line_blood_glucose;
      View vLineBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (vLineBloodGlucose == null) {
        break missingId;
      }

      id = R.id.v_line_heart_rate;
      View vLineHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeartRate == null) {
        break missingId;
      }

      id = R.id.v_line_pressure;
      View vLinePressure = ViewBindings.findChildViewById(rootView, id);
      if (vLinePressure == null) {
        break missingId;
      }

      // Last lookup. Because the lookups run in order, a missing view_scroll is reported only when
      // all 40 earlier IDs were found.
      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The 27 kept views are passed in the
      // constructor's parameter order, which differs from the lookup order, for example
      // mainTopView before the three LinearLayouts.
      return new FragmentMainMoreBinding((LinearLayout) rootView, bloodGlucoseCard, heartRateCard,
          pressureCard, heartRateUnitIcon, mainTopView, addNowLayout, measureNowLayout,
          pressureAddNowLayout, bloodGlucoseLastValue, bloodGlucoseTime, bloodGlucoseTimeDate,
          bloodGlucoseTip, bloodGlucoseUnit, heartRateLastValue, heartRateTime, heartRateTimeDate,
          heartRateTip, heartRateUnit, pressureDate, pressureLastValueContract,
          pressureLastValueDiastole, pressureTime, pressureTip, pressureUnit, vLineBloodGlucose,
          vLineHeartRate, vLinePressure);
    }
    // id names the last lookup attempted. The message then reads like "Missing required view with
    // ID: com.fentevan.health:id/view_scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through either inflate overload to the caller
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

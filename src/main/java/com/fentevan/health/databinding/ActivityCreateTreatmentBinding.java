/*
 * Binds the views of the activity_create_treatment layout to typed final fields, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up sixteen child ids in a fixed order. Either every one is found and the constructor
 * receives them all, or the first missing id ends the lookups and an exception names it. The
 * instance holds no other state, and getRoot returns the root that was given to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityCreateTreatmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the supplied root to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTreatmentName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llInterval;

  /**
   * Declared as FrameLayout despite its ll prefix, because bind assigns the lookup result to a
   * FrameLayout local; a layout whose ll_save is some other view type fails at that assignment.
   */
  @NonNull
  public final FrameLayout llSave;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView rvMedicationInfo;

  @NonNull
  public final RecyclerView rvMedicationTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores each view exactly as given, with no checks of its own. Only bind ensures that every
   * argument was actually found, so a direct caller must supply non-null views itself.
   */
  public ActivityCreateTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull Button btnSave, @NonNull EditText etTreatmentName,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAddInfo,
      @NonNull LinearLayout llAddTime, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llInterval, @NonNull FrameLayout llSave, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView rvMedicationInfo,
      @NonNull RecyclerView rvMedicationTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvInterval, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnSave = btnSave;
    this.etTreatmentName = etTreatmentName;
    this.ivClose = ivClose;
    this.llAddInfo = llAddInfo;
    this.llAddTime = llAddTime;
    this.llEndTime = llEndTime;
    this.llInterval = llInterval;
    this.llSave = llSave;
    this.llScroll = llScroll;
    this.llStartTime = llStartTime;
    this.rvMedicationInfo = rvMedicationInfo;
    this.rvMedicationTime = rvMedicationTime;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same root object that bind received, which the caller attaches or shows as the
   * activity's content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // root. The root is then added by hand only when requested. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reassigns the local id before every lookup. When a lookup returns null, the break leaves the
   * labeled block with id naming exactly that view, and the code after the block turns it into the
   * exception. Only the first missing view is reported, in the order the lookups run.
   */
  @NonNull
  public static ActivityCreateTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Example: if banner_ad and btn_save exist but et_treatment_name does not, this third lookup
      // returns null and id stays R.id.et_treatment_name. The remaining thirteen lookups never
      // run.
      id = R.id.et_treatment_name;
      EditText etTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_interval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.ll_save;
      FrameLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rv_medication_info;
      RecyclerView rvMedicationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationInfo == null) {
        break missingId;
      }

      id = R.id.rv_medication_time;
      RecyclerView rvMedicationTime = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast happens here, after the
      // children are found, so a root of the wrong type surfaces as ClassCastException rather than
      // as the missing-id message.
      return new ActivityCreateTreatmentBinding((ConstraintLayout) rootView, bannerAd, btnSave,
          etTreatmentName, ivClose, llAddInfo, llAddTime, llEndTime, llInterval, llSave, llScroll,
          llStartTime, rvMedicationInfo, rvMedicationTime, tvEndTime, tvInterval, tvStartTime);
    }
    // Example message: "Missing required view with ID: com.fentevan.health:id/btn_save", using
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, before any field could hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

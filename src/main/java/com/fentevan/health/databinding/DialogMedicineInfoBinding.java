/*
 * Binds the medicine-detail dialog layout. It exposes delete and save buttons, four edit fields
 * (name, once, total, unit) and a close icon. bind looks up eight ids in a fixed order, with the
 * menu container last, and builds the binding only when all are present. On the first missing id
 * it throws with that id's resource name. The seven stored views reach the constructor in the same
 * order the lookups run.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogMedicineInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final EditText etOnce;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Arguments are positional and several share a type, so swapping two EditText arguments would
   * compile but wire the wrong fields.
   */
  public DialogMedicineInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull EditText etMedicineName, @NonNull EditText etOnce,
      @NonNull EditText etTotal, @NonNull EditText etUnit,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etMedicineName = etMedicineName;
    this.etOnce = etOnce;
    this.etTotal = etTotal;
    this.etUnit = etUnit;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so bind sees the layout root, and the manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_medicine_name;
      EditText etMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineName == null) {
        break missingId;
      }

      id = R.id.et_once;
      EditText etOnce = ViewBindings.findChildViewById(rootView, id);
      if (etOnce == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // The menu container checked just before this point is not stored, and the root must be a
      // FrameLayout for the cast.
      return new DialogMedicineInfoBinding((FrameLayout) rootView, btnDelete, btnSave, etMedicineName,
          etOnce, etTotal, etUnit, ivClose);
    }
    // id holds the failed lookup. For example, if everything through iv_close is found but
    // lly_menu is not, the message names R.id.lly_menu even though all stored views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

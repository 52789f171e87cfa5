/*
 * Binds the item_home_ai_doctor layout, keeping only its ConstraintLayout root. bind verifies four
 * children in order, iv_doctor_photo, tv_add, tv_name and a fourth text view, and throws on the
 * first one missing; none of them is stored. inflate routes through bind, so every returned
 * binding has passed those checks.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemHomeTorviMexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeTorviMexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTorviMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTorviMexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_home_ai_doctor. parent lends layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_ai_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTorviMexBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_doctor_photo;
      AppCompatImageView ivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPhoto == null) {
        break missingId;
      }

      // Here tv_add must be a BoldTextView, whereas item_home_heart_rate uses the same id for a
      // B1SpringButton; each layout is checked against its own expected type.
      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_ella;
      BoldTextView tvNameElla = ViewBindings.findChildViewById(rootView, id);
      if (tvNameElla == null) {
        break missingId;
      }

      return new ItemHomeTorviMexBinding((ConstraintLayout) rootView);
    }
    // id names the missing child, e.g. tv_name when iv_doctor_photo and tv_add were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

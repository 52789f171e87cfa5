/*
 * Binds the location-choice dialog layout and exposes only its ConstraintLayout root. bind
 * requires eight views under the root: a close card, two city names, two icons, two city rows and
 * a top bar. It checks them in that fixed order and throws with the resource name of the first one
 * missing. None of the eight is kept as a field, so callers reach them through the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so bind gets the layout root; when attachToParent is true
    // the parent is added to afterwards and must be non-null.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.action_close;
      MaterialCardView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.city_name_1;
      TextView cityName1 = ViewBindings.findChildViewById(rootView, id);
      if (cityName1 == null) {
        break missingId;
      }

      id = R.id.city_name_2;
      TextView cityName2 = ViewBindings.findChildViewById(rootView, id);
      if (cityName2 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.item_city_1;
      ConstraintLayout itemCity1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity1 == null) {
        break missingId;
      }

      id = R.id.item_city_2;
      ConstraintLayout itemCity2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity2 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView);
    }
    // id names the first failed lookup. For example, if every view through item_city_2 is found
    // but top is not, the message names R.id.top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_empty_medication_reminder layout, exposing its LinearLayout root, the ll_add
 * container and a nested binding for the view_ad child. The inflate overloads inflate that layout
 * and delegate to bind. Bind finds ll_add, then finds view_ad and hands it to
 * LayoutNative1PlaceholderBinding.bind. The nested binding is stored, so callers reach the ad
 * area's views through viewAd.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutEmptyMedicationReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutEmptyMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply. The addView call
    // attaches it only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // The view_ad child is looked up as a plain View because it is passed to another binding's
      // bind rather than stored directly.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates out of this bind unchanged. The outer
      // missing-id message below covers only ll_add and view_ad.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutEmptyMedicationReminderBinding((LinearLayout) rootView, llAdd,
          binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_medication_reminder_card2 layout to a LinearLayout root and exposes four views
 * besides it. bind checks five child IDs in order, casting the root partway through the chain. The
 * same root object fills both rootView and container. Only the views found under ll_finish_all,
 * rv_item and tv_take are kept as fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ViewMedicationReminderCard2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout finishAllLayout;

  /**
   * Holds the same object as rootView, as bind passes root for both arguments.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The RecyclerView found under rv_item.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The TextView found under tv_take.
   */
  @NonNull
  public final TextView takeText;

  public ViewMedicationReminderCard2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finishAllLayout, @NonNull LinearLayout container,
      @NonNull RecyclerView itemList, @NonNull TextView takeText) {
    this.rootView = rootView;
    this.finishAllLayout = finishAllLayout;
    this.container = container;
    this.itemList = itemList;
    this.takeText = takeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_medication_reminder_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress for the error path.
    int id;
    // Any failed lookup breaks to the throw. Later checks are then skipped, so only the first
    // absent ID is reported.
    missingId: {
      id = R.id.iv_right;
      // iv_right is checked for presence, but the binding does not keep it.
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_finish_all;
      LinearLayout llFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (llFinishAll == null) {
        break missingId;
      }

      // This cast runs before the rv_item, tv_right and tv_take lookups. A root that is not a
      // LinearLayout throws a ClassCastException here, even if one of those later IDs is also
      // missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // tv_right must exist but is not stored on the binding.
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // root appears twice, filling both rootView and container, so the two fields always refer to
      // one view.
      return new ViewMedicationReminderCard2Binding(root, llFinishAll, root, rvItem, tvTake);
    }
    // Names the ID that failed, in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

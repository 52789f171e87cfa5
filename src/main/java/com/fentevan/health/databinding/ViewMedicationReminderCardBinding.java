/*
 * Binds the view_medication_reminder_card layout to a LinearLayout root. bind checks twelve child
 * IDs in a fixed order and throws on the first one missing. Seven views are kept as fields besides
 * the root: the add button, the empty and finish-all layouts, the card, both lists, and the root
 * again as container. A barrier, an image and four text views are checked for presence but not
 * kept.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ViewMedicationReminderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Button found under btn_add.
   */
  @NonNull
  public final Button addButton;

  /**
   * The LinearLayout found under ll_empty.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout finishAllLayout;

  /**
   * Holds the same object as rootView, as bind passes root twice.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The CardView found under medication_reminder_card.
   */
  @NonNull
  public final CardView reminderCard;

  /**
   * The RecyclerView found under rv_item.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The RecyclerView found under rv_time.
   */
  @NonNull
  public final RecyclerView timeList;

  public ViewMedicationReminderCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout finishAllLayout, @NonNull LinearLayout container,
      @NonNull CardView reminderCard, @NonNull RecyclerView itemList,
      @NonNull RecyclerView timeList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyLayout = emptyLayout;
    this.finishAllLayout = finishAllLayout;
    this.container = container;
    this.reminderCard = reminderCard;
    this.itemList = itemList;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_medication_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw can name it.
    int id;
    // The first absent child ends the checks. If barrier_right and btn_add are both missing, only
    // barrier_right is reported.
    missingId: {
      id = R.id.barrier_right;
      // The assignment casts the found view, so a view with this ID that is not a Barrier throws a
      // ClassCastException rather than the missing-ID error.
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_finish_all;
      LinearLayout llFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (llFinishAll == null) {
        break missingId;
      }

      // The root is cast after the first five lookups and before the rest. A root that is not a
      // LinearLayout fails here, ahead of any miss among medication_reminder_card through
      // tv_right.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.medication_reminder_card;
      CardView medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminderCard == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.title_statue;
      // title_statue, title_time, title_treatment and tv_right are checked for presence only, with
      // no field to hold them.
      TextView titleStatue = ViewBindings.findChildViewById(rootView, id);
      if (titleStatue == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.title_treatment;
      TextView titleTreatment = ViewBindings.findChildViewById(rootView, id);
      if (titleTreatment == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The arguments follow the constructor order. root fills both rootView and container, so
      // those fields always match.
      return new ViewMedicationReminderCardBinding(root, btnAdd, llEmpty, llFinishAll, root,
          medicationReminderCard, rvItem, rvTime);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_blood_glucose_record layout. bind finds the
 * FloatingActionButton under iv_add, the guide view under view_guide, a MeasureAddView and the
 * RecyclerView under view_recent. It turns the guide view into a nested LayoutAddGuideBinding and
 * returns everything with the root ConstraintLayout. The first missing ID causes a
 * NullPointerException naming it.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MeasureAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBloodGlucoseRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivAdd;

  /**
   * Nested binding built from the view_guide view, giving access to the views of that included
   * layout.
   */
  @NonNull
  public final LayoutAddGuideBinding viewGuide;

  /**
   * Must be a MeasureAddView or a subclass under view_measure_add, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MeasureAddView viewMeasureAdd;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton ivAdd, @NonNull LayoutAddGuideBinding viewGuide,
      @NonNull MeasureAddView viewMeasureAdd, @NonNull RecyclerView viewRecent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.viewGuide = viewGuide;
    this.viewMeasureAdd = viewMeasureAdd;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes the root's layout params. Attaching happens by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_glucose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.view_guide;
      // Fetched as a plain View because its typed access comes from the nested binding on the next
      // step.
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Runs right after the null check and before the last two lookups. An exception from the
      // nested bind therefore surfaces before any missing view_measure_add or view_recent would be
      // reported.
      LayoutAddGuideBinding bindingViewGuide = LayoutAddGuideBinding.bind(viewGuide);

      id = R.id.view_measure_add;
      MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureAdd == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw guide view. Arguments are matched to the
      // constructor by position.
      return new FragmentBloodGlucoseRecordBinding((ConstraintLayout) rootView, ivAdd,
          bindingViewGuide, viewMeasureAdd, viewRecent);
    }
    // id names the first lookup that failed. With iv_add and view_recent both absent, the message
    // names iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

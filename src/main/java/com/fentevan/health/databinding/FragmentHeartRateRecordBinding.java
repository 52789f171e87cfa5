/*
 * Binds the fragment_heart_rate_record layout. bind finds a FloatingActionButton, an included
 * guide layout, a MeasureAddView and a RecyclerView under the ConstraintLayout root and passes
 * them to the constructor. Both inflate overloads go through bind, so a missing id surfaces at
 * inflation as a NullPointerException that names that id.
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

public final class FragmentHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Binding of the included view_guide layout, created from that include's root view.
   */
  @NonNull
  public final LayoutAddGuideBinding guideBinding;

  @NonNull
  public final MeasureAddView measureAddView;

  @NonNull
  public final RecyclerView recentList;

  public FragmentHeartRateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull LayoutAddGuideBinding guideBinding,
      @NonNull MeasureAddView measureAddView, @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.guideBinding = guideBinding;
    this.measureAddView = measureAddView;
    this.recentList = recentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. It is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each view must also have the declared type. For example, a plain ImageView at iv_add would
      // throw ClassCastException on this assignment rather than the missing-id error.
      id = R.id.iv_add;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      // The guide view is wrapped only after its null check, so its binding never receives a null
      // root.
      LayoutAddGuideBinding binding_guideBinding = LayoutAddGuideBinding.bind(guide);

      id = R.id.view_measure_add;
      MeasureAddView measureAddView = ViewBindings.findChildViewById(rootView, id);
      if (measureAddView == null) {
        break missingId;
      }

      id = R.id.view_recent;
      // view_recent is checked last. If it alone is absent, every earlier view is found and the
      // message names view_recent.
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      return new FragmentHeartRateRecordBinding((ConstraintLayout) rootView, addButton,
          binding_guideBinding, measureAddView, recentList);
    }
    // id still holds the id that failed; getResourceName gives its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

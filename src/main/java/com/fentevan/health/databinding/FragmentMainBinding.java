/*
 * Inflates or wraps the fragment_main layout and keeps typed references to its root
 * ConstraintLayout and four children, found by IDs iv_add, view_guide, view_measure_add and
 * view_recent. Both inflate overloads end in bind. bind looks each child up in that order, wraps
 * view_guide in its own LayoutAddGuideBinding, and then either returns a fully populated binding
 * or throws with the first missing ID. All fields are final and are set once by the constructor.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Nested binding built over the view with ID view_guide, so that sub-layout's views are reached
   * through this field rather than through this class.
   */
  @NonNull
  public final LayoutAddGuideBinding addGuide;

  @NonNull
  public final MeasureAddView measureAddView;

  @NonNull
  public final RecyclerView recentList;

  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull LayoutAddGuideBinding addGuide,
      @NonNull MeasureAddView measureAddView, @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addGuide = addGuide;
    this.measureAddView = measureAddView;
    this.recentList = recentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater can build layout params from parent
    // without adding the view. The add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match is found.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Runs only after view_guide is found; an exception thrown by the nested bind leaves this
      // method without building the binding.
      LayoutAddGuideBinding addGuide = LayoutAddGuideBinding.bind(viewGuide);

      id = R.id.view_measure_add;
      MeasureAddView measureAddView = ViewBindings.findChildViewById(rootView, id);
      if (measureAddView == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainBinding((ConstraintLayout) rootView, addButton, addGuide,
          measureAddView, recentList);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. For example, if
    // iv_add and view_guide are found, it is R.id.view_measure_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_heart_rate_main layout. bind looks up each child by id in a fixed order,
 * wraps the included no-data layout in its own binding, and builds the object from the views it
 * found. inflate reaches the same lookups through bind, so the layout must contain every id
 * checked there or inflation fails. All fields are final and set once, so the binding always
 * refers to the view tree it was built from.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class FragmentHeartRateMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by cl_heart, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout heartLayout;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatImageView scanAnimIcon;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tipText;

  @NonNull
  public final BoldTextView titleText;

  /**
   * bottomSpace and heightView are typed as plain View, so a view of any class with these ids is
   * accepted.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View heightView;

  /**
   * Binding of the included view_last_no_data layout, built from that include's root view.
   */
  @NonNull
  public final ItemHeartRateRecordNoDataBinding lastNoDataBinding;

  public FragmentHeartRateMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heartLayout, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatImageView scanAnimIcon, @NonNull AppCompatImageView tipIcon,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tipText,
      @NonNull BoldTextView titleText, @NonNull View bottomSpace, @NonNull View heightView,
      @NonNull ItemHeartRateRecordNoDataBinding lastNoDataBinding) {
    this.rootView = rootView;
    this.heartLayout = heartLayout;
    this.scanIcon = scanIcon;
    this.scanAnimIcon = scanAnimIcon;
    this.tipIcon = tipIcon;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.titleText = titleText;
    this.bottomSpace = bottomSpace;
    this.heightView = heightView;
    this.lastNoDataBinding = lastNoDataBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It receives the view below when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run from cl_heart through view_last_no_data, and the first null stops the chain.
      // For example, a layout that lacks only tv_title fails with tv_title named, even though the
      // later views exist.
      id = R.id.cl_heart;
      ConstraintLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView pulseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pulseIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_anim;
      AppCompatImageView scanAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // Only views under this root are searched, so the same recycler_view id used by another
      // layout does not affect this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BoldTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      BoldTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      // Because this lookup and the view_height one are typed as plain View, neither can raise a
      // ClassCastException.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.view_height;
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.view_last_no_data;
      View viewLastNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewLastNoData == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves the views
      // inside it.
      ItemHeartRateRecordNoDataBinding binding_lastNoDataBinding = ItemHeartRateRecordNoDataBinding.bind(viewLastNoData);

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHeartRateMainBinding((ConstraintLayout) rootView, heartLayout, scanIcon,
          scanAnimIcon, tipIcon, recyclerView, tipText, titleText, bottomSpace, heightView,
          binding_lastNoDataBinding);
    }
    // id still holds the id that failed, and it is turned into its full package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

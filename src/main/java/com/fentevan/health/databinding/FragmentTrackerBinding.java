/*
 * Binds the fragment_tracker layout: a ConstraintLayout root holding a MainTopView header, a
 * MagicIndicator, a ViewPager2 and an ImageView. Both inflate methods build the tree and call
 * bind. bind checks layout_main_top, view_indicator, view_pager and view_top in that order. It
 * either returns one object with final references to all four or throws a NullPointerException
 * naming the first id not found.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MainTopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id layout_main_top.
   */
  @NonNull
  public final MainTopView mainTop;

  /**
   * Found by id view_indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found by id view_top.
   */
  @NonNull
  public final ImageView viewTop;

  public FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTopView mainTop, @NonNull MagicIndicator indicator,
      @NonNull ViewPager2 viewPager, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.mainTop = mainTop;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. attachToParent is applied below with addView, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The order of these four lookups decides which id is reported. With view_indicator and
      // view_top both absent, the block breaks at view_indicator, so the message ends in
      // id/view_indicator.
      id = R.id.layout_main_top;
      MainTopView mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTrackerBinding((ConstraintLayout) rootView, mainTop, indicator, viewPager,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_aids layout, whose root is a CoordinatorLayout. bind resolves
 * four IDs: the MagicIndicator bar, a PlayControlView, the CollapsingToolbarLayout and a
 * ViewPager2. It returns them with the root, or throws a NullPointerException naming the first ID
 * not found. Every view looked up here is kept in a field.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentevan.health.R;
import com.fentevan.health.ui.fragment.home.view.PlayControlView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAidsBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CoordinatorLayout. A layout with a different top view makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final PlayControlView viewBottomMusic;

  @NonNull
  public final CollapsingToolbarLayout viewCollapsing;

  /**
   * Field name differs from its ID, vp, which is the name to search for in the layout.
   */
  @NonNull
  public final ViewPager2 pager;

  public FragmentAidsBinding(@NonNull CoordinatorLayout rootView, @NonNull MagicIndicator topBar,
      @NonNull PlayControlView viewBottomMusic, @NonNull CollapsingToolbarLayout viewCollapsing,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewBottomMusic = viewBottomMusic;
    this.viewCollapsing = viewCollapsing;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root returned is the layout's own CoordinatorLayout. It
    // is added to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_aids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_bottom_music;
      // The typed assignment requires the view under view_bottom_music to be a PlayControlView or
      // a subclass. Otherwise ClassCastException is thrown instead of the missing-ID exception.
      PlayControlView viewBottomMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMusic == null) {
        break missingId;
      }

      id = R.id.view_collapsing;
      CollapsingToolbarLayout viewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapsing == null) {
        break missingId;
      }

      // The pager is checked last, so if it and top_bar were both missing, the message would name
      // top_bar.
      id = R.id.vp;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentAidsBinding((CoordinatorLayout) rootView, topBar, viewBottomMusic,
          viewCollapsing, pager);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_news layout, including two nested bindings for
 * included sub-layouts. inflate inflates the layout unattached, optionally adds it to a parent and
 * passes the root to bind. bind resolves each required id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.iv_top, not from an id containing fab, so look for iv_top when changing this
   * button in the layout.
   */
  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRefreshTips;

  /**
   * Stored as bindings rather than raw views: bind finds the included roots view_no_data and
   * view_no_network and passes each to that binding's own bind, so their inner views are reached
   * through these objects.
   */
  @NonNull
  public final LayoutCommonNoContentBinding noContentBinding;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkBinding;

  public FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTop, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvRefreshTips,
      @NonNull LayoutCommonNoContentBinding noContentBinding,
      @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
    this.rootView = rootView;
    this.fabTop = fabTop;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvRefreshTips = tvRefreshTips;
    this.noContentBinding = noContentBinding;
    this.noNetworkBinding = noNetworkBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Checked in this sequence; if iv_top and swipe_refresh are both missing, only iv_top
      // appears in the exception.
      id = R.id.iv_top;
      FloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tips;
      TextView tvRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTips == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after view_no_data was found, so the nested bind always receives a non-null
      // root.
      LayoutCommonNoContentBinding noContentBinding = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding noNetworkBinding = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // escapes instead of the missing-id message.
      return new FragmentNewsBinding((ConstraintLayout) rootView, fabTop, recyclerView,
          swipeRefresh, tvRefreshTips, noContentBinding, noNetworkBinding);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

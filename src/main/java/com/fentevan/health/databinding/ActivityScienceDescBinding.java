/*
 * Binds the science-description layout. inflate inflates R.layout.activity_science_desc, and bind
 * looks up banner_ad, recycler_view, swipe_refresh, view_no_data and view_no_network in that
 * order, throwing on the first missing id. Each of the two included layouts is passed to its own
 * binding's bind, and the no-network binding is the one kept, in noNetwork.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityScienceDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding made from the view with id view_no_network, so that included layout is
   * reached through this object rather than as a plain View.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  public ActivityScienceDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutCommonNoNetworkBinding noNetwork) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noNetwork = noNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the lines after, which need
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_science_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScienceDescBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // names the missing view for the message below.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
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

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // view_no_data must exist before its included layout is bound, and a missing one is reported
      // under view_no_data's own resource name.
      LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new ActivityScienceDescBinding((ConstraintLayout) rootView, bannerAd, recyclerView,
          swipeRefresh, binding_viewNoNetwork);
    }
    // Example: with swipe_refresh absent, banner_ad and recycler_view are found, id holds
    // R.id.swipe_refresh at the break, and the message names swipe_refresh; view_no_data and
    // view_no_network are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

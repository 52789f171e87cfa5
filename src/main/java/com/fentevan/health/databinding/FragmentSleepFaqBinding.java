/*
 * Binds the fragment_sleep_faq layout to typed references: a RecyclerView found by id rv and an
 * included no-network placeholder wrapped in its own binding. Both inflate methods inflate the
 * layout and hand the root to bind. bind checks the two ids in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentSleepFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  public FragmentSleepFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonNoNetworkBinding noNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noNetwork = noNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The flag is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv;
      // The field is named recyclerView but the id looked up is rv, so renaming the id in the
      // layout means changing this line.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FragmentSleepFaqBinding((ConstraintLayout) rootView, rv, binding_viewNoNetwork);
    }
    // Because rv is checked first, a layout lacking both views reports "com.fentevan.health:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the language selection layout, keeping the language RecyclerView, the confirm button and a
 * nested LayoutNative1PlaceholderBinding for the ad slot beside the ConstraintLayout root. bind
 * checks four IDs in order: recycler_lan, tv_confirm, tv_title and view_ad. The title must exist
 * but is not kept. The ad slot is found as a plain View and handed to the placeholder binding's
 * own bind, so that layout's binding is built as part of this one.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityLanSelectBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView lanList;

  @NonNull public final AppCompatTextView confirm;

  @NonNull public final LayoutNative1PlaceholderBinding adPlaceholder;

  public ActivityLanSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lanList, @NonNull AppCompatTextView confirm,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder) {
    this.rootView = rootView;
    this.lanList = lanList;
    this.confirm = confirm;
    this.adPlaceholder = adPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself reaches bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lan_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // On any missing view, the break jumps to the throw with id still set to the ID just searched.
    // For example, a missing tv_title reports tv_title even though recycler_lan and tv_confirm
    // were found.
    missingId: {
      id = R.id.recycler_lan;
      RecyclerView recyclerLan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLan == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The title is required for the binding to succeed but is not passed to the constructor.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built only after view_ad is confirmed non-null. Anything that bind
      // throws propagates straight out of this method, because the labeled block catches nothing.
      LayoutNative1PlaceholderBinding binding__viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new ActivityLanSelectBinding((ConstraintLayout) rootView, recyclerLan, tvConfirm,
          binding__viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

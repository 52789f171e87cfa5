/*
 * Checks and wraps the item_ai_doctor_chat_recevier_ad layout. Its bind is called from the inflate
 * methods here and also directly on the ad child by ItemTorviMexChatReceiverBinding.bind. It
 * checks ivStop, llyPlayAd and tvAdTip in that order and throws a NullPointerException naming the
 * first missing one. The binding keeps only the ConstraintLayout root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemTorviMexChatRecevierAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatRecevierAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatRecevierAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatRecevierAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatRecevierAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // When the receiver binding calls this, rootView is the included ad view, so the search
      // stays inside that subtree.
      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.llyPlayAd;
      LinearLayout llyPlayAd = ViewBindings.findChildViewById(rootView, id);
      if (llyPlayAd == null) {
        break missingId;
      }

      // Checked last, so with only tvAdTip absent the message ends in id/tvAdTip.
      id = R.id.tvAdTip;
      TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the ad root is not a ConstraintLayout.
      return new ItemTorviMexChatRecevierAdBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

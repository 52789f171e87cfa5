/*
 * Wraps a tree from the item_ai_doctor_chat_send layout once its four children, ivAvatar, ivCopy,
 * ivEdit and tvSendContent, have all been found. inflate builds the views and hands them to bind,
 * which returns a binding holding only the root ConstraintLayout or throws, naming the first
 * missing child.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemTorviMexChatSendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatSendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_send, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; the inflater was told not to
      // attach, so it is done here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if ivCopy is absent, id stays at ivCopy, and ivEdit and
      // tvSendContent are never searched.
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvSendContent;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      // The cast waits until every child is found, so a missing child is reported before a root of
      // the wrong type is noticed.
      return new ItemTorviMexChatSendBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives "package:id/name", for example "com.fentevan.health:id/ivCopy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Checks a tree from the item_ai_doctor_chat_recevier_result layout for its ivAvatar and
 * tvEvaluateResult children and wraps its root ConstraintLayout in a binding. Both inflate
 * overloads end in bind, so a tree that lacks either child never yields a binding.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemTorviMexChatRecevierResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatRecevierResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatRecevierResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Runs only if ivAvatar was found; if this lookup fails, id holds tvEvaluateResult and the
      // message names it.
      id = R.id.tvEvaluateResult;
      AppCompatTextView tvEvaluateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateResult == null) {
        break missingId;
      }

      // The root cast happens last, so when a child is missing the NullPointerException comes
      // before any ClassCastException from a root of the wrong type.
      return new ItemTorviMexChatRecevierResultBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

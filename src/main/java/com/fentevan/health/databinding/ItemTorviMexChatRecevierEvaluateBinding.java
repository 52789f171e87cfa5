/*
 * Checks a tree from the item_ai_doctor_chat_recevier_evaluate layout for nine required child
 * views, among them ivLike, ivDisLike, llyLike and llyDisLike, and wraps the root ConstraintLayout
 * in a binding. inflate creates the views and hands them to bind, which walks the required ids in
 * turn and stops at the first one that is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemTorviMexChatRecevierEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTorviMexChatRecevierEvaluateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexChatRecevierEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexChatRecevierEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root instead of the parent, and
    // that root is the view bind must check.
    View root = inflater.inflate(R.layout.item_ai_doctor_chat_recevier_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexChatRecevierEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine checks run in a fixed order from clyContent to tvTip. If everything up to llyLike
      // is found but tvDisLike is missing, the break leaves id at tvDisLike, and tvLike and tvTip
      // are never looked up.
      id = R.id.clyContent;
      // clyContent is itself a ConstraintLayout below the root; the lookup searches the root's
      // children, not the root view itself.
      ConstraintLayout clyContent = ViewBindings.findChildViewById(rootView, id);
      if (clyContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDisLike;
      AppCompatImageView ivDisLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDisLike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llyDisLike;
      LinearLayout llyDisLike = ViewBindings.findChildViewById(rootView, id);
      if (llyDisLike == null) {
        break missingId;
      }

      id = R.id.llyLike;
      LinearLayout llyLike = ViewBindings.findChildViewById(rootView, id);
      if (llyLike == null) {
        break missingId;
      }

      id = R.id.tvDisLike;
      AppCompatTextView tvDisLike = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLike == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a tree missing a child reports the
      // missing id first, and a root of another type fails here with ClassCastException.
      return new ItemTorviMexChatRecevierEvaluateBinding((ConstraintLayout) rootView);
    }
    // This gives a name such as "com.fentevan.health:id/tvTip" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_quiz_mbti_character and wraps its ConstraintLayout root once the two children
 * tvCharacter and tvDot are found. Both inflate overloads reach bind, so the check runs on every
 * inflation.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemQuizMbtiCharacterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemQuizMbtiCharacterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root. Attaching on request is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_mbti_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMbtiCharacterBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // tvCharacter is looked up first, so if both children are missing the message names only
    // package:id/tvCharacter.
    missingId: {
      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvDot;
      // Lookups search below rootView, so the root's own ID never satisfies them.
      ImageView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after both lookups, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemQuizMbtiCharacterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

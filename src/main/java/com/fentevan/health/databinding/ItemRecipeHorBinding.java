/*
 * Validates the item_recipe_hor layout by finding iv_bg, iv_right and tv_title under its root,
 * then wraps the root as a ConstraintLayout. It checks the same children as ItemRecipeBinding plus
 * the iv_right image, and reaches bind through either inflate overload.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecipeHorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecipeHorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // When given, parent only shapes the layout params here. It receives the root through addView
    // below only when attachToRoot is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_hor, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeHorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root type is checked up front, so the three lookups run only on a ConstraintLayout
      // root.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecipeHorBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap. With iv_bg found and iv_right missing, tv_title is never
    // searched and the message names iv_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

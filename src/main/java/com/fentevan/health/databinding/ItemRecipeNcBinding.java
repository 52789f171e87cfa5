/*
 * Binds the item_recipe_nc layout after checking that tv_kcal and tv_name exist beneath its
 * ConstraintLayout root. inflate builds the tree and, when asked, attaches it to a non-null parent
 * before handing it to bind, which keeps only the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemRecipeNcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecipeNcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeNcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false stops the inflater from returning parent, so the new root goes to bind.
    View root = inflater.inflate(R.layout.item_recipe_nc, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeNcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups guard this block. If tv_kcal is missing the break fires at once and tv_name
    // is never looked up.
    missingId: {
      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecipeNcBinding((ConstraintLayout) rootView);
    }
    // id here is whichever of the two IDs failed, resolved to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

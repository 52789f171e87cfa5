/*
 * Binds the home function-button row, keeping its four child containers as final LinearLayout
 * fields next to the LinearLayout root. inflate builds the tree from
 * R.layout.layout_home_fun_button and forwards it to bind. bind checks the children in the order
 * recipe, sleep, walk, water before constructing the holder.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutHomeFunButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecipe;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWalk;

  @NonNull
  public final LinearLayout llWater;

  /**
   * All four child parameters share the LinearLayout type, so their order here and in bind's
   * constructor call must agree. If they do not, the fields point at the wrong containers without
   * any compile error.
   */
  public LayoutHomeFunButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecipe,
      @NonNull LinearLayout llSleep, @NonNull LinearLayout llWalk, @NonNull LinearLayout llWater) {
    this.rootView = rootView;
    this.llRecipe = llRecipe;
    this.llSleep = llSleep;
    this.llWalk = llWalk;
    this.llWater = llWater;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFunButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_fun_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFunButtonBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    // If ll_sleep is absent, id still equals R.id.ll_sleep at the break, so the message names it
    // and ll_walk and ll_water are never searched.
    missingId: {
      id = R.id.ll_recipe;
      LinearLayout llRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llRecipe == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      return new LayoutHomeFunButtonBinding((LinearLayout) rootView, llRecipe, llSleep, llWalk,
          llWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

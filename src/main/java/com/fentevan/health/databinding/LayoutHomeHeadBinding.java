/*
 * Binds the main home header: a top view plus three included item layouts for heart rate, pressure
 * and sugar, each wrapped in its own nested binding. inflate builds the tree from
 * R.layout.layout_home_head and passes it to bind. bind walks the children in order and wraps each
 * included root right after confirming it exists. Callers therefore reach the inner views of the
 * included items through viewHeart, viewPressure and viewSugar, not through fields of this class.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.MainTopView;

public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final ItemHomeHeartRateBinding viewHeart;

  @NonNull
  public final ItemHomePressureBinding viewPressure;

  @NonNull
  public final ItemHomeSugarBinding viewSugar;

  public LayoutHomeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTopView layoutMainTop, @NonNull ItemHomeHeartRateBinding viewHeart,
      @NonNull ItemHomePressureBinding viewPressure, @NonNull ItemHomeSugarBinding viewSugar) {
    this.rootView = rootView;
    this.layoutMainTop = layoutMainTop;
    this.viewHeart = viewHeart;
    this.viewPressure = viewPressure;
    this.viewSugar = viewSugar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.view_heart;
      // Found as a plain View because it is the root of an included layout; the nested bind below
      // turns it into an ItemHomeHeartRateBinding.
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      // Runs before view_pressure is searched, so an exception from the heart-rate item's bind
      // surfaces here even when later children are also absent.
      ItemHomeHeartRateBinding binding_viewHeart = ItemHomeHeartRateBinding.bind(viewHeart);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      ItemHomePressureBinding binding_viewPressure = ItemHomePressureBinding.bind(viewPressure);

      id = R.id.view_sugar;
      View viewSugar = ViewBindings.findChildViewById(rootView, id);
      if (viewSugar == null) {
        break missingId;
      }
      ItemHomeSugarBinding binding_viewSugar = ItemHomeSugarBinding.bind(viewSugar);

      // Passes the nested bindings rather than the raw included views, so the fields give typed
      // access into each item.
      return new LayoutHomeHeadBinding((ConstraintLayout) rootView, layoutMainTop,
          binding_viewHeart, binding_viewPressure, binding_viewSugar);
    }
    // Only a break reaches this point; id holds whichever of the four lookups first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

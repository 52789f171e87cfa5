/*
 * Wraps the layout_main_chart_mask layout, a ConstraintLayout holding the image views iv_bg and
 * iv_icon and the text view tv_lock. Besides being inflated on its own, it is bound onto the
 * view_mask subtree by the heart, pressure and sugar chart bindings. Its bind therefore runs
 * inside theirs, and its missing-view error comes out of their bind calls. bind checks iv_bg,
 * iv_icon and tv_lock in order and stops at the first one absent.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainChartMaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv_icon; the field name differs from the ID.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final BoldTextView tvLock;

  public LayoutMainChartMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull BoldTextView tvLock) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the mask layout itself. The
    // explicit addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_chart_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartMaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_bg must exist for the bind to succeed but is not kept in a field.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      BoldTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new LayoutMainChartMaskBinding((ConstraintLayout) rootView, ivIcon, tvLock);
    }
    // id still holds the ID of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_result_recommend, a ConstraintLayout card with a background image, a cover image, a
 * switch row and five text views. bind requires all eight children, looked up in the order listed,
 * yet the binding stores only the root, so the children must be reached through it afterwards.
 * inflate creates the tree and leaves every check to bind.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutResultRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutResultRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_recommend, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; when attachToParent is true, addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultRecommendBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Eight checks in a row share one id variable. The first null breaks out with id naming that
    // child, and later children are never looked up.
    missingId: {
      id = R.id.iv_bg;
      // The layout must declare iv_bg as a ShapeableImageView or a subclass. Otherwise the typed
      // result of findChildViewById fails with ClassCastException, not the missing-id error.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fun_cover;
      AppCompatImageView ivFunCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFunCover == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_fun_desc;
      // tvFunDesc is a plain TextView, unlike the other text children here, which are
      // BoldTextView.
      TextView tvFunDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunDesc == null) {
        break missingId;
      }

      id = R.id.tv_fun_go;
      BoldTextView tvFunGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFunGo == null) {
        break missingId;
      }

      id = R.id.tv_fun_title;
      BoldTextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      BoldTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      BoldTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new LayoutResultRecommendBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

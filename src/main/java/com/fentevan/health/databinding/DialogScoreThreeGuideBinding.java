/*
 * Binds the views of the dialog_score_three_guide layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind checks that every expected child id is present and then builds one holder. The holder
 * keeps the root, an edit field, five frame containers, five star images, a close image and three
 * text views. Several other ids are required by bind but not stored. The usual order is inflate,
 * then getRoot to place the view, then use of the fields.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

/**
 * Every field is final, so a binding stays tied to the view tree it was built from; a new tree
 * needs a new bind call.
 */
public final class DialogScoreThreeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout flyStart1;

  @NonNull
  public final FrameLayout flyStart2;

  @NonNull
  public final FrameLayout flyStart3;

  @NonNull
  public final FrameLayout flyStart4;

  @NonNull
  public final FrameLayout flyStart5;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final TextView tv1Tip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogScoreThreeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull FrameLayout flyStart1,
      @NonNull FrameLayout flyStart2, @NonNull FrameLayout flyStart3, @NonNull FrameLayout flyStart4,
      @NonNull FrameLayout flyStart5, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
      @NonNull AppCompatImageView ivStar5, @NonNull TextView tv1Tip, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.flyStart1 = flyStart1;
    this.flyStart2 = flyStart2;
    this.flyStart3 = flyStart3;
    this.flyStart4 = flyStart4;
    this.flyStart5 = flyStart5;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tv1Tip = tv1Tip;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returning the ConstraintLayout as a plain View meets the ViewBinding contract, so generic
    // code can attach it without knowing the layout.
    return rootView;
  }

  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true, so the returned view is the
    // layout's own root rather than the parent; bind needs that root, and the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_score_three_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing; the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.et_view;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // what triggers the break.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fly_start_1;
      FrameLayout flyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart1 == null) {
        break missingId;
      }

      id = R.id.fly_start_2;
      FrameLayout flyStart2 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart2 == null) {
        break missingId;
      }

      id = R.id.fly_start_3;
      FrameLayout flyStart3 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart3 == null) {
        break missingId;
      }

      id = R.id.fly_start_4;
      FrameLayout flyStart4 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart4 == null) {
        break missingId;
      }

      id = R.id.fly_start_5;
      FrameLayout flyStart5 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // ll_star, tv_1, tv_2, tv_3 and the tv_2 and tv_3 tips must exist even though only tv1Tip is
      // kept in a field; removing any of them from the layout still makes bind throw.
      id = R.id.ll_star;
      ConstraintLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_tip;
      TextView tv1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv1Tip == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_tip;
      TextView tv2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv2Tip == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_tip;
      TextView tv3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv3Tip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above have found a view.
      return new DialogScoreThreeGuideBinding((ConstraintLayout) rootView, editText, flyStart1,
          flyStart2, flyStart3, flyStart4, flyStart5, ivClose, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, tv1Tip, tvOk, tvTitle);
    }
    // Turns the numeric id into its full resource name; a missing tv_ok, for example, is reported
    // as package:id/tv_ok, which points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the sync area, its Lottie animation and three text views of the activity_health_connect
 * layout. Loading goes through inflate, which calls bind on the new root. bind checks eight IDs in
 * order, keeps five of them as fields, and throws naming the first missing one.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHealthConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView connectText;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final LottieAnimationView syncAnimation;

  /**
   * A ConstraintLayout like the root but a separate child found at cl_sync; it is not the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout syncLayout;

  @NonNull
  public final BoldTextView syncText;

  /**
   * Parameter order is not field order. connectText and syncText are both BoldTextView, so
   * swapping them in bind would still compile and silently exchange the two labels.
   */
  public ActivityHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout syncLayout, @NonNull LottieAnimationView syncAnimation,
      @NonNull BoldTextView connectText, @NonNull TextView laterText,
      @NonNull BoldTextView syncText) {
    this.rootView = rootView;
    this.connectText = connectText;
    this.laterText = laterText;
    this.syncAnimation = syncAnimation;
    this.syncLayout = syncLayout;
    this.syncText = syncText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_sync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      // iv_image, tv_desc and tv_title are required to exist but are not kept as fields.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_sync;
      LottieAnimationView lavSync = ViewBindings.findChildViewById(rootView, id);
      if (lavSync == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      BoldTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      BoldTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passed by position: cl_sync becomes syncLayout, lav_sync becomes syncAnimation, tv_connect
      // becomes connectText, tv_later becomes laterText and tv_sync becomes syncText.
      return new ActivityHealthConnectBinding((ConstraintLayout) rootView, clSync, lavSync,
          tvConnect, tvLater, tvSync);
    }
    // id is the last ID assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

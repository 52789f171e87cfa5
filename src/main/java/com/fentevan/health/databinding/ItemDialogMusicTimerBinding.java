/*
 * Inflates or wraps item_dialog_music_timer, whose root is a LinearLayout, and keeps the iv_cb
 * image and the tv_title text view as fields. Both inflate overloads pass the tree to bind, which
 * looks up both views, fails on the first missing one, and builds the binding from the views it
 * found.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemDialogMusicTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.iv_cb.
   */
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvTitle;

  public ItemDialogMusicTimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can produce matching layout params; the view is attached
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMusicTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a non-LinearLayout root throws
      // ClassCastException before tv_title is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDialogMusicTimerBinding(rootView1, ivCb, tvTitle);
    }
    // Reached only through a break, with id set to whichever of iv_cb or tv_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

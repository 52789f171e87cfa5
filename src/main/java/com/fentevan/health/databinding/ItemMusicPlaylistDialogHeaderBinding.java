/*
 * Binds the item_music_playlist_dialog_header layout and exposes its FrameLayout root, timer image
 * and timer text as final fields. The inflate overloads inflate the layout, optionally add it to a
 * parent and hand it to bind. bind looks up iv_music_timer and then tv_music_timer, stops at the
 * first one that is absent, and constructs the binding only when both are found.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemMusicPlaylistDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Filled from the child with id iv_music_timer.
   */
  @NonNull
  public final AppCompatImageView timerIcon;

  /**
   * Filled from the child with id tv_music_timer.
   */
  @NonNull
  public final TextView timerText;

  public ItemMusicPlaylistDialogHeaderBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView timerIcon, @NonNull TextView timerText) {
    this.root = root;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; with attachToParent true the view is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_playlist_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required child view that is missing.
    int id;
    // The icon is checked before the text, so if both are missing the error names iv_music_timer.
    missingId: {
      id = R.id.iv_music_timer;
      AppCompatImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.tv_music_timer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemMusicPlaylistDialogHeaderBinding((FrameLayout) rootView, timerIcon,
          timerText);
    }
    // getResourceName turns the numeric id that failed into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

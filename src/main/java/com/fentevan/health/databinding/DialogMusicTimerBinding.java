/*
 * Binds the music-timer dialog layout. It exposes four option rows (15, 30, 60 and cancel), each
 * wrapped in its own nested ItemDialogMusicTimerBinding built from the found row view. bind looks
 * up each row, binds it at once, and then requires the menu container. The outer binding is built
 * only after all five lookups succeed. A missing id throws with that id's resource name.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class DialogMusicTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemDialogMusicTimerBinding timer15;

  @NonNull
  public final ItemDialogMusicTimerBinding timer30;

  @NonNull
  public final ItemDialogMusicTimerBinding timer60;

  @NonNull
  public final ItemDialogMusicTimerBinding timerCancel;

  public DialogMusicTimerBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDialogMusicTimerBinding timer15, @NonNull ItemDialogMusicTimerBinding timer30,
      @NonNull ItemDialogMusicTimerBinding timer60,
      @NonNull ItemDialogMusicTimerBinding timerCancel) {
    this.rootView = rootView;
    this.timer15 = timer15;
    this.timer30 = timer30;
    this.timer60 = timer60;
    this.timerCancel = timerCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, and a true attachToParent requires a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicTimerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_15;
      View ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, so earlier nested bindings already exist when a
      // later lookup fails. An exception from a nested bind is not caught here.
      ItemDialogMusicTimerBinding timer15 = ItemDialogMusicTimerBinding.bind(ll15);

      id = R.id.ll_30;
      View ll30 = ViewBindings.findChildViewById(rootView, id);
      if (ll30 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding timer30 = ItemDialogMusicTimerBinding.bind(ll30);

      id = R.id.ll_60;
      View ll60 = ViewBindings.findChildViewById(rootView, id);
      if (ll60 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding timer60 = ItemDialogMusicTimerBinding.bind(ll60);

      id = R.id.ll_cancel;
      View llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding timerCancel = ItemDialogMusicTimerBinding.bind(llCancel);

      // Checked only after all four rows have been found and bound; it is not stored.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast, and the four nested bindings are passed in
      // the same order as the fields.
      return new DialogMusicTimerBinding((FrameLayout) rootView, timer15, timer30, timer60,
          timerCancel);
    }
    // id holds the failed lookup. For example, if ll_15 and ll_30 exist but ll_60 does not, the
    // message names R.id.ll_60 and ll_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

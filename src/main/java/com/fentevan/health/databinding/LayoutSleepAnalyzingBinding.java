/*
 * Gives typed, direct access to the views of the layout_sleep_analyzing layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which builds the tree and then binds it, or
 * hand an existing tree to bind. Binding looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; the binding is built only when
 * every lookup succeeds.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the tree it was
 * made from and must be rebuilt if that tree is inflated again.
 */
public final class LayoutSleepAnalyzingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnQuit;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvMusicName;

  public LayoutSleepAnalyzingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQuit,
      @NonNull Button btnTest, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivMode, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPrevious,
      @NonNull LinearLayout llAlarm, @NonNull LinearLayout llPlayer, @NonNull TextView tvAlarm,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnTest = btnTest;
    this.ivCover = ivCover;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.llAlarm = llAlarm;
    this.llPlayer = llPlayer;
    this.tvAlarm = tvAlarm;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params for the root;
    // attaching happens below, so the bound view is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.layout_sleep_analyzing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepAnalyzingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched
    // for, so the error path below can name exactly that view.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.btn_quit;
      LinearLayout btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutSleepAnalyzingBinding((LinearLayout) rootView, btnQuit, btnTest, ivCover,
          ivMode, ivNext, ivPlay, ivPrevious, llAlarm, llPlayer, tvAlarm, tvMusicName);
    }
    // Turns the numeric id into its full name of the form package:id/entry, for example ending in
    // id/tv_music_name when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

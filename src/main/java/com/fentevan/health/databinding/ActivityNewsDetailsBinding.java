/*
 * Holds the views of the news details layout, whose root must be a ConstraintLayout, as final
 * fields: the root plus ten child views. Callers either go through inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree they already hold. bind looks up eleven ids
 * in a fixed order and stops at the first absent one, throwing with that id's resource name. Only
 * when every lookup succeeds does it call the constructor, so an instance from bind never holds a
 * missing view.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final FloatingActionButton ivTop;

  @NonNull
  public final AppCompatImageView ivVoicePause;

  @NonNull
  public final LottieAnimationView ivVoicePlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMediaUrl;

  /**
   * Only stores what it is given; the presence checks live in bind, so calling this directly skips
   * them.
   */
  public ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull AppCompatImageView collect, @NonNull FrameLayout flVoice,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull FloatingActionButton ivTop,
      @NonNull AppCompatImageView ivVoicePause, @NonNull LottieAnimationView ivVoicePlay,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvMediaUrl) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.collect = collect;
    this.flVoice = flVoice;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTop = ivTop;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvMediaUrl = tvMediaUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent, when given, only supplies layout params for the root;
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id.
    // Lookups run in the order written, so if several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.collect;
      AppCompatImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      FloatingActionButton ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The layout must contain iv_voice_bg even though no field keeps it; without it bind throws
      // like for any other missing view.
      id = R.id.iv_voice_bg;
      ShapeableImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.iv_voice_pause;
      AppCompatImageView ivVoicePause = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePause == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      LottieAnimationView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_media_url;
      AppCompatTextView tvMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, bannerAd, collect, flVoice,
          ivToolbarBack, ivTop, ivVoicePause, ivVoicePlay, progressBar, recyclerView, tvMediaUrl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry; a missing collect view, for example, gives a message ending in id/collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

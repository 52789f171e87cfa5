/*
 * Binds the views of the notify_news_weather_normal layout to typed fields so callers can fill
 * them without their own id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and hands
 * all of them to the constructor. The first child that is not found ends the lookup and raises a
 * NullPointerException naming its resource id, so a returned binding has every field set. The root
 * must be a LinearLayout, and the same root object is stored in both rootView and rootLayout.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

/**
 * Holds one final reference per required view; the references are set once in the constructor and
 * the class keeps no other state.
 */
public final class NotifyNewsWeatherNormalBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage1;

  @NonNull
  public final FrameLayout flImage2;

  @NonNull
  public final FrameLayout flImage3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivMedia1;

  @NonNull
  public final ImageView ivMedia2;

  @NonNull
  public final ImageView ivMedia3;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlNews1;

  @NonNull
  public final RelativeLayout rlNews2;

  @NonNull
  public final RelativeLayout rlNews3;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  public NotifyNewsWeatherNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage1, @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivMedia1, @NonNull ImageView ivMedia2,
      @NonNull ImageView ivMedia3, @NonNull ImageView ivWeather, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llWeather, @NonNull RelativeLayout rlNews1,
      @NonNull RelativeLayout rlNews2, @NonNull RelativeLayout rlNews3,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout rootContent,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvUnit, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.flImage1 = flImage1;
    this.flImage2 = flImage2;
    this.flImage3 = flImage3;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivMedia1 = ivMedia1;
    this.ivMedia2 = ivMedia2;
    this.ivMedia3 = ivMedia3;
    this.ivWeather = ivWeather;
    this.llIcon = llIcon;
    this.llWeather = llWeather;
    this.rlNews1 = rlNews1;
    this.rlNews2 = rlNews2;
    this.rlNews3 = rlNews3;
    this.rootLayout = rootLayout;
    this.rootContent = rootContent;
    this.tvLocation = tvLocation;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUnit = tvUnit;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build the root's layout
    // params from the parent, while adding the root to the parent is left to the check below.
    View root = inflater.inflate(R.layout.notify_news_weather_normal, parent, false);
    // The root is attached only on request and only after inflation, so a caller that asks not to
    // attach gets a detached tree it can place later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a bad layout fails here rather than
    // later at first use.
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and leaves id holding the id whose lookup
    // failed, which the lines after the block report.
    missingId: {
      id = R.id.fl_image_1;
      FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flImage1 == null) {
        break missingId;
      }

      id = R.id.fl_image_2;
      FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flImage2 == null) {
        break missingId;
      }

      id = R.id.fl_image_3;
      FrameLayout flImage3 = ViewBindings.findChildViewById(rootView, id);
      if (flImage3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_media_1;
      ImageView ivMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia1 == null) {
        break missingId;
      }

      id = R.id.iv_media_2;
      ImageView ivMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia2 == null) {
        break missingId;
      }

      id = R.id.iv_media_3;
      ImageView ivMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia3 == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rl_news1;
      RelativeLayout rlNews1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews1 == null) {
        break missingId;
      }

      id = R.id.rl_news2;
      RelativeLayout rlNews2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews2 == null) {
        break missingId;
      }

      id = R.id.rl_news3;
      RelativeLayout rlNews3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a LinearLayout makes this
      // cast throw ClassCastException instead of the missing-view error below.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so no constructor argument is null.
      return new NotifyNewsWeatherNormalBinding((LinearLayout) rootView, flImage1, flImage2,
          flImage3, ivClose, ivImage1, ivImage2, ivImage3, ivMedia1, ivMedia2, ivMedia3, ivWeather,
          llIcon, llWeather, rlNews1, rlNews2, rlNews3, rootView1, rootContent, tvLocation, tvTitle1,
          tvTitle2, tvTitle3, tvUnit, tvWeather);
    }
    // Only a failed lookup reaches this line; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as a NullPointerException whose message is the fixed prefix followed by the
    // resource name, so the faulty layout entry can be found from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

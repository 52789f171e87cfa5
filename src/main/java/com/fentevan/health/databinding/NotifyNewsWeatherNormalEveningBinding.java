/*
 * Binds the views of the notify_news_weather_normal_evening layout to typed fields. inflate builds
 * the tree from that layout and passes its root to bind, which looks up every required child by id
 * and calls the constructor only when all are found. The first id that is not found stops bind
 * with a NullPointerException naming that id. The root must be a LinearLayout and is stored as
 * both rootView and rootLayout. Unlike the non-evening binding, this layout has no ivWeather,
 * tvLocation, tvUnit or tvWeather, and adds the imgNext, imgPresent and eight further text views.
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
 * Each field is final and set once by the constructor, so a binding always points at the views
 * that existed when bind ran.
 */
public final class NotifyNewsWeatherNormalEveningBinding implements ViewBinding {
  /**
   * Top view of the tree, cast from the view given to bind; getRoot returns it.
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
  public final ImageView imgNext1;

  @NonNull
  public final ImageView imgNext2;

  @NonNull
  public final ImageView imgNext3;

  @NonNull
  public final ImageView imgPresent;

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
   * Refers to the same LinearLayout as rootView, since bind passes the cast root in both
   * positions.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView tvNext1Temperature;

  @NonNull
  public final TextView tvNext2Temperature;

  @NonNull
  public final TextView tvNext3Temperature;

  @NonNull
  public final TextView tvPresentTemperature;

  @NonNull
  public final TextView tvPresentTime;

  @NonNull
  public final TextView tvTimeNext1;

  @NonNull
  public final TextView tvTimeNext2;

  @NonNull
  public final TextView tvTimeNext3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Assigns the thirty-three views in parameter order with no checks; a caller passing arguments
   * in the wrong order gets fields bound to the wrong views, because many parameters share a type.
   */
  public NotifyNewsWeatherNormalEveningBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage1, @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3,
      @NonNull ImageView imgNext1, @NonNull ImageView imgNext2, @NonNull ImageView imgNext3,
      @NonNull ImageView imgPresent, @NonNull ImageView ivClose, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivMedia1,
      @NonNull ImageView ivMedia2, @NonNull ImageView ivMedia3, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llWeather, @NonNull RelativeLayout rlNews1,
      @NonNull RelativeLayout rlNews2, @NonNull RelativeLayout rlNews3,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout rootContent,
      @NonNull TextView tvNext1Temperature, @NonNull TextView tvNext2Temperature,
      @NonNull TextView tvNext3Temperature, @NonNull TextView tvPresentTemperature,
      @NonNull TextView tvPresentTime, @NonNull TextView tvTimeNext1, @NonNull TextView tvTimeNext2,
      @NonNull TextView tvTimeNext3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.flImage1 = flImage1;
    this.flImage2 = flImage2;
    this.flImage3 = flImage3;
    this.imgNext1 = imgNext1;
    this.imgNext2 = imgNext2;
    this.imgNext3 = imgNext3;
    this.imgPresent = imgPresent;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivMedia1 = ivMedia1;
    this.ivMedia2 = ivMedia2;
    this.ivMedia3 = ivMedia3;
    this.llIcon = llIcon;
    this.llWeather = llWeather;
    this.rlNews1 = rlNews1;
    this.rlNews2 = rlNews2;
    this.rlNews3 = rlNews3;
    this.rootLayout = rootLayout;
    this.rootContent = rootContent;
    this.tvNext1Temperature = tvNext1Temperature;
    this.tvNext2Temperature = tvNext2Temperature;
    this.tvNext3Temperature = tvNext3Temperature;
    this.tvPresentTemperature = tvPresentTemperature;
    this.tvPresentTime = tvPresentTime;
    this.tvTimeNext1 = tvTimeNext1;
    this.tvTimeNext2 = tvTimeNext2;
    this.tvTimeNext3 = tvTimeNext3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root so the layout can be attached or displayed as a whole.
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can supply layout params for the root;
    // attach is false here and handled just below.
    View root = inflater.inflate(R.layout.notify_news_weather_normal_evening, parent, false);
    // When attachToParent is true the root is added to parent after inflation; when false the tree
    // stays detached and the caller owns placing it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails if any required id is missing from the inflated layout, so a layout mismatch
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeatherNormalEveningBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the constructor call; id then holds the id of the failed
    // lookup for the error after the block.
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

      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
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

      // The root is not searched for by id but cast, so a root of another type throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayout rootLayout1 = (LinearLayout) rootView;

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // The four temperature views and the following present-time and next-time views are checked
      // in this order; a change to the layout that drops one of them fails at its own lookup.
      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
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

      // Only reached when all thirty-two lookups succeeded, so every constructor argument is a
      // found view.
      return new NotifyNewsWeatherNormalEveningBinding((LinearLayout) rootView, flImage1, flImage2,
          flImage3, imgNext1, imgNext2, imgNext3, imgPresent, ivClose, ivImage1, ivImage2, ivImage3,
          ivMedia1, ivMedia2, ivMedia3, llIcon, llWeather, rlNews1, rlNews2, rlNews3, rootLayout1,
          rootContent, tvNext1Temperature, tvNext2Temperature, tvNext3Temperature,
          tvPresentTemperature, tvPresentTime, tvTimeNext1, tvTimeNext2, tvTimeNext3, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // Reached only after a break; getResourceName gives the full resource name for the numeric id
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the fixed prefix and the resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

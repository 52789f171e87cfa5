/*
 * Gives typed, direct access to the views of the layout_sleep_home layout, whose root is a
 * ConstraintLayout, including a nested binding for the ad placeholder view. Callers either inflate
 * the layout, which builds the tree and then binds it, or pass an existing tree to bind. bind
 * looks up each required child by id in a fixed order, hands the placeholder view to
 * LayoutNative17PlaceholderBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find. The binding is built only after every lookup succeeds, and its fields never change
 * afterwards.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds no state beyond the view references passed to the constructor; a new instance is needed
 * whenever the layout is inflated again.
 */
public final class LayoutSleepHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final TextView ivArticleContent;

  @NonNull
  public final ShapeableImageView ivArticleCover;

  @NonNull
  public final TextView ivArticleTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LayoutNative17PlaceholderBinding layoutAdPlaceholder;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llMoreFocus;

  @NonNull
  public final LinearLayout llMoreNoise;

  @NonNull
  public final LinearLayout llMoreSoothing;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportTip;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFocus;

  @NonNull
  public final RecyclerView rvNoise;

  @NonNull
  public final RecyclerView rvSoothing;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvReportTip;

  @NonNull
  public final View vRedDot;

  public LayoutSleepHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnStart, @NonNull TextView ivArticleContent,
      @NonNull ShapeableImageView ivArticleCover, @NonNull TextView ivArticleTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSetting,
      @NonNull LayoutNative17PlaceholderBinding layoutAdPlaceholder, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llBar, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llMoreFocus, @NonNull LinearLayout llMoreNoise,
      @NonNull LinearLayout llMoreSoothing, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llReportTip,
      @NonNull LinearLayout llWeather, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvFocus, @NonNull RecyclerView rvNoise,
      @NonNull RecyclerView rvSoothing, @NonNull TextView tvAlarm, @NonNull TextView tvReportTip,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivArticleContent = ivArticleContent;
    this.ivArticleCover = ivArticleCover;
    this.ivArticleTitle = ivArticleTitle;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.layoutAdPlaceholder = layoutAdPlaceholder;
    this.llAlarm = llAlarm;
    this.llArticle = llArticle;
    this.llBar = llBar;
    this.llFaq = llFaq;
    this.llMoreFocus = llMoreFocus;
    this.llMoreNoise = llMoreNoise;
    this.llMoreSoothing = llMoreSoothing;
    this.llMusic = llMusic;
    this.llReport = llReport;
    this.llReportTip = llReportTip;
    this.llWeather = llWeather;
    this.nsv = nsv;
    this.rvFocus = rvFocus;
    this.rvNoise = rvNoise;
    this.rvSoothing = rvSoothing;
    this.tvAlarm = tvAlarm;
    this.tvReportTip = tvReportTip;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout on every call, typed as View to satisfy ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching is done
    // below, so the view bound is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_sleep_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id just searched
    // for, which the code after the block turns into the exception message.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first in this
      // sequence is reported; a layout lacking both btn_start and v_red_dot fails on btn_start.
      id = R.id.btn_start;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_article_content;
      TextView ivArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleContent == null) {
        break missingId;
      }

      id = R.id.iv_article_cover;
      ShapeableImageView ivArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_article_title;
      TextView ivArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_ad_placeholder;
      // Looked up as a plain View, since it is passed on to the nested binding's bind rather than
      // stored directly.
      View layoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPlaceholder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside this nested bind
      // propagates from here and the views after it are never searched for.
      LayoutNative17PlaceholderBinding binding_layoutAdPlaceholder = LayoutNative17PlaceholderBinding.bind(layoutAdPlaceholder);

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_more_focus;
      LinearLayout llMoreFocus = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFocus == null) {
        break missingId;
      }

      id = R.id.ll_more_noise;
      LinearLayout llMoreNoise = ViewBindings.findChildViewById(rootView, id);
      if (llMoreNoise == null) {
        break missingId;
      }

      id = R.id.ll_more_soothing;
      LinearLayout llMoreSoothing = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSoothing == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_report_tip;
      LinearLayout llReportTip = ViewBindings.findChildViewById(rootView, id);
      if (llReportTip == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_focus;
      RecyclerView rvFocus = ViewBindings.findChildViewById(rootView, id);
      if (rvFocus == null) {
        break missingId;
      }

      id = R.id.rv_noise;
      RecyclerView rvNoise = ViewBindings.findChildViewById(rootView, id);
      if (rvNoise == null) {
        break missingId;
      }

      id = R.id.rv_soothing;
      RecyclerView rvSoothing = ViewBindings.findChildViewById(rootView, id);
      if (rvSoothing == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      TextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSleepHomeBinding((ConstraintLayout) rootView, btnStart, ivArticleContent,
          ivArticleCover, ivArticleTitle, ivBack, ivSetting, binding_layoutAdPlaceholder, llAlarm,
          llArticle, llBar, llFaq, llMoreFocus, llMoreNoise, llMoreSoothing, llMusic, llReport,
          llReportTip, llWeather, nsv, rvFocus, rvNoise, rvSoothing, tvAlarm, tvReportTip, vRedDot);
    }
    // Resolves the failing id to its full name of the form package:id/entry, so a missing
    // v_red_dot yields a message ending in id/v_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

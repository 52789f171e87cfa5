/*
 * Holds typed references to the views of the subscription layout, built either by inflating that
 * layout or by binding an existing root. bind checks nineteen ids in a fixed order and throws at
 * the first one missing, then hands twelve of the found views plus the root to the constructor.
 * The other seven must exist for binding to succeed but are not kept, so callers cannot reach them
 * through this object. Visibility of grouped views is exposed through two ConstraintLayout Group
 * helpers rather than their members.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

/**
 * A view binding class for the layout {@code res/layout/activity_subscribe.xml}.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the supplied view to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * A ConstraintLayout Group, which is a helper rather than a container: changing its visibility
   * changes that of the views it references in the layout. The field name follows the id
   * group_alaway as spelled.
   */
  @NonNull
  public final Group groupAlaway;

  @NonNull
  public final Group groupProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final BoldTextView tvPro;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Only assigns fields; no presence checks happen here, so code building an instance directly
   * must supply real views itself.
   */
  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull Group groupAlaway, @NonNull Group groupProduct,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerProduct,
      @NonNull BoldTextView tvPro, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvSubscribe,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.groupAlaway = groupAlaway;
    this.groupProduct = groupProduct;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.llEmpty = llEmpty;
    this.recyclerProduct = recyclerProduct;
    this.tvPro = tvPro;
    this.tvRefresh = tvRefresh;
    this.tvRestore = tvRestore;
    this.tvSubscribe = tvSubscribe;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Verified but not stored, like iv_alway_icon, iv_alway_vip, iv_top, iv_vip_icon, tv_alway
      // and view_scroll below; removing any of these ids from the layout makes bind throw even
      // though no field refers to it.
      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.group_alaway;
      Group groupAlaway = ViewBindings.findChildViewById(rootView, id);
      if (groupAlaway == null) {
        break missingId;
      }

      id = R.id.group_product;
      Group groupProduct = ViewBindings.findChildViewById(rootView, id);
      if (groupProduct == null) {
        break missingId;
      }

      id = R.id.iv_alway_icon;
      ImageView ivAlwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwayIcon == null) {
        break missingId;
      }

      id = R.id.iv_alway_vip;
      ImageView ivAlwayVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAlwayVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.tv_alway;
      TextView tvAlway = ViewBindings.findChildViewById(rootView, id);
      if (tvAlway == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      BoldTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      return new ActivitySubscribeBinding((ConstraintLayout) rootView, flToolbar, groupAlaway,
          groupProduct, ivClose, ivSelect, llEmpty, recyclerProduct, tvPro, tvRefresh, tvRestore,
          tvSubscribe, tvTips);
    }
    // Only reached through a break; getResourceName gives the full name, for example a missing
    // tv_tips yields a message ending in com.fentevan.health:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

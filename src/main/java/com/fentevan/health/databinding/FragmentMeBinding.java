/*
 * Holds typed references to the views of the fragment_me layout, so callers can reach them without
 * doing their own id lookups. There are two ways to make a binding. inflate inflates the layout
 * unattached and hands its root to bind. Or bind is called directly on a root that was inflated
 * elsewhere. bind resolves each required child id in a fixed sequence and builds the object only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and points into the tree that getRoot returns, so the binding shares
 * that tree with whoever holds the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.SettingsItemView;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot; apart from the
 * view references it keeps no state of its own.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a NestedScrollView; it is the same object getRoot
   * returns, and every other field's view lies below it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from R.id.clDevice, the one camelCase id among this class's ConstraintLayout fields;
   * the others (cl_subscribe, cl_user_info, ll_syn_data) use snake case, so search the layout by
   * the exact id when editing it.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Each SettingsItemView field comes from the snake_case id made of the same words:
   * itemSugarUnitSet from R.id.item_sugar_unit_set, itemNewsReaded from R.id.item_news_readed. The
   * Java type is fixed here, so the layout must declare that class or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SettingsItemView itemAppVersion;

  @NonNull
  public final SettingsItemView itemCmpOptions;

  @NonNull
  public final SettingsItemView itemContact;

  @NonNull
  public final SettingsItemView itemDeleteAccount;

  @NonNull
  public final SettingsItemView itemExitLogin;

  @NonNull
  public final SettingsItemView itemExportData;

  @NonNull
  public final SettingsItemView itemGender;

  @NonNull
  public final SettingsItemView itemNewsReaded;

  @NonNull
  public final SettingsItemView itemNoticeSet;

  @NonNull
  public final SettingsItemView itemPrivacyPolicy;

  @NonNull
  public final SettingsItemView itemRating;

  @NonNull
  public final SettingsItemView itemSelectLanguage;

  @NonNull
  public final SettingsItemView itemShare;

  @NonNull
  public final SettingsItemView itemSugarUnitSet;

  /**
   * A plain View, so only View methods apply; it has its own id and is looked up separately from
   * itemSugarUnitSet.
   */
  @NonNull
  public final View itemSugarUnitSetLine;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Comes from R.id.iv_login_avatar; like ivBg it is a Material ShapeableImageView, so shape
   * appearance settings work on both.
   */
  @NonNull
  public final ShapeableImageView ivLoginAvatar;

  @NonNull
  public final AppCompatImageView ivSynData;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final View lineConnect;

  /**
   * Typed as ConstraintLayout even though its name starts with ll; the type follows the layout, so
   * treat it as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llSynData;

  @NonNull
  public final View shareLine;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  /**
   * tvSynData, tvUserInfo and tvVipTitle are BoldTextView, while the other text fields are
   * AppCompatTextView; swapping these classes in the layout makes bind throw on assignment.
   */
  @NonNull
  public final BoldTextView tvSynData;

  @NonNull
  public final AppCompatTextView tvSynDate;

  @NonNull
  public final AppCompatTextView tvUidInfo;

  @NonNull
  public final BoldTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  @NonNull
  public final BoldTextView tvVipTitle;

  /**
   * vLineCmpOptions, vLineDeleteAccount, vLineExitLogin and viewLineReaded are plain Views with
   * their own ids; nothing in this class ties them to the rows beside them.
   */
  @NonNull
  public final View vLineCmpOptions;

  @NonNull
  public final View vLineDeleteAccount;

  @NonNull
  public final View vLineExitLogin;

  @NonNull
  public final View viewLineReaded;

  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clUserInfo, @NonNull SettingsItemView itemAppVersion,
      @NonNull SettingsItemView itemCmpOptions, @NonNull SettingsItemView itemContact,
      @NonNull SettingsItemView itemDeleteAccount, @NonNull SettingsItemView itemExitLogin,
      @NonNull SettingsItemView itemExportData, @NonNull SettingsItemView itemGender,
      @NonNull SettingsItemView itemNewsReaded, @NonNull SettingsItemView itemNoticeSet,
      @NonNull SettingsItemView itemPrivacyPolicy, @NonNull SettingsItemView itemRating,
      @NonNull SettingsItemView itemSelectLanguage, @NonNull SettingsItemView itemShare,
      @NonNull SettingsItemView itemSugarUnitSet, @NonNull View itemSugarUnitSetLine,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivLoginAvatar,
      @NonNull AppCompatImageView ivSynData, @NonNull AppCompatImageView ivVipIcon,
      @NonNull View lineConnect, @NonNull ConstraintLayout llSynData, @NonNull View shareLine,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvSubscribe,
      @NonNull BoldTextView tvSynData, @NonNull AppCompatTextView tvSynDate,
      @NonNull AppCompatTextView tvUidInfo, @NonNull BoldTextView tvUserInfo,
      @NonNull AppCompatTextView tvVipDesc, @NonNull BoldTextView tvVipTitle,
      @NonNull View vLineCmpOptions, @NonNull View vLineDeleteAccount,
      @NonNull View vLineExitLogin, @NonNull View viewLineReaded) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.clSubscribe = clSubscribe;
    this.clUserInfo = clUserInfo;
    this.itemAppVersion = itemAppVersion;
    this.itemCmpOptions = itemCmpOptions;
    this.itemContact = itemContact;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemExitLogin = itemExitLogin;
    this.itemExportData = itemExportData;
    this.itemGender = itemGender;
    this.itemNewsReaded = itemNewsReaded;
    this.itemNoticeSet = itemNoticeSet;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRating = itemRating;
    this.itemSelectLanguage = itemSelectLanguage;
    this.itemShare = itemShare;
    this.itemSugarUnitSet = itemSugarUnitSet;
    this.itemSugarUnitSetLine = itemSugarUnitSetLine;
    this.ivBg = ivBg;
    this.ivLoginAvatar = ivLoginAvatar;
    this.ivSynData = ivSynData;
    this.ivVipIcon = ivVipIcon;
    this.lineConnect = lineConnect;
    this.llSynData = llSynData;
    this.shareLine = shareLine;
    this.tvLogin = tvLogin;
    this.tvSubscribe = tvSubscribe;
    this.tvSynData = tvSynData;
    this.tvSynDate = tvSynDate;
    this.tvUidInfo = tvUidInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
    this.vLineCmpOptions = vLineCmpOptions;
    this.vLineDeleteAccount = vLineDeleteAccount;
    this.vLineExitLogin = vLineExitLogin;
    this.viewLineReaded = viewLineReaded;
  }

  /**
   * Returns rootView typed as View to satisfy ViewBinding; code that needs NestedScrollView
   * methods can use the rootView field instead of casting.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is never attached;
   * placing it is left to the caller.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind would search the wrong tree. The parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // the root already added to parent, and it is not removed again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated; it creates no views and returns a new binding object
   * on every call.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence and stop at the first null, so only one id is reported
      // even when several are missing. With both item_gender and tv_login absent, the block is
      // left at item_gender and tv_login is never checked. Each assignment also casts the found
      // view to the local's type.
      id = R.id.clDevice;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_app_version;
      SettingsItemView itemAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemAppVersion == null) {
        break missingId;
      }

      id = R.id.item_cmp_options;
      SettingsItemView itemCmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemCmpOptions == null) {
        break missingId;
      }

      id = R.id.item_contact;
      SettingsItemView itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.item_exit_login;
      SettingsItemView itemExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemExitLogin == null) {
        break missingId;
      }

      id = R.id.item_export_data;
      SettingsItemView itemExportData = ViewBindings.findChildViewById(rootView, id);
      if (itemExportData == null) {
        break missingId;
      }

      id = R.id.item_gender;
      SettingsItemView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_news_readed;
      SettingsItemView itemNewsReaded = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsReaded == null) {
        break missingId;
      }

      id = R.id.item_notice_set;
      SettingsItemView itemNoticeSet = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeSet == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.item_rating;
      SettingsItemView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_select_language;
      SettingsItemView itemSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLanguage == null) {
        break missingId;
      }

      id = R.id.item_share;
      SettingsItemView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set;
      SettingsItemView itemSugarUnitSet = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSet == null) {
        break missingId;
      }

      id = R.id.item_sugar_unit_set_line;
      View itemSugarUnitSetLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarUnitSetLine == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AppCompatImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivHuawei;
      AppCompatImageView ivHuawei = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.iv_login_avatar;
      ShapeableImageView ivLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAvatar == null) {
        break missingId;
      }

      id = R.id.iv_syn_data;
      AppCompatImageView ivSynData = ViewBindings.findChildViewById(rootView, id);
      if (ivSynData == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.line_connect;
      View lineConnect = ViewBindings.findChildViewById(rootView, id);
      if (lineConnect == null) {
        break missingId;
      }

      id = R.id.ll_syn_data;
      ConstraintLayout llSynData = ViewBindings.findChildViewById(rootView, id);
      if (llSynData == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_syn_data;
      BoldTextView tvSynData = ViewBindings.findChildViewById(rootView, id);
      if (tvSynData == null) {
        break missingId;
      }

      id = R.id.tv_syn_date;
      AppCompatTextView tvSynDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSynDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid_info;
      AppCompatTextView tvUidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUidInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      BoldTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      AppCompatTextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      BoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.v_line_cmp_options;
      View vLineCmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (vLineCmpOptions == null) {
        break missingId;
      }

      id = R.id.v_line_delete_account;
      View vLineDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vLineDeleteAccount == null) {
        break missingId;
      }

      id = R.id.v_line_exit_login;
      View vLineExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLineExitLogin == null) {
        break missingId;
      }

      id = R.id.view_line_readed;
      View viewLineReaded = ViewBindings.findChildViewById(rootView, id);
      if (viewLineReaded == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      LinearLayout viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root itself must be a
      // NestedScrollView, or this cast throws a ClassCastException instead of the missing-id
      // message.
      return new FragmentMeBinding((NestedScrollView) rootView, clDevice, clSubscribe, clUserInfo,
          itemAppVersion, itemCmpOptions, itemContact, itemDeleteAccount, itemExitLogin,
          itemExportData, itemGender, itemNewsReaded, itemNoticeSet, itemPrivacyPolicy, itemRating,
          itemSelectLanguage, itemShare, itemSugarUnitSet, itemSugarUnitSetLine, ivBg, ivLoginAvatar,
          ivSynData, ivVipIcon, lineConnect, llSynData, shareLine, tvLogin, tvSubscribe, tvSynData,
          tvSynDate, tvUidInfo, tvUserInfo, tvVipDesc, tvVipTitle, vLineCmpOptions,
          vLineDeleteAccount, vLineExitLogin, viewLineReaded);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing item_share
    // gives a message ending in ":id/item_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

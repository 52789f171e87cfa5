/*
 * Wraps the views of the activity_sleep_welcome layout in typed fields so callers avoid repeated
 * id lookups. Both inflate overloads end in bind, which walks a fixed list of ids under the root.
 * If an id is not found, bind stops there and throws with that id's resource name; otherwise it
 * builds the binding from the views it found. The continue button, the bar and the ad
 * placeholder's own binding are kept, while the other views only have to exist.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivitySleepWelcomeBinding implements ViewBinding {
  /**
   * This is the layout root, and bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Built from the view with id layout_ad_placeholder, so that section's views are reached through
   * its own binding rather than through a plain View.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAdPlaceholder;

  @NonNull
  public final LinearLayout llBar;

  public ActivitySleepWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull LayoutNative1PlaceholderBinding layoutAdPlaceholder,
      @NonNull LinearLayout llBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutAdPlaceholder = layoutAdPlaceholder;
    this.llBar = llBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching stays
    // false so the call returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_sleep_welcome, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepWelcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The ids are tried in alphabetical order, and id is set before each lookup, so on exit it
    // holds the missing one and later ids are never checked.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The back arrow and the three icons must be present for binding to succeed, yet no field
      // keeps them.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.layout_ad_placeholder;
      View layoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPlaceholder == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutNative1PlaceholderBinding.bind, and that binding, not
      // the raw view, is what the constructor receives.
      LayoutNative1PlaceholderBinding binding_layoutAdPlaceholder = LayoutNative1PlaceholderBinding.bind(layoutAdPlaceholder);

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      // The bar title, content texts and titles below are likewise checked only for presence.
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      // Reached only when all thirteen lookups succeed.
      return new ActivitySleepWelcomeBinding((ConstraintLayout) rootView, btnContinue,
          binding_layoutAdPlaceholder, llBar);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names
    // something like id/btn_continue rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

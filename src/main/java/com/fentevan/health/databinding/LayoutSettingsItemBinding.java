/*
 * Binds layout_settings_item, a settings row built on a ConstraintLayout. bind checks seven
 * children in order (a Barrier, three image views, a switch and two text views) and stops at the
 * first one missing. Every child except the Barrier is kept as a field, so all of them are
 * reachable without further id lookups. inflate creates the tree and leaves the checks to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  /**
   * Found under id iv_red. The field name differs from the id, as it does for footerIcon and
   * headIcon, which come from iv_footer_icon and iv_head_icon.
   */
  @NonNull
  public final AppCompatImageView redDot;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView headIcon,
      @NonNull AppCompatImageView redDot, @NonNull SwitchCompat switchView,
      @NonNull TextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.headIcon = headIcon;
    this.redDot = redDot;
    this.switchView = switchView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The Barrier only positions other views and is not kept, but it is still required: if it is
      // missing, bind throws before any other child is checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_footer_icon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      AppCompatImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The layout must declare switch_view as a SwitchCompat or a subclass. Otherwise the typed
      // lookup fails with ClassCastException rather than the missing-id error.
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: footer icon, head icon, red dot, switch,
      // content text, title text.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, footerIcon, headIcon,
          redDot, switchView, tvContent, tvTitle);
    }
    // For example, if iv_red is absent, the barrier and both icons pass, id becomes R.id.iv_red,
    // and the exception names that id rather than the field name redDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout_base_toolbar, a LinearLayout holding a toolbar row and a content area. The inflate
 * overloads inflate it and hand the root to bind. bind looks up six child views in turn and keeps
 * all of them: the content FrameLayout, the back and right-menu icons, the background
 * LinearLayout, and the title and right-menu texts. If any child is missing, bind throws instead
 * of returning a partly filled binding. Each field is final and non-null once construction
 * finishes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The FrameLayout under fl_content, separate from the toolbar views listed after it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivRightMenu;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  public LayoutBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivRightMenu, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull LinearLayout llBg, @NonNull TextView tvRightMenu, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivRightMenu = ivRightMenu;
    this.ivToolbarBack = ivToolbarBack;
    this.llBg = llBg;
    this.tvRightMenu = tvRightMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root can use the parent's layout params. It is then added by
    // addView only on request, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so breaking out leaves id naming the first absent view for
    // the exception message after this block.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_right_menu;
      AppCompatImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so ll_bg must be a descendant view and is never
      // matched by the root LinearLayout itself.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutBaseToolbarBinding((LinearLayout) rootView, flContent, ivRightMenu,
          ivToolbarBack, llBg, tvRightMenu, tvToolbarTitle);
    }
    // Only a break reaches this point. For example, a missing tv_right_menu makes the message end
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

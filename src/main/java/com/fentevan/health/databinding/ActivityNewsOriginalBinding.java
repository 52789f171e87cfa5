/*
 * Holds the views of the layout used to show a news item in a NewsWebView: the ConstraintLayout
 * root plus five child views. inflate builds the tree and hands it to bind, and bind checks five
 * ids in order and throws on the first missing one. The constructor runs only after every lookup
 * has succeeded.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.NewsWebView;

public final class ActivityNewsOriginalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView tvMediaUrl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final NewsWebView webView;

  public ActivityNewsOriginalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToolbarBack,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull AppCompatTextView tvMediaUrl,
      @NonNull TextView tvMore, @NonNull NewsWebView webView) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.loadingProgress = loadingProgress;
    this.tvMediaUrl = tvMediaUrl;
    this.tvMore = tvMore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent contribute layout params without attaching; addView below
    // attaches only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_news_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsOriginalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the id of the first view that was not found; the throw after this
    // block depends on that.
    missingId: {
      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // The field loadingProgress is found under the id loadingPro, so a missing progress bar is
      // reported under that id name.
      id = R.id.loadingPro;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_media_url;
      AppCompatTextView tvMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrl == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.web_view;
      NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNewsOriginalBinding((ConstraintLayout) rootView, ivToolbarBack,
          loadingProgress, tvMediaUrl, tvMore, webView);
    }
    // Runs only after a break; the message carries the resource name, for example ending in
    // id/web_view when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

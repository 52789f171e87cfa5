/*
 * Binds the activity_dream_detail layout to typed fields, including a nested binding for an
 * included no-network layout. inflate builds the view tree and passes its root to bind. bind looks
 * up four ids in order and wraps the included view in a LayoutCommonNoNetworkBinding. It throws
 * with the name of the first id that is not found.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityDreamDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds a nested binding rather than a raw View, so the views of the included layout are reached
   * through this field.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  public ActivityDreamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvContent,
      @NonNull TextView tvContent, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added only if the caller asks. A true flag requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      // Fetches the root of the included layout as a plain View, using the id set on the include.
      // It is then handed to LayoutCommonNoNetworkBinding.bind, and the resulting binding is
      // stored in place of the View.
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // Reached only after all four lookups succeed. The ConstraintLayout cast runs here, so a
      // root of another type throws ClassCastException instead of the missing-id message.
      return new ActivityDreamDetailBinding((ConstraintLayout) rootView, ivBack, rvContent,
          tvContent, binding_viewNoNetwork);
    }
    // id names the lookup that returned null. If only rv_content is absent, for example, the
    // message ends with its resource name, and tv_content and view_no_network are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

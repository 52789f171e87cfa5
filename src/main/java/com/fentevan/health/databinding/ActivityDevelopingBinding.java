/*
 * Binds the activity_developing layout, whose root is a FrameLayout, and exposes only llReward and
 * tvContent as fields. inflate builds the tree and calls bind. bind checks four ids in order and
 * throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevan.health.R;

public final class ActivityDevelopingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvContent;

  public ActivityDevelopingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llReward, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llReward = llReward;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params and leaves attachment to the
    // flag below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_developing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      // lottie and tv_title must both exist or bind throws, even though the constructor receives
      // neither. Removing either view from the layout therefore breaks this binding.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups have succeeded.
      return new ActivityDevelopingBinding((FrameLayout) rootView, llReward, tvContent);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.tv_title when only the
    // title is absent. getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_common_bottom_scroll_list, a LinearLayout root holding a tv_ok text view and a
 * WheelView from the gzuliyujiang wheelview library. inflate builds the tree and delegates to
 * bind, which finds tv_ok and then wheel_view. The binding is constructed only when both are
 * present, so its fields are non-null after a successful bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogCommonBottomScrollListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelView;

  /**
   * The constructor is public and does no checks itself; only bind ensures the views were found
   * under the given root.
   */
  public DialogCommonBottomScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_bottom_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // If tv_ok is found but wheel_view is not, the break leaves id set to R.id.wheel_view, and the
    // thrown message carries that entry's full resource name from getResourceName.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogCommonBottomScrollListBinding((LinearLayout) rootView, tvOk, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

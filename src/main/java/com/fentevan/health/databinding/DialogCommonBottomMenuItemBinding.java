/*
 * Binds dialog_common_bottom_menu_item, whose whole layout is a single TextView, so the binding
 * holds only that view as its root and bind does no child lookups.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class DialogCommonBottomMenuItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogCommonBottomMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass through the cast and produce a binding with a
    // null root; here it fails at once with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new DialogCommonBottomMenuItemBinding((TextView) rootView);
  }
}

/*
 * Binds the item_history_add layout, whose root is a FrameLayout and which has no child views to
 * verify. bind only rejects a null view and casts it. inflate creates the view, adds it to parent
 * when asked, then calls bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

/**
 * A view binding class for the layout R.layout.item_history_add.
 */
public final class ItemHistoryAddBinding implements ViewBinding {
  /** The root object returned by ViewBinding */
  @NonNull
  public final FrameLayout rootView;

  public ItemHistoryAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAddBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_history_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only check; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHistoryAddBinding((FrameLayout) rootView);
  }
}

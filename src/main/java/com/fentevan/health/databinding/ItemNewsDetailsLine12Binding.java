/*
 * Binds the item_news_details_line_12 layout, which declares no required children, so the binding
 * holds only its ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind, which null-checks and casts the root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentevan.health.R;

public final class ItemNewsDetailsLine12Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemNewsDetailsLine12Binding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsDetailsLine12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsLine12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; addView below attaches the view, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_news_details_line_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsLine12Binding bind(@NonNull View rootView) {
    // A null rootView is rejected here because casting null would succeed and leave root null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemNewsDetailsLine12Binding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the item_news_details_image layout and keeps its ConstraintLayout root once a child
 * iv_image of type AppCompatImageView is confirmed. Either inflate overload inflates the layout
 * and passes it through bind, so the same check applies whether the view comes from inflate or
 * from elsewhere.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemNewsDetailsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemNewsDetailsImageBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_news_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsImageBinding bind(@NonNull View rootView) {
    // Leaving the block reports the required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The found image view is not stored; only its presence is checked.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemNewsDetailsImageBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the readable id name for the message, which here can only be iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps item_dream_detail_content and requires its single tv_content view before
 * exposing the root ConstraintLayout. With only one lookup, bind checks it directly and throws
 * without a labeled block, while both inflate overloads route through bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemDreamDetailContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDreamDetailContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params; attaching happens only by the explicit addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dream_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamDetailContentBinding bind(@NonNull View rootView) {
    int id = R.id.tv_content;
    // The AppCompatTextView variable type casts the found view, so another view class under
    // tv_content throws ClassCastException instead of reaching the null check.
    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      // The numeric id is turned into its package:id/name form so the message names the absent
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new ItemDreamDetailContentBinding((ConstraintLayout) rootView);
  }
}

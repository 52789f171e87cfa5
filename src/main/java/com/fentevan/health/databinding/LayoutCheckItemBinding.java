/*
 * Binds layout_check_item, a row with a title, a content text and a switch. The inflate overloads
 * create the row and pass it to bind. bind requires all three child views, keeps each of them with
 * the ConstraintLayout root, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutCheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The SwitchCompat under switch_view. Like the other fields, it is non-null once bind returns.
   */
  @NonNull
  public final SwitchCompat switchView;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 标题
   */
  @NonNull
  public final BoldTextView tvTitle;

  public LayoutCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchView, @NonNull TextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the root the parent's layout params. The
    // root is attached only when the flag is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go switch, content, then title. If several are missing, only the first in this
    // order is reported, because id keeps the value set just before the failed check.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new LayoutCheckItemBinding((ConstraintLayout) rootView, switchView, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

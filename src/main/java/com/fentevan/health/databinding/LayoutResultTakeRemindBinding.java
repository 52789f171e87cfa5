/*
 * Binds layout_result_take_remind, a ConstraintLayout whose bind step requires group_title,
 * iv_right, tv_title and an included view_take. The title Group, the title text and the included
 * layout are exposed. The included view is wrapped by LayoutTakeRemindBinding.bind, so its
 * children are reached through viewTake. inflate creates the tree and leaves all checks to bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutResultTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the title views it references all
   * together.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nested binding for the view_take include rather than the raw included View.
   */
  @NonNull
  public final LayoutTakeRemindBinding viewTake;

  public LayoutResultTakeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LayoutTakeRemindBinding viewTake) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.tvTitle = tvTitle;
    this.viewTake = viewTake;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The include is first fetched as a plain View, so a missing one is reported under
      // view_take; only a view that is present reaches the nested bind below.
      id = R.id.view_take;
      View viewTake = ViewBindings.findChildViewById(rootView, id);
      if (viewTake == null) {
        break missingId;
      }
      // Runs after the four presence checks; an exception it throws passes straight out, not
      // through the missingId reporting below.
      LayoutTakeRemindBinding binding_viewTake = LayoutTakeRemindBinding.bind(viewTake);

      return new LayoutResultTakeRemindBinding((ConstraintLayout) rootView, groupTitle, tvTitle,
          binding_viewTake);
    }
    // For example, with group_title absent the first check breaks at once, so the message names
    // group_title even if other children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

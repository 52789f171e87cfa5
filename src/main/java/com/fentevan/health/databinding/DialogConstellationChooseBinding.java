/*
 * Binds dialog_constellation_choose, a ConstraintLayout root that must hold clContent,
 * ivConstellationClose, rvConstellationChoose and tvTitle. bind confirms all four in that order,
 * then keeps the close image and the RecyclerView as fields. clContent and tvTitle are required
 * but reachable only through getRoot. The IDs here are camelCase and match the field names
 * directly.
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

public final class DialogConstellationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivConstellationClose;

  @NonNull
  public final RecyclerView rvConstellationChoose;

  public DialogConstellationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivConstellationClose,
      @NonNull RecyclerView rvConstellationChoose) {
    this.rootView = rootView;
    this.ivConstellationClose = ivConstellationClose;
    this.rvConstellationChoose = rvConstellationChoose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConstellationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, which the ConstraintLayout
    // cast in bind depends on. Passing the parent still lets the root's layout attributes resolve
    // against it.
    View root = inflater.inflate(R.layout.dialog_constellation_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConstellationChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A missing view at any of the four steps breaks here with id pointing at it. For a layout
    // lacking only tvTitle, the first three lookups succeed and the exception names tvTitle.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivConstellationClose;
      AppCompatImageView ivConstellationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellationClose == null) {
        break missingId;
      }

      id = R.id.rvConstellationChoose;
      RecyclerView rvConstellationChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvConstellationChoose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConstellationChooseBinding((ConstraintLayout) rootView,
          ivConstellationClose, rvConstellationChoose);
    }
    // Every path out of the block either returns a complete binding or reaches this throw, so bind
    // never returns a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

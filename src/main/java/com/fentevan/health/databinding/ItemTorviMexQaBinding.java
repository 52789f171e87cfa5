/*
 * Wraps a tree from the item_ai_doctor_qa layout, whose LinearLayout root must contain a
 * tvQaContent child; both inflate overloads end in bind.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ItemTorviMexQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTorviMexQaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorviMexQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorviMexQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_doctor_qa, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorviMexQaBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, before the lookup, so a root that is not a
    // LinearLayout throws ClassCastException whether or not tvQaContent exists.
    LinearLayout rootView2 = (LinearLayout) rootView;
    int id;
    missingId: {
      // This is the only required child; if it is absent, the break leaves id at tvQaContent and
      // the message names it.
      id = R.id.tvQaContent;
      AppCompatTextView tvQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQaContent == null) {
        break missingId;
      }

      return new ItemTorviMexQaBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

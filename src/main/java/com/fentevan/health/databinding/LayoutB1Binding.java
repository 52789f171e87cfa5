/*
 * Binds the layout_b1 layout to a typed holder. The inflate overloads build the view tree from
 * R.layout.layout_b1 and pass it to bind. bind checks the required child views by id and either
 * throws or returns a binding that holds the ConstraintLayout root and the ivB62Light FrameLayout.
 * Callers read the public final fields, and getRoot returns the view to place on screen.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutB1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivB62Light;

  public LayoutB1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivB62Light) {
    this.rootView = rootView;
    this.ivB62Light = ivB62Light;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so it can take the parent's layout params
    // without being added. It is added below only when attachToParent is true, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutB1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a check breaks out of this block, id names the first
    // view that is absent. tv_content and view_card must also exist for bind to succeed, although
    // the binding keeps only ivB62Light.
    missingId: {
      id = R.id.iv_b62_light;
      FrameLayout ivB62Light = ViewBindings.findChildViewById(rootView, id);
      if (ivB62Light == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new LayoutB1Binding((ConstraintLayout) rootView, ivB62Light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

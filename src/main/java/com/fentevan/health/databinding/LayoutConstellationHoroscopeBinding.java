/*
 * Binds the layout_constellation_horoscope layout and keeps only its ConstraintLayout root.
 * Inflating goes through bind, which requires four children to be present: ivConstellation,
 * ivStar, llyHoroscopeEmpty and tvHoroscope. If any is absent, bind throws with that child's
 * resource name. Callers that need those children must find them from getRoot(), since the binding
 * holds no field for them.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.constellation.ConstellationImageView;

public final class LayoutConstellationHoroscopeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutConstellationHoroscopeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent's layout params still apply. The
    // addView call below does the attaching, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_constellation_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstellationHoroscopeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent child. If both ivStar and
      // tvHoroscope are missing, the message names ivStar.
      id = R.id.ivConstellation;
      // This lookup is typed as ConstellationImageView, so a view with this id must be of that
      // class for the assignment to hold.
      ConstellationImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llyHoroscopeEmpty;
      LinearLayoutCompat llyHoroscopeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llyHoroscopeEmpty == null) {
        break missingId;
      }

      id = R.id.tvHoroscope;
      TextView tvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscope == null) {
        break missingId;
      }

      // None of the four views found above is passed on. They act only as presence checks, and the
      // root is cast to ConstraintLayout.
      return new LayoutConstellationHoroscopeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

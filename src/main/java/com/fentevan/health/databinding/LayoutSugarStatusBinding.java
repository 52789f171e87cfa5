/*
 * Gives typed access to the status layout's root row, inner status row, bold status text and
 * source info view. Both inflate overloads end in bind, and bind can also be given a root that is
 * already inflated. bind finds each child once and either returns a binding holding all four views
 * or throws, naming the first absent ID.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.view.SourceInfoView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSugarStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final SourceInfoView viewSource;

  public LayoutSugarStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull BoldTextView tvStatus, @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.viewSource = viewSource;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attachment happens below,
    // so bind receives the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_sugar_status, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id holds the ID just tried, so after a break id names the
    // first absent child. For example, it names tv_status when ll_status exists but tv_status does
    // not, even if view_source is also absent.
    missingId: {
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      return new LayoutSugarStatusBinding((LinearLayout) rootView, llStatus, tvStatus,
          viewSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

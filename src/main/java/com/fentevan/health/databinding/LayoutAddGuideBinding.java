package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentevan.health.R;

/**
 * Binding for R.layout.layout_add_guide, the "add your first record" guide that the record
 * screens include.
 */
public final class LayoutAddGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddNow;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView addRecordText;

  private LayoutAddGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddNow,
      @NonNull TextView guideText,
      @NonNull TextView addRecordText) {
    this.rootView = rootView;
    this.llAddNow = llAddNow;
    this.guideText = guideText;
    this.addRecordText = addRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_now;
      LinearLayout llAddNow = ViewBindings.findChildViewById(rootView, id);
      if (llAddNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView addRecordText = ViewBindings.findChildViewById(rootView, id);
      if (addRecordText == null) {
        break missingId;
      }

      return new LayoutAddGuideBinding((LinearLayout) rootView,
          llAddNow,
          guideText,
          addRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and holds typed references to the views of the activity_treatment_list layout. Both
 * inflate overloads end in bind, which can also be given a tree that is already inflated. bind
 * looks up each required id under the root and throws on the first one it cannot find. Otherwise
 * it returns an instance whose public final fields point at the found views, and getRoot returns
 * the FrameLayout root.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class ActivityTreatmentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvTreatments;

  /**
   * After ViewStub.inflate runs, the stub removes itself from its parent, so code that inflates it
   * should keep the view that call returns rather than this reference.
   */
  @NonNull
  public final ViewStub vsEmpty;

  public ActivityTreatmentListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNotify, @NonNull LinearLayout llAction, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNotify, @NonNull RecyclerView rvTreatments,
      @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNotify = btnNotify;
    this.llAction = llAction;
    this.llData = llData;
    this.llNotify = llNotify;
    this.rvTreatments = rvTreatments;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach=false lets the inflater build layout params for parent while
    // deferring the attach. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_treatment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on any break id still names the missing view.
    // When several views are absent, the order of these steps decides which id is reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      // ivAction, tvAction and tvNotifyTip are only required here: bind throws if any of them is
      // absent, but none reaches the constructor.
      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      TextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityTreatmentListBinding((FrameLayout) rootView, btnDelete, btnNotify,
          llAction, llData, llNotify, rvTreatments, vsEmpty);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/btn_delete
    // when that button is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

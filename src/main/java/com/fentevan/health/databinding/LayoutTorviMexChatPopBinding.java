/*
 * Binds layout_ai_doctor_chat_pop, a popup with two text actions. The inflate overloads inflate
 * the layout and delegate to bind. bind requires both the delete-chat and export text views under
 * a FrameLayout root, keeps them, and throws a NullPointerException naming the first one missing.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutTorviMexChatPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDeleteChat;

  @NonNull
  public final TextView tvExport;

  public LayoutTorviMexChatPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeleteChat, @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.tvDeleteChat = tvDeleteChat;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTorviMexChatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTorviMexChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout params, then attaches only when asked. A
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_doctor_chat_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTorviMexChatPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvDeleteChat is checked before tvExport. If both are absent, the message names tvDeleteChat,
    // because id still holds its value at the break.
    missingId: {
      id = R.id.tvDeleteChat;
      TextView tvDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteChat == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // Both text views are kept. The cast requires the root to be a FrameLayout.
      return new LayoutTorviMexChatPopBinding((FrameLayout) rootView, tvDeleteChat, tvExport);
    }
    // getResourceName turns the failed id into its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_health_quiz_home_view layout, exposing its ConstraintLayout root, the
 * llyQuizTitle row, the rvSleepQuiz list and the tvMore text. Both inflate overloads inflate that
 * layout and pass its root to bind. Bind finds the three children in that order, throws on the
 * first one absent, and builds the binding from the found views. The fields are final, so a
 * binding keeps pointing at the view tree it was made from.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;

public final class LayoutHealthQuizHomeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llyQuizTitle;

  @NonNull
  public final RecyclerView rvSleepQuiz;

  @NonNull
  public final TextView tvMore;

  public LayoutHealthQuizHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llyQuizTitle, @NonNull RecyclerView rvSleepQuiz,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llyQuizTitle = llyQuizTitle;
    this.rvSleepQuiz = rvSleepQuiz;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class and LayoutHealthQuizViewBinding look up the same ids and expose the same fields.
    // They differ only in which layout resource is inflated here.
    View root = inflater.inflate(R.layout.layout_health_quiz_home_view, parent, false);
    if (attachToParent) {
      // The layout was inflated detached, so attaching here needs a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthQuizHomeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.llyQuizTitle;
      // The first lookup to return null stops the search. For example, a layout with tvMore but no
      // llyQuizTitle reports llyQuizTitle.
      LinearLayoutCompat llyQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyQuizTitle == null) {
        break missingId;
      }

      id = R.id.rvSleepQuiz;
      RecyclerView rvSleepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepQuiz == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutHealthQuizHomeViewBinding((ConstraintLayout) rootView, llyQuizTitle,
          rvSleepQuiz, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a comment-user layout of five numbered slots, each with a CardView, a CircleImageView and
 * a TextView, all under a ConstraintLayout root. inflate creates the layout and calls bind. bind
 * finds the fifteen children by id, cards first, then images, then texts, and passes them to the
 * constructor so callers can reach each one as a field. If any is absent, bind throws instead of
 * returning a partial binding.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.fentevan.health.ui.widget.CircleImageView;

public final class LayoutNewsCommentUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * avatar1 to avatar5 come from ids iv_1 to iv_5; the digit in the field name matches the digit
     * in the id.
     */
    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final CircleImageView avatar3;

    @NonNull
    public final CircleImageView avatar4;

    @NonNull
    public final CircleImageView avatar5;

    /**
     * card1 to card5 are the CardViews with ids cl_1 to cl_5.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final CardView card3;

    @NonNull
    public final CardView card4;

    @NonNull
    public final CardView card5;

    /**
     * text1 to text5 are the TextViews with ids tv_1 to tv_5.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    /**
     * The constructor takes the cards before the avatars, while the fields declare avatars first.
     * Callers must follow this parameter order, because all five views in each group share a type
     * and a swap would compile without error.
     */
    public LayoutNewsCommentUserBinding(@NonNull ConstraintLayout root, @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4, @NonNull CardView card5, @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2, @NonNull CircleImageView avatar3, @NonNull CircleImageView avatar4, @NonNull CircleImageView avatar5, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute layout params. The separate addView below attaches
        // only when asked, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.layout_news_comment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsCommentUserBinding bind(@NonNull View rootView) {
        // After any break, id is the last id tried, which is the first one that was missing.
        int id;
        // Lookups run in the order cl_1 to cl_5, iv_1 to iv_5, tv_1 to tv_5. For example, with
        // cl_2 and tv_4 both missing, only cl_1 and cl_2 are searched and the message names cl_2.
        missingId: {
            id = R.id.cl_1;
            CardView cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            CardView cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            CardView cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_4;
            CardView cl4 = ViewBindings.findChildViewById(rootView, id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl_5;
            CardView cl5 = ViewBindings.findChildViewById(rootView, id);
            if (cl5 == null) {
                break missingId;
            }

            id = R.id.iv_1;
            // Assignment to CircleImageView casts the found view, so an iv_ id held by another
            // kind of view throws ClassCastException here.
            CircleImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            CircleImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            CircleImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            CircleImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            CircleImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            // Local names follow the ids, while the constructor uses card, avatar and text. cl1 to
            // cl5 fill card1 to card5, iv1 to iv5 fill avatar1 to avatar5, and tv1 to tv5 fill
            // text1 to text5.
            return new LayoutNewsCommentUserBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4, cl5, iv1, iv2, iv3, iv4, iv5, tv1, tv2, tv3, tv4, tv5);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

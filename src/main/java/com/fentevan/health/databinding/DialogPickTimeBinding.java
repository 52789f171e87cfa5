/*
 * Gives typed access to the views of the dialog_pick_time layout. inflate builds the view tree
 * from that layout, adds it to a parent if asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order. It then either passes the found views to the constructor
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.fentevan.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevan.health.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogPickTimeBinding implements ViewBinding {

    /**
     * Same object bind received; bind casts it to FrameLayout, so a layout whose root is another
     * type fails there with ClassCastException.
     */
    @NonNull public final FrameLayout root;

    @NonNull public final Button btnDelete;

    @NonNull public final Button btnSave;

    @NonNull public final AppCompatImageView ivClose;

    @NonNull public final DateTimePicker pickTime;

    public DialogPickTimeBinding(@NonNull FrameLayout root, @NonNull Button btnDelete,
            @NonNull Button btnSave, @NonNull AppCompatImageView ivClose,
            @NonNull DateTimePicker pickTime) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.pickTime = pickTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies fitting layout params here; attaching is left to
        // the addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickTimeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // A failed lookup breaks out of this labeled block past the return, so the throw below
        // runs only when a lookup came back null, with id still holding that lookup's id.
        missingId: {
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // lly_menu must be present for binding to succeed, although the binding keeps no field
            // for it.
            id = R.id.lly_menu;
            LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
            if (llyMenu == null) {
                break missingId;
            }

            id = R.id.pick_time;
            DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
            if (pickTime == null) {
                break missingId;
            }

            return new DialogPickTimeBinding((FrameLayout) rootView, btnDelete, btnSave, ivClose,
                    pickTime);
        }
        // getResourceName turns the failing id into its full resource name for the message; an id
        // the resources do not know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

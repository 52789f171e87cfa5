/*
 * Image load callback that discards its results. A ready resource is cast to Drawable and dropped,
 * and state changes do nothing.
 */
package com.fentevan.health.ui.activity.dream;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import util.ResultCallback;

public final class DreamDrawableTarget implements ResultCallback {
    @Override
    public final void onResourceReady(Object resource) {
        // A resource that is not a Drawable makes this cast throw ClassCastException.
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void onStateChanged(GlideException state) {
    }
}

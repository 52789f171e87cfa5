package com.fentevan.health.ui.activity.dream;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lifecycle.LifecycleState;

import util.ResultCallback;

/**
 * Both callbacks do nothing. A resource that is not a Drawable throws ClassCastException on the
 * cast.
 */
public final class DreamDrawableTarget implements ResultCallback, RequestListener<Drawable> {
    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void onStateChanged(LifecycleState state) {
    }

    /** As a Glide listener: hands the loaded drawable on and lets Glide set it (returns false). */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}

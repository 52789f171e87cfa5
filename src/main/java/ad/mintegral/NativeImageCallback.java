/*
 * Glide listener that registers the media ImageView with the ad's native handler once its image
 * has loaded. It reads the handler slots from the shared NativeHandlerHolder when the image
 * arrives, not when the request starts, so a holder whose slots MintegralNativeAd.load has nulled
 * skips registration.
 */
package ad.mintegral;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

public final class NativeImageCallback implements RequestListener<Drawable> {
    public final NativeHandlerHolder handlers;
    public final ImageView imageView;
    public final Campaign campaign;

    public NativeImageCallback(NativeHandlerHolder nativeHandlerHolder, ImageView imageView, Campaign campaign) {
        this.handlers = nativeHandlerHolder;
        this.imageView = imageView;
        this.campaign = campaign;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        MBNativeHandler mBNativeHandler = this.handlers.nativeHandler;
        Campaign campaign = this.campaign;
        ImageView imageView = this.imageView;
        // Every non-null slot receives the ImageView and the campaign.
        if (mBNativeHandler != null) {
            this.handlers.nativeHandler.registerView(imageView, campaign);
        }
        MBBidNativeHandler mBBidNativeHandler = this.handlers.bidNativeHandler;
        if (mBBidNativeHandler != null) {
            this.handlers.bidNativeHandler.registerView(imageView, campaign);
        }
        // Returning false lets Glide still deliver the drawable into the ImageView target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide; no registration happens, so the
        // ImageView is never registered with a handler.
        return false;
    }
}

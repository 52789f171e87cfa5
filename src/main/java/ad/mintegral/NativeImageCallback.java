package ad.mintegral;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import callback.ResultCallback;
import lifecycle.LifecycleState;

/**
 * Image-result callback. When the main image is ready, it registers the ImageView itself with
 * whichever handler the holder still has.
 */
public final class NativeImageCallback implements ResultCallback {
    public final NativeHandlerHolder handlers;
    public final ImageView imageView;
    public final Campaign campaign;

    public NativeImageCallback(NativeHandlerHolder nativeHandlerHolder, ImageView imageView, Campaign campaign) {
        this.handlers = nativeHandlerHolder;
        this.imageView = imageView;
        this.campaign = campaign;
    }

    @Override
    public void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        MBNativeHandler mBNativeHandler = this.handlers.nativeHandler;
        Campaign campaign = this.campaign;
        ImageView imageView = this.imageView;
        // The handlers are read when the callback fires, so a holder emptied by load() in the
        // meantime registers nothing.
        if (mBNativeHandler != null) {
            this.handlers.nativeHandler.registerView(imageView, campaign);
        }
        MBBidNativeHandler mBBidNativeHandler = this.handlers.bidNativeHandler;
        if (mBBidNativeHandler != null) {
            this.handlers.bidNativeHandler.registerView(imageView, campaign);
        }
    }

    /**
     * A failed image load leaves the ImageView unregistered.
     */
    @Override
    public void onLoadFailed(LifecycleState lifecycleState) {}
}

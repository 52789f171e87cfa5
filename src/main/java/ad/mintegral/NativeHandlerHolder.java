/*
 * Holds the native handler for one MintegralNativeAd request. Each constructor fills only its own
 * slot and leaves the other null, and every reader checks both slots.
 */
package ad.mintegral;

import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

public final class NativeHandlerHolder {
    public MBNativeHandler nativeHandler;
    public MBBidNativeHandler bidNativeHandler;

    public NativeHandlerHolder(MBBidNativeHandler mBBidNativeHandler) {
        this.bidNativeHandler = mBBidNativeHandler;
    }

    public NativeHandlerHolder(MBNativeHandler mBNativeHandler) {
        this.nativeHandler = mBNativeHandler;
    }
}

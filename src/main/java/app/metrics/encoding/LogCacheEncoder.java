/*
 * Singleton encoder for s7.g_2 values. The static block builds descriptors currentCacheSizeBytes
 * numbered 1 and maxCacheSizeBytes numbered 2, setting each k0_2's n before CommonUtils.l pairs it
 * with the d9.d.a builder. encode writes fields a and b through context.e, in that order.
 */
package app.metrics.encoding;

import ads.core.AdComponent;
import com.android.billingclient.api.k0_2;

import java.io.IOException;

public final class LogCacheEncoder implements d9.e {
    public static final LogCacheEncoder INSTANCE = new LogCacheEncoder();
    public static final d9.d currentCacheSizeDescriptor;
    public static final d9.d maxCacheSizeDescriptor;

    static {
        AdComponent currentBuilder = d9.d.a("currentCacheSizeBytes");
        k0_2 currentTag = k0_2.b();
        currentTag.n = 1;
        currentCacheSizeDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(currentTag, currentBuilder);
        AdComponent maxBuilder = d9.d.a("maxCacheSizeBytes");
        k0_2 maxTag = k0_2.b();
        maxTag.n = 2;
        maxCacheSizeDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(maxTag, maxBuilder);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        s7.g_2 logCache = (s7.g_2) obj;
        d9.f context = (d9.f) ctx;
        context.e(currentCacheSizeDescriptor, logCache.a);
        context.e(maxCacheSizeDescriptor, logCache.b);
    }
}

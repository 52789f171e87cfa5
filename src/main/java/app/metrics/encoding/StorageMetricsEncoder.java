/*
 * Singleton encoder for s7.b values with one descriptor, storageMetrics numbered 1, built in the
 * static block; encode writes the value's field a under it through context.b.
 */
package app.metrics.encoding;

import ads.core.AdComponent;
import com.android.billingclient.api.k0_2;

import java.io.IOException;

public final class StorageMetricsEncoder implements d9.e {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final d9.d descriptor;

    static {
        AdComponent fieldBuilder = d9.d.a("storageMetrics");
        k0_2 protoTag = k0_2.b();
        protoTag.n = 1;
        descriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(protoTag, fieldBuilder);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        s7.b storageMetrics = (s7.b) obj;
        d9.f context = (d9.f) ctx;
        context.b(descriptor, storageMetrics.a);
    }
}

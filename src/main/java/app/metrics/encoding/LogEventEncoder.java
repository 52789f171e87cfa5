/*
 * Singleton encoder for s7.e values. The static block builds logSource numbered 1 and
 * logEventDropped numbered 2, each by setting n on a fresh k0_2 and combining it with a d9.d.a
 * builder through CommonUtils.l. encode writes field a under logSource and field b under
 * logEventDropped, both through context.b rather than context.e.
 */
package app.metrics.encoding;

import ads.core.AdComponent;
import com.android.billingclient.api.k0_2;

import java.io.IOException;

public final class LogEventEncoder implements d9.e {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final d9.d logEventDroppedDescriptor;
    public static final d9.d logSourceDescriptor;

    static {
        AdComponent sourceBuilder = d9.d.a("logSource");
        k0_2 sourceTag = k0_2.b();
        sourceTag.n = 1;
        logSourceDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(sourceTag, sourceBuilder);
        AdComponent droppedBuilder = d9.d.a("logEventDropped");
        k0_2 droppedTag = k0_2.b();
        droppedTag.n = 2;
        logEventDroppedDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(droppedTag, droppedBuilder);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        s7.e logEventDropped = (s7.e) obj;
        d9.f context = (d9.f) ctx;
        context.b(logSourceDescriptor, logEventDropped.a);
        context.b(logEventDroppedDescriptor, logEventDropped.b);
    }
}

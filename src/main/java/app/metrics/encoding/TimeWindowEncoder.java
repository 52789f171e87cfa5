/*
 * Singleton encoder for s7.h values. The static block builds startMs numbered 1 and endMs numbered
 * 2 in the same way as the other encoders here, and encode writes field a then field b through
 * context.e, each under its own descriptor.
 */
package app.metrics.encoding;

import ads.core.AdComponent;
import com.android.billingclient.api.k0_2;

import java.io.IOException;

public final class TimeWindowEncoder implements d9.e {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final d9.d startMsDescriptor;
    public static final d9.d endMsDescriptor;

    static {
        AdComponent startBuilder = d9.d.a("startMs");
        k0_2 startTag = k0_2.b();
        startTag.n = 1;
        startMsDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(startTag, startBuilder);
        AdComponent endBuilder = d9.d.a("endMs");
        k0_2 endTag = k0_2.b();
        endTag.n = 2;
        endMsDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(endTag, endBuilder);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        s7.h timeWindow = (s7.h) obj;
        d9.f context = (d9.f) ctx;
        context.e(startMsDescriptor, timeWindow.a);
        context.e(endMsDescriptor, timeWindow.b);
    }
}

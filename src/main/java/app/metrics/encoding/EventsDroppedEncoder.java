/*
 * Singleton encoder for s7.d values. Its static block builds two descriptors, eventsDroppedCount
 * numbered 1 and reason numbered 3, each from a d9.d.a name builder and a k0_2 whose n is set
 * before CommonUtils.l combines them; encode writes field a under the first and field b under the
 * second.
 */
package app.metrics.encoding;

import ads.core.AdComponent;
import com.android.billingclient.api.k0_2;

import java.io.IOException;

public final class EventsDroppedEncoder implements d9.e {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final d9.d eventsDroppedDescriptor;
    public static final d9.d reasonDescriptor;

    static {
        AdComponent countBuilder = d9.d.a("eventsDroppedCount");
        k0_2 countTag = k0_2.b();
        countTag.n = 1;
        eventsDroppedDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(countTag, countBuilder);
        AdComponent reasonBuilder = d9.d.a("reason");
        k0_2 reasonTag = k0_2.b();
        reasonTag.n = 3;
        reasonDescriptor = com.mbridge.msdk.video.signal.communication.CommonUtils.l(reasonTag, reasonBuilder);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        s7.d eventsDropped = (s7.d) obj;
        d9.f context = (d9.f) ctx;
        context.e(eventsDroppedDescriptor, eventsDropped.a);
        context.b(reasonDescriptor, eventsDropped.b);
    }
}

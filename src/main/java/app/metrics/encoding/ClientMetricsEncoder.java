/*
 * Singleton encoder registered in ProtoEncoderRegistry under the ProtoEncoderRegistry class
 * itself; loading this class calls d9.d.b with the name clientMetrics.
 */
package app.metrics.encoding;

import app.text.TextHelpersKt;

public final class ClientMetricsEncoder implements d9.e {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        d9.d.b("clientMetrics");
    }

    @Override
    public final void encode(Object metric, Object metrics) {
        TextHelpersKt.check(metric);
        d9.f context = (d9.f) metrics;
        throw null;
    }
}

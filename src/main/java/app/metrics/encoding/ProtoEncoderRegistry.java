/*
 * Builds, once at class load, the shared encoderConfig: a map from seven classes to their encoder
 * singletons, an empty second map, the number 18 and AdUtils.defaultHolder, all passed to an
 * HttpTask.
 */
package app.metrics.encoding;

import java.util.HashMap;

import app.event.AdUtils;
import app.http.HttpTask;
import app.holder.ObjectHolder;

public abstract class ProtoEncoderRegistry {

    public static final HttpTask encoderConfig;

    static {
        HashMap prMap = new HashMap<>();
        HashMap arMap = new HashMap<>();

        ObjectHolder defaultHolder = AdUtils.defaultHolder;

        // Each type gets an object encoder and no value encoder.
        prMap.put(ProtoEncoderRegistry.class, ClientMetricsEncoder.INSTANCE);
        // arMap starts empty, so each remove leaves it unchanged and it is still empty when passed
        // on.
        arMap.remove(ProtoEncoderRegistry.class);

        prMap.put(s7.a_2.class, MetricsEncoder.INSTANCE);
        arMap.remove(s7.a_2.class);
        prMap.put(s7.h.class, TimeWindowEncoder.INSTANCE);
        arMap.remove(s7.h.class);
        prMap.put(s7.e.class, LogEventEncoder.INSTANCE);
        arMap.remove(s7.e.class);
        prMap.put(s7.d.class, EventsDroppedEncoder.INSTANCE);
        arMap.remove(s7.d.class);
        prMap.put(s7.b.class, StorageMetricsEncoder.INSTANCE);
        arMap.remove(s7.b.class);
        prMap.put(s7.g_2.class, LogCacheEncoder.INSTANCE);
        arMap.remove(s7.g_2.class);

        // Both maps are copied into new HashMaps before being handed to the HttpTask.
        encoderConfig = new HttpTask(
            new HashMap(prMap),
            new HashMap(arMap),
            18, defaultHolder);
    }
}

package encoder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes the added objects as JSON to writer with the given encoders, through the Firebase JSON
 * encoder. finish writes them; the caller flushes the writer.
 */
public final class EncoderContext {
    public final Writer writer;
    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
    private final List<Object> pending = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                          Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
                          boolean ignoreNullValues) {
        this.writer = writer;
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        builder.ignoreNullValues(ignoreNullValues);
    }

    /** Writes UTF-8 JSON to a byte stream; the maps hold Firebase object and value encoders. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public EncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder) {
        this(new OutputStreamWriter(out, StandardCharsets.UTF_8), objectEncoders, valueEncoders,
                (ObjectEncoder<Object>) fallbackEncoder, false);
    }

    public EncoderContext add(Object obj) {
        pending.add(obj);
        return this;
    }

    public void finish() throws IOException {
        for (Object obj : pending) {
            builder.build().encode(obj, writer);
        }
        pending.clear();
    }
}

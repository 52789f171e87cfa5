/*
 * Collects backend name, payload and priority for a new AutoValueTransportContext; the two setters
 * reject null and build checks both required values.
 */
package app.metrics.encoding;

public final class TransportContextBuilder extends BaseTransportContextBuilder {
    public String backendName;
    public byte[] payload;
    public m7.d priority;

    public final TransportContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public final TransportContextBuilder setPriority(m7.d priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public final AutoValueTransportContext build() {
        String bn = backendName;
        // Names of missing properties are collected first so one exception lists all of them: with
        // neither set the message is "Missing required properties: backendName priority". payload
        // may stay null.
        String string = bn == null ? " backendName" : "";
        if (priority == null) {
            string = string.concat(" priority");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
        return new AutoValueTransportContext(backendName, payload, priority);
    }
}

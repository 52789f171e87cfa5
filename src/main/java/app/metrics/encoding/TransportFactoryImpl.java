/*
 * Creates transports for one fixed context and runtime, only for encodings in its set.
 */
package app.metrics.encoding;

import java.util.Set;

public final class TransportFactoryImpl implements m7.f {
    public final Set supportedEncodings;
    public final TransportContext context;
    public final DownloadRequest transportRuntime;

    public TransportFactoryImpl(Set supportedEncodings, AutoValueTransportContext backendRegistry, DownloadRequest uploader) {
        this.supportedEncodings = supportedEncodings;
        this.context = backendRegistry;
        this.transportRuntime = uploader;
    }

    public final AppOpenAdLoader newTransport(String name, m7.c_2 encoding, m7.e transformer) {
        Set encodings = this.supportedEncodings;
        // An encoding outside supportedEncodings throws IllegalArgumentException whose message
        // lists the supported set; otherwise a new AppOpenAdLoader gets the stored context and
        // runtime plus the name, encoding and transformer passed in.
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
        }
        return new AppOpenAdLoader(this.context, name, encoding, transformer, this.transportRuntime);
    }
}

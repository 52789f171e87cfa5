/*
 * Holds two static lists of lowercase error-message strings, filled once when the class loads.
 * retryErrors holds network, no-fill, bid-reuse, reload-frequency, unknown, cache and
 * media-download messages. pendingErrors starts empty.
 */
package ads.meta;

import java.util.ArrayList;

public abstract class RetryErrorList {
    /**
     * Created empty here; anything added to it is shared across the whole process.
     */
    public static final ArrayList<String> pendingErrors;
    public static final ArrayList<String> retryErrors;

    static {
        ArrayList<String> localArrayList = new ArrayList<>();
        retryErrors = localArrayList;
        ArrayList<String> localArrayList2 = new ArrayList<>();
        pendingErrors = localArrayList2;

        // Java exception names are stored fully qualified and lowercased, such as
        // java.net.sockettimeoutexception.
        localArrayList.add("no fill");
        localArrayList.add("java.net.sockettimeoutexception");
        localArrayList.add("attempt to get length of null array");
        localArrayList.add("response is null");
        localArrayList.add("network error");
        localArrayList.add("no network connection");
        localArrayList.add("java.net.connectexception");
        localArrayList.add("java.net.socketexception");
        localArrayList.add("java.net.unknownhostexception");
        localArrayList.add("javax.net.ssl.sslexception");
        localArrayList.add("javax.net.ssl.sslhandshakeexception");
        localArrayList.add("javax.net.ssl.sslprotocolexception");

        localArrayList.add("this bid has already been used");
        localArrayList.add("ad was re-loaded too frequently");
        localArrayList.add("unknown error");
        localArrayList.add("cache error");

        localArrayList.add("failed to download a media");
    }
}

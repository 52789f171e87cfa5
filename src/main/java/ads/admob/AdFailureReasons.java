/*
 * Holds two fixed lists of lowercase error-message fragments for ad requests: failureMessages
 * covers network, server, fill, setup and response-parsing failures, and skipErrors covers a
 * timeout and a show attempt while the app is not in the foreground. Both lists are filled once,
 * in the static initializer, when the class is first used.
 */
package ads.admob;

import java.util.ArrayList;

public abstract class AdFailureReasons {
    /**
     * The final modifier fixes only the reference; the list itself stays mutable, so any caller
     * can add or remove entries and every other user sees the change.
     */
    public static final ArrayList<String> failureMessages = new ArrayList();
    public static final ArrayList<String> skipErrors;

    static {
        // Entries are all lowercase, so a text containing capitals matches them only after it is
        // lowercased.
        failureMessages.add("network error");
        failureMessages.add("no ads meet ecpm floor");
        failureMessages.add("no ad config");
        failureMessages.add("error while connecting to ad server");
        failureMessages.add("java.net.unknownhostexception");
        failureMessages.add("no fill");
        failureMessages.add("internal error");
        failureMessages.add("unable to obtain a javascriptengine");
        failureMessages.add("java.net.sockettimeoutexception");
        failureMessages.add("java.net.connectexception");
        failureMessages.add("error building request url");
        failureMessages.add("java.net.socketexception");
        failureMessages.add("received error http response code");
        failureMessages.add("no network connection");
        failureMessages.add("retrieve required value in native ad response failed");
        failureMessages.add("javax.net.ssl.sslexception");
        failureMessages.add("unable to parse serverresponse");
        failureMessages.add("error connecting to ad server");
        failureMessages.add("javax.net.ssl.sslhandshakeexception");
        failureMessages.add("javax.net.ssl.sslprotocolexception");
        failureMessages.add("admob no msg");
        failureMessages.add("ad unit doesn't match format");

        // Assigned in the static block instead of at its declaration, after failureMessages is
        // already filled, so both lists are ready before any caller reads them.
        skipErrors = new ArrayList();
        skipErrors.add("timeout");
        skipErrors.add("the ad can not be shown when app is not in foreground");
    }
}

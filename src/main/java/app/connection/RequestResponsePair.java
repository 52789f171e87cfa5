/*
 * Carries an OkHttp Request together with a Response, as two final fields set at construction.
 */
package app.connection;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestResponsePair {
    public final Request request;
    public final Response response;

    public RequestResponsePair(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

}

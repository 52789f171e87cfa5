package app.connection;

import http.HttpRequest;
import http.Response;

/**
 * Pairs one HTTP request with its response; both fields are final.
 */
public final class RequestResponsePair {
    public final HttpRequest request;
    public final Response response;

    public RequestResponsePair(HttpRequest request, Response response) {
        this.request = request;
        this.response = response;
    }

}

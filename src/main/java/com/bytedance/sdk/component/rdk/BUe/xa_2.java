package com.bytedance.sdk.component.rdk.BUe;

import okhttp3.Headers;

/**
 * Stand-in for the Pangle SDK's internal HTTP headers (not the real SDK): BUe() is the count,
 * BUe(i) the name and rdk(i) the value of header i.
 */
public class xa_2 {
    private final Headers headers;

    public xa_2(Headers headers) {
        this.headers = headers;
    }

    public int BUe() {
        return headers.size();
    }

    public String BUe(int index) {
        return headers.name(index);
    }

    public String rdk(int index) {
        return headers.value(index);
    }
}

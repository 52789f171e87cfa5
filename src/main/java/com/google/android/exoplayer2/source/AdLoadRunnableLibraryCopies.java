package com.google.android.exoplayer2.source;

// Branches of AdLoadRunnable that ran the HTTP client copy's own callbacks (net.eltaria.CallbackAdapter, Retrofit's
// executor callback call, which only builds AdLoadRunnable with these kinds), merged into AdLoadRunnable by R8. No file here
// builds CallbackAdapter, so they stay here verbatim, off the build (excluded-sources.txt).

import net.eltaria.Call;
import net.eltaria.CallResponse;
import net.eltaria.Callback;
import net.eltaria.CallbackAdapter;

final class AdLoadRunnableLibraryCopies {
    final Object first;
    final Object second;
    final Object third;

    AdLoadRunnableLibraryCopies(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind 17
    final void kind17() {
        ((Callback) second).onResponse((Call) ((CallbackAdapter) first).owner, (CallResponse) third);
    }

    // kind 18
    final void kind18() {
        ((Callback) second).onFailure((Call) ((CallbackAdapter) first).owner, (Throwable) third);
    }
}

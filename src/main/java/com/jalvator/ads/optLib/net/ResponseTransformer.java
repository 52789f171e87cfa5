package com.jalvator.ads.optLib.net;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of one transformed request, so they can be cancelled together.
 */
public final class ResponseTransformer<T> {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
}

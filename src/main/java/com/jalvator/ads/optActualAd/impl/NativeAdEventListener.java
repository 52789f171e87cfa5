/*
 * Marker type that makes AdAdapter.reportLoaded notify the native ad's callback.
 */
package com.jalvator.ads.optActualAd.impl;

public interface NativeAdEventListener extends AdEventListener {
}

/*
 * Base for native adapters. Its constructor demands a NativeAdEventListener, the type
 * AdAdapter.reportLoaded checks for. Subclasses load, render into a NativeAdView2 and report
 * errors and events; getEcpm2 defaults to 0.0.
 */
package com.jalvator.ads.optActualAd.impl;

import ad.bid.BidResult;
import ads.nativead.NativeAdView2;

import java.util.Map;

public abstract class NativeAdapter extends AdAdapter {

	public NativeAdapter(NativeAdEventListener listener) {
		super(listener);
	}

	public abstract void load();

	public abstract void reportError(String code, BidResult result);

	public abstract void reportEvent(String code, Map data);

	public abstract boolean renderNative(NativeAdView2 nativeAdView);

	public double getEcpm2() {
		return 0.0;
	}

	public boolean isAutoReload() {
		return false;
	}

	public void release() {

	}
}

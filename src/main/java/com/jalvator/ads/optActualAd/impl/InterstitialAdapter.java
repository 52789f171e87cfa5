/*
 * Base for interstitial adapters. A subclass loads, shows into an Activity and reports errors and
 * events with a business type; isReady and isAutoReload default to false and release does nothing.
 */
package com.jalvator.ads.optActualAd.impl;

import android.app.Activity;

import ad.bid.BidResult;

import java.util.Map;

public abstract class InterstitialAdapter extends AdAdapter {

	public InterstitialAdapter(AdEventListener listener) {
		super(listener);
	}

	public abstract boolean show(Activity activity);

	public abstract void reportError(int busType, String msg, BidResult result);

	public abstract void reportEvent(int busType, String eventName, Map data);

	public abstract void load();

	public boolean isReady() {
		return false;
	}

	public boolean isAutoReload() {
		return false;
	}

	public void release() {

	}
}

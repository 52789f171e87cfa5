/*
 * Base for app-open ad adapters. A subclass loads, shows into an Activity and reports errors and
 * events; isReady stays false and release does nothing until overridden.
 */
package com.jalvator.ads.optActualAd.impl;

import android.app.Activity;

import ad.bid.BidResult;

import java.util.Map;

public abstract class AppOpenAdapter extends AdAdapter {

	public AppOpenAdapter(AdEventListener listener) {
		super(listener);
	}

	public abstract boolean show(Activity activity);

	public abstract void reportError(String code, BidResult result);

	public abstract void reportEvent(String code, Map data);

	public abstract void load();

	public boolean isReady() {
		return false;
	}

	public void release() {

	}
}

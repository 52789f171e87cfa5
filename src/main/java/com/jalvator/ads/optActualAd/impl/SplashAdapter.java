/*
 * Base for splash adapters. A subclass must load, show into an Activity and report errors and
 * events; no readiness or release defaults are given.
 */
package com.jalvator.ads.optActualAd.impl;

import android.app.Activity;

import ad.bid.BidResult;

import java.util.Map;

public abstract class SplashAdapter extends AdAdapter {

	public SplashAdapter(AdEventListener listener) {
		super(listener);
	}

	public abstract boolean show(Activity activity);

	public abstract void reportError(String code, BidResult result);

	public abstract void reportEvent(String code, Map data);

	public abstract void load();

}

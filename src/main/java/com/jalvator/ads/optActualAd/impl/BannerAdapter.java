/*
 * Base for banner adapters. A subclass loads, shows into a ViewGroup and reports load results and
 * events. Its four-argument reportLoaded is separate from AdAdapter's final no-argument one, and
 * isReady3 returns false unless overridden.
 */
package com.jalvator.ads.optActualAd.impl;

import android.view.ViewGroup;

import ad.bid.BidResult;

import java.util.Map;

public abstract class BannerAdapter extends AdAdapter {

	public BannerAdapter(AdEventListener listener) {
		super(listener);
	}

	public abstract boolean show(ViewGroup viewGroup);

	public abstract void reportLoaded(String code, int moveType, BidResult result, Map requestEnd);

	public abstract void reportEvent(int busType, String code, Map metaData);

	public abstract void load();

	public boolean isReady3() {
		return false;
	}

	public void release() {

	}
}
